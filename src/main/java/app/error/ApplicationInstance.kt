package app.error

import android.app.Application
import com.gc.pxgo.compose.application.ECApplication

/** The running application, for APIs that need a Context (fails if the app is not created yet). */
val ECApplication?.applicationInstance: Application
    get() = checkNotNull(this) { "ECApplication not created" }
