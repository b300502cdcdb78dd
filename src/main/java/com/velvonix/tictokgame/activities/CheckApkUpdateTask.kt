/*
 * Passes an optional APK info model to the app update helper, marking the check as coming from the
 * home config source.
 */
package com.velvonix.tictokgame.activities

import com.velvonix.tictokgame.appUpdate.AppUpdateHelper
import com.velvonix.tictokgame.commonDataModels.ApkInfoModel
import com.velvonix.tictokgame.commonDataModels.AppUpdateSource
import java.lang.ref.WeakReference

internal class CheckApkUpdateTask(
    private val model: ApkInfoModel?,
    private val activity: BaseHomeActivity
) {

    fun run() {
        // A null model skips the update check entirely.
        model?.let {
            // The activity is held only weakly by the helper call, and the model's own
            // force-update flag is passed through.
            AppUpdateHelper.checkUpdate(
                it,
                WeakReference(activity),
                it.isForceUpdate,
                AppUpdateSource.HOME_CONFIG.value
            )
        }
    }
}
