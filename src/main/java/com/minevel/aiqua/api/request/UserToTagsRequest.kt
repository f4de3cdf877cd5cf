package com.minevel.aiqua.api.request

/** Tags for one user. */
class UserToTagsRequest(val userId: String, numOfReturn: Int = 10) : Request(numOfReturn)
