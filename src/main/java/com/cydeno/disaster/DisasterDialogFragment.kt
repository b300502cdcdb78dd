/*
 * Shows a non-cancelable dialog built from a DialogInfo parcelable, which show() passes through
 * the fragment arguments under "DIALOG_DATA". onAttach resolves a click listener from the parent
 * fragment or the host context and throws if neither implements it. After the view is inflated,
 * bindDialog fills the title, message, button text, colors and images. The single button
 * optionally dismisses the dialog and then forwards the button's action and actionData to the
 * listener.
 */
package com.cydeno.disaster

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.example.disaster.R
import com.example.disaster.databinding.FragmentDialogDisasterBinding
import com.cydeno.disaster.models.DialogInfo

internal class DisasterDialogFragment : androidx.fragment.app.DialogFragment() {

    private var binding: FragmentDialogDisasterBinding? = null

    var listener: DisasterActionClickInterface? = null

    /**
     * Read lazily on first access; a fragment created without "DIALOG_DATA" arguments fails here,
     * through requireArguments or the non-null assertion.
     */
    val dialogInfo: DialogInfo by lazy { loadDialogInfo(this) }

    companion object {

        fun loadDialogInfo(fragment: DisasterDialogFragment): DialogInfo {
            return fragment.requireArguments().getParcelable<DialogInfo>("DIALOG_DATA")!!
        }

        fun onActionClick(dialogInfo: DialogInfo, fragment: DisasterDialogFragment, it: View) {
            if (dialogInfo.dismissOnClick) {
                // Dismissal happens before the listener runs.
                fragment.dismiss()
            }
            fragment.listener?.onActionClick(
                dialogInfo.button.action, dialogInfo.button.actionData
            )
        }

        fun show(
            fragmentManager: FragmentManager, dialogInfo: DialogInfo
        ) {
            val dialog = DisasterDialogFragment()
            val bundle = Bundle()
            bundle.putParcelable("DIALOG_DATA", dialogInfo)
            dialog.arguments = bundle
            dialog.show(fragmentManager, DisasterDialogFragment::class.java.simpleName)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val fragment: Fragment? = parentFragment
        // A parent fragment takes precedence over the host activity.
        listener = if (fragment is DisasterActionClickInterface) {
            fragment
        } else if (context is DisasterActionClickInterface) {
            context
        } else {
            throw RuntimeException("please implement the DisasterDialogClickInterface")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.DisasterDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate<FragmentDialogDisasterBinding>(
            inflater, R.layout.fragment_dialog_disaster, container, false
        )
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the destroyed view is not retained; getBinding after this point throws.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindDialog(dialogInfo)
    }

    private fun getBinding(): FragmentDialogDisasterBinding {
        return binding!!
    }

    fun bindDialog(dialogInfo: DialogInfo) {
        // The back press and outside touches cannot close the dialog, so only the button can, when
        // dismissOnClick is set.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        val binding = getBinding()
        binding.textThree.text = dialogInfo.title.value
        // Color.parseColor throws IllegalArgumentException for strings it cannot parse, so every
        // color field must be a valid color string.
        binding.textThree.setTextColor(Color.parseColor(dialogInfo.title.color))
        binding.textTwo.text = dialogInfo.message.value
        binding.textTwo.setTextColor(Color.parseColor(dialogInfo.message.color))
        binding.textOne.text = dialogInfo.button.text?.value
        // SRC_ATOP tints the card's existing background drawable instead of replacing it.
        binding.card.background.setColorFilter(
            Color.parseColor(dialogInfo.backgroundColor), PorterDuff.Mode.SRC_ATOP
        )
        DisasterConstant.loadImage(dialogInfo.iconUrl, binding.ivIcon)
        DisasterConstant.loadImage(dialogInfo.button.imageUrl, binding.ivButton)
        // A null button text or color leaves the default text color, as the text value above
        // tolerates null.
        dialogInfo.button.text?.color?.let { binding.textOne.setTextColor(Color.parseColor(it)) }
        binding.textOne.setOnClickListener { onActionClick(dialogInfo, this, it) }
    }

}
