package com.velvonix.tictokgame.view.genericForm

import android.graphics.Color
import android.os.Bundle
import android.text.InputType
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.Spinner
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.velvonix.tictokgame.model.ButtonData
import com.velvonix.tictokgame.model.CustomizedUiConfig
import com.velvonix.tictokgame.model.FieldFormType
import com.velvonix.tictokgame.model.FormBtnType
import com.velvonix.tictokgame.model.FormComponents
import com.velvonix.tictokgame.model.GenericFormButtonArrangement
import com.velvonix.tictokgame.model.GetFormDataApiResponse
import com.velvonix.tictokgame.model.UserFilledFormData

/**
 * Renders a server-described form: its title and description, one input per component (a text
 * field, or a choice list for components with options), the terms check box and the CTA buttons.
 * A submit button validates the fields (required length and regex) and hands the values, keyed
 * by each component's identifier, to the [FormActionsListener] (the parent fragment, or else the
 * activity); a cancel button reports the cancel; any other button is passed on as clicked.
 */
class GenericFormFragment : Fragment() {

    /** What a host hears from the form. Only submit and cancel must be handled. */
    interface FormActionsListener {
        fun onFormSubmitted(submittedData: UserFilledFormData)
        fun onFormCancelled() {}
        fun onFormValidationFailed() {}
        fun onFormButtonClicked(buttonData: ButtonData) {}
        fun onFormProgress(progressPercentage: Int) {}
        fun onFormReset() {}
        /** A choice question was answered (true) or cleared (false). */
        fun onChoiceSelected(isChoiceSelected: Boolean) {}
    }

    private val inputs = LinkedHashMap<String, () -> String?>()
    private val components = ArrayList<FormComponents>()
    private var errorViews = HashMap<String, TextView>()
    private var tncCheck: CheckBox? = null

    private val formData: GetFormDataApiResponse
        get() = requireNotNull(requireArguments().getParcelable(ARG_FORM)) { "form data missing" }

    private val uiConfig: CustomizedUiConfig
        get() = requireArguments().getParcelable(ARG_UI) ?: CustomizedUiConfig()

    private val listener: FormActionsListener?
        get() = parentFragment as? FormActionsListener ?: activity as? FormActionsListener

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val args = requireArguments()
        val config = uiConfig
        val data = formData
        val scroll = ScrollView(context)
        val root = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        val pad = px(if (config.isParentMarginApplicable) 16f else 0f)
        root.setPadding(pad, px(if (args.getBoolean(ARG_NOTCH)) 24f else 8f), pad, px(16f))
        (config.rootBackgroundColor ?: config.parentBackgroundColor)?.let { scroll.setBackgroundColor(it) }
        (config.formBackgroundColor ?: config.applicableBackground)?.let { root.setBackgroundColor(it) }
        scroll.addView(root)

        if (args.getBoolean(ARG_LOADING)) {
            if (config.shouldShowLoaderAnimation) root.addView(ProgressBar(context))
            return scroll
        }

        val showHeader = config.formHeaderTextNeedToShow && !config.hideFormTitle && args.getBoolean(ARG_STEP_VISIBLE, true)
        if (showHeader) {
            data.title?.takeIf { it.isNotBlank() }?.let { root.addView(text(it, 18f)) }
            data.description?.takeIf { it.isNotBlank() }?.let { root.addView(text(it, 14f)) }
        }

        components.clear()
        components.addAll(data.components)
        for (component in components) addComponent(root, component, config, args.getBoolean(ARG_AUTOFILL))

        data.tncInfo?.let { tnc ->
            tncCheck = CheckBox(context).apply {
                text = listOfNotNull(tnc.text, tnc.linkText).joinToString(" ")
                setOnCheckedChangeListener { _, _ -> reportProgress() }
            }
            root.addView(tncCheck)
        }

