package app.typeface

import android.app.Activity
import android.content.Intent
import androidx.core.os.bundleOf
import app.auth.events.ActivityHost

/**
 * The action that hands [result] (its ordinal as the "result" extra, then [extras]) back to the
 * activity that started this one, as RESULT_OK.
 */
fun Activity.createResultAction(result: ActivityHost, vararg extras: Pair<String, Any?>): (Activity) -> Unit = { activity ->
    val data = Intent().putExtras(bundleOf("result" to result.ordinal, *extras))
    activity.setResult(Activity.RESULT_OK, data)
}

/** Hands [result] and [extras] back (see [createResultAction]) and finishes. */
fun Activity.finishWithResult(result: ActivityHost, vararg extras: Pair<String, Any?>) {
    createResultAction(result, *extras)(this)
    finish()
}
