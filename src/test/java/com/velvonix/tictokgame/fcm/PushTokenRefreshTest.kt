package com.velvonix.tictokgame.fcm

import android.os.Looper
import com.cydeno.stringsModule.StringsHelper
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.perferences.SharedPref
import com.velvonix.tictokgame.perferences.UserImp
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.StubBackend

/** Token refresh: the host hands the push service a new token; a signed-in user's token goes to the server and is kept. */
@RunWith(RobolectricTestRunner::class)
class PushTokenRefreshTest {

    @Test
    fun aNewTokenIsSentToTheServerAndSaved() {
        for (prefs in listOf(UserImp.lateInitSharedPrefs, UserImp.startupSharedPrefs)) prefs.edit()
            .putBoolean("is_logged_in", true).putString("userId", "u42").putString("user_data_token", "tok42").commit()
        StubBackend.start().use { backend ->
            BaseUrlConfig.getInstance().baseUrl = backend.baseUrl()
            MainApiModule.urlProvider.saveUrl(backend.baseUrl())
            StringsHelper.stringsBaseUrl = backend.baseUrl()
            val service = Robolectric.setupService(PushNotificationService::class.java)

            service.onNewToken("fcm-token-7")

            val sent = { backend.received.firstOrNull { it.line.startsWith("POST /loyalty/user/updateDeviceToken") } }
            val end = System.currentTimeMillis() + 30_000
            while (sent() == null && System.currentTimeMillis() < end) {
                Thread.sleep(100)
                shadowOf(Looper.getMainLooper()).idle()
            }
            assertTrue("requests: ${backend.received.map { it.line }}", sent()?.body?.contains("\"DEVICE_TOKEN\":\"fcm-token-7\"") == true)
            assertEquals("fcm-token-7", SharedPref.firebaseInstanceId)
        }
    }
}
