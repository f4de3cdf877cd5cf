package com.gc.pxgo.login

import androidx.compose.runtime.Composable

/** Login pages opened from a web page. */
class WebPages {
    /** The security verification page, opened with the wallet's authorize link [initialUrl]. */
    fun securityVerification(from: String, to: String, password: String, initialUrl: String): @Composable () -> Unit =
        { LoginGraph("loginRouter", from, to, password, initialUrl) }
}
