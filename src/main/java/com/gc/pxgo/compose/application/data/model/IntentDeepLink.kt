/*
 * Kinds of deep link an intent can carry: Unknown covers unrecognised input, and the others keep
 * the Uri or URL.
 */
package com.gc.pxgo.compose.application.data.model

import android.net.Uri

sealed class IntentDeepLink {
    data object Unknown : IntentDeepLink()

    data class ECApplink(
        val uri: Uri,
        val url: String,
    ) : IntentDeepLink()

    data class PxPayLogin(
        val data: Uri,
    ) : IntentDeepLink()

    data class Url(
        val url: String,
    ) : IntentDeepLink()
}
