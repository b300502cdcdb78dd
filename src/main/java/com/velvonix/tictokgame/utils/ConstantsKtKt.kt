/*
 * Gathers app-wide helpers that are compiled into the shared JVM facade class ConstantsKtKt, so
 * other files with the same JvmName can add to that class. The helpers cover format-update and
 * geo-block checks, device and process queries, referral and screenshot sharing, copying content
 * URIs into app storage, and number, byte-size and color formatting. The only mutable state is the
 * format-update cache, which is filled by cacheFormatUpdates or loaded lazily from SharedPref on
 * first read. Helpers that take no Context use BaseUI.instance.application, so that instance must
 * exist before they run. Referral links arrive through GetReferLink events posted on EventX, and
 * the results come back to callbacks.
 */
@file:JvmName("ConstantsKtKt")
@file:JvmMultifileClass

package com.velvonix.tictokgame.utils

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.app.usage.StorageStats
import android.app.usage.StorageStatsManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.BatteryManager
import android.os.Build
import android.os.Bundle
import android.os.Debug
import android.os.Process
import android.os.UserHandle
import android.os.storage.StorageManager
import android.provider.MediaStore
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.Dimension
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.velvonix.tictokgame.BaseUI
import com.velvonix.tictokgame.GlideApp
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.data.model.CouponDetails
import com.velvonix.tictokgame.data.model.FormatUpdateObject
import com.velvonix.tictokgame.perferences.SharedPref
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.view.CydenoToast
import com.cydeno.stringsModule.StringsHelper
import com.cydeno.utilitymodule.RamInfo
import com.cydeno.utilitymodule.SystemReadinessInfo
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.math.BigDecimal
import kotlin.math.floor
import org.json.JSONObject

/**
 * In-memory copy of the format-update list. It stays null until it is cached or loaded from
 * SharedPref, and it is kept in step with SharedPref by cacheFormatUpdates.
 */
private var cachedFormatUpdates: List<FormatUpdateObject>? = null


/**
 * Looks up the entry whose formatId equals the game's format value. An empty contestIds list, or a
 * game with no limit, means the entry's isUpdateNeeded flag applies. Otherwise the flag applies
 * only when the limit is listed. For example, contestIds [5, 9] with limit 9 returns the flag, and
 * limit 4 returns false.
 */
internal fun isFormatUpdateRequired(gameInfo: BaseGameInfo): Boolean {
    val formatUpdateApi = getCachedFormatUpdates()?.find { it.formatId == gameInfo.formatType.value }
    return if (formatUpdateApi != null) {
        if (formatUpdateApi.contestIds.isEmpty()) {
            formatUpdateApi.isUpdateNeeded
        } else if (gameInfo.limit == null) {
            formatUpdateApi.isUpdateNeeded
        } else {
            if (gameInfo.limit in formatUpdateApi.contestIds) {
                formatUpdateApi.isUpdateNeeded
            } else {
                false
            }
        }
    } else {
        // When no entry exists for the format, no update is required.
        false
    }
}

/**
 * Writes to memory and to SharedPref together, so a later process start can still read the list
 * through getCachedFormatUpdates.
 */
fun cacheFormatUpdates(formatUpdateData: List<FormatUpdateObject>) {
    cachedFormatUpdates = formatUpdateData
    SharedPref.setFormatUpdateData(formatUpdateData)
}


fun isGameBlockedByGeo(baseGameInfo: BaseGameInfo): Boolean {
    // Only the first block entry for the game's format is checked, and a format with no entry is
    // never treated as blocked.
    val formatDetail = getBlockFormatInfos()?.find { it.formatType == baseGameInfo.formatType.value }
    return if (formatDetail != null) {
        baseGameInfo.checkGeoThreshold(formatDetail)
    } else false
}

private fun getCachedFormatUpdates(): List<FormatUpdateObject>? {
    // Lazy load on first use. If SharedPref also holds nothing, the field stays null and the next
    // call reads SharedPref again.
    if (cachedFormatUpdates == null) {
        cachedFormatUpdates = SharedPref.formatUpdateData
    }
    return cachedFormatUpdates
}

