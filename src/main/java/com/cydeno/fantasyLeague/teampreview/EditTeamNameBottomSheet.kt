/*
 * Bottom sheet for editing a team name and returning it to the caller through the Fragment Result
 * API. newInstance stores the old name and a request key in the arguments; both are read lazily,
 * and the old name prefills the text field. onViewCreated binds the view, applies the chamfer
 * background and wires the Cancel and Save buttons. The binding is cleared in onDestroyView, so
 * requireBinding works only between those two callbacks. Saving an empty field shows a toast and
 * keeps the sheet open; otherwise the typed name is sent under "TeamName" to the request key and
 * the sheet closes.
 */
package com.cydeno.fantasyleague.teampreview

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.velvonix.tictokgame.core.BaseBottomSheetFragment
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.utils.createGradientDrawable
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.view.CydenoToast
import com.cydeno.fantasyLeague.databinding.EditTeamNameBottomSheetBinding
import com.cydeno.uitoolkit.customDrawables.ChamferDrawable

class EditTeamNameBottomSheet : BaseBottomSheetFragment() {
    var binding: EditTeamNameBottomSheetBinding? = null
    /**
     * Read lazily so the arguments set by newInstance are present on first use; requireArguments
     * throws if the sheet was created without arguments.
     */
    private val teamName: String? by lazy { requireArguments().getString("TeamName") }
    private val requestKey: String? by lazy { requireArguments().getString("EditTeamNameBottomSheetKey") }

    override fun getLayoutResId() = com.cydeno.fantasyLeague.R.layout.n

    override fun getTheme() = com.cydeno.fantasyLeague.R.style.a

    private fun setupViews() {
        requireBinding().run {
            nameEditText.background =
                createGradientDrawable(
                    0,
                    solidColor = R.color.T2,
                    cornerRadius = 8f,
                    strokeWidth = 1f,
                    strokeColor = com.cydeno.uitoolkit.R.color.U3,
                )
            teamName?.let { nameEditText.setText(it) }
            tvCancel.setCydenoClickListener {
                dismiss()
            }
            wbSave.setCydenoClickListener {
                // Only an exact empty string is rejected; the text is not trimmed, so a name of
                // only spaces passes.
                if (nameEditText.text.toString().isEmpty()) {
                    CydenoToast.makeText(requireContext(), getStringFromHelper(R.string.L0), 0).show()
                } else {
                    // Without a request key no result is delivered, but the sheet is still
                    // dismissed.
                    requestKey?.let {
                        setFragmentResult(
                            it,
                            bundleOf("TeamName" to requireBinding().nameEditText.text.toString()),
                        )
                    }
                    dismiss()
                }
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Must come before applyChamferBackground and setupViews, since both go through
        // requireBinding.
        binding = findBindingIn<EditTeamNameBottomSheetBinding>(view) as EditTeamNameBottomSheetBinding
        applyChamferBackground()
        setupViews()
    }

    fun applyChamferBackground() {
        requireBinding().overlay.background = ChamferDrawable(
            cornerRadius = getDimensionPx(R.dimen.I),
            strokeWidth = getDimensionPx(R.dimen.Q),
            borderGradientColors = intArrayOf(
                getColorCompat(com.cydeno.uitoolkit.R.color.l5),
                getColorCompat(com.cydeno.uitoolkit.R.color.t1),
            ),
            backgroundGradientColors = intArrayOf(getColorCompat(R.color.W1)),
            shadowGradientColors = intArrayOf(
                getColorCompat(com.cydeno.uitoolkit.R.color.Y8),
                getColorCompat(R.color.s0),
            ),
            gradientHeight = getDimensionPx(R.dimen.I),
            chamferSize = getDimensionPx(R.dimen.Y1),
            shadowOffset = getDimensionPx(R.dimen.D),
            angle = 45f,
            gradientDirection = ChamferDrawable.GradientDirection.TopToBottom,
            rightInset = 0f,
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Throws NullPointerException if called before onViewCreated has set the binding or after
     * onDestroyView has cleared it.
     */
    fun requireBinding(): EditTeamNameBottomSheetBinding = binding!!

    companion object {
        fun newInstance(
            oldName: String,
            requestKey: String,
        ): EditTeamNameBottomSheet =
            EditTeamNameBottomSheet().apply {
                val bundle =
                    Bundle().apply {
                        // These keys must match the ones read by the lazy teamName and requestKey
                        // properties, or those properties come back null.
                        putString("TeamName", oldName)
                        putString("EditTeamNameBottomSheetKey", requestKey)
                    }
                arguments = bundle
            }
    }
}
