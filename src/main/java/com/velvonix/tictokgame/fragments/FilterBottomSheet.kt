/*
 * Shows a bottom sheet of filter options built from a list of filter groups passed in the fragment
 * arguments, and sends the user's choice back to the target fragment. newInstance packs the
 * groups, a colour theme and a title into a Bundle, and onViewCreated reads them back to build one
 * row per group with one CheckBox per option. Checking a box updates the matching Filter's
 * isSelected flag, and single-choice groups are cleared first. Apply collects the checked boxes
 * and Clear All resets every flag; both paths go through deliverResult, which sends an Intent to
 * the target fragment and dismisses the sheet.
 */
package com.velvonix.tictokgame.fragments

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.LinearLayout
import androidx.core.view.iterator
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import com.google.android.flexbox.FlexboxLayout
import com.google.android.flexbox.JustifyContent
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.velvonix.tictokgame.core.BaseBottomSheetFragment
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.core.databinding.ItemFilterRadioGroupBinding
import com.velvonix.tictokgame.core.databinding.LayoutFilterDialogBinding
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.data.model.Filter
import com.velvonix.tictokgame.data.model.FilterDataList
import com.velvonix.tictokgame.utils.CrashlyticsEventLogError
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.createGradientDrawable
import com.velvonix.tictokgame.utils.dpToPx
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getStringFromHelper

/**
 * Reuses the given sheet when one is passed, otherwise creates one, and replaces its arguments
 * with a new Bundle holding the list, theme and title. A null list is stored as is and later read
 * back as an empty list.
 */
fun newInstance(
    filterList: ArrayList<FilterDataList>?,
    fragment: FilterBottomSheet?,
    theme: FilterThemes = FilterThemes.RedTheme,
    title: String = getStringFromHelper(R.string.P0)
): FilterBottomSheet {
    val filterSheet = fragment ?: FilterBottomSheet()
    val args = Bundle()
    args.putParcelableArrayList(FilterBottomSheet.FILTER_LIST, filterList)
    args.putParcelable(FilterBottomSheet.THEME, theme)
    args.putString(FilterBottomSheet.TITLE, title)
    filterSheet.arguments = args
    return filterSheet
}

/** The same sheet as [newInstance], under the name the arena listing calls. */
fun createFilterBottomSheet(
    filterList: ArrayList<FilterDataList>?,
    fragment: FilterBottomSheet?,
    theme: FilterThemes = FilterThemes.RedTheme,
    title: String = getStringFromHelper(R.string.P0)
): FilterBottomSheet = newInstance(filterList, fragment, theme, title)

class FilterBottomSheet : BaseBottomSheetFragment() {

    private val filterListLazy = lazy {
        loadFilterList()
    }

    private val themeLazy = lazy {
        loadTheme()
    }

    private val titleLazy = lazy {
        loadTitle()
    }

    // Set in onViewCreated and cleared in onDestroyView, so getBinding throws outside that window.
    private var binding: LayoutFilterDialogBinding? = null

    // Rebuilt from the checked boxes on each apply and emptied on clear.
    private var selectedFilters = arrayListOf<Filter>()

    // Holds every option built so far, keyed by id. A repeated id keeps the last Filter, and Clear
    // All resets isSelected through this map.
    private val filterMap = hashMapOf<String, Filter>()

    private var filterDataLists = arrayListOf<FilterDataList>()

    // Set before super.show and cleared on dismiss or on a failed show, so a second show call
    // while the sheet is up is ignored.
    private var isShowing = false

    override fun getLayoutResId() = R.layout.layout_filter_dialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NORMAL,
            R.style.h
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Makes the sheet view's parent container fully transparent so only the rounded gradient
        // background set in onViewCreated shows.
        val window = ((requireView().parent) as View)
        window.backgroundTintMode = PorterDuff.Mode.CLEAR
        window.backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
        window.setBackgroundColor(Color.TRANSPARENT)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog: BottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Opens fully expanded instead of at the peek height.
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED

