/*
 * A ConstraintLayout form field that shows a collapsed header (title, optional icon,
 * selected-count text) and opens a PopupWindow listing the options in a RecyclerView backed by
 * GenericFormMultiSelectAdapter. bindData copies the field key, label, icon and selection limits
 * from FormComponents, attaches the collapsed layout, and hands the mapped options to setItems,
 * which builds the adapter. Tapping the background, the count text or the arrow flips `expanded`
 * and either shows or dismisses the popup, while the popup's dismiss listener resets the flag when
 * it closes some other way. validateSelection checks the adapter's selection count against the
 * limits and sets invalidToastText, and getRequestData pairs the field key with the selected
 * values. Until setItems runs there is no adapter, so every count read falls back to zero.
 */
package com.velvonix.tictokgame.view.genericForm

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.core.databinding.LayoutMultiSelectCollapsedBinding
import com.velvonix.tictokgame.core.databinding.LayoutMultiSelectExpandedBinding
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.model.FieldValidations
import com.velvonix.tictokgame.model.FormComponents
import com.velvonix.tictokgame.model.GenericDropdownModel
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getDrawableCompat
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.loadImageWithListener
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible

class GenericFormMultiSelectDropDown @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttributes: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttributes) {

    private var items: List<GenericDropdownModel>? = null
    /**
     * Null until setItems runs; every read of the selection count falls back to 0 while it is
     * null.
     */
    private var adapter: GenericFormMultiSelectAdapter? = null
    /**
     * Open state of the popup; toggleDropDown flips it and the popup's dismiss listener clears it.
     */
    private var expanded: Boolean = false
    /**
     * Assigned only by validateSelection when it returns false, so reading it before a failed
     * validation throws UninitializedPropertyAccessException.
     */
    lateinit var invalidToastText: String
        private set
    private var minSelection: Int = 0
    private var maxSelection: Int = 0
    private var popupWindow: PopupWindow? = null
    private var expandedBinding: LayoutMultiSelectExpandedBinding? = null
    private lateinit var collapsedBinding: LayoutMultiSelectCollapsedBinding
    private lateinit var fieldKey: String

    init {
        fieldKey = ""
        // With no validations from bindData, min 0 and max Int.MAX_VALUE let any selection count
        // pass.
        maxSelection = Int.MAX_VALUE
        // Inflated without attaching to this layout; bindData adds it as a child.
        collapsedBinding = LayoutMultiSelectCollapsedBinding.inflate(LayoutInflater.from(context), this, false)
        setClickListeners()
    }

    /**
     * Reached from toggleDropDown after expanded is already false, so the dismiss listener skips
     * its own reset and the arrow animation is not started twice.
     */
    private fun collapseDropDown() {
        dismissPopup()
        collapsedBinding.ivDropdownArrow.animate().rotation(0f).setDuration(200).start()
        collapsedBinding.vCollapsedBg.setBackground(R.drawable.r.getDrawableCompat())
    }

    private fun showPopup() {
        // Stops a second tap from stacking another popup over an open one.
        if (popupWindow?.isShowing == true) return

        // A new popup view is inflated on each open, but the same adapter is attached, so
        // selection state survives closing and reopening.
        expandedBinding = LayoutMultiSelectExpandedBinding.inflate(LayoutInflater.from(context))
        expandedBinding?.optionsList?.layoutManager = LinearLayoutManager(context)
        expandedBinding?.optionsList?.adapter = adapter

        val popupHeight = R.dimen.s.getDimensionPx().toInt()

        // Width matches the collapsed field; focusable true lets outside touches dismiss the popup
        // and fire the listener below.
        popupWindow = PopupWindow(
            expandedBinding?.root,
            collapsedBinding.vCollapsedBg.width,
            popupHeight,
            true
        ).apply {
            elevation = 8f
            setBackgroundDrawable(R.drawable.r.getDrawableCompat())
            // Covers dismissals that bypass toggleDropDown, such as an outside touch, so the next
            // tap opens the popup instead of only clearing the flag.
            setOnDismissListener {
                if (expanded) {
                    expanded = false
                    collapsedBinding.ivDropdownArrow.animate().rotation(0f).setDuration(200).start()
                    collapsedBinding.vCollapsedBg.setBackground(R.drawable.r.getDrawableCompat())
                }
            }
        }
        // Shown so that the popup covers the collapsed field, growing upwards from its bottom edge
        popupWindow?.showAsDropDown(collapsedBinding.vCollapsedBg, 0, -(collapsedBinding.vCollapsedBg.height + popupHeight))
    }

    /**
     * Dropping both references makes the next showPopup build a new window and binding.
     */
    private fun dismissPopup() {
        popupWindow?.dismiss()
        popupWindow = null
        expandedBinding = null
    }


    private fun expandDropDown() {
        showPopup()
        collapsedBinding.ivDropdownArrow.animate().rotation(180f).setDuration(200).start()
        collapsedBinding.vCollapsedBg.setBackground(R.drawable.q.getDrawableCompat())
    }

