/*
 * A source-retained annotation whose companion holds the two short-video open type codes, VIDEO
 * and DETAIL.
 */
package com.gc.pxgo.compose.application.data.model.home.resp

@Retention(AnnotationRetention.SOURCE)
annotation class ShortVideoOpenType {
    companion object {
        const val VIDEO = 1
        const val DETAIL = 2
    }
}
