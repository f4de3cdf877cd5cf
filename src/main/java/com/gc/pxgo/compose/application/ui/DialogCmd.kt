package com.gc.pxgo.compose.application.ui

/** A dialog request sent through MainViewModel.dialogFlow. */
sealed interface DialogCmd
