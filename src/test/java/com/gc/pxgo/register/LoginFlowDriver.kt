package com.gc.pxgo.register

import com.gc.pxgo.AppDriver

/** [AppDriver] with the login pages opened as the home page opens them (its sign-in), and the registration form reached. */
abstract class LoginFlowDriver : AppDriver() {
    fun openLogin() {
        start()
        acts("wait 6000;js pxpayWeb.signInByPxpay;wait 2000")
    }

    /** From the start: an unregistered [phone] on the login page, the terms read and accepted, the SMS code sent; [code] entered, else the SMS delivered. */
    fun toForm(phone: String, code: String? = null) {
        openLogin()
        acts("type $phone;ime;wait 1500;tap 會員服務條款;wait 1500;tap 同意;wait 500;type $phone;tap 下一步;wait 1500")
        acts("${code?.let { "type $it" } ?: "sms"};wait 300;tap 下一步;wait 1500")
    }

    /** The form filled as the member would: fields by position, birthday, identity type and city/area on their wheels. */
    fun fillForm(email: String) = acts("field 1;type 王小明;tap 請選擇出生日期;wait 500;wheel 1 1990年;wait 300;wheel 2 5月;wait 300;wheel 3 20日;wait 300;" +
        "tap 確定;wait 500;tap 身分證;wait 500;tap 確定;wait 500;field 2;type A123456789;field 3;type $email;tap 請選擇;wait 1500;" +
        "wheel 1 台北市;wait 300;tap 確定;wait 500;tap 請選擇;wait 500;wheel 1 大安區;wait 300;tap 確定;wait 500;field 4;type 復興南路一段 1 號;wait 300")
}
