/*
 * Writes access-control list files that proxy all traffic except a bypass list. One holds the
 * fixed proxy server addresses, the other holds hosts taken from API URLs. Each file is fetched
 * from Acl.getFile by name. The URL variant validates its input first and writes on the IO
 * dispatcher.
 */
package com.github.shadowsocks

import com.github.shadowsocks.acl.Acl
import java.net.MalformedURLException
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object AclHelper {
    /**
     * Any string the URL constructor accepts counts as a URL; the host is not checked.
     */
    private fun isUrl(url: String) = try {
        URL(url)
        true
    } catch (e: MalformedURLException) {
        false
    }

    fun writeVcallAcl() {
        val vcall = Acl.getFile("vcall")
        vcall.bufferedWriter().use {
            it.write("[proxy_all]\n")
            it.write("[bypass_list]\n")
            ProxyServers.addresses.forEach { proxyAddress -> it.write("$proxyAddress\n") }
        }
        println(vcall.readText())
    }

    fun writeVeeAcl(apiUrls: List<String>) {
        // Returns without writing if the list is empty or any entry is blank or malformed, so
        // URL(it) below cannot throw.
        if (apiUrls.isEmpty() || apiUrls.find { it.isEmpty() || !isUrl(it) } != null) return

        val hosts = apiUrls.mapTo(mutableListOf()) { URL(it).host }
        val vee = Acl.getFile("vee")
        // Fire-and-forget: the caller gets no completion signal, and errors are only printed.
        GlobalScope.launch(Dispatchers.IO) {
            vee.printWriter().use { out ->
                out.println("[proxy_all]")
                out.println("[bypass_list]")
                for (host in hosts) {
                    out.println(host)
                }
            }
        }.invokeOnCompletion { err ->
            err?.printStackTrace() ?: vee.readText()
        }
    }
}
