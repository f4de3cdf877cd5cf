package com.gc.pxgo.compose.application.data.remote

import Fa.ResponseBody

import Va.Response

import Xa.Body
import Xa.POST

import com.gc.pxgo.compose.application.data.model.LogPayload

interface LogCollectorService {
    /**
     * Posts to the base URL itself (https://log-collector.example/); the raw response comes back,
     * so the caller checks its status.
     */
    @POST(".")
    suspend fun collectLogs(@Body payload: LogPayload): Response<ResponseBody>
}
