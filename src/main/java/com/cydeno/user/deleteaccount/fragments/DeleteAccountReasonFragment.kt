/*
 * Shows a list of deletion reasons as radio buttons plus a free-text field, and hands the user's
 * choice to the activity-scoped DeleteAccountViewModel when Continue is pressed. The
 * DeletionInfoModelTypesData is built into the arguments by newInstance and read lazily on the
 * first access in onViewCreated. setupStyles runs before populateReasons, which rebuilds the radio
 * group, tracks the checked reason in selectedReason, and attaches the text watcher and click
 * handlers. The checked-change listener assumes one radio button per reason, in the same order as
 * the data.
 */
package com.cydeno.user.deleteaccount.fragments

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import com.velvonix.tictokgame.core.BaseLayoutFragment
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.utils.applyGradientBackground
import com.velvonix.tictokgame.utils.createGradientDrawable
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getDrawableCompat
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.view.CydenoToast
import com.cydeno.uitoolkit.R
import com.cydeno.uitoolkit.utils.TextWeight
import com.cydeno.uitoolkit.utils.setSairaFont
import com.cydeno.user.databinding.FragmentDeleteAccountReasonBinding
import com.cydeno.user.deleteaccount.model.DeletionInfoModelTypesData
import com.cydeno.user.deleteaccount.viewmodel.DeleteAccountViewModel
import com.velvonix.tictokgame.core.R as CoreR
import com.cydeno.user.R as UserR

internal class DeleteAccountReasonFragment : BaseLayoutFragment() {

    private var _binding: FragmentDeleteAccountReasonBinding? = null
    /**
     * Valid only after onViewCreated assigns _binding; any earlier access throws from the !!
     * operator.
     */
    private val binding: FragmentDeleteAccountReasonBinding get() = _binding!!

    /**
     * Scoped to the host activity, so other fragments in the same activity share this instance and
     * its state.
     */
    private val viewModel: DeleteAccountViewModel by activityViewModels()

    /**
     * Defers parsing the arguments until the first read of stateData; later reads reuse the same
     * object.
     */
    private val initialDataLazy = lazy { readStateData() }
    private val stateData: DeletionInfoModelTypesData get() = initialDataLazy.value

    /**
     * Holds the tag, which is the description, of the checked button; it stays null until the user
     * checks one.
     */
    private var selectedReason: String? = null

    override fun getLayoutResId(): Int = UserR.layout.j

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = getChildBinding<FragmentDeleteAccountReasonBinding>() as FragmentDeleteAccountReasonBinding

