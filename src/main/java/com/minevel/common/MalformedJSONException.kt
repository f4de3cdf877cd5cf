package com.minevel.common

/**
 * Takes only a message, and no cause is passed to MinevelException.
 */
class MalformedJSONException(message: String) : MinevelException(message)
