/*
 * Creates the prominent card row view holder from settings fixed when the factory is built. The
 * primary constructor takes those settings directly. The secondary one maps home feed parameters
 * onto them. Every createViewHolder call then passes the same values, shared pool and prefetch
 * manager to a new holder.
 */
package com.velvonix.tictokgame.zoPlay.factories

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.utils.dpToPx
import com.velvonix.tictokgame.core.databinding.ItemPromientLayoutBinding
import com.velvonix.tictokgame.utils.prefetchViewHolder.PrefetchedViewHolderManager
import com.velvonix.tictokgame.zoPlay.CardActionRouter
import com.velvonix.tictokgame.zoPlay.models.ui.SectionData
import com.velvonix.tictokgame.zoPlay.viewHolders.ZOPlayBaseViewHolder
import com.zoplay.entertainment.R
import kotlinx.coroutines.flow.SharedFlow

/**
 * snapToPage, autoScroll and extraPadding default to false, false and 0. Through the secondary
 * constructor, cardRatio receives dpToPx(cardHeightDp). There, compact is the inverse of
 * centerPadding, autoScroll is the inverse of snaphorizontalCenter, and extraPadding takes
 * initialItemPosition.
 */
internal class ProminentHorizontalFactory(
    private val cardRatio: Float,
    private val compact: Boolean,
    private val prefetchedViewHolderManager: PrefetchedViewHolderManager,
    private val sharedPool: RecyclerView.RecycledViewPool,
    private val snapToPage: Boolean = false,
    private val autoScroll: Boolean = false,
    private val extraPadding: Int = 0
) : ZoPlayViewHolderFactory<SectionData> {

    /**
     * The home feed's form: cards [cardHeightDp] high; [centerPadding] lets cards scroll into the
     * padding, [initialItemPosition] is the card centred first (0 for none) and
     * [snaphorizontalCenter] snaps cards to the centre rather than the start.
     */
    constructor(
        cardHeightDp: Float,
        isSnapEnabled: Boolean,
        prefetchedViewHolderManager: PrefetchedViewHolderManager,
        sharedPool: RecyclerView.RecycledViewPool,
        centerPadding: Boolean,
        initialItemPosition: Int = 0,
        snaphorizontalCenter: Boolean = false
    ) : this(
        cardRatio = dpToPx(cardHeightDp),
        compact = !centerPadding,
        prefetchedViewHolderManager = prefetchedViewHolderManager,
        sharedPool = sharedPool,
        snapToPage = isSnapEnabled,
        autoScroll = !snaphorizontalCenter,
        extraPadding = initialItemPosition
    )
    override val layoutId: Int = R.layout.item_promient_layout

    override fun createViewHolder(
        binding: ViewDataBinding,
        router: CardActionRouter?,
        flow: SharedFlow<Long>?
    ): ZOPlayBaseViewHolder<SectionData.List> {
        // The arguments are positional, so their order must match the holder's constructor, and
        // the cast needs the layoutId layout.
        return ProminentHorizontalViewHolder(
            binding as ItemPromientLayoutBinding,
            prefetchedViewHolderManager,
            cardRatio,
            compact,
            snapToPage,
            autoScroll,
            router,
            sharedPool,
            extraPadding
        )
    }
}
