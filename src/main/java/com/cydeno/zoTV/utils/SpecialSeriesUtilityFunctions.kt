/*
 * Fills in a special series card view from a SpecialSeriesCard and hides the whole card when its
 * series list is empty. bindCard runs the arrow and deep link, background, side images, title
 * gradient and series rows in turn. Row views are inflated into seriesLL only as needed and are
 * never removed; rows beyond the current list are hidden so a reused card keeps them for later.
 * Each row keeps its binding in its root tag, and bindSeriesItems reads that tag back, so children
 * without it are skipped.
 */
package com.cydeno.zoTV.utils

import android.view.LayoutInflater

import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.utils.Constants
import com.velvonix.tictokgame.utils.getActivity
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getFormattedText
import com.velvonix.tictokgame.utils.gone
import com.velvonix.tictokgame.utils.loadImageWithListener
import com.velvonix.tictokgame.utils.setCurvedOutline
import com.velvonix.tictokgame.utils.toArrayList
import com.velvonix.tictokgame.utils.visible
import com.cydeno.zoTV.adapter.childAdapters.InternalZoTVListAdapter
import com.cydeno.zoTV.databinding.LayoutSeriesListCardViewBinding
import com.cydeno.zoTV.databinding.LayoutSeriesListCardViewItemBinding
import com.cydeno.zoTV.models.SpecialSeriesCard
import com.cydeno.zoTV.models.StandardSeriesCardUIModel
import com.cydeno.zoTV.gradientFromColorList
import com.cydeno.zoTV.roundedSolidEcDrawable

/**
 * Inflates with attach set to true, so the row is added to seriesLL here and the returned binding
 * is only needed by the caller's tag lookup.
 */
private fun LayoutSeriesListCardViewBinding.createItemBinding(): LayoutSeriesListCardViewItemBinding {
    val context = seriesLL.context

    val itemBinding = LayoutSeriesListCardViewItemBinding.inflate(LayoutInflater.from(context), seriesLL, true)

    itemBinding.icon.setCurvedOutline(R.dimen.Q.getDimensionPx().toFloat())

    val bgView = itemBinding.bgView
    bgView.background = roundedSolidEcDrawable()


    // bindSeriesItems finds the row's binding through this tag; a child without it is never bound.
    itemBinding.root.tag = itemBinding

    return itemBinding
}

/**
 * Only grows the list: 2 existing rows and a count of 5 inflates 3, while a count of 1 does
 * nothing.
 */
internal fun LayoutSeriesListCardViewBinding.ensureChildCount(count: Int) {
    val existing = seriesLL.childCount
    if (existing >= count) return

    repeat(count - existing) { createItemBinding() }
}

fun LayoutSeriesListCardViewBinding.bindCard(
    data: SpecialSeriesCard,
    listener: InternalZoTVListAdapter.ZoTVItemClickListener
) {
    // Returning early leaves the previous content in the hidden views.
    if (data.seriesList.isEmpty()) {
        root.gone()
        return
    }

    root.visible()

    bindArrow(data.deeplink)
    bindBackground(data.bgColorList)
    bindLeftRightImages(data.leftIconUrl, data.rightIconUrl)
    bindTitleAndGradient(data.headerTitle, data.titleColorList)
    bindSeriesItems(data.seriesList, listener)
}

fun LayoutSeriesListCardViewBinding.bindBackground(
    bgColorList: List<String>?
) {
    // Only null falls back to the two resource colors; an empty list is passed on unchanged.
    val raw = bgColorList ?: listOf(
        com.cydeno.zoTV.R.color.g.getFormattedText(),
        com.cydeno.zoTV.R.color.h.getFormattedText()
    )

    root.background = raw.gradientFromColorList()
}
fun LayoutSeriesListCardViewBinding.bindArrow(deeplink: String?) {
    // Clearing the listener stops a reused card from keeping an earlier link.
    if (deeplink.isNullOrEmpty()) {
        ivArrow.gone()
        root.setCydenoClickListener(null)
        return
    }

    ivArrow.visible()
    root.setCydenoClickListener {
        AppLinksUtils.handleDeepLink(root.context.getActivity(), deeplink)
    }
}

fun LayoutSeriesListCardViewBinding.bindLeftRightImages(
    leftUrl: String?,
    rightUrl: String?
) {
    ivLeft.loadImageWithListener(leftUrl)
    ivRight.loadImageWithListener(rightUrl)
}



fun LayoutSeriesListCardViewBinding.bindSeriesItems(
    seriesList: List<StandardSeriesCardUIModel>,
    listener: InternalZoTVListAdapter.ZoTVItemClickListener
) {
    val itemCount = seriesList.size
    ensureChildCount(itemCount)

    // Loops over every child rather than itemCount, so leftover rows get hidden.
    for (i in 0 until seriesLL.childCount) {
        val child = seriesLL.getChildAt(i)
        val itemBinding = child.tag as? LayoutSeriesListCardViewItemBinding ?: continue

        if (i < itemCount) {
            child.visible()

            val model = seriesList[i]

            itemBinding.icon.loadImageWithListener(model.label)
            itemBinding.ivTitle.loadImageWithListener(model.summary)
            itemBinding.title.text = model.titleText

            // Set again on each bind so the click always reports this row's current model.
            itemBinding.seriesListItemParent.setCydenoClickListener {
                listener.onItemClick(
                    model,
                    source = javaClass.simpleName
                )
            }
        } else {
            child.gone()
        }
    }
}


fun LayoutSeriesListCardViewBinding.bindTitleAndGradient(
    title: String,
    titleColorList: List<String>?
) {
    tvTitle.text = title
    // The fallback repeats one color twice, giving a flat gradient.
    val finalColors = resolveColors(titleColorList?.toArrayList(),
        Constants.toGradientColors(
            arrayListOf(
                com.cydeno.uitoolkit.R.color.zc.getFormattedText(),
                com.cydeno.uitoolkit.R.color.zc.getFormattedText()
            )
        )
    )
    tvTitle.update(0, textGradient = finalColors)
}
