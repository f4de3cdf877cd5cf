package entry

/** The placeholder entry, skipped when entries are collected. */
object EmptyEntry : Entry()
