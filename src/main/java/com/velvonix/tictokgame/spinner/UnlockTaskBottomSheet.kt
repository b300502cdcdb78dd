/*
 * Bottom sheet that lists unlock tasks read from its arguments and hands the tapped task to a host
 * callback. newInstance stores the details in the arguments. onAttach resolves the callback, and
 * onViewCreated binds the view and fills the header, chamfer background and list. When no details
 * are present it dismisses instead. A tap forwards the task and closes the sheet, and
 * onDestroyView drops the binding, callback and adapter.
 */
package com.velvonix.tictokgame.spinner

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.velvonix.tictokgame.core.BaseBottomSheetFragment
import com.velvonix.tictokgame.databinding.UnlockSpinnerTaskLayoutBinding
import com.velvonix.tictokgame.spinner.model.UnlockTask
import com.velvonix.tictokgame.spinner.model.UnlockTaskDetails
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.cydeno.uitoolkit.customDrawables.ChamferDrawable
import com.zoplay.entertainment.R

class UnlockTaskBottomSheet : BaseBottomSheetFragment(), UnlockTaskClickListener {

    companion object {
        fun newInstance(taskData: UnlockTaskDetails) =
            UnlockTaskBottomSheet().apply {
                // This key must match the one read back in details.
                arguments = bundleOf("taskData" to taskData)
            }
    }

    override fun getLayoutResId(): Int = R.layout.unlock_spinner_task_layout

    override fun isExpandOnShow(): Boolean = true

    private var _binding: UnlockSpinnerTaskLayoutBinding? = null
    /**
     * Valid only between onViewCreated and onDestroyView; reading it outside that window throws.
     */
    private val binding: UnlockSpinnerTaskLayoutBinding
        get() = _binding!!
    /**
     * Read once on first access; requireArguments throws if the sheet was built without arguments,
     * so create it through newInstance.
     */
    private val details: UnlockTaskDetails? by lazy {
        requireArguments().getParcelable("taskData")
    }
    private var callback: TaskBottomSheetCallBack? = null
    private var adapter: UnlockTasksAdapter? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        callback = when {
            // A parent fragment implementing the callback takes priority over the host activity;
            // if neither implements it, taps only dismiss.
            parentFragment is TaskBottomSheetCallBack -> parentFragment as TaskBottomSheetCallBack
            context is TaskBottomSheetCallBack -> context
            else -> null
        }
    }

    override fun onClick(item: UnlockTask) {
        callback?.onTaskSelected(item)
        // Dismisses after notifying, so the sheet closes even when no callback is set.
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AdjustResizeUnRoundedBottomSheetStyle)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared because the fragment can outlive its view, and the binding and adapter hold view
        // references.
        _binding = null
        callback = null
        adapter = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = findBindingIn<UnlockSpinnerTaskLayoutBinding>(view)
        // Dismissal does not return early; the let below simply skips binding when details are
        // null.
        if (details == null) {
            dismiss()
        }
        details?.let(::bindDetails)
    }

    private fun bindDetails(details: UnlockTaskDetails) {
        binding.topChamfer.background = ChamferDrawable(
            R.dimen.dimen_16.getDimensionPx(),
            R.dimen.dimen_1.getDimensionPx(),
            intArrayOf(
                R.color.kit_hot_pink.getColorCompat(),
                R.color.kit_barbie_pink_2.getColorCompat(),
                R.color.kit_barbie_pink_2.getColorCompat()
            ),
            intArrayOf(R.color.kit_pale_grey_2.getColorCompat()),
            intArrayOf(
                R.color.kit_purple.getColorCompat(),
                R.color.kit_purple_two.getColorCompat(),
                R.color.darkish_purple_three_1.getColorCompat()
            ),
            R.dimen.dimen_16.getDimensionPx(),
            R.dimen.dimen_80.getDimensionPx(),
            R.dimen.dimen_12dp.getDimensionPx(),
            40f,
            ChamferDrawable.GradientDirection.TopToBottom
        )
        // The sheet is passed as the click listener, so taps on list rows arrive in onClick.
        adapter = UnlockTasksAdapter(this@UnlockTaskBottomSheet).apply {
            setItems(details.tasks)
        }
        binding.tasksList.adapter = adapter
        binding.headerText.text = details.title
    }
}
