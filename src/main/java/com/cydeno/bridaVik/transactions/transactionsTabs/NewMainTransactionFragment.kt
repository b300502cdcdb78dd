/*
 * Shows a transaction history screen whose pages sit in a ViewPager2 linked to a TabLayout, with a
 * top bar, a three-dot popup menu and a row of extra top-bar options. onViewCreated reads the page
 * name and selected page from the arguments, styles the top bar, then starts observing the view
 * model. Each tab-data emission builds a new pager adapter and rebuilds the back arrow, menu,
 * options, tabs and page listener. A tab-list emission or a view-model event resets the pager to
 * its first page and hides the tab strip. onDestroyView dismisses the popup, drops the binding
 * and, depending on the page name, clears a cached filter entry.
 */
package com.cydeno.bridaVik.transactions.transactionsTabs

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.velvonix.tictokgame.commonDataModels.UserWalletType
import com.velvonix.tictokgame.core.BaseLayoutFragment
import com.velvonix.tictokgame.core.EventObserver
import com.velvonix.tictokgame.core.appCache.AppCache
import com.velvonix.tictokgame.core.databinding.LayoutMenuRootBinding
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.DrawableCornerRadii
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.OpenFeedbackFormFragment
import com.velvonix.tictokgame.utils.StartDisputeHistory
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.loadImageWithListener
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setGradientBackground
import com.velvonix.tictokgame.utils.setBackgroundStyle
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.uitoolkit.utils.TextWeight
import com.cydeno.uitoolkit.utils.setSairaFont
import com.cydeno.bridaVik.R
import com.cydeno.bridaVik.common.models.PageName
import com.cydeno.bridaVik.common.models.TransactionHistoryPage
import com.cydeno.bridaVik.databinding.FragmentNewMainTransactionBinding
import com.cydeno.bridaVik.databinding.ItemTopBarOptionsBinding
import com.cydeno.bridaVik.databinding.LayoutTransactionTabBinding
import com.cydeno.bridaVik.databinding.TransactionHistoryMenuItemBinding

class NewMainTransactionFragment : BaseLayoutFragment() {

    /**
     * Set in onViewCreated and cleared in onDestroyView; layoutBinding throws if read outside that
     * window, so view-model callbacks must stay tied to viewLifecycleOwner.
     */
    private var _layoutBinding: FragmentNewMainTransactionBinding? = null

    /**
     * Created on the first setupMenu call with items and reused afterwards; dismissed and released
     * with the view.
     */
    private var popupWindow: PopupWindow? = null

    private val layoutBinding: FragmentNewMainTransactionBinding
        get() = _layoutBinding!!

    companion object {

        /**
         * The keys "selectedPage", "PAGE_NAME" and "category" must match the reads in
         * onViewCreated and the lazy category property.
         */
        fun createArguments(
            pageName: PageName = PageName.WALLET_TRANSACTION,
            selectedPage: TransactionHistoryPage = TransactionHistoryPage.ALL_TRANSACTIONS,
            category: Int = 0
        ): Bundle {
            val args = Bundle()
            args.putSerializable("selectedPage", selectedPage)
            args.putSerializable("PAGE_NAME", pageName)
            args.putSerializable("category", category)
            return args
        }

        /**
         * The back-press lambda is set on the new instance as a plain field, not put in the
         * arguments Bundle.
         */
        fun newInstance(
            pageName: PageName,
            selectedPage: TransactionHistoryPage,
            category: Int,
            backPressHandling: () -> Unit
        ): NewMainTransactionFragment {
            return NewMainTransactionFragment().apply {
                arguments = createArguments(pageName, selectedPage, category)
                backPressHandler = backPressHandling
            }
        }
    }

    /**
     * When null, the back arrow falls back to the activity's onBackPressed.
     */
    private var backPressHandler : (()->Unit)? = null

    /**
     * These defaults stay in effect until onViewCreated reads the arguments.
     */
    private var pageName: PageName = PageName.WALLET_TRANSACTION
    private var selectedPage: TransactionHistoryPage = TransactionHistoryPage.ALL_TRANSACTIONS

    private val viewModel: NewMainTransactionViewModel by viewModels()

    override fun getLayoutResId() = R.layout.P
    /**
     * Read first when tab data arrives; requireArguments throws if the fragment was built without
     * arguments.
     */
    private val category: Int by lazy { requireArguments().getInt("category") }


