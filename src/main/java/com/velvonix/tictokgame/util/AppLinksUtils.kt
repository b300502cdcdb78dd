package com.velvonix.tictokgame.util

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.widget.Toast
import androidx.core.net.toUri
import com.velvonix.tictokgame.BaseUI
import com.velvonix.tictokgame.DeviceId
import com.velvonix.tictokgame.appShortcuts.reportShortcutSelected
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.remote.isGateOnA
import com.velvonix.tictokgame.utils.getFormattedString
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.view.CydenoToast
import com.cydeno.logger.WLogger

object AppLinksUtils {

    // Base URL
    val baseUrl: String = getFormattedString(R.string.q4, getFormattedString(R.string.n0))
    /**
     * Plain concatenation adds no separator, so this relies on baseUrl ending with one.
     */
    val baaziVsModeBaseUrl: String = "$baseUrl" + PathSegment.BAAZI_VS_MODE

    object PathSegment {
        const val MELVONOR = "melvonor"
        const val BAAZI_VS_MODE = "baazi_vs_mode"
        const val TP_TOURNAMENT = "tp_tournament"
    }
    val melvoNorUrl: String = "$baseUrl${PathSegment.MELVONOR}"

    /** The MelvoNor (game lobby) link (melvoNorUrl). */
    @JvmName("melvoNorLink")
    fun getMelvoNorUrl(): String = melvoNorUrl

    /** The link of the settings screen. */
    val baaziSettingsUrl: String = "${baseUrl}settings"

    private const val TEAM_TOURNAMENT = "team_tournament"
    private const val PAST_TEAM_TOURNAMENT = "past_team_tournament"
    private const val TEAM_TOURNAMENT_TIP = "team_tournament_tip"
    private const val GLOBAL_LEADERBOARD = "global_leaderboard"
    private const val PRIZE_BREAKUP = "prize_breakup"
    private const val FEATURED_MATCHES = "featured_matches"
    private const val VS_TEAM_VIEW = "tt_team_details"

    val teamTournamentPaths = listOf(
        TEAM_TOURNAMENT,
        PAST_TEAM_TOURNAMENT,
        TEAM_TOURNAMENT_TIP,
        GLOBAL_LEADERBOARD,
        PRIZE_BREAKUP,
        FEATURED_MATCHES,
        VS_TEAM_VIEW
    )

    private const val ARENA = "arena"
    private const val ARENA_DETAILS = "arenadetails"
    private const val PAST_ARENA = "pastarena"
    private const val PAST_ARENA_DETAILS = "pastarenadetails"
    private const val ARENA_SPECIAL_TOURNAMENT_DETAILS = "arenasptdetails"
    private const val MY_TOUR = "mytour"

    val arenaPaths = listOf(
        ARENA,
        ARENA_DETAILS,
        PAST_ARENA,
        PAST_ARENA_DETAILS,
        ARENA_SPECIAL_TOURNAMENT_DETAILS,
        MY_TOUR
    )

    private const val ZO_TV_HOME = "zoTvHome"
    private const val SEE_ALL_SERIES = "seeAllSeries"
    private const val TV_WATCH_SERIES = "tvWatchSeries"
    private const val WATCH_HISTORY = "watchHistory"
    private const val TV_REFERRAL = "tvReferral"
    private const val PARENTAL_LOCK = "parentalLock"
    private const val TV_LANGUAGE = "tvLanguage"

    val tvPaths = listOf(
        ZO_TV_HOME,
        SEE_ALL_SERIES,
        TV_WATCH_SERIES,
        WATCH_HISTORY,
        TV_REFERRAL,
        PARENTAL_LOCK,
        TV_LANGUAGE
    )

    val baaziPaths = listOf(
        PathSegment.MELVONOR,
        PathSegment.BAAZI_VS_MODE
    )

