/*
 * Adds hidden tap triggers to views. Five taps toggle the stored debug mode flag and show a toast.
 * When debug mode is on at attach time, five taps on an error view open a scrollable dialog with
 * the raw debug body, which can be copied to the clipboard. Both triggers keep their tap count in
 * the view's tag, so that tag must hold nothing else. formatErrorMessage shortens raw parse error
 * text into a brief label.
 */
package com.velvonix.tictokgame

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.graphics.Typeface
import android.view.View
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog

import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.core.setBaseClickListener
import com.velvonix.tictokgame.perferences.SharedPref
import com.velvonix.tictokgame.utils.getStringFromHelper

fun View.attachDebugErrorTrigger(
    context: Context,
    debugBody: String?
) {
    // The flag is read only when the listener is attached, so toggling debug mode later neither
    // adds nor removes this trigger.
    if (debugBody != null && SharedPref.isDebugModeEnabled) {
        setBaseClickListener { view ->
            onDebugErrorTap(context, debugBody, view)
        }
    }
}


private fun onDebugErrorTap(
    context: Context,
    debugBody: String,
    v: View
) {
    // A missing or non-Int tag counts as zero, so the first tap stores 1.
    val taps = ((v.tag as? Int) ?: 0) + 1
    v.tag = taps

    when {
        taps >= 5 -> {
            // Resetting the count means another five taps are needed to open the dialog again.
            v.tag = 0
            context.showDebugErrorDialog(debugBody)
        }
    }
}


/* Toggles debug mode after five taps on the view. */

fun View.attachEnvToggleTrigger(context: Context) {
    setBaseClickListener { v ->
        onEnvToggleTap(context, v)
    }
}

private fun onEnvToggleTap(context: Context, v: View) {
    val taps = ((v.tag as? Int) ?: 0) + 1
    v.tag = taps

    if (taps >= 5) {                 // 5 taps -> toggle debug mode
        v.tag = 0
        val pref = SharedPref
        // Later reads of the flag see the new value, so the toast reports the state just switched
        // to.
        pref.isDebugModeEnabled = !pref.isDebugModeEnabled


        Toast.makeText(
            context,
            getStringFromHelper(
                if (pref.isDebugModeEnabled)
                    R.string.debug_mode_enabled
                else
                    R.string.debug_mode_disabled
            ),
            Toast.LENGTH_SHORT
        ).show()
    }
}

fun formatErrorMessage(originalError: String?): String {
    // Null or blank input yields a fixed code instead of an empty label.
    if (originalError.isNullOrBlank()) {
        return "CONTRACT_MISMATCH_ERROR"
    }

    if (originalError.contains("required", ignoreCase = true) &&
        originalError.contains("missing", ignoreCase = true)
    ) {
        // For "required field 'name' is missing" this takes the text between the first two quotes
        // and returns "Missing Field name". If there is no quote, the whole message is used.
        val field = originalError.substringAfter("'").substringBefore("'")
        return "Missing Field $field"
    }

    if (originalError.contains("expected", ignoreCase = true)) {
        // For "expected int at $.user.age here", pathPart is "user.age", and this produces "Type
        // Mismatch user. age".
        val pathPart = originalError.substringAfter("$.").substringBefore(" ")
        val pathSegments = pathPart.split(".")
        val lastField = if (pathSegments.size >= 2) {
            "${pathSegments[pathSegments.size - 2]}. ${pathSegments.last()}"
        } else {
            // A path with a single segment is used as it stands.
            pathSegments.firstOrNull()
        }
        return if (!lastField.isNullOrBlank()) "Type Mismatch $lastField" else "Type Mismatch "
    }

    // Messages that match neither pattern are returned unchanged.
    return originalError
}

/* ------------------------------ debug dialog ------------------------------ */
fun Context.showDebugErrorDialog(debugBody: String) {
    val tv = TextView(this).apply {
        text = debugBody
        typeface = Typeface.MONOSPACE
        setTextIsSelectable(true)
        val pad = resources.getDimensionPixelSize(R.dimen.debug_error_padding)
        setPadding(pad, pad, pad, pad)
    }
    // The ScrollView lets long debug bodies be read inside the dialog.
    val scroll = ScrollView(this).apply {
        addView(tv)
    }

    AlertDialog.Builder(this)
        .setTitle(getStringFromHelper(R.string.debug_error_title))
        .setView(scroll)
        .setPositiveButton(getStringFromHelper(R.string.debug_error_close)) { dialog, _ -> dialog.dismiss() }
        .setNegativeButton(getStringFromHelper(R.string.debug_error_copy)) { d, _ ->
            val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
            // The copy stores the whole unformatted debug body under the clip label.
            clipboard?.setPrimaryClip(ClipData.newPlainText("DEBUG_ERROR", debugBody))
            Toast.makeText(this, getStringFromHelper(R.string.debug_error_copied), Toast.LENGTH_SHORT)
                .show()
            d.dismiss()
        }
        .show()
}
