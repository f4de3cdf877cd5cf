package com.gc.pxgo.compose.application.ui.container.book

import androidx.compose.runtime.Composable

/** The pages an activity shows; [cover] is the first one. */
class Book(val cover: @Composable () -> Unit)
