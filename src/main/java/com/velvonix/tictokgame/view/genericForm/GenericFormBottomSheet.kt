/*
 * Shows a form as a bottom sheet dialog. newInstance stores the form data in the arguments, and
 * onCreate reads it back to place a GenericFormFragment child. The child reports submissions to
 * this sheet, which passes them to a listener resolved in onAttach. Cancelling the dialog also
 * notifies that listener, while the child's own cancel callback stops here.
 */
package com.velvonix.tictokgame.view.genericForm

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.velvonix.tictokgame.core.BaseBottomSheetFragment
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.model.GetFormDataApiResponse
import com.velvonix.tictokgame.model.UserFilledFormData
import com.velvonix.tictokgame.utils.requireNotNull

class GenericFormBottomSheet : BaseBottomSheetFragment(), GenericFormFragment.FormActionsListener {

    /**
     * Set in onAttach and cleared in onDetach, so callbacks reach the host only while the sheet is
     * attached.
     */
    private var listener: GenericFormFragment.FormActionsListener? = null

    override fun getLayoutResId() = R.layout.k

    /**
     * canDismiss is always true, so the sheet always expands when shown.
     */
    override fun isExpandOnShow() = canDismiss

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The parent fragment is checked before the host context, so an enclosing fragment that
        // implements the interface wins over the activity; if neither implements it, attaching
        // fails with a RuntimeException.
        listener = when {
            parentFragment is GenericFormFragment.FormActionsListener ->
                parentFragment as GenericFormFragment.FormActionsListener
            context is GenericFormFragment.FormActionsListener ->
                context
            else -> {
                throw RuntimeException("please implement the Item Click Listener for generic form")
            }
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        listener?.onFormCancelled()
    }

    private val canDismiss: Boolean = true


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.i)
        val childFragmentManager = childFragmentManager
        // Requires the arguments set by newInstance; the lambda runs at once, so a missing
        // "form_data" fails here on every creation, not only the first.
        val fragment ={
            val data = requireNotNull(requireArguments().getParcelable<GetFormDataApiResponse>("form_data"),
                "form data not received in bottom sheet")
                GenericFormFragment.newInstance(data,canShowviewAll = true)
        }.invoke()
        val transaction = childFragmentManager.beginTransaction()
        // Adds the child only on first creation; after recreation the restored child is kept
        // along with its entered input.
        if (savedInstanceState == null) transaction.replace( R.id.h1, fragment, "generic_form_fragment_tag")
        transaction.commit()
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Touches outside the sheet do not cancel it, so onCancel is reached only by other cancel
        // paths such as back.
        dialog?.setCanceledOnTouchOutside(false)
    }

    override fun onFormSubmitted(submittedData: UserFilledFormData) {
       listener?.onFormSubmitted(submittedData)
    }

    /**
     * The child's cancel is not forwarded; only a dialog cancel in onCancel reaches the listener.
     */
    override fun onFormCancelled() {

    }

    companion object {
        /**
         * The form data travels in the arguments bundle, so a recreated sheet can read it again in
         * onCreate.
         */
        fun newInstance(formData: GetFormDataApiResponse) =
            GenericFormBottomSheet().apply {
                arguments = bundleOf("form_data" to formData)
            }
    }
}