        setupStyles()
        populateReasons(stateData)
    }

    private fun setupStyles() {
        binding.titleBg.applyGradientBackground(
            colors = listOf(
                getColorCompat(R.color.o5),
                getColorCompat(R.color.Z9),
                getColorCompat(R.color.Lb)
            )
        )
        binding.reasonPoints.applyGradientBackground(
            colors = listOf(getColorCompat(UserR.color.e)),
            radiusPx = getDimensionPx(CoreR.dimen.g),
            strokeWidthPx = getDimensionPx(CoreR.dimen.Y0),
            strokeColor = getColorCompat(R.color.U3)
        )

        binding.reasonField.applyGradientBackground(
            colors = listOf(getColorCompat(UserR.color.e)),
            radiusPx = getDimensionPx(CoreR.dimen.g),
            strokeWidthPx = getDimensionPx(CoreR.dimen.Y0),
            strokeColor = getColorCompat(R.color.U3)
        )
    }

    private fun populateReasons(data: DeletionInfoModelTypesData) {
        binding.headingText.text = data.title

        // Clearing the group and the selection together keeps selectedReason from pointing at a
        // button that no longer exists.
        binding.reasonPoints.removeAllViews()
        selectedReason = null
        // The child at index i always belongs to data.data[i]; the checked-change listener below
        // depends on that order.
        data.data.forEachIndexed { _, reason ->
            val radioButton = RadioButton(context).apply {
                text = reason.description
                // A fresh id for each button lets the RadioGroup track the check state by id;
                // setting nothing here would leave them all with NO_ID.
                id = View.generateViewId()
                // Reasons with the same description yield the same selectedReason value.
                tag = reason.description
                setSairaFont(TextWeight.REGULAR)
                setTextSize(TypedValue.COMPLEX_UNIT_PX, getDimensionPx(CoreR.dimen.i2))
                layoutParams = RadioGroup.LayoutParams(
                    RadioGroup.LayoutParams.MATCH_PARENT,
                    RadioGroup.LayoutParams.WRAP_CONTENT
                )
                setTextColor(getColorCompat(R.color.S3))
                background = null
                buttonDrawable = getDrawableCompat(CoreR.drawable.b1)
                setPadding(
                    getDimensionPx(CoreR.dimen.Y0).toInt(),
                    getDimensionPx(UserR.dimen.a).toInt(),
                    getDimensionPx(CoreR.dimen.M).toInt(),
                    getDimensionPx(UserR.dimen.a).toInt()
                )
            }
            binding.reasonPoints.addView(radioButton)
        }

        // Replaces the gradient that setupStyles set on titleBg, because this assignment runs
        // later.
        binding.titleBg.background = createGradientDrawable(
            shape = 0,
            startColorRes = R.color.o5,
            centerColorRes = R.color.Z9,
            endColorRes = R.color.Lb,
            orientation = GradientDrawable.Orientation.TOP_BOTTOM
        )

        // Restyles every button so that only the checked one is semi-bold; checking the third of
        // four makes index 2 SEMI_BOLD and indexes 0, 1 and 3 REGULAR.
        binding.reasonPoints.setOnCheckedChangeListener { group, checkedId ->
            selectedReason = group.findViewById<RadioButton>(checkedId)!!.tag.toString()
            data.data.forEachIndexed { index, _ ->
                val button = binding.reasonPoints.getChildAt(index) as RadioButton
                button.setSairaFont(
                    if (button.isChecked) TextWeight.SEMI_BOLD else TextWeight.REGULAR
                )
            }
        }

        // Collapses double spaces and caps the free-text reason at 200 characters
        binding.reasonField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            // Calling setText from here triggers this watcher again, so collapsing repeats until
            // no double space is left: three spaces become two, then one.
            override fun afterTextChanged(s: Editable?) {
                val text = binding.reasonField.text.toString()
                if (text.isNotEmpty() && text.contains("  ")) {
                    binding.reasonField.setText(binding.reasonField.text.toString().replace("  ", " "))
                    // setText moves the cursor to the start, so it is put back at the end.
                    binding.reasonField.setSelection(binding.reasonField.text.length)
                }
                // A 205-character paste has range 200..205 removed, leaving 200 characters, and a
                // toast is shown with the limit.
                if (binding.reasonField.text.length > 200) {
                    binding.reasonField.setText(
                        binding.reasonField.text.replaceRange(
                            200,
                            binding.reasonField.text.toString().length,
                            ""
                        )
                    )
                    CydenoToast.makeToast(
                        requireContext(),
                        getStringFromHelper(UserR.string.v, 200),
                        1
                    ).show()
                    binding.reasonField.setSelection(binding.reasonField.text.length)
                }
            }
        })

        binding.cancelBtn.setCydenoClickListener { requireActivity().onBackPressed() }
        binding.backButton.setCydenoClickListener { navigateBack() }
        // A null selection is passed through unchanged, while isOtherReason receives an empty
        // string in its place.
        binding.continueBtn.setCydenoClickListener {
            viewModel.onReasonEntered(
                selectedReason,
                binding.reasonField.text.toString(),
                isOtherReason(selectedReason ?: "")
            )
        }

    }

    /**
     * Matches only when the description equals the resource text exactly, including case and
     * spacing.
     */
    private fun isOtherReason(reason: String): Boolean {
        return reason == getStringFromHelper(UserR.string.C)
    }

    companion object {
        /**
         * Puts the data under the same "state_data" key that readStateData reads, which is the
         * only way the shown code supplies it.
         */
        fun newInstance(initialStateData: DeletionInfoModelTypesData): DeleteAccountReasonFragment {
            return DeleteAccountReasonFragment().apply {
                arguments = bundleOf("state_data" to initialStateData)
            }
        }
    }

    /**
     * Throws IllegalStateException when there are no arguments, and a NullPointerException when
     * the key is missing.
     */
    private fun readStateData(): DeletionInfoModelTypesData =
        requireArguments().getParcelable<Parcelable>("state_data")!! as DeletionInfoModelTypesData
}
