/*
 * Builds and drives a TabLayout of inbox tabs from a list of ChatTabData. setTabs inflates a
 * custom view for each entry, binds its icon, name and badge, tags it with TabTagData, then
 * selects the requested type. The helper is the tab-selected listener itself and reports the
 * chosen InboxType to OnChatTabClicked. It unregisters itself around programmatic selection in
 * selectTabAt. chatTabs maps positions to types, while updateTabCount finds tabs through their
 * tags.
 */
package com.cydeno.gallaDor.ui.utils

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.view.LayoutInflater
import com.google.android.material.tabs.TabLayout
import com.velvonix.tictokgame.utils.setRemoteImage
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.gallaDor.data.InboxType
import com.cydeno.gallador.databinding.CustomTabLayoutBinding

class TabLayoutHelper(
    private val context: Context,
    private val tabLayout: TabLayout,
    private val listener: OnChatTabClicked?
) : TabLayout.OnTabSelectedListener {


    var chatTabs: List<ChatTabData>? = null
        private set

    private val badgeBackground: GradientDrawable = pillDrawable()

    init {
        // The stock indicator and ripple are turned off; selection shows only through each tab's
        // state-list background.
        tabLayout.apply {
            setSelectedTabIndicatorHeight(0)
            setTabRippleColor(null)
        }
    }

    /**
     * If chatTabs is null or the position is out of range, the type falls back to InboxType.CALL.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        tab?.let {
            val tabType = chatTabs?.getOrNull(it.position)?.tabType ?: InboxType.CALL
            listener?.onTabClicked(tabType)
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {}
    override fun onTabReselected(tab: TabLayout.Tab?) {}

    fun clearTabSelectedListeners() {
        tabLayout.clearOnTabSelectedListeners()
    }

    /**
     * The first matching state wins, so the selected state must come before the empty catch-all;
     * reversed, the catch-all would match every tab.
     */
    private fun createTabBackground(context: Context): StateListDrawable {
        return StateListDrawable().apply {
            addState(intArrayOf(android.R.attr.state_selected), gradientBorderDrawableA())
            addState(intArrayOf(), gradientBorderDrawableB())
        }
    }

    /**
     * A type not in the list gives -1 from indexOfFirst, which is clamped to 0, so the first tab
     * is used.
     */
    private fun indexOfType(list: List<ChatTabData>, type: InboxType): Int =
        list.indexOfFirst { it.tabType == type }.coerceAtLeast(0)

    /**
     * Unlike selectTabAt, this keeps the listener attached, so a change of selection reaches
     * onTabClicked; it does nothing until setTabs has stored chatTabs.
     */
    fun selectTab(selected: InboxType) {
        chatTabs?.let {
            tabLayout.selectTab(tabLayout.getTabAt(indexOfType(it, selected)))
        }
    }

    /**
     * Removing and re-adding the listener keeps this programmatic selection from calling
     * onTabClicked.
     */
    fun selectTabAt(i: Int) {
        tabLayout.removeOnTabSelectedListener(this)
        tabLayout.selectTab(tabLayout.getTabAt(i))
        tabLayout.addOnTabSelectedListener(this)
    }

    private fun bindTab(binding: CustomTabLayoutBinding, data: ChatTabData) {
        binding.root.background = createTabBackground(context)

        binding.ivTabIcon.setRemoteImage(data.tabIcon)

        binding.tvTabName.text = data.tabName

        // A null count counts as 0 and hides the badge; 3, for example, shows "3".
        if ((data.tabBadgeCount ?: 0) > 0) {
            binding.tvTabCount.text = data.tabBadgeCount.toString()
            // One drawable instance is shared by every badge view.
            binding.tvTabCount.background = badgeBackground
            binding.tvTabCount.setVisible()
        } else {
            binding.tvTabCount.setGone()
        }
    }

    fun setTabs(data: List<ChatTabData>, selected: InboxType) {

        // The listener is detached before the rebuild, so the automatic selection of the first
        // added tab does not reach onTabClicked.
        chatTabs = null
        tabLayout.removeOnTabSelectedListener(this)
        tabLayout.removeAllTabs()

        data.forEachIndexed { index, item ->
            val newTab = tabLayout.newTab()
            val binding = CustomTabLayoutBinding.inflate(LayoutInflater.from(context))

            bindTab(binding, data = item)

            newTab.customView = binding.root
            // The tag keeps type and binding together so updateTabCount can reach the badge
            // without chatTabs.
            newTab.tag = TabTagData(item.tabType, binding)

            tabLayout.addTab(newTab)
        }

        chatTabs = data

        selectTabAt(indexOfType(data, selected))
    }

    /**
     * Only the first tab whose tag type matches is updated, and untagged tabs are skipped; a
     * newCount of zero or less hides the badge.
     */
    fun updateTabCount(type: InboxType, newCount: Int) {
        for (i in 0 until tabLayout.tabCount) {
            val customView = tabLayout.getTabAt(i)?.tag as? TabTagData ?: continue
            val binding = customView.binding
            if (customView.type == type) {
                if (newCount > 0) {
                    binding.tvTabCount.text = newCount.toString()
                    binding.tvTabCount.background = badgeBackground

                    binding.tvTabCount.setVisible()
                } else {
                    binding.tvTabCount.setGone()
                }
                break
            }
        }
    }
}
