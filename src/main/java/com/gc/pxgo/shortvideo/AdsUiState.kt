package com.gc.pxgo.shortvideo

/** An update prompt to show, with the store link it opens. */
data class AdsUiState(val link: String)
