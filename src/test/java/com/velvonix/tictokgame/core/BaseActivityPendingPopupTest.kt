package com.velvonix.tictokgame.core

import android.app.Activity
import android.os.Looper
import com.cydeno.stringsModule.StringsHelper
import com.cydeno.user.UserContainerActivity
import com.velvonix.tictokgame.appUpdate.AppUpdateActivity
import com.velvonix.tictokgame.commonDataModels.ApkInfoModel
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.ui.topPopup.TopPopup
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.utils.PopupType
import com.velvonix.tictokgame.utils.getFormattedString
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.StubBackend

@RunWith(RobolectricTestRunner::class)
class BaseActivityPendingPopupTest {

    /** A pending update popup opens the app update screen when the next screen resumes (TopPopupExecutePending). */
    @Test
    fun pendingUpdatePopupOpensOnTheNextScreen() = StubBackend.start().use { backend ->
        BaseUrlConfig.getInstance().baseUrl = backend.baseUrl()
        MainApiModule.urlProvider.saveUrl(backend.baseUrl())
        StringsHelper.stringsBaseUrl = backend.baseUrl()
        val launcher = Robolectric.buildActivity(Activity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        TopPopup.setPendingPopup(PopupType.APP_UPDATE, ApkInfoModel(6000, appUpdateUI = null, isPlayStoreUpdate = false, appUpdateNotification = null), 0)
        AppLinksUtils.handleDeepLink(launcher, "https://${getFormattedString(R.string.n0)}/settings")
        val settings = Robolectric.buildActivity(UserContainerActivity::class.java, shadowOf(launcher).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(AppUpdateActivity::class.java.name, shadowOf(settings).nextStartedActivity?.component?.className)
    }
}
