package com.github.shadowsocks.net

import android.net.LocalServerSocket
import android.net.LocalSocket
import android.net.LocalSocketAddress
import java.io.File

/**
 * A thread that listens on a unix socket file and hands each connection to accept.
 */
abstract class LocalSocketListener(name: String, private val socketFile: File) : Thread(name) {
    @Volatile
    private var running = true
    private var serverSocket: LocalServerSocket? = null

    init {
        isDaemon = true
    }

    protected abstract fun accept(socket: LocalSocket)

    override fun run() {
        try {
            LocalSocket().use { localSocket ->
                localSocket.apply {
                    socketFile.delete()
                    bind(LocalSocketAddress(socketFile.absolutePath, LocalSocketAddress.Namespace.FILESYSTEM))
                }
                serverSocket = LocalServerSocket(localSocket.fileDescriptor)
                while (running) serverSocket!!.accept().use { accept(it) }
            }
        } catch (e: Throwable) {
            if (running) e.printStackTrace()
        }
    }

    fun shutdown() {
        running = false
        try {
            serverSocket?.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        interrupt()
    }
}