fun isAppInForeground(): Boolean {
    val runningAppInfo = BaseUI.instance.application.getRunningAppProcesses2()
    // Only the first process entry is checked. Lower importance values mean more visible, so
    // anything at or below IMPORTANCE_FOREGROUND counts as foreground. A null or empty list gives
    // false.
    val importance = runningAppInfo?.getOrNull(0)?.importance
    return importance != null && importance <= ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
}

fun isPackageEnabled(packageName: String): Boolean {
    val packageManager = BaseUI.instance.application.packageManager
    var enabled = false
    try {
        // An installed but disabled package returns false, and so does a package that is not
        // installed.
        enabled = packageManager.getApplicationInfo(packageName, 0).enabled
    } catch (e: PackageManager.NameNotFoundException) {
        // package is not installed
    }
    return enabled
}

fun isServiceRunning(serviceClass: Class<*>): Boolean {
    val manager = BaseUI.instance.application.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
    if (manager == null) {
        return false
    }
    // Matches on the fully qualified class name of each running service.
    for (service in manager.getRunningServices(Integer.MAX_VALUE)) {
        if (serviceClass.name == service.service.className) {
            return true
        }
    }
    return false
}

/**
 * The default intent opens the list of all applications in system settings.
 */
fun startActivitySafely(activity: Activity, intent: Intent = Intent(Settings.ACTION_MANAGE_ALL_APPLICATIONS_SETTINGS)) {
    try {
        activity.startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        // If the requested screen has no handler, falls back to the top-level Settings screen.
        // That second start is not guarded.
        val fallbackIntent = Intent(Settings.ACTION_SETTINGS)
        activity.startActivity(fallbackIntent)
    }
}

fun JSONObject.isNotEmptyJson() = length() > 0

fun saveFirebaseInstanceId(firebaseInstanceId: String) {
    SharedPref.firebaseInstanceId = firebaseInstanceId
}

/**
 * Returns an empty string when no instance id has been saved.
 */
fun getSavedString() = SharedPref.firebaseInstanceId ?: ""

fun generateReferLink(
    context: Context,
    paramTag: String,
    source: String,
    deepLink: String,
    callback: (String, String) -> Unit
) {
    // The deep link is sent to the link request under the key given by paramTag.
    val paramMap = HashMap<String, String>()
    paramMap[paramTag] = deepLink

    // The link is produced asynchronously by whoever handles GetReferLink. Success passes the link
    // and message to the callback and drops the third value. Failure shows a toast instead.
    EventX.post(
        GetReferLink(
            params = paramMap,
            listener = object : ProgressListener {
                override fun onStart() {

                }

                override fun onFinish() {

                }

                override fun onError() {
                    CydenoToast.makeToast(
                        context,
                        getStringFromHelper(R.string.L1),
                        Toast.LENGTH_LONG
                    ).show()
                }
            },
            sourceType = source,
            function = { link, message, _ -> callback(link, message) }
        )
    )
}


fun buildUrlWithSegment(url: String, pathSegment: String, position: Int): String? {
    val uri = Uri.parse(url)
    // A URL without a host cannot be rebuilt, so null is returned.
    val host = uri.host ?: return null
    val pathSegments = uri.pathSegments.toArrayList()
    pathSegments.add(position, pathSegment)
    val path = pathSegments.joinToString("/")
    val queryParamNames = uri.queryParameterNames
    // For a repeated query name, only its first value is kept. A name without a value maps to an
    // empty string.
    val queryParams = queryParamNames.associateWith { uri.getQueryParameter(it).orEmpty() }
    return AppLinksUtils.buildDeepLinkUrl(host = host, path = path, queryParams = queryParams)
}

fun getLabelByCode(context: Context, code: Int): String {
    // Each array item has the form "<number>|<label>", for example "7|Seven". The code is taken
    // from the first part and the label from the last part. A first part that is not numeric
    // throws NumberFormatException.
    for (item in context.resources.getStringArray(R.array.V)) {
        val list = item.split("|")
        val key = list.first().toInt()
        val value = list.last()

        if (key == code) {
            return value
        }
    }
    // An empty string means no item matched the code.
    return ""
}



