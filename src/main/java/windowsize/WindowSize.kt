package windowsize

/** The window's width and height classes. */
data class WindowSize(val width: WindowSizeClass, val height: WindowSizeClass)