    /**
     * Example: min 2 with one option selected gives 1 < 2, so the text is built with 2 and false
     * is returned; min 1 uses its own string with no count. The max check runs only after the min
     * check passes.
     */
    fun validateSelection(): Boolean {
        val selectedCount = adapter?.getSelectedItems()?.size ?: 0
        return when {
            selectedCount < minSelection -> {
                invalidToastText = if (minSelection == 1) {
                    R.string.J2.getStringFromHelper()
                } else {
                    R.string.I2.getStringFromHelper(minSelection)
                }
                false
            }

            selectedCount > maxSelection -> {
                invalidToastText = R.string.K2.getStringFromHelper(maxSelection)
                false
            }

            else -> true
        }
    }

    /**
     * Runs after every selection change through the adapter callback: it hides the error text,
     * recolours the title and restores the background that matches the current expanded state.
     */
    fun showError() {
        collapsedBinding.errorMsg.setGone()
        collapsedBinding.tvTitle.setTextColor(
            com.cydeno.uitoolkit.R.color.S3.getColorCompat()
        )
        collapsedBinding.vCollapsedBg.setBackground(
            if (expanded) R.drawable.q.getDrawableCompat() else R.drawable.r.getDrawableCompat()
        )
    }

    /**
     * Each option's value fills both identifier and value, the hint is empty, and its preselected
     * flag carries over; returns the collapsed binding from setItems.
     */
    fun bindData(data: FormComponents): LayoutMultiSelectCollapsedBinding {
        fieldKey = data.key
        val attributes = data.attributes

        collapsedBinding.tvTitle.apply {
            setVisible()
            text = attributes.label
        }
        data.iconUrl?.let { it ->
            collapsedBinding.headerIconGroup.setVisible()
            collapsedBinding.ivHeaderIcon.loadImageWithListener(it)
        }

        // Limits change only when validations are present; a missing min or max falls back to 0 or
        // Int.MAX_VALUE.
        attributes.validations?.let { validations ->
            minSelection = validations.minLimit ?: 0
            maxSelection = validations.maxLimit ?: Int.MAX_VALUE
        }
        addView(collapsedBinding.root)

        return setItems(
            attributes.options?.map { data ->
                GenericDropdownModel(
                    dropdownLabelText = data.text.toString(),
                    dropdownHintText = "",
                    dropdownIdentifier = data.value,
                    dropdownValidations = FieldValidations(),
                    dropdownValue = data.value,
                    dropdownLabelImage = data.iconUrl,
                    dropdownHeaderImage = null,
                    isSelected = data.isSelected,
                    isChildVisible = false
                )
            } ?: emptyList()
        )
    }

    /**
     * Replaces the adapter, and with it every earlier selection; a popup that is already open
     * keeps the old adapter until it is reopened.
     */
    fun setItems(list: List<GenericDropdownModel>): LayoutMultiSelectCollapsedBinding {
        items = list
        adapter = GenericFormMultiSelectAdapter(items ?: listOf()) { _, _ ->
            updateSelectedCountText()
            showError()
        }
        updateSelectedCountText()
        return collapsedBinding
    }

    fun getErrorMsgView(): TextView {
        return collapsedBinding.errorMsg
    }

    fun getFormFieldView(): View {
        return collapsedBinding.vCollapsedBg
    }

    fun getLabelTextView(): TextView {
        return collapsedBinding.tvTitle
    }

    /**
     * Always one pair: the field key with the selected dropdownValue, or the identifier when the
     * value is null; the list is empty when nothing is selected or no adapter exists.
     */
    fun getRequestData(): List<Pair<String, Any>> {
        val selectedValues = adapter?.getSelectedItems() ?: emptyList()
        val selectedList = selectedValues.map { it.dropdownValue ?: it.dropdownIdentifier }
        return listOf(Pair(fieldKey, selectedList))
    }

    private fun setClickListeners() {
        collapsedBinding.vCollapsedBg.setCydenoClickListener {
            toggleDropDown()
        }
        collapsedBinding.tvSelectedCount.setCydenoClickListener {
            toggleDropDown()
        }
        collapsedBinding.ivDropdownArrow.setCydenoClickListener {
            toggleDropDown()
        }
    }

    private fun toggleDropDown() {
        expanded = !expanded
        if (expanded) {
            expandDropDown()
        } else {
            collapseDropDown()
        }
    }

    /**
     * Zero and one use their own strings; any larger count is passed into the plural string.
     */
    private fun updateSelectedCountText() {
        val selectedCount = adapter?.getSelectedItems()?.size ?: 0
        collapsedBinding.tvSelectedCount.text = when (selectedCount) {
            0 -> R.string.u3.getStringFromHelper()
            1 -> R.string.f2.getStringFromHelper()
            else -> R.string.f1.getStringFromHelper(selectedCount)
        }
    }

    /**
     * Closes an open popup so it does not stay on screen after its anchor view has left the
     * window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        dismissPopup()
    }
}
