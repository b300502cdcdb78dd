package com.cydeno.zoTV.fragments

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
class TvHomeLinksTest {

    /** The TV home routes its search, watchHistory, seeAllSeries and parentalLock links to the container's screens; the lock is opened for its result. */
    @Test
    fun homeRoutesItsLinksToTheContainerScreens() {
        StubBackend.start().use { backend ->
            BaseUrlConfig.getInstance().baseUrl = backend.baseUrl()
            MainApiModule.urlProvider.saveUrl(backend.baseUrl())
            StringsHelper.stringsBaseUrl = backend.baseUrl()
            fun link(path: String) = Intent(RuntimeEnvironment.getApplication(), TvHomeActivity::class.java)
                .setData(Uri.parse(backend.baseUrl() + path))
            val controller = Robolectric.buildActivity(TvHomeActivity::class.java, link("search?query=heist")).setup()
            val home = controller.get()
            val started = { shadowOf(home).peekNextStartedActivityForResult() }
            val end = System.currentTimeMillis() + 30_000
            while (started() == null && System.currentTimeMillis() < end) {
                Thread.sleep(100)
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            }
            fun next(): Pair<Any?, Int> = shadowOf(home).nextStartedActivityForResult.let {
                assertEquals(ZoTvContainerActivity::class.java.name, it.intent.component?.className)
                it.intent.getSerializableExtra("bundle_fragment") to it.requestCode
            }
            assertEquals(ZoTvContainerActivity.FragmentType.SEARCH, next().first)
            controller.newIntent(link("watchHistory"))
            assertEquals(ZoTvContainerActivity.FragmentType.WATCH_HISTORY, next().first)
            controller.newIntent(link("seeAllSeries?widgetId=3&snapshotId=s1"))
            assertEquals(ZoTvContainerActivity.FragmentType.SEE_ALL, next().first)
            controller.newIntent(link("parentalLock"))
            assertEquals(ZoTvContainerActivity.FragmentType.PARENTAL_LOCK to 10233, next())
        }
    }
}
