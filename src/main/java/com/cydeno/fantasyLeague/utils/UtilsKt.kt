/*
 * Builds tab views and drawables. A tab label view is inflated detached, so the caller attaches
 * it. A gradient is made from colour strings, and a tab title passes through unchanged.
 */
package com.cydeno.fantasyleague.utils

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.velvonix.tictokgame.utils.toArrayList
import com.cydeno.fantasyLeague.R
import com.cydeno.fantasyLeague.databinding.ContestDetailsTabLayoutBinding

internal fun createTabView(
    txt: String,
    context: Context
): View {
    // No parent and attachToParent false, so the returned root has no parent until the caller adds
    // it.
    val binding = DataBindingUtil.inflate<ContestDetailsTabLayoutBinding>(
        LayoutInflater.from(context), R.layout.contest_details_tab_layout, null, false
    )
    binding.tabText.text = txt
    return binding.root
}

internal fun createColorGradient(colorArray: List<String>) =
    GradientDrawable().apply {
        // Colour parsing is left to the shared toGradientColors helper; the list is converted to
        // an ArrayList for it.
        colors = com.velvonix.tictokgame.utils.Constants.toGradientColors(colorArray.toArrayList())
    }

/** A tab's title as the tab shows it: the name the server sends, unchanged. */
internal fun formatTabTitle(title: String, context: Context): CharSequence = title
