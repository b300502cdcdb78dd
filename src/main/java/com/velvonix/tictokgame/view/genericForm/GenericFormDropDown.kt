/*
 * Renders one dropdown form field with an optional follow-up text input. bindFormComponents turns
 * a component's options into GenericDropdownModel rows and hands them to setDropDownItems, which
 * installs the adapter and the starting selection. Each spinner selection updates selectedIndex
 * and shows or hides the child input. isValid, getRequestData and getSelectedData all read the row
 * at selectedIndex together with the text in etFormField, so they give meaningful results only
 * after bindFormComponents has filled dropDownItems.
 */
package com.velvonix.tictokgame.view.genericForm

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.core.databinding.LayoutFormFieldSpinnerBinding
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

class GenericFormDropDown @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned only when isValid returns false; because it is lateinit, reading it before any
     * failed isValid throws.
     */
    lateinit var invalidToastText: String
        private set
    private var binding: LayoutFormFieldSpinnerBinding
    private var fieldKey = ""
    /**
     * Indexes dropDownItems, which can start with a placeholder row, so it always matches the
     * spinner position and not the original option index.
     */
    private var selectedIndex = 0
    private var dropDownItems: List<GenericDropdownModel>? = null
    private var adapter: GenericFormDropDownAdapter? = null

    init {
        val inflater = LayoutInflater.from(context)
        // Inflated without attaching; bindFormComponents adds binding.root to this layout.
        binding = LayoutFormFieldSpinnerBinding.inflate(inflater,this,false)
        // Swaps the input background between drawables q and r, testing view.isFocused rather than
        // the hasFocus argument.
        binding.etFormField.setOnFocusChangeListener { view, hasFocus ->
            if (view.isFocused == true) {
                binding.etBackground.background = getDrawableCompat(R.drawable.q)
            }
            else {
                binding.etBackground.background = getDrawableCompat(R.drawable.r)

            }
        }
    }

    private val spinnerItemClickListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            val data = dropDownItems?.get(position)
            // A row without a child input hides the input and its header icon, records the index
            // and returns early.
            if (data?.isChildVisible == false){
                setGone(binding.childViewGroup)
                setGone(binding.headerIconGroup)
                selectedIndex = position
                return
            } else {
                setVisible(binding.childViewGroup)
                // The header icon is hidden first and shown again only when this row has a
                // dropdownHeaderImage, so the previous row's icon does not linger.
                setGone(binding.headerIconGroup)
                setVisible(binding.labelText)
                binding.labelText.text = data?.dropdownLabelText
                data?.dropdownHeaderImage?.let { horizontalIconUrl ->
                    setVisible(binding.headerIconGroup)
                    binding.ivIcon.loadImageWithListener(horizontalIconUrl) }

                // Each selection of a child row clears earlier text and error styling and then
                // focuses the input, so text typed for one option is not carried over to another.
                binding.etFormField.apply {
                    setVisible(this)
                    hint = data?.dropdownHintText
                    text?.clear()
                    clearError()
                    requestFocus()
                }
            }
            selectedIndex = position
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {
        }
    }

    fun bindFormComponents(data: FormComponents): LayoutFormFieldSpinnerBinding {
        fieldKey = data.identifier
        val jsonData = data.attributes
        binding.tvTitle.apply {
            setVisible(this)
            text = jsonData.label
        }
        data.iconUrl?.let {iconUrl->
            setVisible(binding.headerSpinnerIconGroup)
            binding.ivSpinnerIcon.loadImageWithListener(iconUrl)
        }
        addView(binding.root)
        // Options with an empty childField become plain rows with isChildVisible false. Otherwise
        // only childField[0] is used: with two child fields, the second is ignored, and that first
        // child's validations must be non-null or !! throws.
        val data = jsonData.options
        val items = mutableListOf<GenericDropdownModel>()
        data?.forEach {
            items.add(
                if (it.childField.isEmpty())
                    GenericDropdownModel(
                        dropdownLabelText = it.text.toString(),
                        dropdownHintText = "",
                        dropdownIdentifier = "",
                        dropdownValidations = FieldValidations(),
                        dropdownValue = it.value,
                        dropdownLabelImage = it.iconUrl,
                        dropdownHeaderImage = null,
                        isSelected = it.isSelected,
                        isChildVisible = false
                    )
                else {
                    val childData = it.childField[0]
                    GenericDropdownModel(
                        dropdownLabelText = childData.attributes.label,
                        dropdownHintText = childData.attributes.hint ?: "",
                        dropdownValidations = childData.attributes.validations!!,
                        dropdownValue = it.value,
                        dropdownLabelImage = it.iconUrl,
                        dropdownHeaderImage = childData.iconUrl,
                        isSelected = it.isSelected,
                        dropdownIdentifier = childData.identifier
                    )
                }
            )
        }
        return setDropDownItems(items)
    }

    /**
     * The placeholder row always fails. Otherwise the text is checked against minLimit, then
     * maxLimit, then regex, and the first failure sets invalidToastText; a missing limit counts as
     * 0 or Int.MAX_VALUE.
     */
    fun isValid(): Boolean {
        val etFormData = binding.etFormField.editableText.toString()
        val data = dropDownItems?.get(selectedIndex)
        if (data?.isPlaceholder == true){
            this.invalidToastText = getStringFromHelper(R.string.N2)

            return false
        }
        return when {
            (etFormData.length < (data?.dropdownValidations?.minLimit ?: 0)) -> {
                invalidToastText = getStringFromHelper(R.string.c,data?.dropdownLabelText, data?.dropdownValidations?.minLimit, data?.dropdownValidations?.maxLimit)
                false
            }
            etFormData.length > (data?.dropdownValidations?.maxLimit ?: Int.MAX_VALUE) -> {
                invalidToastText =  getStringFromHelper(R.string.c,data?.dropdownLabelText, data?.dropdownValidations?.minLimit, data?.dropdownValidations?.maxLimit)
                false
            }
            // Regex.matches needs the whole text to match, so the pattern "[0-9]+" rejects "12a".
            !(data?.dropdownValidations?.regex.isNullOrEmpty()) && !Regex(data?.dropdownValidations?.regex ?: "").matches(etFormData)-> {
                invalidToastText =  getStringFromHelper(R.string.d,data?.dropdownLabelText)
                false
            }

            else -> {
                true
            }
        }
    }

    fun resetTopMargins() {
        // reset top margin
        val tvTitle = binding.tvTitle.layoutParams as ConstraintLayout.LayoutParams
        tvTitle.apply { topMargin = 0 }
        // Reassigning layoutParams, not only changing the field, makes the view lay out again with
        // the new margin.
        binding.tvTitle.layoutParams = tvTitle

        // let child start after title
        val spinner = binding.spinner.layoutParams as ConstraintLayout.LayoutParams
        spinner.apply { topMargin = R.dimen.V1.getDimensionPx().toInt() }
        binding.spinner.layoutParams = spinner
    }


    /**
     * Picks the first row with isSelected; if several are flagged, later ones are ignored.
     * Example: three options with none selected give four rows with selection 0 on the
     * placeholder, while selecting the second option gives three rows with selection 1.
     */
    fun setDropDownItems(listData: List<GenericDropdownModel>): LayoutFormFieldSpinnerBinding {
        // The listener is attached before setSelection below, so any selection event it raises
        // goes through the same handler.
        binding.spinner.onItemSelectedListener = spinnerItemClickListener
        selectedIndex = listData.indexOfFirst { it.isSelected }
        // without a preselected item a placeholder is shown first
        val items  = if (selectedIndex != -1) {
            listData
        } else {
            val hintItem = GenericDropdownModel.createDefault()
            selectedIndex = 0
            listOf(hintItem).plus(listData)
        }
        // Sets the child group's visibility from the starting row directly, without waiting for a
        // selection callback.
        if(items[selectedIndex].isChildVisible) setVisible(binding.childViewGroup) else setGone(binding.childViewGroup)
        dropDownItems = items
        adapter = GenericFormDropDownAdapter(items)
        binding.spinner.adapter = adapter
        binding.spinner.setSelection(selectedIndex)
        return this.binding
    }

    /**
     * Restores the label colour and the unfocused background r; the requestFocus call that follows
     * in the selection handler then switches the background to q through the focus listener.
     */
    private fun clearError() {
        setGone(getErrorMsgView())
        getLabelTextView().setTextColor(com.cydeno.uitoolkit.R.color.S3.getColorCompat())
        getFormFieldView().background = getDrawableCompat(R.drawable.r)
    }

    fun getErrorMsgView(): TextView = binding.errorMsg
    fun getFormFieldView(): View = binding.etBackground
    fun getLabelTextView(): TextView = binding.labelText
    /**
     * The field's own entry is always present, holding the row value as a string; a row with a
     * child adds a second pair. Example: value "upi", child identifier "upi_id" and typed text
     * "abc" give [(fieldKey, "upi"), ("upi_id", "abc")].
     */
    fun getRequestData(): List<Pair<String, Any>> {
        val data = dropDownItems?.get(selectedIndex)
        val list = mutableListOf<Pair<String, Any>>()
        list.add(Pair(fieldKey,data?.dropdownValue.toString()))
        if (data?.isChildVisible == true) list.add(getSelectedData())
        return list
    }

    /**
     * The !! requires bound items. For a row without a child, the key is the empty
     * dropdownIdentifier.
     */
    fun getSelectedData(): Pair<String, String> {
        val data = dropDownItems?.get(selectedIndex)
        val key = data!!.dropdownIdentifier
        val value = binding.etFormField.editableText.toString()
        return Pair(key,value)
    }
}
