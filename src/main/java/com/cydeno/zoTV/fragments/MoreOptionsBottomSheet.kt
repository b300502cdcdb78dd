package com.cydeno.zoTV.fragments

import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cydeno.zoTV.models.SettingsOptions

/**
 * The explore player's "more options" sheet: one row per option (the video qualities); a tap
 * hands the option to the caller and closes the sheet. The selected option is shown in bold.
 */
class MoreOptionsBottomSheet : BottomSheetDialogFragment() {

    private var options: List<SettingsOptions> = emptyList()
    private var onOptionSelected: ((SettingsOptions) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A sheet recreated by the system has no options or callback; close it rather than show it empty.
        if (onOptionSelected == null) dismissAllowingStateLoss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, resources.displayMetrics).toInt()
        val list = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(0, padding / 2, 0, padding / 2)
        }
        options.forEach { option ->
            list.addView(TextView(context).apply {
                text = option.text
                setPadding(padding, padding, padding, padding)
                setTypeface(typeface, if (option.isSelected) Typeface.BOLD else Typeface.NORMAL)
                setOnClickListener {
                    onOptionSelected?.invoke(option)
                    dismissAllowingStateLoss()
                }
            })
        }
        return ScrollView(context).apply { addView(list) }
    }

    companion object {
        fun newInstance(
            options: List<SettingsOptions>,
            onOptionSelected: (SettingsOptions) -> Unit
        ): MoreOptionsBottomSheet = MoreOptionsBottomSheet().apply {
            this.options = options
            this.onOptionSelected = onOptionSelected
        }
    }
}
