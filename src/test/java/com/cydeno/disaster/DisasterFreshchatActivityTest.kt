package com.cydeno.disaster

import android.os.Looper
import com.cydeno.disaster.models.UserInfo
import com.cydeno.stringsModule.StringsHelper
import com.freshchat.consumer.sdk.Freshchat
import com.freshchat.consumer.sdk.FreshchatActivity
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.StubBackend

@RunWith(RobolectricTestRunner::class)
class DisasterFreshchatActivityTest {

    /** The disaster screen's customer support identifies the user to Freshchat with the user's details and opens the chat. */
    @Test
    fun customerSupportOpensFreshchatWithTheUsersProperties() = StubBackend.start().use { backend ->
        BaseUrlConfig.getInstance().baseUrl = backend.baseUrl()
        StringsHelper.stringsBaseUrl = backend.baseUrl()
        MainApiModule.urlProvider.saveUrl(backend.baseUrl())
        val app = RuntimeEnvironment.getApplication()
        val user = UserInfo("1001", "Asha", "9000000001", country = 91, state = 5, firebaseInstanceId = null)
        Robolectric.buildActivity(DisasterFreshchatActivity::class.java, DisasterFreshchatActivity.createIntent(app, user)).setup()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(FreshchatActivity::class.java.name), generateSequence { shadowOf(app).nextStartedActivity }.map { it.component?.className }.toList())
        val freshchat = Freshchat.getInstance(app)
        assertEquals("1001", freshchat.userId)
        assertEquals(
            mapOf("triggerSource" to "DISASTER_SCREEN", "name" to "Asha", "mobileNumber" to "9000000001", "country" to "91", "state" to "5"),
            freshchat.userProperties.filterKeys { it in setOf("triggerSource", "name", "mobileNumber", "country", "state") },
        )
    }
}
