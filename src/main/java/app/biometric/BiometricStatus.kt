package app.biometric

/**
 * Whether the device can use biometrics. The order is relied on (settings switch: 0 prompt,
 * 1 ask the user to enrol, 2 not available).
 */
enum class BiometricStatus {
    BiometricStatusAvailable,
    BiometricUnsetting,
    BiometricStatusError,
}
