package com.gc.pxgo.compose.application.data.model.home.resp

/** The home page's coupon section (IndexPageVo.homeCoupon); no field of it is read. */
class HomeCouponVo