    /**
     * Both the tab list and the one-shot event lead to resetTabs; only tab data builds the adapter
     * and the tab views.
     */
    private fun observeViewModel() {
        viewModel.getTabsList().observe(viewLifecycleOwner) { tabs ->
            applyTabList(tabs)
        }
        viewModel.getEvent().observe(viewLifecycleOwner, EventObserver {
            resetTabs()
        })
        viewModel.getTransactionTabsData().observe(viewLifecycleOwner) { tabData ->
            applyTabData(tabData)
        }

    }

    /**
     * Copies the text the TabLayoutMediator already set on the tab, so it must be called after the
     * mediator is attached or the title comes out empty.
     */
    private fun createTabView(position: Int): View {
        val binding = DataBindingUtil.inflate<LayoutTransactionTabBinding>(
            LayoutInflater.from(requireContext()), R.layout.Z0,
            null, false
        )
        binding.tvTabTitle.apply {
            text = layoutBinding.tlTabs.getTabAt(position)?.text
            setSairaFont(TextWeight.SEMI_BOLD)
        }
        return binding.root
    }

    /**
     * Passes each result on to every child fragment so that pages inside the pager also receive
     * it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        childFragmentManager.fragments.forEach { fragment ->
            fragment.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The cached filter data survives the view only for page names that keepsFilterData
        // accepts.
        if (!PageName.keepsFilterData(pageName)) {
            AppCache.removeEntry("FILTER_SPECIFIC_DATA")
        }
        popupWindow?.dismiss()
        popupWindow = null
        _layoutBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The base fragment inflates getLayoutResId; the non-null assertion fails fast if that
        // binding is not the expected type.
        _layoutBinding = getChildBinding<FragmentNewMainTransactionBinding>()!!
        // A missing argument or one of the wrong type falls back to the wallet transaction
        // defaults.
        pageName = arguments?.getSerializable("PAGE_NAME") as? PageName ?: PageName.WALLET_TRANSACTION
        selectedPage = arguments?.getSerializable("selectedPage") as? TransactionHistoryPage
            ?: TransactionHistoryPage.ALL_TRANSACTIONS
        // The top bar depends only on pageName, so it is styled before any view-model data
        // arrives.
        setupTopBar()
        observeViewModel()
    }

    private fun onMoreOptionSelected(option: MoreOptions) {
        // Option types: 1001 feedback, 1002 support history, 1003 help; anything else is a deep link
        when (option.type) {
            1001 -> openFeedback()
            1002 -> openSupportHistory()
            1003 -> openHelp()
            else -> AppLinksUtils.handleDeepLink(requireContext() , option.deepLink)
        }
    }

    /**
     * Hides the tab strip, blocks swiping and jumps to page 0, so only the first page can be
     * reached until tab data runs setupTabs again.
     */
    private fun resetTabs() {
        layoutBinding.tlTabs.setGone()
        layoutBinding.viewPager.apply {
            isUserInputEnabled = false
            setCurrentItem(0)
        }
    }

    /**
     * Opens the help bottom sheet as a child dialog, passing a customer-support page name that
     * depends on whether this screen is the superstar variant, and always category 0.
     */
    private fun openHelp() {
        val analyticsEvent = AnalyticsEvent("CS_Central_Help_Clicked")
        EventX.post(analyticsEvent)
        val pageTransaction =
            if (pageName == PageName.SUPER_STAR_TRANSACTION) PageName.CS_FROM_SUPERSTAR_TRANSACTION
            else PageName.CS_FROM_TRANSACTION
        val bottomSheet =
            TransactionHistoryBottomSheet.newInstance(
                pageName = pageTransaction,
                selectedPage = selectedPage,
                category = 0
            )
        bottomSheet.show(
            childFragmentManager,
            null
        )
    }

    /**
     * Posts the analytics event first, then the event that opens the feedback form with this
     * fragment's context.
     */
    private fun openFeedback() {
        val bundle: Bundle = bundleOf(
            "is_superstar" to UserWalletType.isSuperstar(pageName.walletType).toString()
        )
        val analyticsEvent = AnalyticsEvent("Feedback_Clicked", bundle)
        EventX.post(analyticsEvent)
        EventX.post(OpenFeedbackFormFragment(requireContext()))
    }

    /**
     * Same pattern as feedback: analytics first, then the event that starts the dispute history
     * screen.
     */
    private fun openSupportHistory() {
        val bundle: Bundle = bundleOf(
            "is_superstar" to UserWalletType.isSuperstar(pageName.walletType).toString()
        )
        val analyticsEvent = AnalyticsEvent("Support_History_Clicked", bundle)
        EventX.post(analyticsEvent)
        EventX.post(StartDisputeHistory(requireContext()))
    }

