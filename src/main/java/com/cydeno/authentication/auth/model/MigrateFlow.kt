/*
 * Enumerates three migration outcomes, each carrying an event name and parameter Bundle for the
 * start, a progress-bar time, a redirection delay, a toast string resource and a redirection event
 * value. Being Parcelable, a constant can travel in a Bundle or Intent extra.
 */
package com.cydeno.authentication.auth.model

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import com.cydeno.authentication.R
import kotlinx.parcelize.Parcelize

@Parcelize
enum class MigrateFlow(
    val id: Int,
    val initEventName: String,
    val initEventParamBundle: Bundle,
    val progressBarTime: Long,
    val redirectionDelay: Long,
    @StringRes val redirectionToast: Int,
    val redirectionEventParam: String
) : Parcelable {

    GOLD_APP_PRESENT(
        id = 1,
        initEventName = "playstore_login_gold_app_detected",
        initEventParamBundle = bundleOf(),
        progressBarTime = 3000L,
        redirectionDelay = 0L,
        redirectionToast = R.string.redirection_toast_gold_app,
        redirectionEventParam = "gold_app"
    ),
    /**
     * Same event name as PERMISSION_NOT_GRANTED; only the permission_given bundle value tells the
     * two apart.
     */
    PERMISSION_GRANTED(
        id = 2,
        initEventName = "Gold_download_playstore_permissions",
        initEventParamBundle = bundleOf("permission_given" to "true"),
        progressBarTime = 6000L,
        redirectionDelay = 2000L,
        redirectionToast = R.string.redirection_toast_downloads_folder,
        redirectionEventParam = "downloads_folder"
    ),
    /**
     * Longest progress-bar time (12000 against 6000 and 3000), with no redirection delay.
     */
    PERMISSION_NOT_GRANTED(
        id = 3,
        initEventName = "Gold_download_playstore_permissions",
        initEventParamBundle = bundleOf("permission_given" to "false"),
        progressBarTime = 12000L,
        redirectionDelay = 0L,
        redirectionToast = R.string.redirection_toast_website,
        redirectionEventParam = "website_redirection"
    )
}
