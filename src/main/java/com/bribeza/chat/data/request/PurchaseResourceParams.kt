package com.bribeza.chat.data.request

import java.io.Serializable

/**
 * Body of /chat/pay/resource; the call sends no fields.
 */
class PurchaseResourceParams : Serializable
