/*
 * Uses the app's AuthDataStoreManager to check that the update prompt shows when no soft-update
 * view is recorded, stays hidden two days after one, and shows again once just over three days
 * have passed.
 */
package app.auth

import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.gc.pxgo.compose.application.data.datastore.AuthDataStoreManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class UpdatePromptCheckerTest {
    /**
     * One day in milliseconds: 86,400,000.
     */
    private val day = 24 * 60 * 60 * 1000L

    @Test
    fun softPromptSeenStaysQuietForThreeDays() = runBlocking {
        val store = AuthDataStoreManager(ApplicationProvider.getApplicationContext())
        val checker = UpdatePromptChecker(store)
        assertTrue(checker.shouldShowUpdateDialog()) // never seen
        store.setRecordLastSoftUpdateViewedTime(System.currentTimeMillis() - 2 * day)
        assertFalse(checker.shouldShowUpdateDialog())
        // The extra minute keeps this case clear of the exact three-day boundary.
        store.setRecordLastSoftUpdateViewedTime(System.currentTimeMillis() - 3 * day - 60_000)
        assertTrue(checker.shouldShowUpdateDialog())
    }
}
