/*
 * Phone number and biometric token default to empty; enabled defaults to false.
 */
package com.gc.pxgo.compose.application.data.datastore.model

data class BiometricData(
    val phoneNumber: String? = "",
    val biometricToken: String? = "",
    val enabled: Boolean = false
)
