/*
 * Shows an unframed dialog for a pop-up model read from the arguments under the key
 * transactionStatus. It fills in the title, description and button text, and picks the title
 * colour and icon from the status. On attach it finds the TransactionStatusDialogInterface host,
 * checking the parent fragment first and then the context. Content is bound once the view exists,
 * and dismiss() reports to the host through the listener method that matches the status.
 */
package com.velvonix.tictokgame.utils

import android.content.Context
import android.os.Bundle
import android.view.View
import com.velvonix.tictokgame.core.BaseDialogFragment
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.core.databinding.FragmentDialogTransactionStatusBinding
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.model.GenericPopUpModel
import com.velvonix.tictokgame.model.GenericPopUpStatus

class GenericPopUpDialogFragment : BaseDialogFragment() {
    companion object

    var listener: TransactionStatusDialogInterface? = null
    private var _binding: FragmentDialogTransactionStatusBinding? = null
    /**
     * This getter throws when called before onViewCreated or after onDestroyView, because _binding
     * is null outside that window.
     */
    private val binding get() = _binding!!
    override fun getLayoutResId(): Int = R.layout.I

    /**
     * The model is read lazily on first use. It throws if the arguments are absent or hold no
     * model under that key.
     */
    private val model: GenericPopUpModel by lazy {
        requireArguments().getParcelable<GenericPopUpModel>("transactionStatus")!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.l)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The parent fragment takes priority over the context. If neither implements the
        // interface, attaching fails with a RuntimeException.
        listener = if (parentFragment is TransactionStatusDialogInterface) parentFragment as TransactionStatusDialogInterface
        else if (context is TransactionStatusDialogInterface) context
        else throw RuntimeException("please implement the TransactionStatusDialogInterface")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so the fragment keeps no view references once its view is destroyed.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast assumes the base class built contentBinding from this dialog's layout.
        _binding = contentBinding as FragmentDialogTransactionStatusBinding
        bindContent()
    }

    private fun bindContent() {
        binding.tvLabelChangedSuccessfully.setText(model.title)
        binding.tvAvatarUpdateDesc.setText(model.description)
        binding.tvDone.setText(model.buttonText)
        // Cancelability starts out following isEnabled. Success and Custom then force it to false.
        dialog?.setCanceledOnTouchOutside(model.isEnabled)
        dialog?.setCancelable(model.isEnabled)
        when (val status = model.genericPopUpStatus) {
            GenericPopUpStatus.Failed -> {
                binding.tvLabelChangedSuccessfully.setTextColor(resources.getColor(R.color.Q0))
                binding.ivGreenTick.loadDrawableRes(R.drawable.d1)
            }

            GenericPopUpStatus.Pending -> {
                binding.tvLabelChangedSuccessfully.setTextColor(resources.getColor(R.color.S))
                binding.ivGreenTick.loadDrawableRes(R.drawable.v0)
            }

            GenericPopUpStatus.Success -> {
                binding.tvLabelChangedSuccessfully.setTextColor(resources.getColor(R.color.c1))
                binding.ivGreenTick.loadDrawableRes(R.drawable.e1)
                // Success ignores isEnabled, so touching outside the dialog or pressing back does
                // not cancel it.
                dialog?.setCanceledOnTouchOutside(false)
                dialog?.setCancelable(false)
            }

            is GenericPopUpStatus.Custom -> {
                // A Custom status supplies its own title colour and icon resources.
                binding.tvLabelChangedSuccessfully.setTextColor(resources.getColor(status.titleColor))
                binding.ivGreenTick.loadDrawableRes(status.titleImage)
                dialog?.setCanceledOnTouchOutside(false)
                dialog?.setCancelable(false)
            }
        }
        binding.tvDone.setCydenoClickListener {
            dismiss()
        }
    }

    override fun dismiss() {
        super.dismiss()
        // The callback runs after super.dismiss() returns. For example, Failed calls onFailure and
        // Custom calls onProcessing, and nothing is reported when listener is null.
        when (model.genericPopUpStatus) {
            is GenericPopUpStatus.Failed -> listener?.onFailure()
            is GenericPopUpStatus.Pending -> listener?.onDismiss()
            is GenericPopUpStatus.Success -> listener?.onSuccess()
            is GenericPopUpStatus.Custom -> listener?.onProcessing()
        }
    }
}
