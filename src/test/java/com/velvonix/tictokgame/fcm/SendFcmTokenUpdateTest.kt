package com.velvonix.tictokgame.fcm

import android.os.Looper
import com.cydeno.stringsModule.StringsHelper
import com.velvonix.tictokgame.data.Perferences.AppPref
import com.velvonix.tictokgame.data.model.user.UpdateTokenRequest
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.StubBackend

/** A token update the server accepts marks the token as sent; its empty answer says nothing about KYC. */
@RunWith(RobolectricTestRunner::class)
class SendFcmTokenUpdateTest {

    @Test
    fun anAcceptedUpdateMarksTheTokenSentAndLeavesKycUndone() {
        StubBackend.start().use { backend ->
            BaseUrlConfig.getInstance().baseUrl = backend.baseUrl()
            MainApiModule.urlProvider.saveUrl(backend.baseUrl())
            StringsHelper.stringsBaseUrl = backend.baseUrl()

            val job = CoroutineScope(Dispatchers.IO).launch { sendFcmTokenUpdate(UpdateTokenRequest("fcm-token-8")) }
            val end = System.currentTimeMillis() + 30_000
            while (!job.isCompleted && System.currentTimeMillis() < end) {
                Thread.sleep(100)
                shadowOf(Looper.getMainLooper()).idle()
            }
            assertTrue(AppPref.isFirstFirebaseIdSendToServer)
            assertFalse(AppPref.isKycDone())
        }
    }
}
