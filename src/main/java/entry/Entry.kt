package entry

/** An item of an EntryList. */
open class Entry
