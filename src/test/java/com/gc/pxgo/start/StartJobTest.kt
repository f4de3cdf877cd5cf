package com.gc.pxgo.start

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.gc.pxgo.AppDriver
import org.junit.After
import com.gc.pxgo.compose.application.ui.MainActivity
import java.io.File
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import server.BackendServer

/** The app's start: splash, version check against the backend, then the home page; a required update stops it. */
@RunWith(AndroidJUnit4::class)
class StartJobTest : AppDriver() {
    private val store = BackendServer.store

    @After
    fun versions() {
        store.hardVersion = "5.1.0"
        store.softVersion = "5.1.0"
        store.storeLink = "market://details?id=com.gc.pxgo"
        store.splashPages.clear()
        store.media.clear()
    }

    @Test
    fun startOpensTheHomePage() {
        start()
        act("wait 6000")
        assertEquals("https://portal.example/?system=app", page())
    }

    @Test
    fun softUpdateDismissedStaysQuietOnTheNextStart() {
        store.softVersion = "9.0.0"
        start()
        act("wait 6000")
        assertTrue(texts().toString(), "稍後再說" in texts())
        act("tap 稍後再說")
        act("wait 500")
        assertFalse("稍後再說" in texts())
        act("restart")
        act("wait 6000")
        assertFalse("稍後再說" in texts())
    }

    @Test
    fun updateWithoutTheServersLinkOpensTheAppsStorePage() {
        store.softVersion = "9.0.0"
        store.storeLink = ""
        start()
        acts("wait 6000;tap 立即更新;wait 500")
        assertEquals("https://play.google.com/store/apps/details?id=com.gc.pxgo", outside?.dataString)
    }

    @Test
    fun requiredUpdateKeepsTheSplashWithItsPrompt() {
        store.hardVersion = "9.0.0"
        start()
        act("wait 6000")
        assertEquals(null, page())
        assertTrue(texts().toString(), texts().any { it.contains("最新版本") })
    }

    /** The server's splash page for now: the next start downloads and shows it on the splash, then home; the one after shows it from the cache. */
    @Test
    fun serverSplashImageShowsAndIsKept() {
        val image = byteArrayOf(1, 2, 3, 4)
        start()
        act("wait 6000")
        act("splash " + File.createTempFile("splash", ".png").apply { writeBytes(image) })
        act("restart")
        act("wait 6000")
        assertArrayEquals(image, MainActivity.instance.viewModel.displayState.value.file?.readBytes())
        assertEquals("https://portal.example/?system=app", page())
        store.media.clear()
        act("restart")
        act("wait 6000")
        assertArrayEquals(image, MainActivity.instance.viewModel.displayState.value.file?.readBytes())
    }

    /** Offline at launch: the splash ends in the no-network page, whose retry once online goes on to the home page. */
    @Test
    fun offlineAtLaunchShowsTheNetworkPageAndItsRetryGoesHome() {
        start()
        act("offline")
        act("restart") // a new process on the offline device
        act("wait 6000")
        assertTrue(texts().toString(), "目前沒有網路連線喔！" in texts())
        assertEquals(null, page())
        act("online")
        act("tap 重新連線")
        act("wait 6000") // back on the splash, which has its time again
        assertEquals("https://portal.example/?system=app", page())
    }
}
