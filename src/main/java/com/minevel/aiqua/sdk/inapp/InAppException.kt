package com.minevel.aiqua.sdk.inapp

/** A campaign that cannot be shown (e.g. its badge icon is missing). */
class InAppException(message: String?) : Exception(message)
