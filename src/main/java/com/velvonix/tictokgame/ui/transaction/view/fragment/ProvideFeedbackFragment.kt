package com.velvonix.tictokgame.ui.transaction.view.fragment

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.velvonix.tictokgame.core.BaseLayoutFragment
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.databinding.FragmentProvideFeedbackBinding
import com.velvonix.tictokgame.ui.transaction.model.data.CategoryWiseData
import com.velvonix.tictokgame.ui.transaction.model.data.ReasonData
import com.velvonix.tictokgame.ui.transaction.model.data.SubmitFeedbackRequest
import com.velvonix.tictokgame.ui.transaction.view.adapter.CategoryReasonsOptionsAdapter
import com.velvonix.tictokgame.ui.transaction.viewmodel.GenericFeedbackSharedViewmodel
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.zoplay.entertainment.R

/**
 * The feedback form (deep link feedback_form, ContainerActivity FEEDBACK_FORM): the user picks a
 * category, then one of its reasons, writes the feedback the reason asks for and submits it.
 * The screen closes once the server took it.
 */
class ProvideFeedbackFragment : BaseLayoutFragment(), CategoryReasonsOptionsAdapter.ClickListener {

    private val viewModel: GenericFeedbackSharedViewmodel by viewModels()

    private var _binding: FragmentProvideFeedbackBinding? = null
    /** Valid only between onViewCreated and onDestroyView. */
    private val binding: FragmentProvideFeedbackBinding get() = _binding!!

    private var optionsDialog: BottomSheetDialog? = null
    private val optionsAdapter by lazy { CategoryReasonsOptionsAdapter(this) }

    override fun getLayoutResId(): Int = R.layout.fragment_provide_feedback

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = getChildBinding<FragmentProvideFeedbackBinding>()
        observeViewModel(viewModel)
        with(binding) {
            ivBackArrow.setCydenoClickListener { activity?.onBackPressedDispatcher?.onBackPressed() }
            tvSelectCategory.setCydenoClickListener { showCategories() }
            tvSelectReason.setCydenoClickListener { showReasons() }
            etUsersFeedbackText.doAfterTextChanged { updateSubmitState() }
            submitFeedbackButton.setCydenoClickListener { submit() }
            tvSelectReason.isVisible = false
            etUsersFeedbackText.isVisible = false
        }
        viewModel.categoryData.observe(viewLifecycleOwner) { category -> onCategoryShown(category) }
        viewModel.reasonData.observe(viewLifecycleOwner) { reason -> onReasonShown(reason) }
        viewModel.feedbackSubmitted.observe(viewLifecycleOwner) { submitted ->
            if (submitted) activity?.finish()
        }
        updateSubmitState()
        if (savedInstanceState != null) viewModel.restoreSelectedCategory()
        viewModel.fetchData()
    }

    private fun showCategories() {
        val categories = viewModel.feedbackResponse.value?.categoryWiseData ?: return
        optionsAdapter.setCategories(categories, true)
        showOptions()
    }

    private fun showReasons() {
        val reasons = viewModel.categoryData.value?.reasonData ?: return
        optionsAdapter.setReasons(reasons, false)
        showOptions()
    }

    private fun showOptions() {
        val list = RecyclerView(requireContext()).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = optionsAdapter
        }
        optionsDialog?.dismiss()
        optionsDialog = BottomSheetDialog(requireContext()).apply {
            setContentView(list)
            show()
        }
    }

    override fun onCategorySelected(category: CategoryWiseData) {
        optionsDialog?.dismiss()
        viewModel.selectCategory(category)
    }

    override fun onReasonSelected(reason: ReasonData) {
        optionsDialog?.dismiss()
        viewModel.selectReason(reason)
    }

    private fun onCategoryShown(category: CategoryWiseData?) = with(binding) {
        tvSelectCategory.text = category?.categoryName ?: getStringFromHelper(R.string.select_category_feedback)
        tvSelectReason.isVisible = category != null
        tvSelectReason.text = getStringFromHelper(R.string.select_reason)
        etUsersFeedbackText.isVisible = false
        updateSubmitState()
    }

    private fun onReasonShown(reason: ReasonData?) = with(binding) {
        if (reason == null) return@with
        tvSelectReason.text = reason.reason
        etUsersFeedbackText.isVisible = reason.isTbVisible
        etUsersFeedbackText.hint = reason.leadingText
        updateSubmitState()
    }

    /** Submit needs a category and a reason, and the text when the reason makes it compulsory. */
    private fun updateSubmitState() {
        val reason = viewModel.reasonData.value
        val textOk = reason?.isCompulsory != true || !binding.etUsersFeedbackText.text.isNullOrBlank()
        binding.submitFeedbackButton.isEnabled =
            viewModel.categoryData.value != null && reason != null && textOk
    }

    private fun submit() {
        val category = viewModel.categoryData.value ?: return
        val reason = viewModel.reasonData.value ?: return
        val feedback = if (reason.isTbVisible) binding.etUsersFeedbackText.text?.toString().orEmpty() else ""
        if (reason.isCompulsory && feedback.isBlank()) {
            Toast.makeText(requireContext(), reason.leadingText, Toast.LENGTH_SHORT).show()
            return
        }
        viewModel.submitFeedbackData(
            SubmitFeedbackRequest(
                category = category.categoryName,
                reason = reason.reason,
                userFeedback = feedback,
                additionalInfo = binding.etAdditionalInfo.text?.toString().orEmpty()
            )
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        optionsDialog?.dismiss()
        optionsDialog = null
        _binding = null
    }
}
