package app.dropdown

/** One entry of a dropdown menu: the text shown and the value it stands for. */
class DropdownOption(val label: String, val value: Any?)
