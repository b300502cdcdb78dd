/*
 * Shows a timed loading screen: startLoading runs the progress drawable and a Counter over the
 * same duration, sets an initial footer text, and switches it to a halfway text from the counter's
 * ticks. stopLoading cancels both and clears the counter field.
 */
package com.velvonix.tictokgame.kycmodule.ui.kyc.view.compoundView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.AttrRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import com.velvonix.tictokgame.kycmodule.R
import com.velvonix.tictokgame.kycmodule.databinding.KycLoadingScreenBinding
import com.velvonix.tictokgame.utils.Counter
import com.velvonix.tictokgame.utils.getStringFromHelper

class KycLoadingScreen @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, @AttrRes defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated and attached to this view at construction, so the layout exists before either
     * method runs.
     */
    private val binding: KycLoadingScreenBinding =
        KycLoadingScreenBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Null until build returns a counter, and null again after stopLoading.
     */
    private var loadingCounter : Counter? = null
    fun startLoading(lifecycle: Lifecycle, durationSeconds : Long){
        binding.progressDrawable.startProgress(false,durationSeconds*1000)
        binding.footerView.text = getStringFromHelper(R.string.kyc_loading_initial_text)
        loadingCounter = Counter.Builder(durationSeconds*1000)
            .setLifecycle(lifecycle)
            .setCounterListener(object : Counter.CounterListener{
                override fun onTick2(millisUntilFinished: Long) {
                    // switch the text once half of the duration remains
                    if ((millisUntilFinished/1000f*2).toLong()==durationSeconds){
                        binding.footerView.text = getStringFromHelper(R.string.kyc_loading_halfway_text)
                }}

                override fun onFinish() {
                    //do nothing
                }
            })
            .build()?.also { counter -> counter.start() }
    }

    fun stopLoading(){
        binding.progressDrawable.cancelProgress()
        // The counter is null if startLoading never ran or build returned null, and then nothing
        // is cancelled.
        loadingCounter?.cancel()
        loadingCounter = null
    }

}