    /**
     * Each step is null-safe, so a missing tab or a tab with no custom view is skipped; the tab at
     * selectedPosition gets color T2 and every other tab gets b3.
     */
    private fun updateTabColor(position: Int, selectedPosition: Int) {
        val tab = layoutBinding.tlTabs.getTabAt(position)
        val tabView = tab?.customView
        val textView = tabView?.findViewById<TextView>(R.id.da)
        textView?.setTextColor(
            requireContext().getColor(
                if (position == selectedPosition) com.velvonix.tictokgame.core.R.color.T2
                else com.velvonix.tictokgame.core.R.color.b3
            )
        )
    }

    /**
     * list[0] needs a non-empty list, or it throws; the selectedPage chosen here only decides the
     * starting tab the next time setupTabs runs.
     */
    private fun applyTabList(list: ArrayList<TabsData>) {
        resetTabs()
        selectedPage = TransactionHistoryPage.fromPageNumber(list[0].id)
    }

    /**
     * setupTabs runs before the page-change callback is registered, so moving the pager to the
     * preselected tab does not post a tab-click analytics event.
     */
    private fun applyTabData(data: TransactionTabsData) {
        val adapter = MainTransactionViewPagerAdapter(this, pageName, data, category)
        layoutBinding.ivBackArrowTransactionHistory.setCydenoClickListener{
            // An injected handler takes precedence; the activity's back press runs only when none
            // was provided.
            backPressHandler?.invoke() ?: requireActivity().onBackPressed()
        }
        setupMenu(data.moreOptions)
        setupOtherOptions(data.topBarMoreOptions)
        setupTabs(adapter, data)
        registerPageChangeListener()
    }

    private fun setupMenu(moreOptions: ArrayList<MoreOptions>?) {
        // A null list is treated the same as an empty one and hides the three-dot icon.
        val moreList = moreOptions ?: emptyList()

        val moreItemCount = moreList.size

        if (moreList.isEmpty()) {
            layoutBinding.ivThreeDotsMenu.setGone()
            return
        } else {
            layoutBinding.ivThreeDotsMenu.setVisible()
        }

        val inflater = LayoutInflater.from(layoutBinding.ivThreeDotsMenu.context)
        // A new menu root is inflated on every call, so items from an earlier emission are not
        // carried over.
        val rootBinding = LayoutMenuRootBinding.inflate(inflater, null, false)

        // The popup is created once and reused on later calls, with the new menu as its content.
        if (popupWindow == null) {
            // The width comes from a dimension resource, the height wraps the items, and the popup
            // is focusable.
            popupWindow = PopupWindow(
                rootBinding.root,
                getDimensionPx(R.dimen.b).toInt(),
                ViewGroup.LayoutParams.WRAP_CONTENT,
                true
            )
        }
        // Needed for the reused popup: without it, the popup would keep showing the content passed
        // to its constructor on the first call.
        popupWindow?.contentView = rootBinding.root

        popupWindow?.elevation = 10f

        moreList.forEachIndexed { index, moreOption ->
            val menuItemBinding = TransactionHistoryMenuItemBinding.inflate(inflater, rootBinding.rootList, true)
            loadImageWithListener(menuItemBinding.ivIcon, moreOption.icon)
            menuItemBinding.labelText.text = moreOption.displayName
            menuItemBinding.root.setCydenoClickListener {
                onMoreOptionSelected(moreOption)
                popupWindow?.dismiss()
            }
            // The last item hides its bottom view so no divider shows after the final entry.
            if (index == moreItemCount - 1) {
                menuItemBinding.vBottom.setGone()
            }
        }

        layoutBinding.ivThreeDotsMenu.setCydenoClickListener { view ->
            val bundle: Bundle = bundleOf(
                "is_superstar" to UserWalletType.isSuperstar(pageName.walletType).toString()
            )
            EventX.post(AnalyticsEvent("TxnHistory_ThreeDotMenu_Clicked", bundle))
            val location = IntArray(2)
            view.getLocationInWindow(location)

            val popWidth = popupWindow?.width ?: 0
            // Gravity 0 places the popup by window coordinates. Its right edge sits at the icon's
            // horizontal center, just below the icon plus a dimension gap; for example, icon x
            // 900, popup width 600 and icon width 48 give x = 900 - 600 + 24 = 324.
            popupWindow?.showAtLocation(view, 0, location[0]-popWidth+(view.width/2),location[1]+view.height+getDimensionPx(com.velvonix.tictokgame.core.R.dimen.P).toInt())

            if (moreOptions.isNullOrEmpty()) {
                popupWindow?.dismiss()
            }
        }
    }