    private fun getSkipAliasMessage() = "Skipping activity-alias as it resolves to current activity"
    private fun getAliasErrorMessage() = "Error checking activity-alias target"
    private fun getOpeningUrlMessage(uri: Uri) = "Opening URL in external handler: $uri"
    private fun getNoHandlerMessage(uri: Uri) = "No handler found for: $uri"


    fun getDefaultBaseUrl(): String {
        return getFormattedString(R.string.q4, getFormattedString(R.string.n0))
    }

    fun buildTpTournamentUrl(gameId: String): String {
        // gameId is inserted as is, without encoding. For example, "42" gives baseUrl +
        // "tp_tournament?game_id=42".
        return "$baseUrl" + PathSegment.TP_TOURNAMENT + "?game_id=$gameId"

    }

    fun buildBaaziVsModeUrl(gameId: String): String {
        return "${baaziVsModeBaseUrl}?game_id=$gameId"
    }

    /**
     * Builds a deep link URL from the given path and query parameters.
     *
     * Example:
     * Input: path = "/tv/detail/123", queryParams = mapOf("lang" to "en")
     * Output: "https://example.com/tv/detail/123?lang=en"
     */
    fun buildDeepLinkUrl(
        host: String,
        path: String,
        queryParams: Map<String, String> = emptyMap(),
        scheme: String = "https",
    ): String {
        val uriBuilder = Uri.Builder()
            .scheme(scheme)
            .authority(host)

        // Add path segments
        path.split("/").forEach { segment ->
            uriBuilder.appendPath(segment)
        }

        // Add query parameters
        queryParams.forEach { (key, value) ->
            uriBuilder.appendQueryParameter(key, value)
        }

        return uriBuilder.build().toString()
    }

    fun getFirstPathSegment(uri: Uri): String? {
        // Check if there are path segments and return the first one
        if (!uri.pathSegments.isNullOrEmpty()) {
            return uri.pathSegments[0]
        }
        // If there are no path segments, use the host and return null if it's empty
        return uri.host?.ifEmpty { null }
    }

    // Path with its first character removed
    fun getPathFirstChar(uri: Uri): String? = uri.path?.drop(1)

    /** What a link opens: its first path segment, or its host when it has no path (getFirstPathSegment). */
    fun getDeepLinkHost(uri: Uri): String? = getFirstPathSegment(uri)

    /** The link's whole path without the leading slash, e.g. "notification/center" (getPathFirstChar). */
    fun getDeepLinkPath(uri: Uri): String? = getPathFirstChar(uri)

    /** The link targets that open the team tournament tab (teamTournamentPaths). */
    val teamTournamentHosts: List<String> get() = teamTournamentPaths

    /** The link targets that open the arena tab (arenaPaths). */
    val arenaHosts: List<String> get() = arenaPaths

    /**
     * Does nothing for a null context or an empty url. The rewrite branch runs only when
     * isGateOnA() is false and no device id is set yet.
     */
    fun handleDeepLink(context: Context?, url: String?) {
        if (context == null) return
        if (url.isNullOrEmpty()) return

        var finalUrl = url

        fun buildQueryParamsLog(params: Set<String>?) = "for learning inside AppLinksUtils is_stag = true query params =  $params"

        fun buildRewrittenUrlLog(url: String) = "for learning inside AppLinksUtils is_stag = true query params =  $url"

        if (!isGateOnA() && DeviceId.deviceId == null) {
            val uri = url.toUri()
            val queryParamNames = uri.queryParameterNames
            // A shortcut launch with no shortcut_id is still reported, with an empty id.
            if (queryParamNames.isNotEmpty() && queryParamNames.contains("source") && uri.getQueryParameter("source").equals("app_shortcut")) {
                val shortcutId = uri.getQueryParameter("shortcut_id") ?: ""
                reportShortcutSelected(shortcutId)
            }

            WLogger.tag("debug").logDebug { buildQueryParamsLog(queryParamNames) }
            // Check if the host is the target domain
            if (uri.host != getFormattedString(R.string.n0)) {
                val intent = Intent(Intent.ACTION_VIEW).apply {
                    data = uri
                }
                startActivitySafely(context, intent)
                return
            }

            // Build new URL
            val pathSegments = uri.pathSegments.joinToString("/")
            val queryParameters = queryParamNames.associateWith { uri.getQueryParameter(it).orEmpty() }

            finalUrl = buildUrl(pathSegments, queryParameters, uri.scheme ?: "https")
            WLogger.tag("debug").logDebug { buildRewrittenUrlLog(finalUrl) }
        }

        val appContext = context.applicationContext
        val hasDeepLinkHandler = appContext is DeepLinkHandler

        // The application handles the link only when it implements DeepLinkHandler and the caller
        // is an Activity. Otherwise the url goes through openUrl.
        if (hasDeepLinkHandler && context is Activity) {
            (appContext as DeepLinkHandler).handleLink(finalUrl, context)
        } else {
            openUrl(context, finalUrl)
        }
    }

