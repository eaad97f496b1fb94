package com.evradex

import android.content.Context
import android.net.ConnectivityManager
import com.evradex.client.Strings
import com.evradex.client.api.Request
import com.evradex.client.controllers.HealthWaiverViewController
import com.evradex.client.controllers.start.StartViewController
import com.evradex.client.singleton.App
import com.evradex.client.singleton.Key
import com.evradex.client.singleton.Network
import com.evradex.client.singleton.NetworkHelper
import com.evradex.client.singleton.UserPrefs
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.util.Collections
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The singletons the screens rest on: the request queue, the offline check, and pushing and unwinding screens. */
class SingletonsTest : AppTest() {
    private val port = ServerSocket(0).use { it.localPort }
    private var server: HttpServer? = null

    /** The paths the test server received, in order; "/fail" always fails and "/flaky" fails the first time. */
    private val received = Collections.synchronizedList(mutableListOf<String>())
    private val inFlight = AtomicInteger()
    private var mostInFlight = 0

    private fun startServer() {
        server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0).apply {
            executor = Executors.newFixedThreadPool(4)
            createContext("/") { exchange ->
                val path = exchange.requestURI.path
                received += path
                mostInFlight = maxOf(mostInFlight, inFlight.incrementAndGet())
                Thread.sleep(100)
                inFlight.decrementAndGet()
                val failed = path == "/fail" || (path == "/flaky" && received.count { it == path } == 1)
                val body = "ok $path".toByteArray()
                exchange.sendResponseHeaders(if (failed) 500 else 200, body.size.toLong())
                exchange.responseBody.use { it.write(body) }
            }
            start()
        }
    }

    @After
    fun stopServer() {
        server?.stop(0)
    }

    private fun request(path: String) = object : Request() {
        override val url = "http://127.0.0.1:$port$path"
    }

    @Test
    fun requestsGoOneAtATimeAndAFailedOneIsRetriedOnce() {
        waitFor<StartViewController>()
        startServer()
        val answers = Collections.synchronizedMap(mutableMapOf<String, String?>())
        listOf("/a", "/flaky", "/b", "/fail").forEach { path ->
            Network.sendRequestWithCallback(request(path)) { answers[path] = it }
        }
        waitUntil { answers.size == 4 }
        assertEquals(listOf("/a", "/flaky", "/flaky", "/b", "/fail", "/fail"), received)
        assertEquals(1, mostInFlight)
        assertEquals(mapOf("/a" to "ok /a", "/flaky" to "ok /flaky", "/b" to "ok /b", "/fail" to null), answers)
    }

    @Test
    fun requestWithoutCallbackIsKeptAcrossARestart() {
        waitFor<StartViewController>()
        Network.sendRequest(request("/record")) // no server yet: it fails, and is sent again once and fails again
        waitUntil { UserPrefs.getStringList(Key.PendingRequestIds).size == 1 }
        val inFlight = NetworkHelper::class.java.getDeclaredField("requestInFlight").apply { isAccessible = true }
        waitUntil { inFlight.get(NetworkHelper) == false }
        // The app starts again: a new NetworkHelper loads the saved request and sends it before the next one
        startServer()
        val restarted = NetworkHelper::class.java.getDeclaredConstructor().apply { isAccessible = true }.newInstance()
        val params = NetworkHelper::class.java.getDeclaredField("params").apply { isAccessible = true }
        waitUntil { (params.get(restarted) as Map<*, *>).containsKey("advertisingId") }
        var answered = false
        restarted.sendRequestWithCallback(request("/next")) { answered = true }
        waitUntil { answered }
        assertEquals(listOf("/record", "/next"), received)
        assertEquals(emptyList<String>(), UserPrefs.getStringList(Key.PendingRequestIds))
    }

    @Test
    fun offlineShowsTheNoInternetMessage() {
        waitFor<StartViewController>()
        val manager = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val online = manager.activeNetworkInfo
        val connectivity = shadowOf(manager)
        connectivity.setActiveNetworkInfo(null)
        tap("Start Practice")
        waitUntil { alertMessage() == Strings.noInternetMessage }
        tapAlert(Strings.ok)
        connectivity.setActiveNetworkInfo(online)
        tap("Start Practice")
        waitFor<HealthWaiverViewController>()
    }

    @Test
    fun pushShowsAScreenAndUnwindRemovesTheOnesAbove() {
        val start = waitFor<StartViewController>()
        tap("Start Practice")
        val waiver = waitFor<HealthWaiverViewController>()
        App.pushView(waiver) // the same screen twice is not pushed
        assertEquals(listOf(start, waiver), app.viewControllers)
        App.unwindTo(StartViewController::class)
        waitUntil { app.viewControllers == listOf(start) }
        waitUntil { waiver.createView().view.parent == null }
        assertTrue(start.createView().view.isShown)
    }
}
