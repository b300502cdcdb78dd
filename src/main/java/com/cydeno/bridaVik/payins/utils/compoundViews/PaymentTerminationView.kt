/*
 * Draws the toggle row at the end of a payment section list and reports taps to a
 * PaymentTerminationViewListener. setListener must run before the first tap, since it sets the
 * listener and the initial EXPAND state. A tap in EXPAND switches to CONTRACT and calls
 * onTerminationContracted, and a tap in CONTRACT switches back and calls onTerminationExpanded.
 * Each change redraws the icons, label and arrow rotation through updateViews, whose look depends
 * on the interactive flag.
 */
package com.cydeno.bridaVik.payins.utils.compoundViews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.uitoolkit.R
import com.cydeno.bridaVik.databinding.ItemPayementTerminationViewBinding

class PaymentTerminationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ItemPayementTerminationViewBinding
    private lateinit var listener: PaymentTerminationViewListener
    private var interactive: Boolean = false
    /**
     * Unset until setListener or resetState runs, so a tap before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var collapsibleState: CollapsibleState

    init {
        binding =
            ItemPayementTerminationViewBinding.inflate(LayoutInflater.from(context), this, true)
        binding.root.setCydenoClickListener(::onRootClick)
    }

    interface PaymentTerminationViewListener {
        fun onTerminationExpanded()
        fun onTerminationContracted()
    }



    private fun onRootClick(view: View) {
        toggleCollapsible()

    }


    private fun toggleCollapsible() {
        if (collapsibleState == CollapsibleState.CONTRACT) {
            expand()
        } else {
            contract()
        }
    }

    private fun expand() {
        collapsibleState = CollapsibleState.EXPAND
        updateViews(collapsibleState, interactive)
        listener.onTerminationExpanded()
    }

    private fun contract() {
        collapsibleState = CollapsibleState.CONTRACT
        updateViews(collapsibleState, interactive)
        listener.onTerminationContracted()
    }

    /**
     * Sets EXPAND and redraws without calling the listener, unlike expand().
     */
    private fun setExpandedState() {
        collapsibleState = CollapsibleState.EXPAND
        updateViews(collapsibleState, interactive)
    }

    /**
     * Lets the owner return the row to EXPAND without triggering onTerminationExpanded, for
     * example after it refuses to grow a card list at its limit.
     */
    fun resetState() {
        setExpandedState()
    }

    fun setListener(listener: PaymentTerminationViewListener, interactive: Boolean) {
        this.listener = listener
        this.interactive = interactive
        setExpandedState()
    }

    /**
     * In interactive mode, EXPAND shows the add icon and ends with Lb as the label colour,
     * overriding S3, while CONTRACT shows the arrow turned 180 degrees with the S3 colour. In
     * non-interactive mode the arrow is always shown, at 0 degrees in EXPAND and 180 in CONTRACT,
     * and the label colour is left unchanged.
     */
    private fun updateViews(state: CollapsibleState, interactive: Boolean) {
        if (interactive) {
            binding.labelText.setTextColor(getColorCompat(R.color.S3))
            if (state == CollapsibleState.EXPAND) {
                binding.addIcon.setVisible()
                binding.arrowIcon.setGone()
                binding.labelText.text = getStringFromHelper(com.cydeno.bridaVik.R.string.f)
                binding.arrowIcon.rotation = 0f
                binding.labelText.setTextColor(getColorCompat(R.color.Lb))
            } else {
                binding.addIcon.setGone()
                binding.arrowIcon.setVisible()
                binding.labelText.text = getStringFromHelper(com.cydeno.bridaVik.R.string.L1)
                binding.arrowIcon.rotation = 180f
            }
        } else {
            if (state == CollapsibleState.EXPAND) {
                binding.addIcon.setGone()
                binding.arrowIcon.setVisible()
                binding.labelText.text = getStringFromHelper(com.cydeno.bridaVik.R.string.M1)
                binding.arrowIcon.rotation = 0f
            } else {
                binding.addIcon.setGone()
                binding.arrowIcon.setVisible()
                binding.labelText.text = getStringFromHelper(com.cydeno.bridaVik.R.string.L1)
                binding.arrowIcon.rotation = 180f
            }
        }

    }

    private enum class CollapsibleState {
        EXPAND, CONTRACT
    }
}
