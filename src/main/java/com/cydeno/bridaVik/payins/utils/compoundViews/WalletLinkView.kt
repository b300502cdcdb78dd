/*
 * Hosts a mobile-number input, an OTP entry and a resend button for linking a wallet, and acts as
 * the OtpView.OTPListener. Typing in the number field gates the submit button, while OTP callbacks
 * enable or disable it and point its click at listener.onSubmit. Resends are throttled by a
 * Counter bound to the host's lifecycle; when it finishes, the resend button becomes clickable,
 * calls listener.onResend and starts the countdown again. Every submit and resend path reads the
 * lateinit listener, so it must be assigned before those callbacks fire.
 */
package com.cydeno.bridaVik.payins.utils.compoundViews

import android.content.Context
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.addTextChangedListener
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.otpView.OtpView
import com.velvonix.tictokgame.utils.Counter
import com.velvonix.tictokgame.utils.findLifecycleOwner
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.setInvisible
import com.velvonix.tictokgame.utils.setStrokedBackground
import com.velvonix.tictokgame.utils.setVisible
import com.velvonix.tictokgame.utils.showShortToast
import com.cydeno.uitoolkit.ui.ButtonState
import com.cydeno.uitoolkit.utils.TextWeight
import com.cydeno.uitoolkit.utils.setSairaFont
import com.cydeno.bridaVik.databinding.LayoutWalletLinkViewBinding

class WalletLinkView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr : Int = 0) : ConstraintLayout(context,attrs,defStyleAttr),
    OtpView.OTPListener {

    private var binding: LayoutWalletLinkViewBinding
    /**
     * Reading this lateinit before it is assigned throws UninitializedPropertyAccessException.
     */
    private lateinit var listener: WalletLinkClickListener
    /**
     * Kept so a new countdown can cancel the running one before replacing it.
     */
    private var timer : CountDownTimer? = null

    init {
        binding = LayoutWalletLinkViewBinding.inflate(LayoutInflater.from(context),this,true)
        binding.phoneNumber.setStrokedBackground(
            strokeWidth = getDimensionPx(R.dimen.Y0),
            strokeColor = getColorCompat(com.cydeno.uitoolkit.R.color.U3),
            cornerRadius = getDimensionPx(R.dimen.g)
        )
        // Installed at construction, so the submit state follows the number field from the first
        // keystroke.
        setUpMobileNumberTextWatcher()
    }

    private fun setUpMobileNumberTextWatcher(){
        binding.inputField.addTextChangedListener(onTextChanged = { s, _, _, _ ->
            updateSubmitButton(s)
        })
    }

    // Submit is enabled only for a complete 10-digit mobile number
    private fun updateSubmitButton(s : CharSequence?){
        s?.let {
            // Five typed digits disable submit and ten enable it; a null CharSequence leaves the
            // button state unchanged.
            when(it.length){
                10 -> {
                    binding.submitNumberButton.setButtonState(ButtonState.ENABLED)
                }
                else -> {
                    binding.submitNumberButton.setButtonState(ButtonState.DISABLED)
                }
            }
        }
    }

    private fun startTimer(count : Long){
        // During the countdown the button is visible but disabled and has no border.
        binding.loginResendOtpButton.apply {
            setVisible()
            isEnabled =false
            background = null
        }
        timer?.cancel()
        // The counter is tied to the lifecycle of the owner found from the view's context; the !!
        // throws if no owner is found.
        timer = Counter.Builder(10000L)
            .setLifecycle(this.context.findLifecycleOwner()!!.lifecycle)
            .setCounterListener(object : Counter.CounterListener{
                override fun onTick2(millisUntilFinished: Long) {
                    // The label shows whole seconds left, so 7400 ms remaining displays as 7.
                    binding.loginResendOtpButton.text  = getStringFromHelper(R.string.j3,
                        "${millisUntilFinished/1000}")
                }

                override fun onFinish() {
                    binding.loginResendOtpButton.apply {
                        this.isEnabled = true
                        text = getStringFromHelper(R.string.g3)
                        val color = com.cydeno.uitoolkit.R.color.D9
                        this.setTextColor(getColorCompat(color))
                        this.setSairaFont(TextWeight.BOLD)
                        // Gives the enabled resend button a 1 dp line in the same color as its
                        // text, inset 15 dp from the top.
                        background = createBorderDrawable(this@WalletLinkView.context, color, 1, 15)
                        setCydenoClickListener {
                            // The button's own click listener is cleared first, so extra taps
                            // before the next countdown starts cannot send a second resend.
                            setCydenoClickListener {}
                            listener.onResend(mobileNumber = binding.inputField.text.toString())
                            binding.submitNumberButton.setButtonState(ButtonState.DISABLED)
                            setTextColor(getColorCompat(R.color.q))
                            showShortToast(getStringFromHelper(R.string.h2),this@WalletLinkView.context)
                            // The new countdown disables the button again until it finishes.
                            startTimer(count)
                        }
                    }
                }
            }).build()
        timer?.start()
    }

    /**
     * Nothing in this view hides the error text again once it is shown.
     */
    override fun showOtpError() {
        binding.errorText.setVisible()
    }

    override fun onOtpEntered(otp: String) {
        binding.submitNumberButton.setButtonState(ButtonState.ENABLED)
        // The phone number and OTP are read when the button is tapped, not when the OTP was
        // entered.
        binding.submitNumberButton.setCydenoClickListener {
            listener.onSubmit(phoneNo = binding.inputField.text.toString(), otp = binding.otpView.otp.toString(),
                walletLinkView = this)
        }
    }

    override fun onOtpCleared() {
        binding.submitNumberButton.setButtonState(ButtonState.DISABLED)
        // Swapping in an empty listener stops a tap on the disabled button from submitting.
        binding.submitNumberButton.setCydenoClickListener {}
    }

    interface WalletLinkClickListener{
        fun onSubmit(phoneNo: String,otp : String, walletLinkView: WalletLinkView)
        fun onResend(mobileNumber: String)
    }

    /**
     * Submits straight away without checking the submit button's state or the number's length.
     */
    override fun onSubmitRequested() {
        listener.onSubmit(phoneNo = binding.inputField.text.toString(), otp = binding.otpView.otp.toString(),
            walletLinkView = this)
    }

    fun setAutoReadOtp(otp: String) {
        binding.otpView.setOTP(otp)
    }

    // Single line drawn at the bottom: the top inset pushes it down by topMargin dp
    fun createBorderDrawable(
        context :Context,
        colorResId: Int,
        thickness: Int,
        topMargin: Int
    ): LayerDrawable {
        // At density 2.0, thickness 1 and topMargin 15 give 2 px and 30 px; toInt truncates, so
        // thickness 1 at density 1.5 gives 1 px.
        val density = context.resources.displayMetrics.density
        val thicknessPx = (thickness * density).toInt()
        val marginTopPx = (topMargin * density).toInt()
        val shape = ShapeDrawable(RectShape())
        // The intrinsic height sets the line's thickness to thicknessPx.
        shape.intrinsicHeight = thicknessPx
        shape.paint.color = context.getColor(colorResId)
        val layerDrawable = LayerDrawable(arrayOf(shape))
        layerDrawable.setLayerInset(
            0,
            0,
            marginTopPx,
            0,
            0
        )
        return layerDrawable
    }

}
