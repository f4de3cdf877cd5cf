package com.gc.pxgo.compose.application.data.model.home.resp

//商品规格参数
data class BatchTagVo(
    val spec: String,
    val amount: String,
)
