package com.minevel.aiqua.sdk.inapp.ui

/** The screen side a badge sits on; its message bubble opens towards the other side. */
internal enum class Direction { LEFT, RIGHT }
