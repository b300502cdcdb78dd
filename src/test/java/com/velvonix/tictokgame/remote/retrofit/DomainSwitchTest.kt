package com.velvonix.tictokgame.remote.retrofit

import android.os.Looper
import com.cydeno.stringsModule.StringsHelper
import com.velvonix.tictokgame.remote.ApiService
import com.velvonix.tictokgame.network.BaseUrlConfig
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.backend.StubBackend
import java.io.File
import java.nio.file.Files

@RunWith(RobolectricTestRunner::class)
class DomainSwitchTest {

    /** A 369 answer names the domain to move to: the dynamic base URL interceptor keeps it, shows the server's toast, and the next call goes to the new domain. */
    @Test
    fun a369AnswerMovesTheAppToTheNamedDomain() {
        StubBackend.start().use { moved ->
            val old = Files.createTempDirectory("backend")
            File(old.toFile(), "loyalty/data").mkdirs()
            File(old.toFile(), "loyalty/data/permissionsFaq.369.json")
                .writeText("""{"domain": "${moved.baseUrl()}", "toastMessage": "We have moved"}""")
            StubBackend.start(old).use { b ->
                BaseUrlConfig.getInstance().baseUrl = b.baseUrl()
                MainApiModule.urlProvider.saveUrl(b.baseUrl())
                StringsHelper.stringsBaseUrl = b.baseUrl()
                val api = MainApiModule.instance.getApiService(ApiService::class.java)

                runBlocking { runCatching { api.getPermissionsFaq() } }
                shadowOf(Looper.getMainLooper()).idle()

                assertEquals(moved.baseUrl(), MainApiModule.urlProvider.getBaseUrl())
                assertEquals("We have moved", ShadowToast.getTextOfLatestToast())
                runBlocking { runCatching { api.getPermissionsFaq() } }
                assertTrue(moved.received.any { it.line.startsWith("GET /loyalty/data/permissionsFaq") })
                assertEquals(1, b.received.count { it.line.startsWith("GET /loyalty/data/permissionsFaq") })
            }
        }
    }
}
