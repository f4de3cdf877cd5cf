package com.minevel.sdk

/** Thrown (or printed) when an SDK call comes before Minevel.initialize. */
class MinevelSdkNotInitializedException : MinevelException("Minevel SDK is not initialized")
