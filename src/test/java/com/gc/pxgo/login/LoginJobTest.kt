package com.gc.pxgo.login

import android.content.Intent
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.gc.pxgo.AppDriver
import com.gc.pxgo.compose.application.ui.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode

@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LoginJobTest : AppDriver() {
    @Test
    fun explore() {
        server.BackendServer.store.addMember("0912345678", "abc123", "1990/01/01", "A123456789")
        start()
        act("wait 3000")
        MainActivity.instance.loginResultLauncher.launch(Intent(app, LoginActivity::class.java).putExtra("type", 1))
        act("wait 1000")
        show()
        for (a in listOf("type 0912345678", "wait 500", "shot")) { act(a) }
    }
}
