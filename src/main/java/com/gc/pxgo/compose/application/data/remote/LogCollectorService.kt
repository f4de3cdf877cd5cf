package com.gc.pxgo.compose.application.data.remote

import Fa.ResponseBody

import Va.Response

import Xa.Body
import Xa.POST

import com.gc.pxgo.compose.application.data.model.LogPayload

interface LogCollectorService {
    /**
     * The absolute URL ignores any base URL; the raw response comes back, so the caller checks its
     * status.
     */
    @POST("https://log-collector.example/")
    suspend fun collectLogs(@Body payload: LogPayload): Response<ResponseBody>
}
