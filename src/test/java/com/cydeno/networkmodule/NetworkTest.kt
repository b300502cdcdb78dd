package com.cydeno.networkmodule

import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

class NetworkTest {
    private val server = MockWebServer()

    @Before
    fun setUp() {
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0)
        Network.initialize("http://127.0.0.1:${server.port}/api/", true, object : ApiEncryption {
            override fun encryptData(text: String, key: String?) = text
            override fun decryptData(text: String, key: String?) = text
        }) { hashMapOf("x-app" to "game") }
    }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun serverTimeMapsSuccessAndServerError() = runBlocking {
        server.enqueue(MockResponse().setBody("{\"time\":1700000000123}"))
        server.enqueue(MockResponse().setResponseCode(503).setBody("{\"ERROR_MSG\":\"down\"}"))

        assertEquals(ResultWrapper.OnSuccess(ServerTimeModel(1700000000123)), Network.getServerTime())
        val sent = server.takeRequest()
        assertEquals("/api/time", sent.path)
        assertEquals("game", sent.getHeader("x-app"))

        val error = Network.getServerTime() as ResultWrapper.OnServerError
        assertEquals(503, error.code)
        assertEquals("down", error.errorMessage)
    }
}
