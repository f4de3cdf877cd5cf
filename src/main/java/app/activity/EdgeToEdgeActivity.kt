package app.activity

import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.fragment.app.FragmentActivity

/** Base of the app's Compose activities: content is drawn edge to edge, behind the system bars. */
abstract class EdgeToEdgeActivity : FragmentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
    }
}
