package app.login.compose

import android.app.Activity
import android.content.Context

/**
 * Back from the login screen, from the top bar (kind 0) or the system back (kind 1): goes back in
 * [navController], and finishes the activity when there is nothing to go back to.
 */
class LoginBackAction(private val navController: androidx.navigation.A_2, private val context: Context, private val kind: Int) : b9.a_2 {
    override fun invoke(): Any {
        if (!navController.m()) {
            (context as Activity).finish()
        }
        return Unit
    }
}