    /**
     * True only when the alias target equals the current class name. A leading-dot target is
     * expanded with the package, so ".Main" in package p becomes "p.Main". A missing name, a
     * missing target or an exception gives false.
     */
    private fun isAliasTargetingActivity(context: Context, aliasInfo: ActivityInfo, currentActivityClassName: String?): Boolean {
        return try {
            currentActivityClassName?.let { activityClassName ->
                aliasInfo.targetActivity?.takeIf { it.isNotEmpty() }?.let { targetActivity ->
                    // Handle both relative and absolute class names
                    val fullTargetPath = if (targetActivity.startsWith(".")) {
                        "${context.packageName}$targetActivity"
                    } else {
                        targetActivity
                    }

                    fullTargetPath == activityClassName
                } ?: false
            } ?: false
        } catch (e: Exception) {
            WLogger.tag("AppLinksUtils").logErrorWithMessage(e) { getAliasErrorMessage() }
            false
        }
    }

    // Whether this app itself can handle the given url
    fun tryOpenUrl(url: String?): Boolean {
        if (url.isNullOrEmpty()) return false
        val uri = Uri.parse(url)
        val intent = Intent(Intent.ACTION_VIEW).apply {
            data = uri
        }
        // Uses the application context so the check needs no Activity.
        return isHandledByApp(BaseUI.instance.application.applicationContext, intent)

    }

