/*
 * Decides whether a game type may start, based on the enabled accessibility services and the
 * developer-options setting, and shows a blocking dialog when it may not. getAllowedStatus checks
 * accessibility first and developer options second, so a device failing both only ever sees the
 * accessibility dialog. enforceAccess maps that status to the matching dialog, and each dialog's
 * positive button opens the related Settings screen. checkOnMainThread posts enforcement to the
 * main looper, so callers on any thread can trigger the dialogs.
 */
package com.velvonix.tictokgame.utls.security

import android.accessibilityservice.AccessibilityServiceInfo
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.accessibility.AccessibilityManager
import com.velvonix.tictokgame.AppApplication
import com.velvonix.tictokgame.analytics.Analytics.Analytics
import com.velvonix.tictokgame.data.remote.AppConfig
import com.velvonix.tictokgame.util.GameTypes
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.passThrough
import com.zoplay.entertainment.R

/** Enforces game entry policy based on accessibility and developer-options restrictions. */
object AccessbilityPermissionCheck {

    /**
     * The outcome of the checks, in priority order: accessibility failures win over
     * developer-option failures.
     */
    enum class GameAllowedStatus {
        ALLOWED,
        NA_ACCESSIBILITY,
        NA_DEVELOPER_OPTION
    }

    /**
     * The post runs enforcement later on the UI thread, so this returns before any dialog is
     * shown.
     */
    fun checkOnMainThread(context: Context, gameTypeId: Int) {
        Handler(Looper.getMainLooper()).post {
            enforceAccess(gameTypeId, context)
        }
    }

    fun enforceAccess(gameTypeId: Int, context: Context) {
        when (getAllowedStatus(gameTypeId)) {
            GameAllowedStatus.ALLOWED -> Unit

            // NA_ACCESSIBILITY is only returned when the enabled-service list was non-empty, so
            // first() puts the first enabled service's package into the message.
            GameAllowedStatus.NA_ACCESSIBILITY ->
                showAccessibilityDialog(context, getEnabledAccessibilityPackages(AppApplication.instance).first())

            GameAllowedStatus.NA_DEVELOPER_OPTION ->
                showDeveloperOptionsDialog(context, gameTypeId)
        }.passThrough()
    }

    /**
     * Each call re-reads system state, so two calls can give different answers if the user changes
     * settings in between.
     */
    fun getAllowedStatus(gameId: Int): GameAllowedStatus =
        when {
            !isAccessibilityCompliant(gameId) ->
                GameAllowedStatus.NA_ACCESSIBILITY

            !isDeveloperOptionCompliant(gameId) ->
                GameAllowedStatus.NA_DEVELOPER_OPTION

            else ->
                GameAllowedStatus.ALLOWED
        }

    fun isGameAllowed(gameId: Int): Boolean =
        getAllowedStatus(gameId) == GameAllowedStatus.ALLOWED

    /**
     * The FEEDBACK_ALL_MASK argument matches services of every feedback type. A missing manager
     * yields an empty list, and a null package name becomes an empty string.
     */
    fun getEnabledAccessibilityPackages(context: Context): List<String> {
        val manager =
            context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager?

        val enabledServices =
            manager?.getEnabledAccessibilityServiceList(
                AccessibilityServiceInfo.FEEDBACK_ALL_MASK
            ) ?: emptyList()

        return enabledServices.map {
            it.resolveInfo.serviceInfo.packageName?.toString() ?: ""
        }
    }

    /**
     * Only the listed game types are restricted, and any other id is compliant. For example,
     * Carrom with one enabled service returns false, while an unlisted game with the same service
     * returns true.
     */
    fun isAccessibilityCompliant(gameId: Int): Boolean =
        if (
            gameId in
            setOf(
                GameTypes.Rapid_Shoot.gameType,
                GameTypes.Penalty_Shoot.gameType,
                GameTypes.Memory.gameType,
                GameTypes.Carrom.gameType,
                GameTypes.StupidBirds.gameType,
                GameTypes.Howzaat.gameType,
                GameTypes.SpaceHunter.gameType,
                GameTypes.BasketBall.gameType,
                GameTypes.FreeStyleCarrom.gameType
            )
        ) {
            getEnabledAccessibilityPackages(AppApplication.instance).isEmpty()
        } else {
            true
        }

    // Blocked only when developer options are on and the game is in the configured list.
    fun isDeveloperOptionCompliant(gameId: Int): Boolean =
        !isDevelopmentSettingsEnabled(AppApplication.instance) ||
            !AppConfig.usbDebugBlockedGameIds.contains(gameId)

    /**
     * This reads the Global key through Settings.Secure. An absent value defaults to 0, and any
     * nonzero value counts as enabled.
     */
    fun isDevelopmentSettingsEnabled(context: Context): Boolean =
        Settings.Secure.getInt(
            context.contentResolver,
            Settings.Global.DEVELOPMENT_SETTINGS_ENABLED,
            0
        ) != 0

    /**
     * The analytics event is logged before the dialog is built, so it records each time the popup
     * is requested. The dialog has only a positive button.
     */
    fun showDeveloperOptionsDialog(context: Context, gameId: Int) {
        Analytics.logEvent(
            "disable_developer_options_pop_up_shown",
            Bundle().apply { putInt("gameId", gameId) }
        )

        AlertDialog.Builder(context)
            .setTitle(R.string.game_blocked)
            .setMessage(getStringFromHelper(R.string.disabled_developer_option_msg))
            .setPositiveButton(R.string.settings) { _, _ ->
                openDeveloperSettings(context)
            }
            .show()
    }

    /**
     * packageName is substituted into the message string, so the user sees which service blocks
     * the game.
     */
    fun showAccessibilityDialog(context: Context, packageName: String) {
        AlertDialog.Builder(context)
            .setTitle(R.string.game_blocked)
            .setMessage(
                getStringFromHelper(
                    R.string.disable_accessiblity_for_this_app,
                    packageName
                )
            )
            .setPositiveButton(R.string.settings) { _, _ ->
                openAccessibilitySettings(context)
            }
            .show()
    }

    private fun openDeveloperSettings(context: Context) {
        // ActivityNotFoundException is caught so that tapping the button does nothing, rather than
        // crashing, on devices without this settings screen.
        try {
            context.startActivity(
                Intent(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS)
            )
        } catch (e: ActivityNotFoundException) {
        }
    }

    private fun openAccessibilitySettings(context: Context) {
        context.startActivity(
            Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS)
        )
    }

}
