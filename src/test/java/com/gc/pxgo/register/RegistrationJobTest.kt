package com.gc.pxgo.register

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.gc.pxgo.compose.application.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import server.BackendServer

@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RegistrationJobTest : LoginFlowDriver() {
    /** From the start: an unregistered [phone] on the login page, the terms read and accepted, the SMS code sent; [code] entered. */
    private fun toForm(phone: String, code: String? = null) {
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("Asia/Taipei")) // a device in Taiwan
        openLogin()
        fill(phone); ime(); act("wait 1500")
        act("tap 會員服務條款"); act("wait 1500")
        assertTrue(texts().contains("會員服務條款內容"))
        act("tap 同意"); act("wait 500")
        fill(phone); act("tap 下一步"); act("wait 1500")
        fill(code ?: BackendServer.store.smsCodes.getValue(phone)); act("tap 下一步"); act("wait 1500")
    }

    /** The form filled as the member would: fields by position, birthday, identity type and city/area on their wheels. */
    private fun fillForm(email: String) {
        fill("王小明", 0)
        act("tap 請選擇出生日期"); act("wait 500")
        turn(0, "1990年"); turn(1, "5月"); turn(2, "20日"); act("tap 確定"); act("wait 500")
        act("tap 身分證"); act("wait 500"); act("tap 確定"); act("wait 500")
        fill("A123456789", 1); fill(email, 2)
        act("tap 請選擇"); act("wait 1500") // the cities come from get_areas
        turn(0, "台北市"); act("tap 確定"); act("wait 500")
        act("tap 請選擇"); act("wait 500")
        turn(0, "大安區"); act("tap 確定"); act("wait 500")
        fill("復興南路一段 1 號", 3); act("wait 300")
    }

    @Test
    fun unregisteredNumberRegistersAndIsLoggedIn() {
        val phone = "0922333444"
        toForm(phone)
        assertTrue(texts().containsAll(listOf("註冊會員", phone)))
        fillForm("ming@example.com")
        assertTrue(texts().containsAll(listOf("1990 / 05 / 20", "台北市", "大安區")))
        act("tap 確定"); act("wait 1500")
        fill("258036"); act("wait 1500") // the payment password, then its confirmation
        assertTrue(texts().contains("再次輸入支付密碼"))
        fill("258036"); act("wait 3000")
        val member = BackendServer.store.members.getValue(phone)
        assertEquals(listOf("258036", "19900520", "A123456789"), listOf(member.password, member.birthday, member.identityNumber))
        assertTrue(activity.isFinishing)
        val login = shadowOf(MainActivity.instance).nextStartedActivityForResult.intent
        shadowOf(MainActivity.instance).receiveResult(login, shadowOf(activity).resultCode, shadowOf(activity).resultIntent)
        activity = MainActivity.instance
        act("wait 500"); act("js pxpayWeb.getAccessToken"); act("wait 500")
        val token = page()!!.substringAfter("putAccessToken('").substringBefore("'")
        assertEquals(phone, BackendServer.store.check("access", token)?.phone)
    }

    @Test
    fun theFormsChecksShowTheirMessages() {
        val phone = "0922333555"
        toForm(phone, "000000")
        assertTrue(texts().contains("Wrong verification code"))
        fill(BackendServer.store.smsCodes.getValue(phone)); act("tap 下一步"); act("wait 1500")
        act("tap 確定"); act("wait 500") // all empty
        assertTrue(texts().containsAll(listOf("請輸入正確的姓名", "此欄位為必填", "請確認輸入的資料是否正確")))
        dismiss()
        fillForm("ming@")
        assertTrue(texts().contains("電子郵件格式錯誤"))
        act("tap 確定"); act("wait 500")
        assertTrue(texts().contains("請輸入正確的出生日期")) // the one message (0x7f12001d) the code gives here, shared with the identity check
        dismiss()
        fill("ming@example.com", 2); act("wait 300"); act("tap 確定"); act("wait 1500")
        fill("123456"); act("wait 500")
        assertTrue(texts().contains("密碼不可為連續數字"))
        fill("258036"); act("wait 1000"); fill("258037"); act("wait 1000")
        assertTrue(texts().contains("兩次輸入的密碼不一致，請重新設定"))
        assertFalse(BackendServer.store.members.containsKey(phone))
    }

    /** Taps the button of the message on top (the form's own button has the same text). */
    private fun dismiss() {
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
        views(windows().last()).filterIsInstance<ViewRootForTest>()
            .flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
            .first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        act("wait 300")
    }

    private fun views(v: View): List<View> = if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } + v else listOf(v)

    /** Turns the [index]-th wheel on screen to [label], as a swipe would (the wheel reports the change). */
    private fun turn(index: Int, label: String) {
        val wheel = windows().flatMap { pickers(it) }[index]
        NumberPicker::class.java.getDeclaredMethod("setValueInternal", Int::class.java, Boolean::class.java)
            .apply { isAccessible = true }.invoke(wheel, wheel.displayedValues.indexOf(label), true)
        act("wait 300") // the wheels after it follow
    }

    private fun windows(): List<View> = Class.forName("android.view.WindowManagerGlobal").run {
        getDeclaredField("mViews").apply { isAccessible = true }.get(getMethod("getInstance").invoke(null)) as List<*>
    }.filterIsInstance<View>()

    private fun pickers(v: View): List<NumberPicker> = when (v) {
        is NumberPicker -> listOf(v)
        is ViewGroup -> (0 until v.childCount).flatMap { pickers(v.getChildAt(it)) }
        else -> emptyList()
    }
}
