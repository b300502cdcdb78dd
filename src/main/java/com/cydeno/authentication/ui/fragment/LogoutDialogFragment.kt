package com.cydeno.authentication.ui.fragment

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import com.velvonix.tictokgame.core.BaseDialogFragment
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.cydeno.authentication.R
import com.cydeno.authentication.databinding.LogoutDialogBlockScreenBinding

class LogoutDialogFragment : BaseDialogFragment() {
    private lateinit var binding: LogoutDialogBlockScreenBinding

    override fun getLayoutResId(): Int {
        return R.layout.logout_dialog_block_screen
    }

    /**
     * Set in onAttach, which throws if no host implements the listener.
     */
    private lateinit var dialogListener: LogoutDialogClickListener

    /**
     * Called when a fragment is first attached to its context.
     *
     * @param context The context the fragment is being attached to.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Check if the context implements the LogoutDialogClickListener interface
        dialogListener = when {
            // The context is checked first, so when both implement the listener, the activity
            // wins.
            context is LogoutDialogClickListener -> {
                // If the context implements the interface, use it directly
                context
            }

            parentFragment is LogoutDialogClickListener -> {
                // If the parent fragment implements the interface, use it
                parentFragment as LogoutDialogClickListener
            }

            else -> {
                // If neither context nor parent fragment implements the interface, throw an exception
                throw RuntimeException("please implement the Item Click Listener for logout dialog")
            }
        }
    }


    /**
     * Called immediately after onCreateView(LayoutInflater, ViewGroup, Bundle) has returned, but before any saved state has been restored in to the view.
     *
     * @param view The View returned by onCreateView(LayoutInflater, ViewGroup, Bundle).
     * @param savedInstanceState If non-null, this fragment is being re-constructed from a previous saved state as given here.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws if contentBinding is still null here. The cast relies on the layout from
        // getLayoutResId.
        binding = contentBinding!! as LogoutDialogBlockScreenBinding
        // Must run after binding is assigned, since setupViews reads it.
        setupViews()
    }

    /**
     * Sets up the views for the Logout dialog.
     */
    private fun setupViews() {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding.btnContinue.setCydenoClickListener {
            // This dialog does not dismiss itself here. Closing it is left to the listener.
            dialogListener.onContinueClicked()
        }
        binding.btnCancel.setCydenoClickListener {
            dismiss()
        }
    }
}
