package com.gc.pxgo.settings

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.gc.pxgo.AppDriver
import com.gc.pxgo.compose.application.data.datastore.AuthDataStoreManager
import com.gc.pxgo.compose.application.data.datastore.SettingsDataStoreManager
import com.gc.pxgo.compose.application.data.datastore.model.BiometricData
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode

/** The stored biometric data is brought to the current version (V0 -> V1 -> V2) when the app starts. */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BiometricMigrationTest : AppDriver() {
    private val old = listOf(BiometricData("0912000001", "touch.a", false), BiometricData("0912000001", "touch.b", false), BiometricData("0912000002", "", false))

    @Test
    fun oldDataMigratesAtStart() {
        val auth = AuthDataStoreManager(app)
        runBlocking { auth.setBiometricData(old) } // V0: no data version stored
        start()
        act("wait 3000")
        runBlocking {
            // V1: one entry per phone; V2: an entry holding a token is enabled
            assertEquals(listOf(BiometricData("0912000001", "touch.a", true), BiometricData("0912000002", "", false)), auth.getBiometricData())
            assertEquals(2, SettingsDataStoreManager(app).getDataVersion())
        }
    }

    @Test
    fun newerDataIsLeftAlone() {
        val auth = AuthDataStoreManager(app)
        runBlocking { auth.setBiometricData(old); SettingsDataStoreManager(app).setDataVersion(3) }
        start()
        act("wait 3000")
        runBlocking {
            assertEquals(old, auth.getBiometricData())
            assertEquals(3, SettingsDataStoreManager(app).getDataVersion())
        }
    }
}
