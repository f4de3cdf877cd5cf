package com.minevel.sdk

/** Base of the SDK's own exceptions. */
open class MinevelException(message: String? = null, cause: Throwable? = null) : Exception(message, cause)
