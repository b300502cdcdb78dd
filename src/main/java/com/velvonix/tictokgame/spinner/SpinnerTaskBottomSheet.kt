/*
 * Presents the spinner's unlock tasks in a bottom sheet. show() stores the task details and a
 * claimed flag as arguments, and onViewCreated hands the tasks to SpinnerTaskAdapter, which calls
 * onTaskClicked when a task is tapped. That handler logs an analytics event, pops the back stack
 * and opens the task's deep link.
 */
package com.velvonix.tictokgame.spinner

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.velvonix.tictokgame.analytics.Analytics.Analytics
import com.velvonix.tictokgame.core.BaseBottomSheetFragment
import com.velvonix.tictokgame.databinding.FragmentSpinnerTaskBinding
import com.velvonix.tictokgame.util.AppLinksUtils
import com.cydeno.uitoolkit.utils.TextWeight
import com.cydeno.uitoolkit.utils.setSairaFont
import com.zoplay.entertainment.R

class SpinnerTaskBottomSheet : BaseBottomSheetFragment(), ISpinnerTaskClickListener {

    /**
     * Read on first use from the arguments set by show(). The !! throws if the sheet was created
     * without TASK_DETAILS.
     */
    private val taskDetails: UnlockTaskDetails by lazy {
        requireArguments().getParcelable("TASK_DETAILS")!!
    }

    private val isClaimed by lazy {
        requireArguments().getBoolean("IS_CLAIMED")
    }

    override fun getLayoutResId() = R.layout.fragment_spinner_task

    private val adapter: SpinnerTaskAdapter = SpinnerTaskAdapter(this)

    private var _binding: FragmentSpinnerTaskBinding? = null
    /**
     * Valid only between onViewCreated and onDestroyView. _binding is null outside that span, and
     * the !! would throw there.
     */
    private val binding get() = _binding!!

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = findBindingIn<FragmentSpinnerTaskBinding>(view)
        setupViews()
    }

    private fun setupViews() {
        binding.title.text = taskDetails.title
        binding.title.setSairaFont(TextWeight.SEMI_BOLD, true)
        binding.recyclerView.adapter = adapter
        adapter.setTasks(taskDetails.tasks)
    }

    override fun onTaskClicked(task: SpinnerTask) {
        // The event name depends on whether show() was called with isFinal true. task_type holds
        // the button text, or null when there is no cta.
        if (isClaimed) {
            Analytics.logEvent(
                "multiple_spinner_task",
                bundleOf("task_type" to task.cta?.buttonText)
            )
        } else {
            Analytics.logEvent(
                "unlock_spinner_task",
                bundleOf("task_type" to task.cta?.buttonText)
            )
        }
        // popBackStack is queued rather than run at once, so context is still available to the
        // deep link call below.
        requireActivity().supportFragmentManager.popBackStack()
        AppLinksUtils.handleDeepLink(context, task.cta?.deepLink)
    }

    companion object {
        fun show(fragmentManager: FragmentManager, spinnerTaskDetails: UnlockTaskDetails, isFinal: Boolean) {
            val spinnerTaskBottomSheet = SpinnerTaskBottomSheet()
            spinnerTaskBottomSheet.arguments = bundleOf(
                "TASK_DETAILS" to spinnerTaskDetails,
                "IS_CLAIMED" to isFinal
            )
            spinnerTaskBottomSheet.show(fragmentManager, SpinnerTaskBottomSheet::class.simpleName)
        }
    }
}
