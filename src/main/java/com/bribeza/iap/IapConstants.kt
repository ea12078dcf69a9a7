package com.bribeza.iap

object IapConstants {
    // base config
    const val BASE_NAME = "yolo_iap_base"
}
