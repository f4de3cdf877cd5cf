package com.gc.pxgo.login

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import com.gc.pxgo.compose.application.ui.container.book.Book
import theme.AppTheme

/** An activity's frame: the app theme around the [book]'s cover page. */
@Composable
fun AppScaffold(book: Book) {
    AppTheme(isSystemInDarkTheme()) {
        Surface { book.cover() }
    }
}
