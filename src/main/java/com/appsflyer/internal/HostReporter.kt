/*
 * Declares a reporting contract for logging messages, HTTP-style requests and responses, tagged
 * entries, events and exceptions, alongside lifecycle calls (start, pause, stop, reset, clear);
 * the interface itself enforces no call order.
 */
package com.appsflyer.internal

import android.content.pm.PackageManager

interface HostReporter {
    fun start()

    fun logMessage(message: String?)

    fun logResponse(url: String, statusCode: Int, body: String)

    fun logEntry(tag: String, message: String)

    fun logEvent(name: String, vararg values: String)

    fun stop()

    fun logException(throwable: Throwable)

    fun pause()

    fun isEnabled(): Boolean

    fun reset()

    /**
     * All three arguments are nullable, so implementations must accept a missing id, package
     * manager or device info source.
     */
    fun setup(id: String?, packageManager: PackageManager?, source: DeviceInfoSource?)

    fun logRequest(url: String, body: String)

    fun clear()
}
