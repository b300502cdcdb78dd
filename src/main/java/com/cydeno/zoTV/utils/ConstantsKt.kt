/*
 * Holds top-level helpers for TV playback and UI. They build picture-in-picture controls, resolve
 * gradient colours and tag styling, and check whether signed stream URLs have expired. They also
 * report API errors and merge episode fields into a URL's data parameter. Device capabilities are
 * detected in background coroutines on the app scope and stored in two volatile globals. Those
 * globals read UNKNOWN until each detection finishes.
 */
@file:JvmName("ConstantsKt")

package com.cydeno.zoTV.utils

import android.app.PendingIntent
import android.app.RemoteAction
import android.content.Intent
import android.graphics.drawable.Icon
import android.media.MediaCodecList
import android.media.MediaDrm
import android.net.Uri
import android.os.Build

import androidx.annotation.RequiresApi
import androidx.fragment.app.FragmentActivity
import androidx.media3.common.C
import androidx.media3.common.Format
import androidx.media3.common.MimeTypes

import com.velvonix.tictokgame.BaseUI
import com.velvonix.tictokgame.PaymentTransactionStatus
import com.velvonix.tictokgame.core.BaseFragment
import com.velvonix.tictokgame.timeUtils.ServerTime
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.RecordCrashlyticsException
import com.velvonix.tictokgame.utils.getFormattedText
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.cydeno.zoTV.R
import com.cydeno.zoTV.fragments.ProfileComposeFragment
import com.cydeno.zoTV.fragments.ProfileFragment
import com.cydeno.zoTV.models.EpisodeLink
import com.cydeno.zoTV.models.TagData

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.json.JSONObject

@RequiresApi(Build.VERSION_CODES.O)
fun createPipActions(
    activity: FragmentActivity,
    isPlaying: Boolean,
    showPlayPause: Boolean
): List<RemoteAction> {
    val actions = mutableListOf<RemoteAction>()
    // When play/pause is hidden, no controls are shown at all, not even rewind or forward.
    if (!showPlayPause) return actions

    // The icon and the request code change with the playing state, so the play and pause states
    // get separate PendingIntents.
    val (playPauseIcon, playPauseRequestCode) = if (isPlaying) {
        R.drawable.b to 202012
    } else {
        R.drawable.c to 202013
    }

    // Controls are added in the order rewind, play/pause, forward, and each one has its own
    // request code.
    actions += createRemoteAction(
        action = "PIP_REWIND",
        iconRes = R.drawable.d,
        title = getStringFromHelper(R.string.z),
        description = getStringFromHelper(R.string.z),
        activity = activity,
        requestCode = 202014
    )

    actions += createRemoteAction(
        action = "PIP_PLAY_PAUSE",
        iconRes = playPauseIcon,
        title = getStringFromHelper(R.string.u),
        description = getStringFromHelper(R.string.u),
        activity = activity,
        requestCode = playPauseRequestCode
    )

    actions += createRemoteAction(
        action = "PIP_FORWARD",
        iconRes = R.drawable.a,
        title = getStringFromHelper(R.string.l),
        description = getStringFromHelper(R.string.l),
        activity = activity,
        requestCode = 202011
    )

    return actions
}

@RequiresApi(Build.VERSION_CODES.O)
fun createRemoteAction(
    action: String,
    iconRes: Int,
    title: String,
    description: String,
    activity: FragmentActivity,
    requestCode: Int
): RemoteAction {
    // Setting the package keeps the broadcast inside this app.
    val intent = Intent(action).apply {
        setPackage(activity.packageName)
    }
    // FLAG_UPDATE_CURRENT reuses a matching PendingIntent, and FLAG_IMMUTABLE stops the system UI
    // from changing it.
    val pendingIntent = PendingIntent.getBroadcast(
        activity,
        requestCode,
        intent,
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    )
    return RemoteAction(
        Icon.createWithResource(activity, iconRes),
        title,
        description,
        pendingIntent
    )
}

fun resolveColors(list: ArrayList<String>?, defaultColors: IntArray): IntArray {
    return when {
        list.isNullOrEmpty() -> defaultColors
        // A single colour is doubled into a flat two-stop gradient. For example, ["#FFF"] becomes
        // ["#FFF","#FFF"]. A null or empty list returns the defaults unchanged.
        list.size == 1 -> com.velvonix.tictokgame.utils.Constants.toGradientColors(arrayListOf(list[0], list[0]))
        else -> com.velvonix.tictokgame.utils.Constants.toGradientColors(list)
    }
}

fun createTagData(
    tag: String?,
    leadingIcon: String?
): TagData {
    // The border uses one colour, and the background repeats the same colour to form a flat
    // gradient.
    return TagData(
        title = tag,
        icon = leadingIcon,
        borderGradient = arrayListOf(getFormattedText(com.cydeno.uitoolkit.R.color.qc)),
        backgroundColor = arrayListOf(
            getFormattedText(R.color.E),
            getFormattedText(R.color.E)
        ),
        textColor = getFormattedText(com.cydeno.uitoolkit.R.color.vc)
    )
}

/** The same tag, with this text as its title. */
@JvmName("createTagDataFromTitle")
fun String?.createTagData(leadingIcon: String?): TagData = createTagData(this, leadingIcon)

