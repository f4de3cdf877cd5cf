package navigation

import android.app.Activity

/** Leaves the login flow: MainActivity, which started it, shows again. */
fun exitToMain(activity: Activity) {
    activity.finish()
}