    /**
     * A non-Activity context needs NEW_TASK to start an activity. A missing handler is ignored
     * silently, while a SecurityException shows a toast.
     */
    private fun startActivitySafely(context: Context, intent: Intent) {
        try {
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // Handle case where no app can handle the intent
        } catch (e: SecurityException) {
            CydenoToast.makeToast(
                context,
                getStringFromHelper(R.string.O1),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    fun openUrl(context: Context?, url: String?) {
        if (context == null) return
        if (TextUtils.isEmpty(url)) return
        val uri = Uri.parse(url)
        val intent = Intent(Intent.ACTION_VIEW).apply {
            data = uri
        }

        // When this app is among the handlers, the target is picked explicitly. Otherwise the
        // system resolves the implicit intent.
        if (isHandledByApp(context, intent)) {
            routeToExternalHandler(context, intent, uri)
        } else {
            startActivitySafely(context, intent)
        }
    }

    /**
     * Prefers another activity of this app, skipping the current one and any alias that points at
     * it. Failing that it uses the first external package, and if none exists it only logs a
     * warning.
     */
    private fun routeToExternalHandler(context: Context, intent: Intent, uri: Uri) {
        // Get list of all activities that can handle this intent
        val resolveInfos = context.packageManager.queryIntentActivities(intent, PackageManager.MATCH_ALL)
        // Pre-calculate current activity's class name
        val currentActivityClassName = (context as? Activity)?.javaClass?.canonicalName

        for (resolveInfo in resolveInfos) {
            if (resolveInfo.activityInfo.packageName == context.applicationContext.packageName) {
                val currentContextClassName = context.javaClass.canonicalName

                // Skip if it's the current activity
                if (currentContextClassName == resolveInfo.activityInfo.name) {
                    continue
                }

                if (isAliasTargetingActivity(context, resolveInfo.activityInfo, currentActivityClassName)) {
                    // This alias would resolve to the same activity we're currently in
                    WLogger.tag("AppLinksUtils").logDebug { getSkipAliasMessage() }
                    continue
                }

                // Different activity in same app - use explicit intent with bundle
                launchActivityWithDeepLink(context, resolveInfo.activityInfo, intent, uri)
                return
            }
        }

        // If no handler found in current app, try opening in external handler
        val handlingInfo = resolveInfos.firstOrNull { it.activityInfo.packageName != context.applicationContext.packageName }
        handlingInfo?.activityInfo?.packageName?.let { packageName ->
            WLogger.tag("AppLinksUtils").logDebug { getOpeningUrlMessage(uri) }

            // Try to open with explicit package
            val externalIntent = Intent(Intent.ACTION_VIEW, uri)
            // Pinning the package limits resolution to that app, so the intent cannot resolve back
            // to this one.
            externalIntent.setPackage(packageName)
            startActivitySafely(context, externalIntent)
        } ?: run {
            WLogger.tag("AppLinksUtils").logWarn { getNoHandlerMessage(uri) }
        }
    }

    private fun launchActivityWithDeepLink(context: Context, activityInfo: ActivityInfo, originalIntent: Intent, uri: Uri) {
        val targetComponent = ComponentName(activityInfo.applicationInfo.packageName, activityInfo.name)

        originalIntent.apply {
            val bundle = Bundle().apply {
                // Bundle has no addCategory, so inside this scope the call resolves to the outer
                // intent.
                addCategory(Intent.CATEGORY_DEFAULT)
                putString("deep_link", uri.toString())
            }
            putExtras(bundle)
            // The component makes the intent explicit. The url is also carried in the "deep_link"
            // extra.
            component = targetComponent
        }

        startActivitySafely(context, originalIntent)
    }

    fun buildUrl(path: String, queryParams: Map<String, String>, scheme: String): String {
        // The host depends on the gate: R.string.n0 when isGateOnA() is true, R.string.o0
        // otherwise.
        val hostname = if (isGateOnA()) getFormattedString(R.string.n0) else getFormattedString(R.string.o0)
        return buildDeepLinkUrl(
            host = hostname,
            path = path,
            queryParams = queryParams,
            scheme = scheme
        )
    }

    /**
     * Appends query parameters to an existing URL.
     *
     * Example:
     * Input: url = "https://example.com/tv/detail/123", queryParams = mapOf("lang" to "en")
     * Output: "https://example.com/tv/detail/123?lang=en"
     */
    fun appendQueryParams(url: String, queryParams: Map<String, String>): String {
        // Existing parameters are kept. appendQueryParameter adds a second value for a repeated
        // key rather than replacing it.
        val uriBuilder = Uri.parse(url).buildUpon()

        queryParams.forEach { (key, value) ->
            uriBuilder.appendQueryParameter(key, value)
        }

        return uriBuilder.build().toString()
    }

    /**
     * MATCH_ALL also counts activities without the default category, so any activity of this
     * package qualifies.
     */
    fun isHandledByApp(context: Context, intent: Intent): Boolean =
        context.packageManager.queryIntentActivities(intent, PackageManager.MATCH_ALL)
            .any { it.activityInfo.packageName == context.applicationContext.packageName }

    /**
     * Always adds NEW_TASK, so any context can use it. Unlike startActivitySafely, nothing is
     * caught here, so ActivityNotFoundException reaches the caller.
     */
    fun openDeepLinkInNewTask(context: Context, deeplink: String) {
        val uri = Uri.parse(deeplink)
        val intent: Intent = Intent(Intent.ACTION_VIEW, uri).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)

    }
}