fun getProfileFragment(): BaseFragment {
    return if (ZoTvConfig.isComposeProfileFragmentEnabled()) {
        ProfileComposeFragment()
    } else {
        ProfileFragment()
    }
}

/**
 * Both capability globals are written from Dispatchers.Default and read from other threads, which
 * is why they are marked volatile.
 */
@Volatile
var widevineSecurityLevel: WidevineSecurityLevel = WidevineSecurityLevel.UNKNOWN

@Volatile
var av1Support: AV1Support = AV1Support.UNKNOWN

fun getVideoCodecName(format: Format?): String {
    if (format == null) return "Unknown"

    // A MIME type not listed here is shown as its raw value, so a null MIME type gives "Unknown
    // (null)".
    return when (format.sampleMimeType) {
        MimeTypes.VIDEO_AV1 -> "AV1"
        MimeTypes.VIDEO_H265 -> "H265"
        MimeTypes.VIDEO_H264 -> "H264"
        else -> "Unknown (${format.sampleMimeType})"
    }
}

// --- AV1 capability detection ---

fun initAV1Support() {
    BaseUI.getInstance().scope.launch(Dispatchers.Default) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val codecList = MediaCodecList(MediaCodecList.ALL_CODECS)
            // Only decoders count, and any supported type that starts with the AV1 MIME type
            // counts, in any letter case.
            val av1Found = codecList.codecInfos.any { codecInfo ->
                !codecInfo.isEncoder && codecInfo.supportedTypes.any { mime ->
                    mime.startsWith(MimeTypes.VIDEO_AV1, ignoreCase = true)
                }
            }
            av1Support = if (av1Found) AV1Support.SUPPORTED else AV1Support.NOT_SUPPORTED
        } else {
            av1Support = AV1Support.NOT_SUPPORTED
        }
    }
}

// --- Widevine L1/L3 detection ---

fun initWidevineSecurityLevel() {
    BaseUI.getInstance().scope.launch(Dispatchers.Default) {
        val mediaDrm = MediaDrm(C.WIDEVINE_UUID)
        val levelStr = try {
            mediaDrm.getPropertyString("securityLevel")
        } finally {
            // The DRM session is released as soon as the level string is read, or its read fails.
            mediaDrm.release()
        }
        val level = WidevineSecurityLevel.fromLevel(levelStr)

        widevineSecurityLevel = level
    }
}

fun initCapabilities(){
    // The two detections run as separate coroutines with no set order between them.
    initWidevineSecurityLevel()
    initAV1Support()
}

fun isEpisodeLinkExpired(episodeLink: EpisodeLink): Boolean {
    // Prefer drmLink if present, else dashLink
    val urlToCheck = episodeLink.drmLink ?: episodeLink.dashLink
    return isUrlExpired(urlToCheck)
}

fun isUrlExpired(url: String): Boolean {
    val uri = Uri.parse(url)
    // A URL without an expires parameter never counts as expired.
    val expires = uri.getQueryParameter("expires")?.toLong() ?: return false

    val serverTime = ServerTime.getServerTimeMillis()
    // The raw expires value is compared directly with server time in milliseconds. For example,
    // expires=1500 with server time 2000 is expired, while equal values are not.
    return serverTime > expires
}

fun isPaymentPending(statusCode: Int?): Boolean {
    val pendingCode = PaymentTransactionStatus.Pending.code
    // A null status code is never treated as pending.
    return statusCode != null && statusCode == pendingCode
}

fun reportApiError(ex: Exception, endpoint: String?, jsonString: String, fallbackType: String) {
    // The JSON is cut to its first 200 characters. Without an endpoint, fallbackType stands in
    // only when the exception has no message.
    val errorMessage = if (endpoint != null) {
        "API: $endpoint - ${ex.message} | JSON: ${jsonString.take(200)}"
    } else {
        "${ex.message ?: fallbackType} | JSON: ${jsonString.take(200)}"
    }
    EventX.post(RecordCrashlyticsException(Throwable(errorMessage, ex)))
}

fun appendEpisodeData(
    baseUrl: String?,
    episodeId: Int?,
    episodeDuration: Long?
): String? {

    baseUrl ?: return null

    val uri = Uri.parse(baseUrl)

    val existingJson = uri.getQueryParameter("data")

    val json = if (existingJson.isNullOrEmpty()) {
        JSONObject()
    } else {
        // Existing data is parsed so its fields are kept. Data that is not valid JSON makes the
        // JSONObject constructor throw.
        JSONObject(existingJson)
    }

    // Both fields replace any values already there, and a null value removes that key from the
    // merged object.
    json.put("episodeId", episodeId)
    json.put("episodeDuration", episodeDuration)

    val mergedJson = json.toString()

    val builder = uri.buildUpon().clearQuery()

    // The other parameters are copied across with their first value only, and data is appended
    // last.
    for (key in uri.queryParameterNames) {
        if (key != "data") {
            builder.appendQueryParameter(key, uri.getQueryParameter(key))
        }
    }

    builder.appendQueryParameter("data", mergedJson)

    return builder.build().toString()
}
