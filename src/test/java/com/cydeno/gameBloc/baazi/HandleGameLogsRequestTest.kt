package com.cydeno.gameBloc.baazi

import com.cydeno.corelib.engine.models.GameScoreValidationConfig
import com.cydeno.gameBloc.model.CommunicationModel
import com.cydeno.gameBloc.model.unityrequest.GameLogsApiRequest
import com.cydeno.gameBloc.platformcommunication.Communicator
import com.cydeno.gameBloc.platformcommunication.DataReceivedFromSDKMetaData
import com.cydeno.networkmodule.ApiEncryption
import com.cydeno.networkmodule.Network
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class HandleGameLogsRequestTest {
    private val server = MockWebServer().apply { start(java.net.InetAddress.getByName("127.0.0.1"), 0) }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun blockingLogsAreRetriedUntilStoredThenLoadingEnds() = runBlocking {
        Network.initialize("http://127.0.0.1:${server.port}/", true, object : ApiEncryption {
            override fun encryptData(text: String, key: String?) = text
            override fun decryptData(text: String, key: String?) = text
        }) { hashMapOf() }
        server.enqueue(MockResponse().setResponseCode(500))
        server.enqueue(MockResponse().setBody("{}"))
        val sent = mutableListOf<String?>()
        val model = PlayerViewModel().apply {
            setCommunicator(object : Communicator {
                override fun notifyResult(type: Int, subType: Int, data: String?) { sent.add(data) }
                override fun requestData(type: Int, subType: Int, metaData: DataReceivedFromSDKMetaData) = ""
            })
        }
        val request = GameLogsApiRequest(20, buildJsonObject { put("score", JsonPrimitive(20)) }, GameScoreValidationConfig(10, 1, 1))

        handleGameLogsRequest(CommunicationModel(type = 1, data = request), model)

        assertEquals(true, PlayerViewModel.getLoadingState(model).value)
        assertTrue(sent.single()!!.contains("game_logs_unity_request_received"))
        repeat(2) { assertEquals("/gameserver/games/storeLogs", server.takeRequest(5, TimeUnit.SECONDS)!!.path) }
        var loading = PlayerViewModel.getLoadingState(model).value
        repeat(1500) { if (loading != false) { Thread.sleep(20); ShadowLooper.idleMainLooper(); loading = PlayerViewModel.getLoadingState(model).value } }
        assertEquals(false, loading)
    }
}