    private fun setupOtherOptions(moreOptions: ArrayList<MoreOptions>?) {
        val moreOptionList = moreOptions ?: emptyList()
        val binding = layoutBinding
        // When there are no options, the container is hidden and no views are inflated.
        if (moreOptionList.isEmpty()) {
            binding.otherOptionsList.setGone()
            return
        } else {
            binding.otherOptionsList.setVisible()
        }

        moreOptionList.forEachIndexed { _, moreOption ->
            val optionBinding = DataBindingUtil.inflate<ItemTopBarOptionsBinding>(
                LayoutInflater.from(requireContext()),
                R.layout.x0,
                binding.otherOptionsList,
                true
            )

            loadImageWithListener(optionBinding.otherOptionsIcon, moreOption.icon)
            optionBinding.optionLabel.text = moreOption.displayName
            optionBinding.root.setCydenoClickListener {
                onMoreOptionSelected(moreOption)
            }
        }
    }

    private fun setupTopBar() {
        val binding = layoutBinding
        // Both branches use the o5 status bar color, which is also the first gradient color.
        setStatusBarColor(getColorCompat(com.cydeno.uitoolkit.R.color.o5))
        when {
            // The two customer-support page names get title T1 and a gradient with rounded top
            // corners, while every other page gets title g4 and a plain gradient.
            pageName in listOf(PageName.CS_FROM_SUPERSTAR_TRANSACTION, PageName.CS_FROM_TRANSACTION) -> {
                binding.titleText.text = getStringFromHelper(R.string.T1)
                binding.topBg.setBackgroundStyle(
                    cornerRadii = DrawableCornerRadii(
                        topLeftRadii = getDimensionPx(com.velvonix.tictokgame.core.R.dimen.I),
                        topRightRadii = getDimensionPx(com.velvonix.tictokgame.core.R.dimen.I)
                    ),
                    colors = listOf(
                        getColorCompat(com.cydeno.uitoolkit.R.color.o5),
                        getColorCompat(com.cydeno.uitoolkit.R.color.Lb)
                    )
                )
            }

            else -> {
                binding.titleText.text = getStringFromHelper(com.velvonix.tictokgame.core.R.string.g4)
                binding.topBg.setGradientBackground(
                    colors = listOf(
                        getColorCompat(com.cydeno.uitoolkit.R.color.o5),
                        getColorCompat(com.cydeno.uitoolkit.R.color.Lb)
                    )
                )
            }
        }
    }

    private fun setupTabs(adapter: MainTransactionViewPagerAdapter, transactionTabsData: TransactionTabsData) {
        // The adapter must be set before currentItem and before the mediator, since both need its
        // item count.
        layoutBinding.viewPager.adapter = adapter
        // Moves to the tab whose id equals the selected page's number; if none matches, the pager
        // stays on its current item.
        transactionTabsData.tabs?.forEachIndexed { index, tabsData ->
            if (tabsData.id == selectedPage.pageNumber) {
                layoutBinding.viewPager.currentItem = index
            }
        }

        // The bounds check leaves a tab untitled if the adapter reports more pages than the tabs
        // list holds.
        TabLayoutMediator(layoutBinding.tlTabs, layoutBinding.viewPager) { tab, position ->
            val tabs = transactionTabsData.tabs
            if (tabs != null && position < tabs.size) {
                tab.text = tabs[position].displayName
            }
        }.attach()

        // Custom views can only be added after attach() has created the tabs. Coloring uses the
        // current item set above, so the preselected tab starts highlighted.
        transactionTabsData.tabs?.forEachIndexed { index, _ ->
            layoutBinding.tlTabs.getTabAt(index)?.customView = createTabView(index)
            updateTabColor(index , layoutBinding.viewPager.currentItem)
        }
    }

    private fun registerPageChangeListener() {
        layoutBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageScrollStateChanged(state: Int) {}
            // Posts the tab position for analytics, then recolors every tab so that only the new
            // position shows the selected color.
            override fun onPageSelected(position: Int) {
                val bundle = bundleOf(
                    "Tag_Position" to position,
                    "is_superstar" to UserWalletType.isSuperstar(pageName.walletType).toString()
                )
                EventX.post(AnalyticsEvent("Txn_History_Tab_Clicked", bundle))
                for (i in 0 until layoutBinding.tlTabs.tabCount) updateTabColor(i, position)
            }
        })
    }
}
