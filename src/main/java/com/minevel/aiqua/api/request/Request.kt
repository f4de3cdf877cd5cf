package com.minevel.aiqua.api.request

/** Parameters of one recommendation request; [numOfReturn] is the number of items asked for. */
open class Request(val numOfReturn: Int = 10)
