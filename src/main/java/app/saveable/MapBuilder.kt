package app.saveable

/** State of a saveable-state holder: [map] keeps the saved values by key, [snapshot] the registries in use. */
class MapBuilder(val map: MutableMap<Any?, Map<String, List<Any?>>> = mutableMapOf()) {
    val snapshot: MutableMap<Any?, RegistryEntry> = mutableMapOf()
}
