package com.cydeno.gameBloc.baazi

import android.os.Looper
import com.cydeno.corelib.utils.PingPongImpl
import com.cydeno.corelib.utils.StringsHelper
import com.cydeno.gameBloc.model.InternetStripDelayModel
import com.cydeno.gameBloc.model.PING
import com.cydeno.gameBloc.model.ServerPingConfigModel
import com.cydeno.gameBloc.platformcommunication.Communicator
import com.cydeno.gameBloc.platformcommunication.DataReceivedFromSDKMetaData
import com.cydeno.gameBloc.platformcommunication.SDKToAppGenericSubType
import com.cydeno.gameBloc.platformcommunication.SDKToAppType
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.CopyOnWriteArrayList

@RunWith(RobolectricTestRunner::class)
class PlayerViewModelPingTest {

    /** What the SDK hands the app: type, subtype, data. */
    private val sent = CopyOnWriteArrayList<Triple<Int, Int, String?>>()
    private val sdk = PlayerViewModel().apply {
        setCommunicator(object : Communicator {
            override fun notifyResult(type: Int, subType: Int, data: String?) { sent.add(Triple(type, subType, data)) }
            override fun requestData(type: Int, subType: Int, metaData: DataReceivedFromSDKMetaData): String? = null
        })
    }

    private fun ping(millis: Long) {
        runBlocking { PingPongImpl.emitPing(millis) }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun banners() = sent.filter { it.first == SDKToAppType.Generic.type && it.second == SDKToAppGenericSubType.ShowTopBanner.subType }

    /** The strip shows on a change of ping class only: a first good ping shows nothing, a weak one after it its banner. */
    @Test
    fun aWeakeningPingShowsTheInternetStrip() {
        StringsHelper.init(RuntimeEnvironment.getApplication(), null)
        sdk.updateNetworkStatus(false, InternetStripDelayModel(), ServerPingConfigModel())
        ping(40)
        assertEquals(emptyList<Any>(), banners())
        ping(600)
        assertTrue(banners().single().third!!.contains(PING.HIGH.bgColor))
    }

    /** With ping collection off no ping is taken: nothing goes to the engine or the strip. */
    @Test
    fun disabledPingCollectionTakesNoPings() {
        sdk.updateNetworkStatus(true, InternetStripDelayModel(), ServerPingConfigModel())
        ping(600)
        assertEquals(emptyList<Any>(), sent)
    }
}
