/*
 * Shows a non-cancellable prompt asking the user to grant a permission in system settings, and
 * posts analytics events about the outcome. show stores the permission type and subtype in fields.
 * It builds a StandardDialog only when that permission is not yet granted and its stored count is
 * above one. The primary button opens a settings screen through a launcher registered in the
 * constructor. When that screen returns, the stored fields are used to recheck the permission,
 * post a result event and dismiss the dialog.
 */
package com.velvonix.tictokgame.util

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.velvonix.tictokgame.AnalyticEvent
import com.velvonix.tictokgame.AnalyticEventParam
import com.velvonix.tictokgame.BaseUI
import com.velvonix.tictokgame.data.model.ButtonData
import com.velvonix.tictokgame.data.model.DialogButtons
import com.velvonix.tictokgame.data.model.DialogData
import com.velvonix.tictokgame.data.model.DialogImage
import com.velvonix.tictokgame.data.model.DialogImageInfo
import com.velvonix.tictokgame.data.model.RequestPermissionDialogData
import com.velvonix.tictokgame.dialog.StandardDialog
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.PermissionHelper
import com.velvonix.tictokgame.utils.PermissionPref
import com.cydeno.user.common.ButtonAction

/**
 * One instance serves one activity. permissionType and permissionSubType hold whatever the last
 * show call set, so a second show before settings returns changes what the result event reports.
 */
class RequestPermissionDialogHelper(activity: FragmentActivity) {
    private lateinit var permissionSettingsLauncher: ActivityResultLauncher<Intent>
    private var permissionType: String? = null
    private var permissionSubType: String? = null
    /**
     * Kept so both the close button and the settings result can dismiss it. It stays null when
     * show decides not to prompt, and those dismiss calls then do nothing.
     */
    var dialog: StandardDialog? = null

    init {
        // registerForActivityResult must run before the activity reaches STARTED. This helper
        // therefore has to be created early, such as during onCreate, or registration throws.
        registerPermissionLauncher(activity)
    }

    private fun setPermissionType(permissionType: String?) {
        this.permissionType = permissionType
    }

    private fun setPermissionSubType(permissionSubType: String?) {
        this.permissionSubType = permissionSubType
    }

    private fun isPermissionGranted(permission: String?, permissionSubType: String?): Boolean {
        // A null type counts as granted, so show never prompts for it and the result event reports
        // true.
        permission ?: return true
        // The type and subtype are mapped to a manifest permission name through PermissionHelper,
        // then checked against the application context rather than the activity.
        return (ContextCompat.checkSelfPermission(
            BaseUI.instance.application.baseContext,
            getPermissionName(permission, permissionSubType)
        ) == PackageManager.PERMISSION_GRANTED)
    }

