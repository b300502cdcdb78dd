/*
 * Shows a bottom navigation bar of one, three or five tabs. The middle tab always fills a centre
 * home slot, and the others go into up to four side slots placed around it with ConstraintLayout
 * constraints. setTabs stores the models and listener, binds every slot, sizes a highlighter view
 * to one tab's share of the screen width and then marks the first selected tab. Each slot's view
 * tag holds its model's id, and the selection methods use it to find the model and its enabled or
 * disabled icon. Every selection first resets all visible slots to unselected, then colours the
 * chosen one and slides the highlighter under it.
 */
package com.cydeno.zoTV.compoundViews

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.utils.dpToPxSystem
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getDisplayMetrics2
import com.velvonix.tictokgame.utils.loadImage
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.uitoolkit.R as ToolkitR
import com.cydeno.zoTV.curveNotchDrawable
import com.cydeno.zoTV.databinding.TvHomeBottomBarBinding
import com.cydeno.zoTV.databinding.TvHomeBottomBarItemBinding
import com.cydeno.zoTV.models.BottomTabId
import com.cydeno.zoTV.models.BottomTabUIModel

/**
 * Inflates its own layout and attaches it to itself on construction, so it can be created from XML
 * or from code.
 */
class TvHomeBottomBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = TvHomeBottomBarBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    /**
     * The models from the last accepted setTabs call. setTabSelected, setHomeEnabled and
     * isTabSelectable look up a model here by the id stored in a view's tag, so they do nothing
     * while this list is empty.
     */
    private var tabs: List<BottomTabUIModel> = emptyList()
    private var listener: BottomBarListener? = null
    /**
     * Holds a model's id, the same value stored in view tags, not its tab type. Click handlers
     * compare against it to ignore a repeat tap on the current tab.
     */
    private var selectedTabTag: Int? = null
    /**
     * The latest view passed to moveHighlighterTo. A deferred layout listener moves the
     * highlighter only if its view is still this one, so an older layout pass that finishes late
     * cannot override a newer selection.
     */
    private var pendingHighlightTarget: View? = null

    /**
     * Tab types that clicks and setTabs record as the selection and that animate the highlighter
     * over 100 ms. Any other type is still highlighted, but the highlighter jumps without
     * animation and selectedTabTag keeps its previous value.
     */
    private val selectableTabIds: Set<Int> = setOf(
        BottomTabId.CYDENO_TV.tabId,
        BottomTabId.REFER.tabId,
        BottomTabId.PROFILE.tabId
    )

    init {
        setupLayout()
    }

    @SuppressLint("SetBackgroundDetector")
    private fun setupLayout() {
        // Sets the notched background and forces the base strip to the bottom bar height resource,
        // replacing whatever height the inflated layout gave it.
        background = curveNotchDrawable()
        binding.bottomBarBase.layoutParams =
            (binding.bottomBarBase.layoutParams as LayoutParams).apply {
                height = getDimensionPx(R.dimen.bottom_bar_height).toInt()
            }
    }

    /**
     * Main API to configure bottom bar
     */
    fun setTabs(
        tabs: List<BottomTabUIModel>,
        selectedTabId: Int,
        listener: BottomBarListener
    ) {
        // Any other count returns before touching state, so the previous tabs, listener and layout
        // stay as they were.
        if (tabs.size !in listOf(1, 3, 5)) return

        this.tabs = tabs
        this.listener = listener

        // Binding comes first because the highlighter width reads tabs.size, and the selection
        // below needs the tags and visibility that setupTabs sets.
        setupTabs(tabs)
        updateHighlighterWidth()

        // selectedTabId is a tab type, matched against tabId, while selection works on the model's
        // id. If no tab has that type, nothing is highlighted.
        tabs.find { it.tabId == selectedTabId }?.let { tab ->
            updateSelectedTag(tab)
            selectTabByTag(tab.id)
        }
    }

    internal fun setupTabs(tabs: List<BottomTabUIModel>) {
        // Hiding and untagging all four side slots first means switching from five tabs to three
        // leaves tabSecond and tabFourth hidden with no tag, so the visible-slot filters elsewhere
        // skip them.
        clearTabListeners()

        // The middle model always goes to the home slot: index 0 of 1, index 1 of 3 and index 2 of
        // 5. Any other size leaves every side slot hidden.
        when (tabs.size) {
            1 -> {
                setupHomeTab(tabs[0])
                layoutSingleTab()
            }

            3 -> {
                bindTab(binding.tabFirst, tabs[0])
                setupHomeTab(tabs[1])
                bindTab(binding.tabThird, tabs[2])

                setVisible(binding.tabFirst.root)
                setVisible(binding.tabThird.root)

                layoutThreeTabs()
            }

            5 -> {
                bindTab(binding.tabFirst, tabs[0])
                bindTab(binding.tabSecond, tabs[1])
                setupHomeTab(tabs[2])
                bindTab(binding.tabThird, tabs[3])
                bindTab(binding.tabFourth, tabs[4])

                setVisible(binding.tabFirst.root)
                setVisible(binding.tabSecond.root)
                setVisible(binding.tabThird.root)
                setVisible(binding.tabFourth.root)

                layoutFiveTabs()
            }
        }
    }

    private fun bindTab(
        binding: TvHomeBottomBarItemBinding,
        tab: BottomTabUIModel
    ) {
        // This tag is the key that selectTab, selectTabByTag and setTabSelected use to find the
        // slot and its model.
        binding.root.tag = tab.id
        binding.bottomTabTitle.text = tab.name
        binding.bottomTabTitle.setTextColor(getColorCompat(ToolkitR.color.bottom_tab_unselected))

        binding.bottomTabIcon.loadImage(tab.disableIcon, true)

        binding.root.setCydenoClickListener {
            // updateSelectedTag ignores types outside selectableTabIds, so this guard never blocks
            // a repeat tap on such a tab, and each tap reports to the listener again.
            if (selectedTabTag == tab.id) return@setCydenoClickListener
            updateSelectedTag(tab)
            deselectAllTabs()
            setTabSelected(binding, true)
            moveHighlighterTo(binding.root, tab.id)
            listener?.onBottomBarSelected(tab.tabId, tab.deeplink)
        }
    }

    private fun setupHomeTab(tab: BottomTabUIModel) {
        binding.home.tag = tab.id
        binding.homeTitle.apply {
            text = tab.name
            // A blank title is hidden so the icon can take its space.
            if (text.isNotBlank()) {
                setVisible(this)
            } else setGone(this)
            setTextColor(getColorCompat(ToolkitR.color.bottom_tab_unselected))
        }

        binding.homeImageView.apply {
            layoutParams = layoutParams.apply {
                // The icon is 48 dp tall with a title and 64 dp without one, depending on the
                // visibility set just above.
                height = if (binding.homeTitle.isVisible) dpToPxSystem(48f).toInt() else dpToPxSystem(64f).toInt()
            }
            loadImage(tab.disableIcon, true)
        }

        binding.home.setCydenoClickListener {
            if (selectedTabTag == tab.id) return@setCydenoClickListener
            updateSelectedTag(tab)
            deselectAllTabs()
            setHomeEnabled(true)
            moveHighlighterTo(binding.home, tab.id)
            listener?.onBottomBarSelected(tab.tabId, tab.deeplink)
        }
    }

    /**
     * Only selectable types overwrite the recorded selection. After a non-selectable tab is
     * tapped, reselectTab and refreshTabs therefore restore the last selectable one.
     */
    private fun updateSelectedTag(tab: BottomTabUIModel) {
        if (selectableTabIds.contains(tab.tabId)) {
            selectedTabTag = tab.id
        }
    }

    private fun setTabSelected(
        binding: TvHomeBottomBarItemBinding,
        selected: Boolean
    ) {
        // Returns silently when the slot has no tag, as after clearTabListeners, or when no
        // current model has that id.
        val tabId = binding.root.tag as? Int ?: return
        val tab = tabs.find { it.id == tabId } ?: return

        val textColor = if (selected) ToolkitR.color.bottom_tab_selected else ToolkitR.color.bottom_tab_unselected
        val icon = if (selected) tab.enableIcon else tab.disableIcon

        binding.bottomTabTitle.setTextColor(getColorCompat(textColor))
        binding.bottomTabIcon.loadImage(icon, true)
    }

    /**
     * Mirrors setTabSelected for the centre slot, which has its own title and image views.
     */
    private fun setHomeEnabled(enable: Boolean) {
        val tabId = binding.home.tag as? Int ?: return
        val tab = tabs.find { it.id == tabId } ?: return

        val color = if (enable) ToolkitR.color.bottom_tab_selected else ToolkitR.color.bottom_tab_unselected
        val icon = if (enable) tab.enableIcon else tab.disableIcon

        binding.homeTitle.setTextColor(getColorCompat(color))
        binding.homeImageView.loadImage(icon, true)
    }

    /**
     * Resets the four side slots to hidden, untagged and without a click listener, and setupTabs
     * then binds and shows only the slots the new count needs. The home slot is left alone because
     * setupHomeTab rebinds it for each of the three accepted counts.
     */
    @SuppressLint("OnClickListenerDetector")
    private fun clearTabListeners() {
        setGone(binding.tabFirst.root)
        setGone(binding.tabSecond.root)
        setGone(binding.tabThird.root)
        setGone(binding.tabFourth.root)
        binding.tabFirst.root.setOnClickListener(null)
        binding.tabSecond.root.setOnClickListener(null)
        binding.tabThird.root.setOnClickListener(null)
        binding.tabFourth.root.setOnClickListener(null)
        binding.tabFirst.root.tag = null
        binding.tabSecond.root.tag = null
        binding.tabThird.root.tag = null
        binding.tabFourth.root.tag = null
    }

    private fun updateHighlighterWidth() {
        val totalTabs = tabs.size
        // Each tab gets an equal share of the screen width, e.g. 1080 px / 3 tabs = 360 px. A lone
        // tab gets one fifth, matching the home tab's width.
        val width = getDisplayMetrics2().widthPixels / if (totalTabs == 1) 5 else totalTabs

        binding.highlighter.layoutParams = binding.highlighter.layoutParams.apply {
            this.width = width
        }
    }

    private fun layoutSingleTab() {
        // For example, on a 1080 px wide screen the lone home slot is 216 px wide, centred by
        // constraining both its sides to the parent. Clearing the neighbour constraints undoes
        // what the three-tab and five-tab layouts set.
        val centerWidth = getDisplayMetrics2().widthPixels / 5
        binding.home.layoutParams =
            (binding.home.layoutParams as LayoutParams).apply {
                width = centerWidth
                startToStart = LayoutParams.PARENT_ID
                endToEnd = LayoutParams.PARENT_ID
                startToEnd = LayoutParams.UNSET
                endToStart = LayoutParams.UNSET
            }
    }

    private fun layoutThreeTabs() {

        binding.tabFirst.root.layoutParams =
            (binding.tabFirst.root.layoutParams as LayoutParams).apply {
                endToStart = binding.home.id
            }

        binding.home.layoutParams =
            (binding.home.layoutParams as LayoutParams).apply {
                // Width 0 makes the home slot fill the space between its two neighbours. The
                // parent constraints from the single-tab layout are cleared so they don't compete.
                width = 0
                startToStart = LayoutParams.UNSET
                endToEnd = LayoutParams.UNSET
                startToEnd = binding.tabFirst.root.id
                endToStart = binding.tabThird.root.id
            }

        binding.tabThird.root.layoutParams =
            (binding.tabThird.root.layoutParams as LayoutParams).apply {
                // Both multi-tab layouts rewrite tabThird's end constraint, so switching between
                // three and five tabs attaches it to the right neighbour: the parent here,
                // tabFourth in the five-tab layout.
                endToStart = LayoutParams.UNSET
                endToEnd = LayoutParams.PARENT_ID
            }
    }

    /**
     * Slots run tabFirst, tabSecond, home, tabThird, tabFourth, matching the model indices bound
     * by setupTabs for five tabs.
     */
    private fun layoutFiveTabs() {
        binding.tabFirst.root.layoutParams =
            (binding.tabFirst.root.layoutParams as LayoutParams).apply {
                endToStart = binding.tabSecond.root.id
            }

        binding.tabThird.root.layoutParams =
            (binding.tabThird.root.layoutParams as LayoutParams).apply {
                endToEnd = LayoutParams.UNSET
                endToStart = binding.tabFourth.root.id
            }

        binding.home.layoutParams =
            (binding.home.layoutParams as LayoutParams).apply {
                width = 0
                startToStart = LayoutParams.UNSET
                endToEnd = LayoutParams.UNSET
                startToEnd = binding.tabSecond.root.id
                endToStart = binding.tabThird.root.id
            }
    }

    /**
     * Maps a tab type to the id used as a view tag, taking the first model of that type, or null
     * if there is none.
     */
    private fun getTabTagForType(tabId: Int): Int? {
        return tabs.find { it.tabId == tabId }?.id
    }

    /**
     * Select tab by TabId
     */
    fun selectTabByType(tabId: Int) {
        getTabTagForType(tabId)?.let {
            selectTab(it)
        }
    }

    /**
     * Unlike clicks, this records targetTag as the selection even when its type isn't selectable
     * or no slot carries it. It never calls the listener.
     */
    fun selectTab(targetTag: Int) {
        selectedTabTag = targetTag
        deselectAllTabs()

        val homeTag = binding.home.tag as? Int

        if (targetTag == homeTag) {
            setHomeEnabled(true)
            moveHighlighterTo(binding.home, targetTag)
        } else {
            val activeTabs =
                listOf(binding.tabFirst, binding.tabSecond, binding.tabThird, binding.tabFourth).filter { it.root.isVisible }

            // Only visible slots are searched, so hidden ones are never chosen. If nothing
            // matches, every tab stays unselected after the reset above.
            activeTabs.find { it.root.tag == targetTag }?.let { tabBinding ->
                setTabSelected(tabBinding, true)
                moveHighlighterTo(tabBinding.root, targetTag)
            }
        }
    }

    private fun moveHighlighterTo(targetView: View, tabId: Int) {
        val selectable = isTabSelectable(tabId)
        // tabId here is the model id, which isTabSelectable resolves to a type. A zero duration
        // makes a move to a non-selectable tab instant.
        val duration = if (selectable) 100L else 0L

        // Cancelling first stops any running slide, so the new one starts from the highlighter's
        // current position instead of finishing the old move.
        binding.highlighter.animate()?.cancel()
        pendingHighlightTarget = targetView

        // Not laid out yet: retry once the view has a size
        if (targetView.width == 0){
            // The listener removes itself on its first call, so it retries at most once per call.
            // It moves only if the view is still the latest target, now has a width and the
            // highlighter is not already at its x.
            targetView.addOnLayoutChangeListener( object : OnLayoutChangeListener {
                override fun onLayoutChange(v: View?, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                    targetView.removeOnLayoutChangeListener(this)
                    if (pendingHighlightTarget === targetView && targetView.width > 0 && targetView.x != binding.highlighter.x) {
                        moveHighlighterTo(targetView, tabId)
                    }
                }
            })
            return
        }

        // Skips the animation when the highlighter already sits at the target's x.
        if (binding.highlighter.x == targetView.x) return

        // The target's x is its position within this layout, and withLayer draws the highlighter
        // through a hardware layer during the slide.
        binding.highlighter
            .animate()
            .x(targetView.x)
            .withLayer()
            .setInterpolator(LinearInterpolator())
            .setDuration(duration)
            .start()
    }

    private fun isTabSelectable(tabId: Int): Boolean {
        // Returns false when no current model has this id.
        return tabs.find { it.id == tabId }?.tabId?.let { selectableTabIds.contains(it) } ?: false
    }

    private fun deselectAllTabs() {
        // Resets the home slot and each visible side slot to the unselected colour and disabled
        // icon. Hidden slots have no tag and would be skipped by setTabSelected anyway.
        setHomeEnabled(false)

        listOf(binding.tabFirst, binding.tabSecond, binding.tabThird, binding.tabFourth)
            .filter { it.root.isVisible }
            .forEach { setTabSelected(it, false) }
    }

    /** Binds the current tabs again and shows the recorded selection; nothing happens before setTabs. */
    fun refreshTabs() {
        if (tabs.isEmpty()) return
        // setupTabs redraws every slot as unselected, so the selection is applied again
        // afterwards. selectTabByTag leaves selectedTabTag as it is.
        setupTabs(tabs)
        updateHighlighterWidth()
        selectedTabTag?.let { selectTabByTag(it) }
    }

    fun reselectTab() {
        // Does nothing if no selection was ever recorded.
        selectedTabTag?.let { selectTab(it) }
    }

    /**
     * Takes the same visual steps as selectTab but leaves selectedTabTag untouched. setTabs relies
     * on this because it has already recorded the selection through updateSelectedTag, and
     * refreshTabs relies on it to apply the existing value again.
     */
    fun selectTabByTag(tabTag: Int) {
        deselectAllTabs()

        val homeTag = binding.home.tag as? Int

        if (homeTag == tabTag) {
            setHomeEnabled(true)
            moveHighlighterTo(binding.home, tabTag)
            return
        }

        val activeTabs = listOf(binding.tabFirst, binding.tabSecond, binding.tabThird, binding.tabFourth).filter { it.root.isVisible }

        activeTabs.find { it.root.tag == tabTag }?.let { tabBinding ->
            setTabSelected(tabBinding, true)
            moveHighlighterTo(tabBinding.root, tabTag)
        }
    }
}
