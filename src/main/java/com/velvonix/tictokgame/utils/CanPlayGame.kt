@file:JvmName("ConstantsKtKt")
@file:JvmMultifileClass

package com.velvonix.tictokgame.utils

import android.app.Activity
import android.content.Context
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.velvonix.tictokgame.data.model.DialogDataModel
import com.velvonix.tictokgame.data.model.PermissionType
import com.velvonix.tictokgame.data.model.RGSpendLimit
import com.velvonix.tictokgame.dialog.StateBlockAlertDialog
import com.velvonix.tictokgame.dialog.rgSpendLimit.RGSpendLimitActivity
import com.velvonix.tictokgame.lottie.LottieHelper
import com.velvonix.tictokgame.user.User
import com.cydeno.logger.WLogger

// Split out of ConstantsKtKt.kt: the game-start checks, which need the geo, spend-limit and
// state-block dialogs.

fun canPlayGame(
    context: Context,
    baseGameInfo: BaseGameInfo,
    hasLocationPermission: Int?,
    fragment: Fragment?
): Boolean {
    var geoThresholdMatches = false

    // The format update check only blocks when the context resolves to an activity; otherwise
    // evaluation continues.
    if (isFormatUpdateRequired(baseGameInfo)) {
        val activity = context.getActivity()
        if (activity != null) {
            EventX.post(ApkUpdate(null, activity as FragmentActivity, "format_update"))
            return false
        }
    }
    val formatDetail = getBlockFormatInfos()?.find { it.formatType == baseGameInfo.formatType.value }
    if (formatDetail != null) {
        // geoThresholdMatches can only become true when formatDetail is non-null, which is what
        // the !! further down relies on.
        geoThresholdMatches = isGameBlockedByGeo(baseGameInfo)
    }
    WLogger.forest.tag("anshul").logInfo { "Can play game is block " + geoThresholdMatches }
    // Context must be a FragmentActivity or this cast throws.
    val shouldBypassPermissions =
        GeolocationPermissionHelper.shouldBypassPermissions(
            context as FragmentActivity,
            hasLocationPermission,
            geoThresholdMatches,
            fragment
        )
    // Returns true only when permissions are bypassed, the game is not geo-blocked and the spend
    // limit has not been reached.
    if (shouldBypassPermissions) {
        if (geoThresholdMatches) {
            EventX.post(
                AnalyticsEvent(
                    "Geo_non_mania_gameplay_blocked",
                    bundleOf(
                        "formType" to baseGameInfo.formatType.value,
                        "ENTRY_FEE" to baseGameInfo.threshold.toString(),
                        "Game_Id" to baseGameInfo.limit.toString()
                    )
                )
            )
            showStateBlockDialog(context, formatDetail!!.dialogDataModel) {
                GeolocationPermissionHelper.showCountrySelectDialog(
                    PermissionType.GameCardClick,
                    context as FragmentActivity,
                    hasLocationPermission
                )
            }
            return false
        } else {
            val spendLimit: RGSpendLimit? = User.defaultUser.spendLimit
            if (spendLimit != null && spendLimit.isThresholdReached()) {
                EventX.post(CrashlyticsEventLogString("canPlayGame: User's RG limit Exceeded"))
                RGSpendLimitActivity.start(context as Activity)
                return false
            }
            return true
        }
    } else {
        return false
    }
}

/**
 * canPlayGame from this activity: requestCode is the location permission request code passed on,
 * fragment the screen asking. participateGameRequestInfo and standardDialogListener are the join
 * request and the dialog listener of the screens that pass them; the checks do not need them.
 */
fun Activity.canPlayGame(
    gameInfo: BaseGameInfo,
    requestCode: Int? = null,
    fragment: Fragment? = null,
    participateGameRequestInfo: Any? = null,
    standardDialogListener: com.velvonix.tictokgame.data.model.StandardDialogListener? = null,
): Boolean = canPlayGame(this, gameInfo, requestCode, fragment)

fun showStateBlockDialog(
    context: Context,
    dialogData: DialogDataModel?,
    clearedEntryCallback: (() -> Unit)?
) {
    // Lottie URLs are loaded before the dialog is shown.
    LottieHelper.instance.loadLottieUrls(
        listOf(LottieHelper.LottieDetails.LOTTIE_GEO_UNSERVICEABLE_LOC)
    )
    StateBlockAlertDialog.newInstance(
        User.defaultUser.rank,
        true,
        dialogData,
        clearedEntryCallback, context
    )
        .show((context as FragmentActivity?)!!.supportFragmentManager, "dialog")
}

