package com.minevel.common

import com.minevel.sdk.MinevelException

/**
 * Takes only a message, and no cause is passed to MinevelException.
 */
class MalformedJSONException(message: String) : MinevelException(message)