    private fun buildNotificationSettingsIntent(activity: Activity): Intent {
        // Both branches use the same settings action and differ only in the extras naming the app:
        // API 26 and later read EXTRA_APP_PACKAGE, older releases read app_package and app_uid.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // For Android 8.0 (API level 26) and above
            Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS).apply {
                putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName)
            }
        } else {
            // For versions below Android 8.0
            Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS).apply {
                putExtra("app_package", activity.packageName)
                putExtra("app_uid", activity.applicationInfo.uid)
            }
        }
    }

    private fun buildAppDetailsSettingsIntent(activity: Activity): Intent {
        return Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            // The package-scheme URI points the app-details screen at this app.
            data = Uri.fromParts("package", activity.packageName, null)
        }
    }

    private fun buildSettingsIntent(activity: Activity, permission: String?): Intent {
        permission ?: return buildAppDetailsSettingsIntent(activity = activity)
        // Only the exact string NOTIFICATION opens notification settings. Every other type, like
        // null above, falls back to the app-details screen.
        return when (permission) {
            "NOTIFICATION" -> {
                buildNotificationSettingsIntent(activity)
            }
            else -> {
                buildAppDetailsSettingsIntent(activity = activity)
            }
        }
    }

    /** A button of the permission prompt was clicked (onButtonClick). */
    fun onButtonClicked(activity: FragmentActivity, buttonId: Int) = onButtonClick(activity, buttonId)

    /**
     * it is the clicked button's type. OK opens settings for the current permissionType but leaves
     * the dialog up until the result arrives, CLOSE dismisses it, and any other value is ignored.
     */
    fun onButtonClick(activity: FragmentActivity, it: Int) {
        if (it == ButtonAction.OK.type) {
            val intent = buildSettingsIntent(activity = activity, permission = permissionType)
            permissionSettingsLauncher.launch(intent)
        } else if (it == ButtonAction.CLOSE.type) {
            dialog?.dismiss()
        }
    }

    private fun registerPermissionLauncher(activity: FragmentActivity) {
        permissionSettingsLauncher = activity.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ::onPermissionResult
        )
    }

    private fun onPermissionResult(activityResult: ActivityResult) {
        // The result code is not consulted, so returning from settings with Back is handled the
        // same way. The outcome is judged only by rechecking the permission.
        reportPermissionResult()
    }

    private fun reportPermissionResult() {
        // If the user enabled the permission while in settings, permission_result is true,
        // otherwise false. In both cases the dialog is dismissed afterwards.
        val permissionResult = isPermissionGranted(permissionType, permissionSubType)
        val eventData = bundleOf(
            "permission_type" to permissionType,
            "permission_result" to permissionResult
        )
        EventX.post(event = AnalyticsEvent("permission_prompt_result", eventData))
        dialog?.dismiss()
    }

    private fun getPermissionName(permission: String, permissionSubType: String?): String {
        return PermissionHelper.PermissionsName.Companion
            .getPermissionsName(permission, permissionSubType)
            .permission
            .manifestName
    }

    fun show(fragmentManager: FragmentManager, permissionPromptData: RequestPermissionDialogData) {
        setPermissionType(permissionType = permissionPromptData.permissionType)
        setPermissionSubType(permissionSubType = permissionPromptData.permissionCategory)
        val mobilePermissions = PermissionPref.instance.getMobilePermissions()
        // Finds the entry whose uniqueIdentifier matches the type. A missing preferences object,
        // list or entry gives 0.
        val permissionCount =
            mobilePermissions?.permissionList?.find { it.uniqueIdentifier == permissionPromptData.permissionType }?.count
                ?: 0

        // Both conditions must hold. A count of 0 or 1 shows nothing even when the permission is
        // denied, while a count of 2 with a denied permission shows the prompt. An already granted
        // permission never prompts.
        if (!isPermissionGranted(
                permission = permissionPromptData.permissionType,
                permissionSubType = permissionPromptData.permissionCategory
            ) && permissionCount > 1
        ) {
            val eventData = bundleOf(
                "permission_type" to permissionPromptData.permissionType
            )
            // The shown event is posted before the dialog is built, so it is sent even if
            // newInstance returns null.
            EventX.post(event = AnalyticsEvent("permission_prompt_shown", eventData))
            // Each button carries its own permission_prompt_clicked event, tagged Proceed or Skip
            // along with the permission type.
            dialog = StandardDialog.newInstance(
                DialogData.DialogDataNoHeader(
                    headerImage = DialogImageInfo.HeaderImage(
                        DialogImage.DialogImageUrlRes.DialogImageUrl(
                            imageUrl = permissionPromptData.imageUrl
                        )
                    ),
                    title = permissionPromptData.title,
                    description = permissionPromptData.description,
                    dialogId = 9383,
                    buttons = DialogButtons.VerticalDialogButtons(
                        buttons = listOf(
                            ButtonData(
                                isPrimary = true,
                                text = permissionPromptData.primaryCTAText,
                                type = ButtonAction.OK.type,
                                analyticEvent = AnalyticEvent(
                                    eventName = "permission_prompt_clicked",
                                    eventParams = listOf(AnalyticEventParam(paramKey = "option", paramVal = "Proceed"), AnalyticEventParam(paramKey = "permission_type", paramVal = permissionPromptData.permissionType))
                                )
                            ), ButtonData(
                                isPrimary = false,
                                text = permissionPromptData.secondaryCTAText,
                                type = ButtonAction.CLOSE.type,
                                analyticEvent = AnalyticEvent(
                                    eventName = "permission_prompt_clicked",
                                    eventParams = listOf(AnalyticEventParam(paramKey = "option", paramVal = "Skip"), AnalyticEventParam(paramKey = "permission_type", paramVal = permissionPromptData.permissionType))
                                )
                            )
                        )
                    ),
                    isCancellable = false

                )
            )?.apply { show(fragmentManager, "RequestPermissionDialog") }
        }
    }
}