/**
 * Chooses a unit by powers of 1024. For example, 512 gives "512.0 byte" and 1536 gives
 * formatDecimal(1.5) followed by " Kb". Negative sizes fall into the byte branch.
 */
fun formatByteSize(size: Long): String? {
    if (size < 1024) {
        return size.toDouble().toString() + " byte"
    } else {
        if (1024 <= size && size < 1 shl 20) {
            return formatDecimal(size.toDouble() / 1024) + " Kb"
        } else {
            if (1 shl 20 <= size && size < 1 shl 30) {
                return formatDecimal(size.toDouble() / 1048576) + " Mb"
            } else {
                if (1 shl 30 <= size && size < 1.toLong() shl 40) {
                    return formatDecimal(size.toDouble() / 1073741824) + " Gb"
                } else {
                    if (1.toLong() shl 40 <= size && size < 1.toLong() shl 50) {
                        return formatDecimal(size.toDouble() / 1099511627776L) + " Tb"
                    } else {
                        if (1.toLong() shl 50 <= size && size < 1.toLong() shl 60) {
                            return formatDecimal(size.toDouble() / 1125899906842624L) + " Pb"
                        } else {
                            if (1.toLong() shl 60 <= size) {
                                return formatDecimal(size.toDouble() / 1152921504606846976L) + " Eb"
                            }
                            return "???"
                        }
                    }
                }
            }
        }
    }
}

fun loadImageDrawable(
    imageUrl: String?,
    @Dimension w: Float,
    @Dimension h: Float,
    view: View,
    callbackOnDrawableReady: (Drawable) -> Unit
) {
    val context = view.context
    // Skips loading when isActivityAlive rejects the view's context.
    if (!isActivityAlive(context)) {
        return
    }
    // Width and height are given in dp and converted to pixels for Glide's size override.
    GlideApp.with(view.context).load(imageUrl)
        .override(dpToPx(w).toInt(), dpToPx(h).toInt())
        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
        .into(object : CustomViewTarget<View, Drawable>(view) {
            // A failed load does nothing, so the callback runs only when a drawable is delivered.
            override fun onLoadFailed(drawable: Drawable?) {
                // Not needed
            }

            override fun onResourceCleared(drawable: Drawable?) {
                // Not needed
            }

            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                callbackOnDrawableReady.invoke(resource)
            }
        })
}

fun getDeviceInfoString(): String {
    return "MANUFACTURER: " + Build.MANUFACTURER + ", " +
            "MODEL: " + Build.MODEL + ", " +
            "BRAND: " + Build.BRAND + ", " +
            "ANDROIDVERSION: " + Build.VERSION.RELEASE + ", " +
            "SDKINT: " + Build.VERSION.SDK_INT
}

fun buildSystemReadinessInfo(
    context: Context,
    prePingInfo: List<Long>?
): SystemReadinessInfo? {
    // Any failure while gathering the data is reported as a "Graceful_error" analytics event, with
    // the message cut to 500 characters, and null is returned.
    return try {
        val batteryTemp = getBatteryTemperature(context)
        val batteryManager = context.getSystemService(Context.BATTERY_SERVICE) as BatteryManager
        // Battery charge as a percentage from BatteryManager.
        val batteryInfo = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
        val ramInfo = RamInfo(
            getAvailableHeapMb(),
            getUsedHeapMb()
        )
        val info = SystemReadinessInfo(
            batteryInfo = batteryInfo,
            ramInfo = ramInfo,
            batteryTemp = batteryTemp,
            pingInfo = prePingInfo
        )
        info
    } catch (ex: Exception) {
        val data = bundleOf(
            "reason" to ex.message?.take(500),
            "name" to "system_readiness_check_error",
        )
        EventX.post(AnalyticsEvent("Graceful_error", data))
        null
    }
}

