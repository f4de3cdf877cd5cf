package windowsize

/** Width or height class: below 600dp Compact, below 840dp Medium, else Expanded. */
enum class WindowSizeClass { Compact, Medium, Expanded }
