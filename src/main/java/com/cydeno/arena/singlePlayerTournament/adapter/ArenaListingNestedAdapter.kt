/*
 * Drives the outer list of the home screen: every section row builds its own inner card adapter,
 * and one extra row at the end shows a spinner. The row count is the section count plus one while
 * loaderShown is set, so getItemViewType treats any position at or past items.size as the loader.
 * setItems and clearAll rebind everything. showLoader and hideLoader insert or remove only that
 * last row and ignore repeated calls.
 */
package com.cydeno.arena.singlePlayerTournament.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.utils.loadImage
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.arena.R
import com.cydeno.arena.databinding.ItemNewHomeListingParentHorizontalBinding
import com.cydeno.arena.databinding.ItemNewHomeListingParentVerticalBinding
import com.cydeno.arena.singlePlayerTournament.data.OrientationType
import com.cydeno.arena.singlePlayerTournament.data.WidgetItemModel
import com.cydeno.arena.singlePlayerTournament.ui.HomeCardInteractionListener

/**
 * The tournament home list: one row per section (WidgetItemModel), each a title over its own
 * rail of cards (ArenaListingInnerAdapter) laid out across (horizontal) or down (vertical), plus
 * a loader row at the end while the next page loads.
 */
class ArenaListingNestedAdapter(
    private val lifecycle: Lifecycle,
    private val listener: HomeCardInteractionListener,
    private val source: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Sections in display order; every position below items.size maps directly to an entry here.
     */
    private var items: List<WidgetItemModel> = emptyList()
    private var loaderShown = false

    fun setItems(data: List<WidgetItemModel>) {
        items = data
        notifyDataSetChanged()
    }

    /**
     * Also resets loaderShown, so the list ends up with no rows at all.
     */
    fun clearAll() {
        items = emptyList()
        loaderShown = false
        notifyDataSetChanged()
    }

    /**
     * The loader goes at index items.size, right after the last section; with three sections it is
     * inserted at position 3.
     */
    fun showLoader() {
        if (loaderShown) return
        loaderShown = true
        notifyItemInserted(items.size)
    }

    /**
     * Removes the row at items.size, the same index showLoader inserted at as long as the section
     * count has not changed.
     */
    fun hideLoader() {
        if (!loaderShown) return
        loaderShown = false
        notifyItemRemoved(items.size)
    }

    /**
     * For example, three sections with the loader shown give 4 rows.
     */
    override fun getItemCount(): Int = items.size + if (loaderShown) 1 else 0

    override fun getItemViewType(position: Int): Int = when {
        position >= items.size -> TYPE_LOADER
        // Any orientation other than the horizontal type, including unknown values, becomes a
        // vertical row.
        items[position].orientation == OrientationType.HORIZONTAL.type -> TYPE_HORIZONTAL
        else -> TYPE_VERTICAL
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_HORIZONTAL -> HorizontalSectionVH(
                DataBindingUtil.inflate(inflater, R.layout.item_new_home_listing_parent_horizontal, parent, false)
            )
            TYPE_VERTICAL -> VerticalSectionVH(
                DataBindingUtil.inflate(inflater, R.layout.item_new_home_listing_parent_vertical, parent, false)
            )
            else -> LoaderVH(FrameLayout(parent.context).apply {
                // The loader row is built in code: a full-width frame holding a centred spinner.
                layoutParams = RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                )
                addView(ProgressBar(parent.context), FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                    android.view.Gravity.CENTER
                ))
            })
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The loader holder has no branch here, so it is never bound.
        when (holder) {
            is HorizontalSectionVH -> holder.bind(items[position])
            is VerticalSectionVH -> holder.bind(items[position])
        }
    }

    /**
     * A new inner adapter is created on every bind with the section title text and orientation,
     * and sectionFlag keeps its default of false.
     */
    private fun innerAdapter(section: WidgetItemModel) = ArenaListingInnerAdapter(
        lifecycle, listener, section.title.text, section.orientation, source
    ).also { it.setItems(section.cards) }

    /**
     * The See all label shows only when the section has a non-empty deep link, and a click opens
     * that link.
     */
    private fun bindSeeAll(view: android.view.View, section: WidgetItemModel) {
        val link = section.seeAllDeepLink
        if (link.isNullOrEmpty()) {
            view.setGone()
        } else {
            view.setVisible()
            view.setCydenoClickListener { AppLinksUtils.handleDeepLink(it.context, link) }
        }
    }

    inner class HorizontalSectionVH(private val binding: ItemNewHomeListingParentHorizontalBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(section: WidgetItemModel) {
            binding.titleText.text = section.title.text
            loadImage(binding.iconImage, section.icon)
            // The layout manager is replaced on every bind together with the adapter.
            binding.itemList.layoutManager =
                LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
            binding.itemList.adapter = innerAdapter(section)
            bindSeeAll(binding.gradientLabel, section)
        }
    }

    inner class VerticalSectionVH(private val binding: ItemNewHomeListingParentVerticalBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(section: WidgetItemModel) {
            binding.titleText.text = section.title.text
            loadImage(binding.iconImage, section.icon)
            // The default LinearLayoutManager lays the cards out vertically.
            binding.itemList.layoutManager = LinearLayoutManager(binding.root.context)
            binding.itemList.adapter = innerAdapter(section)
            bindSeeAll(binding.gradientLabel, section)
        }
    }

    class LoaderVH(view: android.view.View) : RecyclerView.ViewHolder(view)

    companion object {
        /**
         * These values only need to be distinct; getItemViewType and onCreateViewHolder must use
         * the same ones.
         */
        private const val TYPE_HORIZONTAL = 1
        private const val TYPE_VERTICAL = 2
        private const val TYPE_LOADER = 3
    }
}