        if (args.getBoolean(ARG_SHOW_CTA, true)) addButtons(root, data, config, args.getBoolean(ARG_BACK, true) && config.isBackButtonVisible)
        data.footerText?.takeIf { it.isNotBlank() }?.let { root.addView(text(it, 12f)) }
        data.errorMessage?.takeIf { it.isNotBlank() }?.let { root.addView(text(it, 12f).apply { setTextColor(Color.RED) }) }
        return scroll
    }

    private fun addComponent(root: LinearLayout, component: FormComponents, config: CustomizedUiConfig, autoFill: Boolean) {
        val context = requireContext()
        val attributes = component.attributes
        if (attributes.label.isNotBlank()) root.addView(text(attributes.label, 14f))
        val type = component.type?.toIntOrNull()?.let { t -> FieldFormType.entries.find { it.type == t } }
        val options = attributes.options.orEmpty()
        if (options.isNotEmpty()) {
            val spinner = Spinner(context)
            spinner.adapter = ArrayAdapter(
                context, android.R.layout.simple_spinner_dropdown_item,
                options.map { it.text ?: it.value }
            )
            val selected = options.indexOfFirst { it.isSelected }
            if (selected >= 0) spinner.setSelection(selected) else if (autoFill) spinner.setSelection(0)
            root.addView(spinner)
            inputs[component.identifier] = { options.getOrNull(spinner.selectedItemPosition)?.value }
            var shownPosition = spinner.selectedItemPosition
            spinner.onItemSelectedListener = object : android.widget.AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: android.widget.AdapterView<*>?, view: View?, position: Int, id: Long) {
                    // The first layout reports the preset position; only a change is the user's choice.
                    if (position == shownPosition) return
                    shownPosition = position
                    errorViews[component.identifier]?.visibility = View.GONE
                    listener?.onChoiceSelected(true)
                    reportProgress()
                }

                override fun onNothingSelected(parent: android.widget.AdapterView<*>?) {
                    listener?.onChoiceSelected(false)
                    reportProgress()
                }
            }
        } else {
            val field = EditText(context).apply {
                hint = attributes.hint
                config.hintColor?.let { setHintTextColor(it) }
                inputType = when (type) {
                    FieldFormType.MOBILE_NUMBER -> InputType.TYPE_CLASS_PHONE
                    FieldFormType.DESCRIPTION -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
                    else -> InputType.TYPE_CLASS_TEXT
                }
                attributes.validations?.maxLimit?.let { max ->
                    filters = arrayOf(android.text.InputFilter.LengthFilter(max))
                }
                addTextChangedListener(object : android.text.TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
                    override fun afterTextChanged(s: android.text.Editable?) {
                        errorViews[component.identifier]?.visibility = View.GONE
                        reportProgress()
                    }
                })
            }
            root.addView(field)
            inputs[component.identifier] = { field.text?.toString() }
        }
        val error = text("", 12f).apply {
            setTextColor(Color.RED)
            visibility = View.GONE
        }
        errorViews[component.identifier] = error
        root.addView(error)
    }

    private fun addButtons(root: LinearLayout, data: GetFormDataApiResponse, config: CustomizedUiConfig, showCancel: Boolean) {
        val context = requireContext()
        val row = LinearLayout(context).apply {
            orientation = if (data.buttonArrangement == GenericFormButtonArrangement.HORIZONTAL.type)
                LinearLayout.HORIZONTAL else LinearLayout.VERTICAL
            gravity = Gravity.CENTER
        }
        for (cta in data.cta) {
            val btnType = FormBtnType.entries.find { it.type == cta.type } ?: FormBtnType.CUSTOM
            if (btnType == FormBtnType.CANCEL && !showCancel) continue
            val button = Button(context).apply {
                text = cta.text
                (config.buttonBgColour ?: config.ctaBackgroundColor)?.let { setBackgroundColor(it) }
                setOnClickListener {
                    when (btnType) {
                        FormBtnType.SUBMIT -> submit()
                        FormBtnType.CANCEL -> listener?.onFormCancelled()
                        FormBtnType.CUSTOM -> listener?.onFormButtonClicked(cta)
                    }
                }
            }
            row.addView(button, LinearLayout.LayoutParams(
                if (row.orientation == LinearLayout.HORIZONTAL) 0 else ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                if (row.orientation == LinearLayout.HORIZONTAL) 1f else 0f
            ))
        }
        root.addView(row)
    }

    /** Checks every field; on success the values go to the listener, else the errors show. */
    fun submit() {
        var valid = true
        val values = HashMap<String, Any>()
        for (component in components) {
            val value = inputs[component.identifier]?.invoke().orEmpty().trim()
            val message = validate(component, value)
            val errorView = errorViews[component.identifier]
            if (message != null) {
                valid = false
                errorView?.text = message
                errorView?.visibility = View.VISIBLE
            } else {
                errorView?.visibility = View.GONE
                if (value.isNotEmpty()) values[component.identifier] = value
            }
        }
        val tnc = tncCheck
        if (tnc != null && !tnc.isChecked) valid = false
        if (!valid) {
            listener?.onFormValidationFailed()
            return
        }
        // No image fields here: an empty media list, which the block sheet's appeal submit reads.
        listener?.onFormSubmitted(UserFilledFormData(tnc?.isChecked, ArrayList(), values, null))
    }

    /** Clears every text field; the listener hears of the reset. */
    fun resetForm() {
        view?.let { clearFields(it) }
        listener?.onFormReset()
    }

    private fun clearFields(view: View) {
        if (view is EditText) view.setText("")
        if (view is ViewGroup) for (i in 0 until view.childCount) clearFields(view.getChildAt(i))
    }

    private fun validate(component: FormComponents, value: String): String? {
        val rules = component.attributes.validations ?: return null
        val min = rules.minLimit ?: 0
        if (value.length < min) return rules.minLimitError ?: component.attributes.label
        val regex = rules.regex
        if (!regex.isNullOrEmpty() && !Regex(regex).matches(value)) {
            return rules.regexError ?: rules.matchValidationError ?: component.attributes.label
        }
        return null
    }

    private fun reportProgress() {
        if (components.isEmpty()) return
        val filled = components.count { !inputs[it.identifier]?.invoke().isNullOrBlank() }
        listener?.onFormProgress(filled * 100 / components.size)
    }

    private fun text(value: String, sp: Float) = TextView(requireContext()).apply {
        text = value
        setTextSize(TypedValue.COMPLEX_UNIT_SP, sp)
    }

    private fun px(dp: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics).toInt()

    companion object {
        /** Request codes of the pickers; the picked file comes back to the fragment's onActivityResult. */
        const val REQUEST_PICK_IMAGE = 4101
        const val REQUEST_PICK_PDF = 4102

        /** Opens the system picker for an image, for a form's image upload field. */
        @Suppress("DEPRECATION")
        fun openImagePicker(fragment: Fragment) {
            val intent = android.content.Intent(android.content.Intent.ACTION_GET_CONTENT)
                .setType("image/*")
                .addCategory(android.content.Intent.CATEGORY_OPENABLE)
            fragment.startActivityForResult(intent, REQUEST_PICK_IMAGE)
        }

        /** Opens the system picker for a PDF document, for a form's document upload field. */
        @Suppress("DEPRECATION")
        fun openPdfPicker(fragment: Fragment) {
            val intent = android.content.Intent(android.content.Intent.ACTION_GET_CONTENT)
                .setType("application/pdf")
                .addCategory(android.content.Intent.CATEGORY_OPENABLE)
            fragment.startActivityForResult(intent, REQUEST_PICK_PDF)
        }

        private const val ARG_FORM = "form_data"
        private const val ARG_UI = "ui_config"
        private const val ARG_BACK = "show_back"
        private const val ARG_SHOW_CTA = "show_cta"
        private const val ARG_LOADING = "is_loading"
        private const val ARG_NOTCH = "has_notch"
        private const val ARG_AUTOFILL = "auto_fill"
        private const val ARG_STEP_VISIBLE = "step_visible"
        private const val ARG_BOTTOM_SHEET = "in_bottom_sheet"
        private const val ARG_VIEW_ALL = "view_all"

        private fun create(
            form: GetFormDataApiResponse,
            config: CustomizedUiConfig?,
            vararg flags: Pair<String, Boolean>,
        ) = GenericFormFragment().apply {
            arguments = bundleOf(ARG_FORM to form, ARG_UI to config, *flags)
        }

        /**
         * The form with a back (cancel) button unless [showSecondaryBackButton] is false; the
         * ui config may come under any of its names.
         */
        fun newInstance(
            formData: GetFormDataApiResponse,
            showSecondaryBackButton: Boolean = true,
            customizedUiConfig: CustomizedUiConfig? = null,
            autoFillEnabled: Boolean = false,
            hasNotch: Boolean = false,
            customizedFormConfig: CustomizedUiConfig? = null,
            mCustomizedUiConfig: CustomizedUiConfig? = null,
            canShowviewAll: Boolean = false,
        ) = create(
            formData, customizedUiConfig ?: customizedFormConfig ?: mCustomizedUiConfig,
            ARG_BACK to showSecondaryBackButton, ARG_AUTOFILL to autoFillEnabled,
            ARG_NOTCH to hasNotch, ARG_VIEW_ALL to canShowviewAll,
        )

        /** The form inside a bottom sheet or a screen. */
        fun newInstance(
            isBottomSheetUsed: Boolean,
            formApiResponse: GetFormDataApiResponse,
            uiCustomization: CustomizedUiConfig?,
        ) = create(formApiResponse, uiCustomization, ARG_BOTTOM_SHEET to isBottomSheetUsed)

        /** The form, or only a progress view while [isLoading]. */
        fun newInstance(
            customTheme: CustomizedUiConfig?,
            isLoading: Boolean,
            response: GetFormDataApiResponse,
        ) = create(response, customTheme, ARG_LOADING to isLoading)

        /** The form with the buttons of its cta list; its back (cancel) button only when [isShowCta]. */
        fun newInstance(
            isShowCta: Boolean,
            customizedUiConfig: CustomizedUiConfig?,
            getFormData: GetFormDataApiResponse,
        ) = create(getFormData, customizedUiConfig, ARG_BACK to isShowCta)

        /** The form, with its title and description only when [currentStepVisible]. */
        fun getInstance(
            formDetailsResponse: GetFormDataApiResponse,
            currentStepVisible: Boolean = true,
            uiConfig: CustomizedUiConfig? = null,
        ) = create(formDetailsResponse, uiConfig, ARG_STEP_VISIBLE to currentStepVisible)
    }
}
