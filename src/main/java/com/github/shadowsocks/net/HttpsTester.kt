/*
 * Probes whether a configurable HTTPS URL can be reached, working on the IO dispatcher, and passes
 * the outcomes to event reporters. testUrl makes one timed request and turns it into a TestResult.
 * testConnection runs one probe, logs it, then delivers it to the caller's callback on the main
 * thread. customTestConnection waits, runs five probes in a row, and reports the success count and
 * the mean latency.
 */
package com.github.shadowsocks.net

import android.content.Context
import android.os.Build
import android.os.SystemClock
import androidx.annotation.WorkerThread
import com.github.shadowsocks.ModesFailureAssociated.BloodCountryCervical.ConnectionTestReporter
import com.github.shadowsocks.ModesFailureAssociated.BloodCountryCervical.HttpsTestEvents
import com.github.shadowsocks.utils.NetworkUtils
import com.github.shadowsocks.utils.withConnection
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLConnection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object HttpsTester {
    // The probe address is a setting (system property "vpn.test.url"); tests and the start command point it
    // at the backend replacement on this machine.
    private val testUrl = System.getProperty("vpn.test.url", "https://cp.cloudflare.com")

    /**
     * Both timeouts are in milliseconds, as HttpURLConnection expects.
     */
    private const val readTimeout = 10000
    private const val connectTimeout = 10000

    fun customTestConnection(context: Context) {
        GlobalScope.launch(Dispatchers.IO) {
            delay(5000)

            val details = ArrayList<TestResult>()
            var times = 5
            var count = times
            while (count-- > 0) {
                val result: TestResult = testUrl(context, testUrl)
                details.add(result)
            }

            // The run counts as success (0) if any probe succeeded. Latency is averaged over
            // successes only, so timings of 100 and 300 ms give 200. With no successes the average
            // is 0, which avoids dividing by zero.
            val successList = details.filter { it -> it.result == 0 }
            val successSize = successList.size
            val value = if (successSize > 0) 0 else 1
            var totalElapsed = 0L
            successList.forEach { totalElapsed += it.elapsed }
            ConnectionTestReporter.reportConnectionTest(
                context, testUrl, value,
                if (successSize > 0) totalElapsed / successSize else 0,
                times,
                successSize,
                "",
                0
            )
        }
    }

    private fun contentLength(c: URLConnection) = if (Build.VERSION.SDK_INT >= 24) c.contentLengthLong else c.contentLength.toLong()


    /**
     * result is 0 for success and 1 for failure, elapsed is in milliseconds, and code is the HTTP
     * status or 0 when none was received.
     */
    class TestResult(val result: Int, val elapsed: Long, val msg: String?, val code : Int)

    fun testConnection(context: Context, callback: ((result: TestResult) -> Unit)?){
        GlobalScope.launch(Dispatchers.IO) {
            val testResult = testUrl(context, testUrl)
            HttpsTestEvents.logHttpsTest(
                context,
                testUrl,
                testResult.result,
                testResult.elapsed,
                testResult.msg,
                testResult.code
            )

            val logInfo = "url = ${testUrl}, result = ${testResult.result}, elapsed = ${testResult.elapsed}, code = ${testResult.code}, msg = ${testResult.msg}"

            // The callback is posted to the main dispatcher so it may touch UI state.
            GlobalScope.launch(Dispatchers.Main) {
                callback?.let { it(testResult) }
            }
        }
    }

    @WorkerThread
    suspend fun testUrl(context: Context, url: String): TestResult {
        // Fails early with zero elapsed time and no request when there is no network.
        if (!NetworkUtils.isNetworkConnected(context)) {
            return TestResult(1, 0, "network is not connected", 0)
        }

        val conn = ((URL(url).openConnection()) as HttpURLConnection).apply {
            setRequestProperty("User-Agent", "Android")
            setRequestProperty("Connection", "close")
            // Redirects are not followed, so a 3xx reply is judged as it stands and never reaches
            // another host.
            instanceFollowRedirects = false
            useCaches = false
            connectTimeout = HttpsTester.connectTimeout
            readTimeout = HttpsTester.readTimeout
        }

        // The timestamp is taken before getResponseCode, which opens the connection, so elapsed
        // includes connecting and TLS setup.
        val beforeTs = SystemClock.elapsedRealtime()
        return conn.withConnection {
            try {
                val code = it.getResponseCode()
                val message = it.getResponseMessage()
                val afterTs = SystemClock.elapsedRealtime()
                TestResult(
                    if (code != 204 && code != 200) 1 else 0,
                    afterTs - beforeTs,
                    message,
                    code
                )
            } catch (e : Throwable) {
                // Any exception, such as a timeout, still records the time spent, with code 0 and
                // the exception message.
                val afterTs = SystemClock.elapsedRealtime()
                TestResult(1, afterTs - beforeTs, e.message, 0)
            } finally {
                it.disconnect()
            }

        }
    }
}
