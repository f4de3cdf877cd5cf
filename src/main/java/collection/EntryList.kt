package collection

import entry.Entry

/** The valid entries, in order. */
class EntryList : ArrayList<Entry>()
