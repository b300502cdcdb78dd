package com.cydeno.zoTV.fragments

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Looper
import com.cydeno.stringsModule.StringsHelper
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
class TvLaunchTasksTest {

    /** The TV home's launch config runs its launcher tasks (GetAppUpdateTask, GetPermissionsTask, GetFCMFetchTask, handed on by the app): the permission it names is asked for. */
    @Test
    fun launchConfigAsksForItsPermissions() {
        StubBackend.start().use { backend ->
            BaseUrlConfig.getInstance().baseUrl = backend.baseUrl()
            MainApiModule.urlProvider.saveUrl(backend.baseUrl())
            StringsHelper.stringsBaseUrl = backend.baseUrl()
            val intent = Intent(RuntimeEnvironment.getApplication(), TvHomeActivity::class.java)
                .setData(Uri.parse(backend.baseUrl() + "zoTvHome"))
            val activity = Robolectric.buildActivity(TvHomeActivity::class.java, intent).setup().get()
            activity.getRootFragment()!!.showConfigAndExplore()

            val end = System.currentTimeMillis() + 30_000
            while (shadowOf(activity).lastRequestedPermission == null && System.currentTimeMillis() < end) {
                Thread.sleep(100)
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            }
            assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION), shadowOf(activity).lastRequestedPermission?.requestedPermissions?.toList())
        }
    }
}