fun getSystemReadinessInfo(prePingInfo: List<Long>?): SystemReadinessInfo? {
    return buildSystemReadinessInfo(BaseUI.instance.application, prePingInfo)
}

fun getUsedHeapMb(): Long {
    val runtime = Runtime.getRuntime()
    // Heap in use, in whole MiB rounded down. For example, 64 MiB total with 24 MiB free gives 40.
    return (runtime.totalMemory() - runtime.freeMemory()) / 1048576L
}

fun getAvailableHeapMb(): Long {
    val runtime = Runtime.getRuntime()
    val usedHeap = getUsedHeapMb()
    // Maximum heap minus heap in use. For example, a 256 MiB maximum with 40 MiB used gives 216.
    // Each part is rounded down on its own.
    return runtime.maxMemory() / 1048576L - usedHeap
}

fun getBatteryTemperature(context: Context): Float {
    // A null receiver returns the last sticky battery broadcast without registering anything.
    val intent = context.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
    var temperature = -1.0f
    if (intent != null) {
        // reported in tenths of a degree
        val rawTemperature = intent.getIntExtra("temperature", -1)
        if (rawTemperature != -1) {
            // For example, a raw value of 315 becomes 31.5. A missing value leaves -1.0.
            temperature = rawTemperature / 10.0f
        }
    }
    return temperature
}

fun getAppStorageBytes(packageName: String): Long {
    // Storage stats need API 26, so older devices report 0.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
        return 0L
    }

    val userHandle: UserHandle = Process.myUserHandle()
    val storageStatsManager =
        BaseUI.instance.application.getSystemService("storagestats") as StorageStatsManager
    // Queries the default volume for the current user. Exceptions from this query are not caught
    // here and reach the caller.
    val stats: StorageStats = storageStatsManager.queryStatsForPackage(
        StorageManager.UUID_DEFAULT, /* uuid */
        packageName, /* packageName */
        userHandle /* user */
    )

    return stats.dataBytes + stats.appBytes
}

fun saveUriToFile(context: Context, contentUri: Uri): File? {
    val inputStream: InputStream = context.getContentResolver().openInputStream(contentUri)
        ?: return null
    return try {
        // use closes the input stream on every path, including the early null returns inside the
        // block.
        inputStream.use { input ->
            val fileName = getFileDisplayName(context, contentUri) ?: return null
            val folderPath = context.filesDir.toString() + File.separator + "screenshot"
            val file = File(folderPath)
            if (!file.exists()) {
                file.mkdir()
            }
            // Taking only the name part of the display name drops any directory parts. The
            // canonical-path check that follows returns null unless the target file lies inside
            // the screenshot folder.
            val mFile = File(folderPath, File(fileName).name)
            if (!mFile.canonicalPath.startsWith(file.canonicalPath + File.separator)) {
                return null
            }
            // An existing file with the same name is overwritten. The copy runs in 1 KB chunks
            // until read returns -1.
            val output: OutputStream = FileOutputStream(mFile)
            output.use { fileOut ->
                val buffer = ByteArray(1024)
                var read: Int
                while (input.read(buffer).also { read = it } != -1) {
                    fileOut.write(buffer, 0, read)
                }
            }
            mFile
        }
    } catch (e: Exception) {
        // Any I/O or provider error gives null.
        null
    }
}

fun getRealPathFromURI(context: Context, uri: Uri): String? {
    return try {
        // file URIs return their path directly. content URIs are resolved through the "_data"
        // column of the first row. Other schemes give null.
        when (URIScheme.fromScheme(uri.scheme)) {
            URIScheme.FILE -> uri.path
            URIScheme.CONTENT -> {
                val cursor = context.contentResolver.query(uri, arrayOf("_data"), null, null, null)
                    ?: return null
                cursor.use {
                    val columnIndex = it.getColumnIndexOrThrow("_data")
                    if (it.moveToFirst()) it.getString(columnIndex) else null
                }
            }
            URIScheme.UNKNOWN -> null
        }
    } catch (e: Throwable) {
        // Errors are wrapped, logged through a Crashlytics event and turned into null.
        val exception = Throwable("Error Occurred in getRealPathFromURI: $e")
        EventX.post(CrashlyticsEventLogError(exception))
        null
    }
}

