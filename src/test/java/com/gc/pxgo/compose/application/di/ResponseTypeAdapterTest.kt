/*
 * Checks that Gson, built with `createCustomTypeAdapterFactory`, reads response models. Snake_case
 * keys map to fields, absent or null values become defaults, non-object input gives null, and null
 * list entries are dropped.
 */
package com.gc.pxgo.compose.application.di

import com.gc.pxgo.compose.application.data.model.login.response.AddressResponse
import com.gc.pxgo.compose.application.data.model.login.response.AppSystemPropertyResponse
import com.gc.pxgo.compose.application.data.model.login.response.LoginECResponse
import com.google.gson.GsonBuilder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class ResponseTypeAdapterTest {
    private val gson = GsonBuilder().registerTypeAdapterFactory(createCustomTypeAdapterFactory()).create()

    @Test
    fun loginResponseIsReadFromItsSnakeCaseKeys() {
        val json = """{"access_token":"a1","refresh_token":"r1","member_id":"m1","phone_number":"0912345678",
            "payload":"p","dsf_token":"d"}"""
        assertEquals(LoginECResponse("a1", "r1", "m1", "0912345678", "p", "d"), gson.fromJson(json, LoginECResponse::class.java))
    }

    @Test
    fun missingKeysReadAsEmptyAndNonObjectsAsNull() {
        // The absent first key reads as 0, and the null value reads as an empty string.
        assertEquals(AppSystemPropertyResponse(0, "t", ""), gson.fromJson("""{"title":"t","value":null}""", AppSystemPropertyResponse::class.java))
        // An array where an object is expected yields null rather than an exception.
        assertNull(gson.fromJson("[1,2]", LoginECResponse::class.java))
    }

    @Test
    fun aNullRegionIsSkippedAlone() {
        // Only the null entry is removed; the other regions keep their order.
        assertEquals(AddressResponse("台北市", listOf("中正區", "大安區")),
            gson.fromJson("""{"city":"台北市","regions":["中正區",null,"大安區"]}""", AddressResponse::class.java))
    }
}
