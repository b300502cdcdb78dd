package com.velvonix.tictokgame.utils

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.webkit.CookieManager
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.velvonix.tictokgame.view.CydenoToast
import java.io.File
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import java.util.UUID

/** The number with at most four decimals and no trailing zeros (2.5 gives "2.5", 1.23456 gives "1.2346"). */
fun Number.formatUpToFourDecimals(): String =
    DecimalFormat("0.####", DecimalFormatSymbols.getInstance(Locale.US)).format(this.toDouble())

@JvmName("formatUpToFourDecimalsOf")
fun formatUpToFourDecimals(value: Number): String = value.formatUpToFourDecimals()

/** A new random key, e.g. for a request id. */
fun createUniqueKey(): String = UUID.randomUUID().toString()

/** Whether this device has a working WebView (it can be missing or being updated). */
fun Context.isWebViewAvailable(): Boolean = try {
    CookieManager.getInstance()
    true
} catch (e: Throwable) {
    false
}

/** Runs [block] when a WebView is available; otherwise tells the user it is missing. */
fun Context.runIfWebViewAvailable(block: () -> Unit) {
    if (isWebViewAvailable()) block() else showWebViewMissingMessage(null)
}

@JvmName("runIfWebViewAvailableIn")
fun runIfWebViewAvailable(context: Context, block: () -> Unit) = context.runIfWebViewAvailable(block)

/** Tells the user the page can't open because the device has no working WebView. */
fun Context.showWebViewMissingMessage(detail: String?) {
    detail?.let { recordCrashlyticsException(IllegalStateException("WebView unavailable: $it")) }
    CydenoToast.makeToast(this, "This page needs Android System WebView. Please install or update it.", Toast.LENGTH_LONG).show()
}

@JvmName("showWebViewMissingMessageIn")
fun showWebViewMissingMessage(context: Context, detail: String?) = context.showWebViewMissingMessage(detail)

/** Hides the soft keyboard from this activity's focused view. */
fun Activity.hideKeyboard() {
    val view: View = currentFocus ?: window?.decorView ?: return
    (getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
        ?.hideSoftInputFromWindow(view.windowToken, 0)
}

/** Hides the soft keyboard of this fragment's screen. */
fun Fragment.hideKeyboard() {
    activity?.hideKeyboard() ?: view?.let { v ->
        (v.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.hideSoftInputFromWindow(v.windowToken, 0)
    }
}

@JvmName("hideKeyboardOf")
fun hideKeyboard(fragment: Fragment) = fragment.hideKeyboard()

@JvmName("hideKeyboardOf")
fun hideKeyboard(activity: Activity) = activity.hideKeyboard()

/**
 * A file path for [uri]: the media store's path when it has one, else a copy of the content in
 * the cache directory. Null when the content can't be read.
 */
fun Context.getRealPathFromUri(uri: Uri): String? {
    if (uri.scheme == "file") return uri.path
    try {
        contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)?.use { cursor ->
            val index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA)
            if (index >= 0 && cursor.moveToFirst()) {
                cursor.getString(index)?.let { path -> if (File(path).exists()) return path }
            }
        }
    } catch (e: Exception) {
        // no media store path: fall back to a copy below
    }
    return try {
        val name = uri.lastPathSegment?.substringAfterLast('/')?.takeIf { it.isNotBlank() } ?: createUniqueKey()
        val target = File(cacheDir, name)
        contentResolver.openInputStream(uri)?.use { input ->
            target.outputStream().use { output -> input.copyTo(output) }
        } ?: return null
        target.absolutePath
    } catch (e: Exception) {
        null
    }
}

@JvmName("getRealPathFromUriOf")
fun getRealPathFromUri(context: Context, uri: Uri?): String? = uri?.let { context.getRealPathFromUri(it) }

/**
 * The string [resId] in [language] (a language code such as "hi"), filled with [args]; the app's
 * own language when [language] is null or blank.
 */
fun Context.getStringAsync(@androidx.annotation.StringRes resId: Int, language: String?, vararg args: Any?): String {
    val localized = if (language.isNullOrBlank()) this else {
        val config = android.content.res.Configuration(resources.configuration)
        config.setLocale(Locale(language))
        createConfigurationContext(config)
    }
    return if (args.isEmpty()) localized.getString(resId) else localized.getString(resId, *args)
}

/** Makes a `when` used as a statement exhaustive (its value is returned unchanged). */
val <T> T.exhaustive: T get() = this

/** Makes this view visible. */
fun View.show() {
    visibility = View.VISIBLE
}

/** The string [resId] in the app's language, filled with [args]. */
fun getString(@androidx.annotation.StringRes resId: Int, vararg args: Any): String = getStringFromHelper(resId, *args)

/** The string [resId] in the app's language, filled with [args]. */
fun getStringRes(@androidx.annotation.StringRes resId: Int, vararg args: Any): String = getStringFromHelper(resId, *args)

/** The dimension [resId] in pixels. */
fun getDimenRes(@androidx.annotation.DimenRes resId: Int): Float = getDimensionPx(resId)

/** Whether the device has a network connection that can reach the internet. */
fun isInternetAvailable(context: Context): Boolean {
    val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? android.net.ConnectivityManager
        ?: return false
    val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
    return capabilities.hasCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET)
}