/**
 * Lays the view out at its measured size and draws its background, or plain white when it has
 * none, beneath the view's own content. createBitmap throws if the measured width or height is
 * zero.
 */
fun captureViewBitmap(view: View): Bitmap {
    view.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    view.layout(0, 0, view.measuredWidth, view.measuredHeight)
    val bitmap = Bitmap.createBitmap(view.measuredWidth, view.measuredHeight, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    val bg = view.background
    if (bg != null) {
        bg.draw(canvas)
    } else {
        canvas.drawColor(Color.WHITE)
    }
    view.draw(canvas)
    return bitmap
}

fun getFileDisplayName(context: Context, contentUri: Uri): String? {
    var name: String? = null
    // A null cursor returns null right away.
    val cursor: Cursor = context.getContentResolver().query(
        contentUri,
        arrayOf(MediaStore.MediaColumns.DISPLAY_NAME),
        null,
        null,
        null
    ) ?: return name
    try {
        val columnIndex = cursor.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME);
        // A missing DISPLAY_NAME column or an empty result leaves the name null. Errors are
        // swallowed, and the finally block always closes the cursor.
        if (columnIndex != -1 && cursor.moveToFirst()) {
            name = cursor.getString(columnIndex);
        }
    } catch (ex: Exception) {
    } finally {
        cursor.close()
    }
    return name
}

fun shareText(context: Context, title: String?, text: String?) {
    // Only an Application instance gets the new-task flag. Other contexts start the chooser as
    // given.
    val isApplicationContext = context is Application
    val intent = Intent(Intent.ACTION_SEND)
    intent.type = "text/plain"
    intent.putExtra(Intent.EXTRA_TEXT, text)
    val chooser = Intent.createChooser(intent, title)
    if (isApplicationContext) {
        // starting from a non-activity context needs a new task
        chooser.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    }
    context.startActivity(chooser)
}


fun applyCurvedOutline(view: View, radius: Float = getDimensionPx(R.dimen.A0)) {
    // Clipping is enabled so the view's content follows the outline supplied by
    // CurvedOutlineProvider.
    view.clipToOutline = true
    view.outlineProvider = CurvedOutlineProvider(radius)
}

suspend fun shareReferLinkAsync(context: Context, view: View, letsTryMessage: String, isMessage: String) {
    val shareIntent = Intent(Intent.ACTION_SEND)
    shareIntent.type = "text/plain"
    // The share runs only when the GetReferLink result arrives. The text is letsTryMessage, a
    // space, then the link, and a screenshot of the view is attached. If no app can handle the
    // chooser, nothing happens. isMessage is used as the link's source type.
    EventX.post(
        GetReferLink(
            params = null,
            sourceType = isMessage,
            listener = object : ProgressListener {
                override fun onStart() {
                }

                override fun onFinish() {
                }

                override fun onError() {
                    CydenoToast.makeToast(
                        context,
                        getStringFromHelper(R.string.L1),
                        Toast.LENGTH_LONG
                    ).show()
                }
            },
            function = { referLink, _, _ ->
                shareIntent.putExtra(
                    Intent.EXTRA_TEXT,
                    "$letsTryMessage $referLink"
                )
                val bm = captureViewBitmap(view)
                attachLeaderboardScreenshot(context, bm, shareIntent)
                try {
                    context.startActivity(
                        Intent.createChooser(
                            shareIntent,
                            getStringFromHelper(R.string.k1)
                        )
                    )
                } catch (e: ActivityNotFoundException) {
                }
            }
            )
    )
}

