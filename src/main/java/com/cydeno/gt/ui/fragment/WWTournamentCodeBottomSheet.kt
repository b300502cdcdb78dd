/*
 * A bottom sheet that asks for a tournament join code, sends it to TeamBattleViewModel with the
 * tournament id, and reports the result to its parent fragment. show() stores the tournament id
 * and the team battle item in the arguments, and both are read back with requireArguments(). The
 * parent is kept as the listener from attach to detach. Submit starts disabled and is enabled when
 * the input gains focus. An accepted code passes the stored item to the listener and dismisses the
 * sheet; a rejected code shows the invalid-code text and disables submit again.
 */
package com.cydeno.gt.ui.fragment

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.velvonix.tictokgame.core.BaseBottomSheetFragment
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.utils.createGradientDrawable
import com.velvonix.tictokgame.utils.setCursorDrawableCompat
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.gt.databinding.FragmentTournamentCodeBinding
import com.cydeno.gt.model.TeamBattleListModel
import com.cydeno.gt.ui.viewmodel.TeamBattleViewModel
import com.cydeno.uitoolkit.R
import com.cydeno.uitoolkit.ui.ButtonState

class WWTournamentCodeBottomSheet : BaseBottomSheetFragment() {

    private val viewModel: TeamBattleViewModel by viewModels()
    private var submitListener: SubmitClickListener? = null

    private var _binding: FragmentTournamentCodeBinding? = null
    /**
     * Throws if read before onViewCreated or after onDestroyView, because _binding is null outside
     * that window.
     */
    private val binding get() = _binding!!

    /**
     * Only onTeamBattleSelected must be implemented, since onSheetDismissed has an empty default
     * body.
     */
    interface SubmitClickListener {
        fun onTeamBattleSelected(teamBattleItem: TeamBattleListModel)

        /** The sheet went away, whether a code was submitted or not. */
        fun onSheetDismissed() {}
    }

    override fun getLayoutResId() = com.cydeno.gt.R.layout.fragment_tournament_code
    override fun getTheme() = com.velvonix.tictokgame.core.R.style.RoundedBottomSheet

    /**
     * Only the parent fragment is checked, not the activity, so a host that does not implement the
     * interface leaves submitListener null and every callback is skipped.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (parentFragment as? SubmitClickListener)?.let {
            submitListener = it
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set before setupViews and observeViewModel, because both read binding.
        _binding = bindView(view) as FragmentTournamentCodeBinding
        setupViews()
        observeViewModel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Also runs after the dismiss() in onSubmitSuccess, so an accepted code produces
     * onTeamBattleSelected and then onSheetDismissed.
     */
    override fun onDismiss(dialog: android.content.DialogInterface) {
        super.onDismiss(dialog)
        submitListener?.onSheetDismissed()
    }

    override fun onDetach() {
        super.onDetach()
        submitListener = null
    }

    private fun observeViewModel() {
        // Join code accepted
        viewModel.refreshSignal.observe(viewLifecycleOwner) {
            onSubmitSuccess()
        }
        // Join code rejected
        viewModel.serverErrorEvent.observe(viewLifecycleOwner) {
            showInvalidCode()
        }
    }

    private fun onSubmitSuccess() {
        // The item is the one passed to show(), handed back unchanged. The listener is called
        // before dismiss(), so it gets the item before onSheetDismissed fires.
        submitListener?.onTeamBattleSelected(
            requireArguments().getParcelable<TeamBattleListModel>("team_battle_item")!!
        )
        dismiss()
    }

    /**
     * The focus listener is the only code that re-enables the button, so it stays disabled until
     * the field gains focus again.
     */
    private fun showInvalidCode() {
        binding.tvInvalidCode.setVisible()
        binding.btnSubmitCode.setButtonState(ButtonState.DISABLED)
        binding.btnSubmitCode.isClickable = false
    }

    private fun setupViews() {
        binding.etInputCode.setCursorDrawableCompat(
            createGradientDrawable(
                solidColorRes = R.color.input_cursor,
                width = 1f
            )
        )
        binding.rootLayout.background = createGradientDrawable(
            gradientStartColorRes = R.color.sheet_gradient_start,
            gradientEndColorRes = com.velvonix.tictokgame.core.R.color.sheet_gradient_end,
            gradientOrientation = GradientDrawable.Orientation.TOP_BOTTOM,
            topLeftRadius = 8f,
            topRightRadius = 8f,
            strokeWidth = 1f,
            strokeColorRes = com.velvonix.tictokgame.core.R.color.sheet_border,
            gradientType = 0
        )

        binding.etInputCode.background = createGradientDrawable(
            solidColorRes = com.velvonix.tictokgame.core.R.color.input_background,
            strokeWidth = 1f,
            strokeColorRes = com.velvonix.tictokgame.core.R.color.input_border,
            cornerRadius = 10f
        )
        // Focus gained swaps in the focused border, hides any invalid-code message and enables
        // submit. Focus lost only restores the normal border.
        binding.etInputCode.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                view.background = createGradientDrawable(
                    solidColorRes = com.velvonix.tictokgame.core.R.color.input_background,
                    strokeWidth = 1f,
                    strokeColorRes = com.cydeno.baazi.R.color.input_border_focused,
                    cornerRadius = 10f
                )
                binding.tvInvalidCode.setGone()

                binding.btnSubmitCode.setButtonState(ButtonState.ENABLED)
                binding.btnSubmitCode.isClickable = true
            } else {
                view.background = createGradientDrawable(
                    solidColorRes = com.velvonix.tictokgame.core.R.color.input_background,
                    strokeWidth = 1f,
                    strokeColorRes = com.velvonix.tictokgame.core.R.color.input_border,
                    cornerRadius = 10f
                )
            }
        }
        binding.btnSubmitCode.setCydenoClickListener {
            // Clearing focus first resets the border. After a rejection, the user must tap the
            // field again to gain focus, which re-enables submit.
            binding.etInputCode.clearFocus()
            // The result arrives through the observers in observeViewModel
            viewModel.checkTournamentJoinCode(
                binding.etInputCode.text.toString(),
                requireArguments().getInt("tournament_id")
            )
        }
        // The starting state is disabled, so a code cannot be sent before the field has had focus.
        binding.btnSubmitCode.setButtonState(ButtonState.DISABLED)
        binding.btnSubmitCode.isClickable = false
    }

    companion object {
        /**
         * The tag is the class simple name, so a FragmentManager can find the sheet with
         * findFragmentByTag using that name.
         */
        fun show(fm: FragmentManager, tournamentId: Int, teamBattleItem: TeamBattleListModel) {
            WWTournamentCodeBottomSheet().apply {
                arguments = bundleOf(
                    "tournament_id" to tournamentId,
                    "team_battle_item" to teamBattleItem
                )
            }.show(fm, WWTournamentCodeBottomSheet::class.simpleName)
        }
    }
}
