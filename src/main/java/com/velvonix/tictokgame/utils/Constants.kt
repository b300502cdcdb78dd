package com.velvonix.tictokgame.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Environment
import android.os.StatFs
import android.provider.Settings
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import com.velvonix.tictokgame.BaseUI
import com.cydeno.utilitymodule.AmountHandler
import java.io.File

/**
 * Device, keyboard, store and colour helpers shared by the screens.
 */
object Constants {
    /** The object itself, for callers that read it as a singleton's instance. */
    val instance get() = this


    /** Hex colour strings to colour ints; a string that does not parse becomes transparent. */
    fun toGradientColors(colors: List<String>?): IntArray = colors.orEmpty().map {
        try {
            Color.parseColor(it.trim())
        } catch (_: IllegalArgumentException) {
            Color.TRANSPARENT
        } catch (_: IndexOutOfBoundsException) {
            Color.TRANSPARENT
        }
    }.toIntArray()

    /** Receiver form of toGradientColors. */
    @JvmName("toGradientColorsOf")
    fun List<String>?.toGradientColors(): IntArray = toGradientColors(this)

    fun parseColors(colors: List<String>?): IntArray = toGradientColors(colors)

    /** The colour ints as a list, e.g. for views that take an ArrayList of gradient colours. */
    fun toArrayList(colors: IntArray): ArrayList<Int> = colors.toCollection(ArrayList())

    /** [format] (a format string such as "%d h") filled with [value]. */
    fun formatWithLong(value: Long, format: String): String = String.format(format, value)

    fun parseGradientColors(colors: List<String>?): IntArray = toGradientColors(colors)

    fun parseColorList(colors: List<String>?): IntArray = toGradientColors(colors)

    fun getGradientColors(colors: List<String>?): IntArray = toGradientColors(colors)

    @SuppressLint("HardwareIds")
    fun getDeviceId(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID).orEmpty()

    fun showKeyboard(activity: Activity, view: View) {
        view.requestFocus()
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    fun hideKeyboard(activity: Activity, view: View) {
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** Runs [action] after the view has taken focus on its next frame. */
    fun postRequestFocus(view: View, action: () -> Unit) {
        view.post {
            view.requestFocus()
            action()
        }
    }

    @SuppressLint("DiscouragedApi", "InternalInsetResource")
    fun getNavigationBarHeight(context: Context): Int {
        val resId = context.resources.getIdentifier("navigation_bar_height", "dimen", "android")
        return if (resId > 0) context.resources.getDimensionPixelSize(resId) else 0
    }

    /** Folder holding the Agora native libraries and logs. */
    val agoraDirectory: File
        get() = File(BaseUI.instance.application.filesDir, "agora").apply { mkdirs() }

    @JvmName("agoraDirectoryFile")
    fun getAgoraDirectory(): File = agoraDirectory

    /** Free bytes on the data partition. */
    val availableStorage: Long
        get() = StatFs(Environment.getDataDirectory().path).availableBytes

    @JvmName("availableStorageBytes")
    fun getAvailableStorage(): Long = availableStorage

    fun getCurrencySymbol(): String = AmountHandler.currencyOrDefault(false)

    /** The currency sign to show: the app's currency for wallet amounts, the VIP diamond otherwise. */
    fun getAmountText(isWalletAmount: Boolean = true): String =
        if (isWalletAmount) AmountHandler.currencyOrDefault() else AmountHandler.currencyOrDefault(false)

    fun openPlayStore(
        context: Context = BaseUI.instance.application,
        packageName: String,
        isExternal: Boolean = false
    ) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
        if (isExternal || context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (_: Exception) {
            intent.data = Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
            context.startActivity(intent)
        }
    }

    /** Opens the installed app, else its store page. */
    fun openAppOrStore(context: Context, packageName: String, isExternal: Boolean = false) {
        val launch = context.packageManager.getLaunchIntentForPackage(packageName)
        if (launch != null) {
            if (isExternal || context !is Activity) launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(launch)
        } else {
            openPlayStore(context, packageName, isExternal)
        }
    }

    fun copyToClipboard(context: Context, label: String?, text: String?, toastMessage: String? = null) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return
        clipboard.setPrimaryClip(ClipData.newPlainText(label, text))
        if (!toastMessage.isNullOrEmpty()) Toast.makeText(context, toastMessage, Toast.LENGTH_SHORT).show()
    }
}