fun attachLeaderboardScreenshot(
    context: Context,
    bm: Bitmap,
    intent: Intent
) {
    // Each call writes to the same winnings.png, replacing the previous one.
    val folderPath = context.filesDir.toString() + File.separator + "leaderboard_screenshot"
    val file = File(folderPath)
    if (!file.exists()) {
        file.mkdir()
    }
    val mFile = File(folderPath, "winnings.png")
    try {
        // PNG compression is lossless, so Android ignores the quality value 85. Write errors are
        // swallowed.
        FileOutputStream(mFile).use { fos ->
            bm.compress(Bitmap.CompressFormat.PNG, 85, fos)
            fos.flush()
        }
    } catch (ex: Exception) {
    }
    // The image is attached only if the file exists. It is shared through a FileProvider whose
    // authority is the package name plus ".provider", and read permission is granted to the
    // receiving app.
    if (mFile.exists()) {
        val uri: Uri = FileProvider.getUriForFile(
            context, context.getApplicationContext()
                .getPackageName() + ".provider", mFile
        )
        intent.putExtra(Intent.EXTRA_STREAM, uri)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }
}

fun SystemReadinessInfo.systemReadinessToBundle(): Bundle {
    val bundle = Bundle()
    bundle.putInt("batteryInfo", batteryInfo)
    bundle.putLong("availableHeapSize", ramInfo.availableHeapSize)
    bundle.putLong("usedHeapSize", ramInfo.usedHeapSize)
    bundle.putFloat("batteryTemp", batteryTemp)
    // The ping list is stored as its toString, for example "[12, 30]", or null when absent.
    bundle.putString("pingInfo", pingInfo?.toString())
    return bundle
}

// Create the gradient drawable
fun createGradientDrawable(
    background: List<String>,
    topLeftRadius: Float = 0f,
    topRightRadius: Float = 0f,
    bottomLeftRadius: Float = 0f,
    bottomRightRadius: Float = 0f,
    orientation: GradientDrawable.Orientation = GradientDrawable.Orientation.TOP_BOTTOM
): Drawable {

    // GradientDrawable reads radii as x/y pairs in the order top-left, top-right, bottom-right,
    // bottom-left, each converted from dp to pixels.
    val radiusArray = floatArrayOf(
        dpToPx(topLeftRadius),
        dpToPx(topLeftRadius),
        dpToPx(topRightRadius),
        dpToPx(topRightRadius),
        dpToPx(bottomRightRadius),
        dpToPx(bottomRightRadius),
        dpToPx(bottomLeftRadius),
        dpToPx(bottomLeftRadius)
    )
    // A single color gives a solid fill. Several colors become a gradient in the given
    // orientation.
    return if (background.size == 1) {
        GradientDrawable().apply {
            setColor(parseColorOrDefault(background[0]))
            cornerRadii = radiusArray
        }
    } else {
        GradientDrawable(orientation, Constants.toGradientColors(background.toArrayList())).apply {
            cornerRadii = radiusArray
        }
    }
}

fun getStringResourceId(key: String): Int {
    // Resolves a string resource by its name. getIdentifier returns 0 when no such resource
    // exists.
    return StringsHelper.getContext().resources.getIdentifier(key, "string", StringsHelper.getContext().packageName)
}

/**
 * Uses integer division, so the step truncates. steps must be at least 2 because the divisor is
 * steps - 1.
 */
fun getInterpolationStep(end: Int, start: Int, steps: Int): Int = (end - start) / (steps - 1)

fun computeLinearChannel(start: Int, step: Int, index: Int): Int = start + step * index

/**
 * Interpolates each ARGB channel linearly. For example, 0 to 255 over 4 steps gives a step of 85
 * and values 0, 85, 170, 255. Over 3 steps the step is 127, giving 0, 127, 254, so the end color
 * is not reached exactly.
 */
