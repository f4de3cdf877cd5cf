package com.gc.pxgo.shortvideo.view

/** Told before the feed shows its login dialog. */
interface PxVideCallback {
    fun onShowDialog()
}
