package com.gc.pxgo.compose.application.data.model.home.resp

/** The goods flow page of app/home/getFlow; no field of it is read. */
class HomeFlowGoodListResp
