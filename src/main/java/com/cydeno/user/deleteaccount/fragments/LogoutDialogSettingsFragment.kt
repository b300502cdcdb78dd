/*
 * Shows a logout confirmation dialog and passes the user's choice to its host. On attach it finds
 * the listener in the hosting context or else the parent fragment. Once the view exists it gives
 * the root a gradient background and wires both buttons. Continue calls the listener and does not
 * dismiss here, while Cancel only dismisses.
 */
package com.cydeno.user.deleteaccount.fragments

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import com.velvonix.tictokgame.core.BaseDialogFragment
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.setGradientBackground
import com.cydeno.user.R
import com.cydeno.user.databinding.LogoutDialogSettingsBinding

class LogoutDialogSettingsFragment : BaseDialogFragment() {
    private lateinit var binding: LogoutDialogSettingsBinding
    private lateinit var dialogListener: LogoutDialogSettingsClickListener


    override fun getLayoutResId(): Int = R.layout.W

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The context is checked before the parent fragment, so an implementing activity takes
        // precedence. If neither implements the interface, attaching throws.
        dialogListener = when {
            context is LogoutDialogSettingsClickListener -> context
            parentFragment is LogoutDialogSettingsClickListener -> parentFragment as LogoutDialogSettingsClickListener
            else -> throw RuntimeException("please implement the Item Click Listener for logout dialog")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast assumes the base class inflated this layout's binding, so a null or different
        // binding throws here.
        binding = contentBinding!! as LogoutDialogSettingsBinding

        styleRootView()
        setupButtons()
    }

    private fun styleRootView() {
        binding.root.setGradientBackground(
            listOf(getColorCompat(com.cydeno.user.R.color.e)),
            getDimensionPx(com.velvonix.tictokgame.core.R.dimen.g),
            getColorCompat(com.cydeno.uitoolkit.R.color.V),
            getDimensionPx(com.velvonix.tictokgame.core.R.dimen.r)
        )
    }

    private fun setupButtons() {
        // A transparent window background lets the root's own gradient show without the default
        // dialog backdrop.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
        binding.btnContinue.setCydenoClickListener {
            dialogListener.onLogoutConfirmed()
        }
        binding.btnCancel.setCydenoClickListener {
            dismiss()
        }

    }

}