        dialog.behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // in landscape, close the sheet once it is dragged almost fully down
                if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    dialog.window?.setWindowAnimations(-1)
                    // slideOffset is 1 when expanded and 0 at the collapsed height, so 0.05 means
                    // the sheet sits about 5% of the way from collapsed to expanded.
                    if (slideOffset <= 0.05) {
                        dismiss()
                    }
                }
            }

        })
        return dialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        isShowing = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        // Released with the view because it points into a row of the destroyed layout.
        currentFlexLayout = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = findBindingIn(view)

        isCancelable = true
        buildFilterViews()
        setCydenoClickListener(getBinding().crossIcon, ::onCrossIconClicked)

        val cornerRadius = getDimensionPx(R.dimen.O1).toFloat()
        // apply color gradient to rounded corners of the bottomSheetDialog
        getBinding().filterBottomSheet.background = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            getFilterTheme().colors
        ).apply {
            // Radii go in x/y pairs clockwise from the top-left corner, so only the two top
            // corners are rounded and the bottom edge stays square.
            cornerRadii = floatArrayOf(
                cornerRadius,
                cornerRadius,
                cornerRadius,
                cornerRadius,
                0f,
                0f,
                0f,
                0f
            )

        }
        getBinding().applyFilterText.background =
            createGradientDrawable(shape = 0, radius = 5.0f, strokeWidth = 1.0f, strokeColor = R.color.T2)

    }

    private fun loadFilterList(): ArrayList<FilterDataList> {
        // A missing list becomes empty, which leaves the sheet with no rows.
        return requireArguments().getParcelableArrayList(FILTER_LIST) ?: arrayListOf()
    }

    private fun loadTheme(): FilterThemes {
        // Throws if the arguments carry no theme; newInstance always stores one.
        return requireArguments().getParcelable(THEME)!!
    }

    private fun loadTitle(): String? {
        return requireArguments().getString(TITLE)
    }

    private fun getTitleText(): String? {
        return loadTitle()
    }

    fun getFilterTheme(): FilterThemes {
        return loadTheme()
    }


    // Refuses to show when the sheet is already added, already showing or already in the manager,
    // so repeated taps do not stack sheets. A failure while showing is posted as an error event
    // instead of being thrown.
    override fun show(manager: FragmentManager, tag: String?) {
        if (isAdded || isShowing)
            return
        if (manager.fragments.contains(this))
            return
        try {
            isShowing = true
            super.show(manager, tag)
        } catch (e: Exception) {
            isShowing = false
            EventX.post(CrashlyticsEventLogError(e))
        }
    }

    private var currentFlexLayout: FlexboxLayout? = null

    fun buildFilterViews() {
        getBinding().filterTitle.text = getTitleText()
        // Cleared first so that calling this again replaces the rows instead of appending to them.
        getBinding().filterContainer.removeAllViews()

        // one shared layout for every option, with the same margin on all sides
        val optionLayoutParams =
            ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val margin = requireContext().resources.getDimensionPixelOffset(R.dimen.Q1)
        optionLayoutParams.setMargins(margin, margin, margin, margin)
        // Each group becomes one inflated row whose title is the group title and whose
        // FlexboxLayout holds that group's options.
        for (filterListData in getFilterDataLists()) {
            val root = layoutInflater.inflate(R.layout.item_filter_radio_group, null)
            val row = DataBindingUtil.bind<ItemFilterRadioGroupBinding>(root)
            row?.apply {
                title.text = filterListData.title
                radioGroup.removeAllViews()
                // After the loop this points at the last group's row.
                currentFlexLayout = radioGroup
                val flexBox: FlexboxLayout = radioGroup
                flexBox.justifyContent = JustifyContent.SPACE_BETWEEN
                filterListData.filter?.forEach { filter ->
                    this@FilterBottomSheet.filterMap[filter.id!!] = filter
                    val toggleButton: CheckBox =
                        layoutInflater.inflate(R.layout.Z, null) as CheckBox
                    toggleButton.tag = filter.id
                    toggleButton.text = filter.name
                    // Set before the listener is attached, so restoring a saved selection does not
                    // run onFilterChecked.
                    toggleButton.isChecked = filter.isSelected
                    // Every box shares this one params object, so a change to it affects all
                    // options.
                    toggleButton.layoutParams = optionLayoutParams
                    toggleButton.requestLayout()
                    flexBox.addView(toggleButton)
                    toggleButton.setOnCheckedChangeListener { v: CompoundButton, isChecked: Boolean ->
                        onFilterChecked(
                            filterListData, flexBox, filter, v, isChecked
                        )
                    }
                }

            }
            getBinding().filterContainer.addView(root)
        }
        // Attached on every rebuild, after the rows exist.
        setCydenoClickListener(getBinding().clearAll, ::onClearAllClicked)
        setCydenoClickListener(getBinding().applyFilterText, ::onApplyClicked)
    }

    private fun onApplyClicked(view: View) {
        applyFilters(false)
    }

    private fun onClearAllClicked(view: View) {
        applyFilters(true)
    }

    // Example for a single-choice group where A is checked: tapping B runs the loop, which
    // unchecks every box and clears isSelected on every Filter of the group. The final branch then
    // checks B again and marks only B's Filter selected. In a multi-select group only the tapped
    // option's flag follows its box.
    private fun onFilterChecked(
        filterListData: FilterDataList,
        flexboxLayout: FlexboxLayout,
        filter: Filter,
        v: CompoundButton,
        isChecked: Boolean
    ) {
        // single-choice group: uncheck every option before selecting the new one
        if (isChecked && filterListData.multiSelection == false) {
            // The loop also unchecks v itself, which is why v is set checked again below.
            for (childIndex in flexboxLayout) {
                if (childIndex is CheckBox) {
                    childIndex.isChecked = false
                    childIndex.let {
                        filterListData.filter?.forEach {
                            it.isSelected = false
                        }
                    }
                }
            }

        }
        if (isChecked) {
            v.isChecked = true
            filter.isSelected = true
        } else {
            v.isChecked = false
            filter.isSelected = false
        }
    }

    // Has two outcomes. Apply (clearFilters false) reads the boxes on screen, and clear (true)
    // resets the stored flags and reports an empty selection.
    fun applyFilters(clearFilters: Boolean, filterCleared: Boolean = false) {
        if (!clearFilters) {
            selectedFilters.clear()
            // Walks the container, then its LinearLayout rows, then their direct FlexboxLayout
            // children. A row whose root is not a LinearLayout, or whose FlexboxLayout is nested
            // deeper, is skipped.
            val rootLayout = getBinding().filterContainer as ViewGroup
            for (i in 0 until rootLayout.childCount) {
                val parentChildView = rootLayout.getChildAt(i)

                if (parentChildView is LinearLayout) {
                    val rowItemLayout = parentChildView
                    for (j in 0 until rowItemLayout.childCount) {
                        val flexLayout = rowItemLayout.getChildAt(j)
                        if (flexLayout is FlexboxLayout) {
                            for (k in 0 until flexLayout.childCount) {
                                val item = flexLayout.getChildAt(k)
                                if (item is CheckBox) {
                                    val id = item.tag.toString()
                                    if (item.isChecked) {
                                        if (clearFilters) {
                                            item.isChecked = false
                                        } else {
                                            // Each checked box yields a new Filter built from its
                                            // tag as id and its label as name, in row order and
                                            // then option order.
                                            selectedFilters.add(
                                                Filter(
                                                    id,
                                                    item.text.toString()
                                                )
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            deliverResult(selectedFilters, clearFilters)
        } else {
            // Only the Filter flags change here; the boxes keep their state until deliverResult
            // dismisses the sheet.
            filterMap.forEach {
                it.value.isSelected = false
            }
            selectedFilters.clear()
            deliverResult(selectedFilters, clearFilters)
        }
    }

    private fun onCrossIconClicked(v: View) {
        dismiss()
    }

    // Keys shared by the arguments Bundle and the result Intent, so callers must read results with
    // these constants.
    companion object Constants {
        const val FILTER_LIST = "FILTER_LIST"
        const val THEME = "THEME"
        const val TITLE = "TITLE"
        const val FILTER_RESPONSE = "FILTER_RESPONSE"
        const val IS_FILTER_CLEARED = "IS_FILTERED_CLEARED"
    }

    // The Intent carries the chosen filters, the group list re-read from the arguments with its
    // isSelected flags, and the clear flag. It goes straight to the target fragment's
    // onActivityResult with RESULT_OK. With no target fragment nothing is delivered, but the sheet
    // is still dismissed.
    fun deliverResult(selectedFilters: ArrayList<Filter>, filterCleared: Boolean) {
        val intent = Intent()
        intent.putExtra(FILTER_RESPONSE, selectedFilters)
        intent.putExtra(FILTER_LIST, getFilterDataLists())
        intent.putExtra(IS_FILTER_CLEARED, filterCleared)
        if (targetFragment != null) {
            targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, intent)
        }
        dismiss()
    }

    fun getBinding(): LayoutFilterDialogBinding {
        return binding!!
    }

    fun getFilterDataLists(): ArrayList<FilterDataList> {
        // Reads the arguments on every call rather than caching the list.
        return loadFilterList()
    }
}
