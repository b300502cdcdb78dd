package com.cydeno.networkmodule

import kotlinx.coroutines.runBlocking
import io.ktor.client.call.body
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Reverses the text, so encrypting twice gives it back. */
private object ReverseEncryption : ApiEncryption {
    override fun encryptData(text: String, key: String?) = text.reversed()
    override fun decryptData(text: String, key: String?) = text.reversed()
}

@RunWith(RobolectricTestRunner::class)
class EncryptionInterceptorTest {
    private val server = MockWebServer()

    @Before
    fun setUp() {
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0)
        Network.initialize("http://127.0.0.1:${server.port}/", true, ReverseEncryption) { hashMapOf() }
    }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun ktorPluginEncryptsOnlyWithEncryptHeader() = runBlocking {
        server.enqueue(MockResponse().setBody("}1:a{"))
        server.enqueue(MockResponse().setBody("plain"))
        val service = object : BaseApiService() {}
        val json = buildJsonObject { put("a", 1) }

        val encrypted = service.postData("enc", json, headers = mapOf("ENCRYPT" to "ENCRYPT"))
        assertEquals("{a:1}", encrypted.body<String>())
        assertEquals("}1:\"a\"{", server.takeRequest().body.readUtf8())

        assertEquals("plain", service.postData("raw", json).body<String>())
        assertEquals("{\"a\":1}", server.takeRequest().body.readUtf8())
    }

    @Test
    fun okHttpInterceptorEncryptsOnlyWithEncryptHeader() {
        server.enqueue(MockResponse().setBody("olleh"))
        server.enqueue(MockResponse().setBody("plain"))
        val client = OkHttpClient.Builder().addInterceptor(EncryptionInterceptor()).build()

        val encrypted = client.newCall(
            Request.Builder().url("http://127.0.0.1:${server.port}/enc").header("ENCRYPT", "ENCRYPT").post("abc".toRequestBody()).build()
        ).execute()
        assertEquals("hello", encrypted.body!!.string())
        val sent = server.takeRequest()
        assertEquals("cba", sent.body.readUtf8())
        assertNull(sent.getHeader("ENCRYPT"))

        val plain = client.newCall(Request.Builder().url("http://127.0.0.1:${server.port}/raw").post("abc".toRequestBody()).build()).execute()
        assertEquals("plain", plain.body!!.string())
        assertEquals("abc", server.takeRequest().body.readUtf8())
    }
}
