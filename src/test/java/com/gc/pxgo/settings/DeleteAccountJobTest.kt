package com.gc.pxgo.settings

import androidx.test.ext.junit.runners.AndroidJUnit4
import app.time.TimeZones
import com.gc.pxgo.compose.application.data.datastore.AuthDataStoreManager
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlin.math.abs
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import server.BackendServer

/** Delete account, from the app's start as a logged-in member: terms, identity check (customer service beside it), removal. */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DeleteAccountJobTest : MemberPagesDriver() {
    private val today = LocalDate.now(TimeZones.DEFAULT_OFFSET) // the app's day

    /** Logs in, opens the flow from the home page's bridge and accepts the terms: the identity check opens with its date picker. */
    private fun toIdentityCheck(phone: String) {
        loginAs(phone, "Passw0rd")
        act("js pxpayWeb.deleteAccount"); act("wait 1500")
        act("tap 確定"); act("wait 1500")
        assertTrue(webViews().any { shadowOf(it).lastLoadData?.data == "刪除帳號須知內容" }) // the server's delete-account terms
        assertFalse("驗證方式" in texts()) // the terms must be accepted first
        act("tap 我已閱讀並同意以上內容"); act("wait 500")
        act("tap 確定"); act("wait 1500")
        assertTrue(texts().containsAll(listOf("驗證方式", "出生日期", "Select date")))
    }

    /** Picks [day] in the open date picker (its year from the year list, its month by the arrows; reopened, it keeps the day) and confirms the identity check. */
    private fun submit(day: LocalDate) {
        acts("tap Switch to selecting a year;wait 500;scroll Navigate to year ${day.year};tap Navigate to year ${day.year};wait 500")
        val months = day.monthValue - today.monthValue
        repeat(abs(months)) { acts("tap Change to ${if (months < 0) "previous" else "next"} month;wait 500") }
        act("tap " + (if (day == today) "Today, " else "") + DateTimeFormatter.ofPattern("EEEE, MMMM d, yyyy", Locale.US).format(day)); act("wait 300")
        act("tap OK"); act("wait 500")
        act("tap $today"); act("wait 500"); act("tap OK"); act("wait 500")
        act("tap 確認"); act("wait 2000")
    }

    @Test
    fun deleteAccountRemovesTheMemberAndLogsOut() {
        BackendServer.store.addMember("0912000003", "Passw0rd", "1990-05-20", "A123456789")
        toIdentityCheck("0912000003")
        act("tap Cancel"); act("wait 300")
        act("tap 聯絡客服"); act("wait 1500") // the customer-service contacts from the server, by rank
        assertTrue(texts().windowed(4).contains(listOf("客服專線", "0800-000-000", "客服信箱", "service@example.com")))
        act("back"); act("wait 1500")
        submit(LocalDate.of(1990, 5, 20))
        assertNull(BackendServer.store.members["0912000003"]) // removed on the server: a new login finds no member (as LoginJobTest's unregistered phone)
        act("tap OK"); act("wait 6000") // 帳號已刪除: the app starts again, logged out
        act("js pxpayWeb.getAccessToken"); act("wait 500")
        assertEquals("javascript:putAccessToken('')", page()) // the fresh home page has no member
        assertEquals("", runBlocking { AuthDataStoreManager(app).getAccessToken() })
    }

    @Test
    fun customerServiceShowsARepeatedAddressInPlace() {
        BackendServer.store.supportContacts.add(mapOf("id" to 3, "name" to "客服說明", "value" to "service@example.com 或 service@example.com", "rank" to 3))
        try {
            BackendServer.store.addMember("0912000010", "Passw0rd", "1990-05-20", "A123456789")
            toIdentityCheck("0912000010")
            act("tap Cancel"); act("wait 300")
            act("tap 聯絡客服"); act("wait 1500")
            assertTrue("service@example.com 或 service@example.com" in texts())
        } finally {
            BackendServer.store.supportContacts.removeIf { it["id"] == 3 }
        }
    }

    @Test
    fun identityCheckNeedsABirthdayAndTheMembersOwn() {
        BackendServer.store.addMember("0912000004", "Passw0rd", "1990-01-02", "A123456789")
        toIdentityCheck("0912000004")
        act("tap Cancel"); act("wait 300")
        act("tap 確認"); act("wait 1000")
        assertTrue(texts().contains("請輸入正確的出生日期"))
        act("tap OK"); act("wait 1000")
        act("tap 請選擇出生日期"); act("wait 1000")
        submit(today)
        assertTrue(texts().contains("Birthday does not match")) // the server's message for the code
        assertTrue(BackendServer.store.members.containsKey("0912000004"))
    }
}
