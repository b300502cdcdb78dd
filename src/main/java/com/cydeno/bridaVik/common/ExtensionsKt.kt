/*
 * A set of top-level helpers that share no state. They merge optional JSON objects, style gradient
 * text from a TextObject, and pop a fragment or finish its activity. They also open an installed
 * app or its store page, and show or hide image views by URL.
 */
package com.cydeno.bridaVik.common

import android.content.Intent
import android.widget.ImageView
import com.velvonix.tictokgame.BaseUI
import com.velvonix.tictokgame.core.BaseLayoutFragment
import com.velvonix.tictokgame.core.GradientTextView
import com.velvonix.tictokgame.utils.Constants
import com.velvonix.tictokgame.utils.getFormattedText
import com.velvonix.tictokgame.utils.loadImageWithListener
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.velvonix.tictokgame.utils.toArrayList
import com.cydeno.uitoolkit.R
import com.cydeno.bridaVik.payins.models.TextObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonObject

/**
 * Merges two optional JSON objects.
 *
 * @return the merged JSON if both are non-null, the non-null one if only one is, null if both are null
 */
fun mergeJsonObjects(json1: JsonObject?, json2: JsonObject?): JsonObject? {
    return when {
        json1 != null && json2 != null -> {
            // Map plus keeps every key, and on a duplicate key json2's value wins: {a:1,b:2}
            // merged with {b:3} gives {a:1,b:3}.
            JsonObject(json1 + json2)
        }

        json1 != null -> json1
        json2 != null -> json2
        else -> null
    }
}

/**
 * Both null and empty fall back to defaultList, so the caller gets an empty list only when
 * defaultList is itself empty.
 */
internal fun <T> List<T>?.orDefaultList(defaultList: List<T>) = if (isNullOrEmpty()) defaultList else this

fun GradientTextView.bindGradientText(textObject: TextObject) {
    val textView = this
    textView.text = textObject.text

    // The fallback repeats one colour for both stops, which draws flat text. A non-empty textColor
    // is used in place of the resource colour.
    val defaultGradient = if (textObject.textColor.isNullOrEmpty()) listOf(R.color.ec.getFormattedText(), R.color.ec.getFormattedText()) else listOf(textObject.textColor, textObject.textColor)
    val textGradient = textObject.textGradient.orDefaultList(defaultGradient).toArrayList()
    // Without a stroke gradient, a fixed two-stop pair is used.
    val textStrokeGradient = textObject.textStrokeGradient.orDefaultList(listOf("#00000000", "#00000000")).toArrayList()
    textView.update(
        1,
        1,
        Constants.toGradientColors(textGradient),
        Constants.toGradientColors(textStrokeGradient)
    )
}

fun BaseLayoutFragment.popBackOrFinish() {
    // With an empty back stack there is nothing to pop, so the hosting activity is closed instead.
    if (parentFragmentManager.backStackEntryCount == 0) {
        requireActivity().finish()
    } else {
        parentFragmentManager.popBackStack()
    }
}

fun String.launchApp(scope: CoroutineScope) {
    val packageName = this
    try {
        // The package lookup runs on the IO dispatcher of the caller's scope.
        scope.launch(Dispatchers.IO) {
            val context = BaseUI.instance.getApplication().applicationContext
            val intent = context.packageManager.getLaunchIntentForPackage(packageName)
            if (intent != null) {
                // NEW_TASK is required because the start comes from the application context rather
                // than an activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            } else Constants.openPlayStore(packageName = packageName, isExternal = true)
        }

    } catch (e: Exception) {
        // failures while launching are ignored
    }
}

fun loadImage(view: ImageView, url: String?, enabled: Boolean = false) {
    // Null or empty hides the view. Otherwise the view is made visible before loading, so a view
    // hidden by an earlier empty url shows again.
    if (url.isNullOrEmpty()) {
        view.setGone()
    } else {
        view.setVisible()
        loadImageWithListener(view, url, enabled)
    }
}

/** Extension form of [loadImage]: hides the view for an empty url, else loads it (grayed when makeGray). */
@JvmName("loadImageInto")
fun ImageView.loadImage(url: String?, makeGray: Boolean = false) = loadImage(this, url, makeGray)

/** Loads a badge image into this view; an empty url hides it. */
fun ImageView.loadBadgeImage(url: String?) = loadImage(this, url)