fun createColorGradient(startHex: String, endHex: String, steps: Int): IntArray {
    val startColor = parseColorOrDefault(startHex)
    val endColor = parseColorOrDefault(endHex)

    val colors = mutableListOf<Int>()

    val startRed = Color.red(startColor)
    val startGreen = Color.green(startColor)
    val startBlue = Color.blue(startColor)
    val startAlpha = Color.alpha(startColor)

    val endRed = Color.red(endColor)
    val endGreen = Color.green(endColor)
    val endBlue = Color.blue(endColor)
    val endAlpha = Color.alpha(endColor)

    val redStep = getInterpolationStep(endRed, startRed, steps)
    val greenStep = getInterpolationStep(endGreen, startGreen, steps)
    val blueStep = getInterpolationStep(endBlue, startBlue, steps)
    val alphaStep = getInterpolationStep(endAlpha, startAlpha, steps)

    for (i in 0 until steps) {
        val r = computeLinearChannel(startRed, redStep, i)
        val g = computeLinearChannel(startGreen, greenStep, i)
        val b = computeLinearChannel(startBlue, blueStep, i)
        val a = computeLinearChannel(startAlpha, alphaStep, i)
        colors.add(Color.argb(a, r, g, b))
    }

    return colors.toIntArray()
}

fun openAppSettings(activity: Activity, requestCode: Int, fragment: Fragment?) {
    val intent = Intent(Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS)
    intent.addCategory(Intent.CATEGORY_DEFAULT)
    // When a fragment is given, the result goes to that fragment. Otherwise it goes to the
    // activity.
    fragment?.startActivityForResult(intent, requestCode) ?: activity.startActivityForResult(intent, requestCode)
}

fun openAppDetailsSettings(
    activity: Activity,
    requestCode: Int = 0,
    fragment: Fragment? = null,
    packageName: String = activity.packageName
) {
    // The "package:" URI opens the details screen of that package, which defaults to this app.
    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:$packageName"))
    intent.addCategory(Intent.CATEGORY_DEFAULT)
    fragment?.startActivityForResult(intent, requestCode) ?: activity.startActivityForResult(intent, requestCode)
}

fun shareCoupon(couponDetails: CouponDetails, context: Context) {
    EventX.post(AnalyticsEvent("Coupon_Offers_Clicked"))
    // Adds coupon_code to the deep link, using an empty string for a missing code. With no deep
    // link, null is passed on to handleDeepLink.
    val urlWithParams = couponDetails.deepLink?.let {
        AppLinksUtils.appendQueryParams(
            it,
            mapOf("coupon_code" to couponDetails.couponCode.orEmpty())
        )
    }
    AppLinksUtils.handleDeepLink(context, urlWithParams)
}

fun Float.formatFloat(): String {
    val result = floor(this)
    // Whole values print without decimals, so 3.0f gives "3". Others are rounded half-up to two
    // places with trailing zeros kept, so 1.5f gives "1.50".
    return if (result == this) {
        result.toInt().toString()
    } else {
        BigDecimal(this.toDouble()).setScale(2, BigDecimal.ROUND_HALF_UP).toString()
    }
}

fun roundToScale(value: Double, decimalPlaces: Int = 2): Double {
    return if (!value.isNaN() && !value.isInfinite()) {
        // BigDecimal(double) uses the exact binary value, so 2.675 is stored as about 2.67499999
        // and rounds to 2.67. NaN and infinities give 0.0.
        BigDecimal(value).setScale(decimalPlaces, BigDecimal.ROUND_HALF_UP).toDouble()
    } else {
        0.0
    }
}

/**
 * Builds a one-argument generic type, so List and String give List<String>. A null owner marks it
 * as a top-level type.
 */
fun parameterizedTypeOf(rawClass: Class<*>, parameter: Class<*>): Type = object : ParameterizedType {
    override fun getActualTypeArguments(): Array<Type> = arrayOf(parameter)

    override fun getOwnerType(): Type? = null

    override fun getRawType(): Type = rawClass
}

fun Debug.MemoryInfo.getMemoryStatsInMb(): HashMap<String, Long> {
    val memoryStatsInMb = HashMap<String, Long>()
    memoryStats.forEach {
        // Debug.MemoryInfo reports these values as kilobyte strings. Dividing by 1024 rounds down
        // to whole MB, so "1536" becomes 1. A value that is not numeric throws
        // NumberFormatException.
        memoryStatsInMb.set(it.key, it.value.toLong() / 1024)
    }
    return memoryStatsInMb
}
