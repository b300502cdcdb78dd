/*
 * A FrameLayout that shows game formats as tabs and reports the user's pick to
 * GameConfigViewModel. Nothing appears until observeViewModel runs. Format data is filtered by the
 * allowed ids, and each format gets a tab whose tag holds the Format. The current format is then
 * selected, and a listener forwards later selections and logs an event. Boot state and download
 * state both set the visibility of the same strip, gated by hasFormats, so whichever emits last
 * decides it.
 */
package com.velvonix.tictokgame.ui.baazi.gameConfig

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.tabs.TabLayout
import com.velvonix.tictokgame.databinding.GcdFormatTabItemBinding
import com.velvonix.tictokgame.databinding.GcdFormatTabLayoutBinding
import com.velvonix.tictokgame.model.melvonor.Format
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.loadImageLegacy
import com.velvonix.tictokgame.utils.setBackgroundIfNone
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.zoplay.entertainment.R

class GameConfigDialogFormatsTabView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * attachToRoot is true, so the layout becomes this FrameLayout's child during construction.
     */
    private val binding: GcdFormatTabLayoutBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.gcd_format_tab_layout, this, true)

    /**
     * Assigned in observeViewModel before any observer is registered, so the tab listener, which
     * exists only after format data arrives, sees it set.
     */
    private var viewModel: GameConfigViewModel? = null
    /**
     * Becomes true the first time the filtered list is non-empty, and both visibility handlers
     * show the strip only while it is true.
     */
    private var hasFormats: Boolean = false

    private fun addFormatTab(layout: TabLayout, format: Format) {
        val binding = GcdFormatTabItemBinding.inflate(LayoutInflater.from(context), layout, false)
        // The tag carries the Format that the selection listener and styleTab read back.
        val newTab = layout.newTab().setCustomView(binding.root).also { it.tag = format }
        layout.addTab(newTab)
        // Every tab starts styled as unselected, although TabLayout marks the first tab added as
        // selected; the chosen tab is restyled afterwards.
        styleTab(newTab, selected = false, format)
    }

    private fun applyLoadingVisibility(state: BootUiState) {
        // Loading always hides the strip. Content or Error show it only when formats exist and
        // otherwise leave it unchanged.
        when (state) {
            BootUiState.Content, is BootUiState.Error -> {
                if (hasFormats) binding.formatsLayout.setVisible()
            }
            BootUiState.Loading -> binding.formatsLayout.setGone()
        }
    }

    /**
     * Unlike the download handler, Loading does not hide the strip here, and Error hides it
     * regardless of hasFormats.
     */
    private fun applyContentVisibility(state: BootUiState) = when (state) {
        BootUiState.Content, BootUiState.Loading -> {
            if (hasFormats) binding.formatsLayout.setVisible()
            else binding.formatsLayout.setGone()
        }

        is BootUiState.Error -> {
            binding.formatsLayout.setGone()
        }
    }

    private fun styleTab(tab: TabLayout.Tab?, selected: Boolean, tagFormat: Format?) {
        // Only the selected tab gets the pink border; null clears the border on deselection.
        val tabBackground = if (selected) getPinkBorderDrawable() else null
        val textColor = getColorCompat(if (selected) R.color.white_80 else R.color.off_white_80)
        val iconUrl = if (selected) tagFormat?.selectedIconUrl else tagFormat?.unselectedIconUrl
        tab?.customView?.let { DataBindingUtil.getBinding<GcdFormatTabItemBinding>(it) }?.apply {
            tabItem.background = tabBackground
            tabTitle.text = tagFormat?.name
            tabTitle.setTextColor(textColor)
            // Falls back to the generic iconUrl when the state-specific URL is null.
            tabIcon.loadImageLegacy(iconUrl ?: tagFormat?.iconUrl)
        }
    }

    private fun setUpFormatTabsData(formats: List<Format>, formatIds: List<String>, currentFormatId: String?) {
        binding.formatsLayout.let { tabs ->
            tabs.setBackgroundIfNone { getVividPurpleGradient() }
            // Keeps the order of formats, not of formatIds. For example, formats A, B, C with ids
            // [C, B] and currentFormatId C give tabs B, C and index 1.
            val filteredFormats = formats.filter { formatIds.contains(it.formatId) }
            if (filteredFormats.isNotEmpty()) {
                hasFormats = true
                binding.formatsLayout.setVisible()
                var selectedFormat: Format? = null
                var selectedFormatIndex = 0
                filteredFormats.forEachIndexed { index, format ->
                    addFormatTab(tabs, format)
                    // With no match, including a null currentFormatId, the index stays 0 and the
                    // first tab is chosen; with duplicate ids, the last match wins.
                    if (format.formatId == currentFormatId) selectedFormatIndex = index
                }
                selectedFormat = filteredFormats[selectedFormatIndex]
                styleTab(tabs.getTabAt(selectedFormatIndex), selected = true, selectedFormat)
                // The listener captures selectedFormat, so it still holds the previous choice when
                // a new selection arrives and supplies PrevFormatID.
                tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

                    override fun onTabSelected(tab: TabLayout.Tab?) {
                        val prevFormatId = selectedFormat?.formatId
                        selectedFormat = tab?.tag as? Format
                        styleTab(tab, selected = true, selectedFormat)
                        selectedFormat?.let { viewModel?.onFormatSelected(it) }
                        viewModel?.logEvent(
                            eventName = "More_Formats_Next_Clicked",
                            bundle = bundleOf(
                                "PrevFormatID" to prevFormatId,
                                "SelectedFormatID" to selectedFormat?.formatId
                            )
                        )
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab?) {
                        styleTab(tab, selected = false, tab?.tag as? Format)
                    }

                    override fun onTabReselected(tab: TabLayout.Tab?) = Unit

                })
                // TabLayout selected tab 0 when it was added, so for index 0 this only fires
                // onTabReselected and nothing reaches the view model. For a higher index, it
                // unselects tab 0 and fires onTabSelected on the target, which calls
                // onFormatSelected and logs matching previous and selected ids.
                tabs.getTabAt(selectedFormatIndex)?.select()
            } else {
                binding.formatsLayout.setGone()
            }
        }
    }

    fun observeViewModel(viewModel: GameConfigViewModel, lifecycleOwner: LifecycleOwner) {
        this.viewModel = viewModel
        viewModel.getBootUiState().observe(lifecycleOwner, ::applyContentVisibility)
        viewModel.getDownloadUiState().observe(lifecycleOwner, ::applyLoadingVisibility)
        // The format data value is destructured by position into formats, allowed ids and the
        // current id.
        viewModel.getFormatData().observe(lifecycleOwner) { (formats, formatIds, formatId) ->
            setUpFormatTabsData(formats, formatIds, formatId)
        }
    }
}
