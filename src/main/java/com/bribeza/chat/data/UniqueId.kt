/*
 * Makes a 32-character random hex ID from a UUID with its hyphens removed.
 */
package com.bribeza.chat.data

import java.util.UUID

object UniqueId {
    fun generate(): String {
        return UUID.randomUUID().toString().replace("-", "")
    }
}
