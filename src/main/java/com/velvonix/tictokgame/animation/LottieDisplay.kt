/*
 * Shows one or more Lottie animations in a full-screen, transparent dialog that lets touches pass
 * through, and reports completion through a callback. newInstance stores the spec list, the
 * optional main spec, the callback and the auto-dismiss flag on the instance, and copies only the
 * list and the flag into the arguments. Once the view exists, playAll builds one view per spec.
 * Each view that ends, is cancelled, fails to load or times out goes through onLottieFinished,
 * which hides it and drops it from the shared activeViews set. The dialog is dismissed when that
 * set is empty. The callback can fire several times: on finishing, dismiss, cancel and destroy.
 */
package com.velvonix.tictokgame.animation

import android.animation.Animator
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.annotation.RawRes
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.LottieAnimationView
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.util.FileUtils
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.setInvisible
import com.velvonix.tictokgame.utils.setMarginStartEnd
import com.velvonix.tictokgame.utils.setVerticalMargins
import java.io.File
import java.util.Collections
import java.util.HashSet
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize

class LottieDisplay : DialogFragment() {
    private var lotties: List<LottieSpecs>? = null
    private var container: FrameLayout? = null
    var handler: Handler? = null
        private set
    /**
     * The main spec. Its end or timeout fires the callback even while other views still play. It
     * is compared by data-class equality, so an identical spec passed among the varargs also
     * matches.
     */
    private var specs: LottieSpecs? = null
    private var completeCallback: AnimationsComplete? = null
    /**
     * Views still playing. Whether this set is empty decides when the dialog is dismissed.
     */
    private val activeViews = Collections.synchronizedSet(HashSet<LottieAnimationView>())
    private var autoDismiss: Boolean? = null

    fun interface AnimationsComplete {
        fun onComplete()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside touches never cancel the dialog, so it ends only through
        // dismissal.
        isCancelable = false
        handler = Handler(Looper.getMainLooper())

        // Runs only on recreation. The main spec and the callback are not stored in the arguments,
        // so a recreated instance has neither and can start no timeout.
        savedInstanceState?.let {
            val lottiesFromSave: ArrayList<LottieSpecs>? = arguments?.getParcelableArrayList(LOTTIES_EXTRA)
            lotties = lottiesFromSave
            autoDismiss = arguments?.getBoolean(AUTO_DISMISS_ON_DESTROY_EXTRA, true)
        }
    }


    /**
     * If state is already saved, nothing is shown and the callback fires at once. showNow commits
     * synchronously, and any exception from it is also reported as completion.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        if (manager.isStateSaved) {
            completeCallback?.onComplete()
        } else {
            try {
                super.showNow(manager, tag)
            } catch (t: Throwable) {
                completeCallback?.onComplete()
            }
        }
    }


    // region ----------------------------------- Creation -----------------------------------
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The root layout is kept in container so that createLottieView can add each animation
        // view to it.
        return FrameLayout(inflater.context).apply {
            layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setVerticalMargins(0f)
            setMarginStartEnd(0f)
            setBackgroundColor(getColorCompat(R.color.A2))
            this@LottieDisplay.container = this
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // start playing once the 'container' exists
        playAll()

        // let touches pass through the lottie window
        dialog?.window?.run {
            // With both the flags and the mask set, touches go to the window behind the dialog.
            setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
            )
        }

        // When the activity is destroyed, the observer dismisses the dialog, so it does not
        // outlive the activity.
        if (autoDismiss == true) {
            activity?.lifecycle?.addObserver(lifecycleObserver)
        }
    }

    override fun onStart() {
        super.onStart()
        // copy the activity's system UI flags and show the lotties in a full screen,
        // transparent window
        dialog?.window?.run {
            // Copying the activity's system UI visibility gives the dialog window the same system
            // bar state.
            decorView.systemUiVisibility = requireActivity().window.decorView.systemUiVisibility
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setDimAmount(0f)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    // endregion

    // region ----------------------------------- Play / Stop -----------------------------------
    private fun playAll() {
        // Clearing the container and the set first means a second run starts with no leftover
        // views counted as active.
        container?.removeAllViews()
        activeViews.clear()

        // play all the lotties, when they all ended - call the callback onComplete()
        lotties?.takeIf { it.isNotEmpty() }?.forEach { specs ->
            val lottie = createLottieView(specs).also { activeViews.add(it) }
            lottie.addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    // if a play time is set, we also set a way to kill this animation after it
                    if (specs == this@LottieDisplay.specs && specs.playTimeMillis != null) {
                        handler?.removeCallbacksAndMessages(null)
                        handler?.postDelayed(
                            {
                                // With a playTimeMillis of 3000, the view is finished 3000 ms
                                // after it starts. Because the spec is the main one, the callback
                                // fires inside onLottieFinished and once more on the next line.
                                onLottieFinished(lottie, this, specs)
                                completeCallback?.onComplete()
                            },
                            specs.playTimeMillis
                        )
                    }
                }

                override fun onAnimationEnd(animation: Animator) {
                    onLottieFinished(lottie, this, specs)
                }

                // A cancel is handled like a normal end, so a cancelled view still leaves
                // activeViews.
                override fun onAnimationCancel(animation: Animator) {
                    onLottieFinished(lottie, this, specs)
                }

                override fun onAnimationRepeat(animation: Animator) {}
            })
        } ?: run {
            completeCallback?.onComplete()
            dismissAllowingStateLoss()
        }
    }

    /**
     * Besides building the view, this adds it to the container and starts playback.
     */
    private fun createLottieView(specs: LottieSpecs): LottieAnimationView =
        LottieAnimationView(context).apply {
            // 0 plays the animation once. Each added count plays it again.
            repeatCount = specs.repeat
            isClickable = false
            isFocusable = false
            container?.let { parent ->
                val layoutParams = FrameLayout.LayoutParams(specs.width, specs.height)

                // Explicit margins are used only when neither position is -1. For example, left
                // 100 with top -1 is centred instead.
                if (specs.positionLeft != -1 && specs.positionTop != -1) {
                    layoutParams.setMargins(
                        specs.positionLeft,
                        specs.positionTop,
                        layoutParams.rightMargin,
                        layoutParams.bottomMargin
                    )
                } else {
                    layoutParams.gravity = Gravity.CENTER
                }
                parent.addView(this, layoutParams)
            }

            when (val file = specs.lottieFile) {
                is LottieFile.LocalFile -> {
                    // The file loads in a coroutine tied to the view lifecycle. A false or null
                    // result counts as finished, so one failed file cannot keep the dialog open.
                    viewLifecycleOwner.lifecycleScope.launch {
                        val isSet = FileUtils.setAndPlayAnimationFromFile(this@apply, file.file)
                        // could not set from a file - finish
                        if (isSet != true) {
                            onLottieFinished(lottieView = this@apply, listener = null, specs = specs)
                        }
                    }
                }
                is LottieFile.ResourceId -> {
                    // A raw resource is set and played at once, with no asynchronous step.
                    setAnimation(file.resId)
                    playAnimation()
                }
            }
        }

    /**
     * This can run more than once for the same view, for example after a timeout and then a
     * cancel. Removing a view from the set again has no effect, but the callback check runs again.
     */
    private fun onLottieFinished(
        lottieView: LottieAnimationView,
        listener: Animator.AnimatorListener?,
        specs: LottieSpecs?,
    ) {
        lottieView.setInvisible()
        activeViews.remove(lottieView)

        // notify when the main lottie ended or nothing is left playing
        if (specs == this@LottieDisplay.specs || activeViews.isEmpty()) {
            completeCallback?.onComplete()
        }

        // once no animation is left, dismiss the fragment
        if (activeViews.isEmpty()) {
            dismissAllowingStateLoss()
        }
        // The listener is detached last, so the view reports nothing further.
        if (listener != null) lottieView.removeAnimatorListener(listener)
    }

    // endregion

    // region ----------------------------------- Lifecycle -----------------------------------
    private val lifecycleObserver = object : DefaultLifecycleObserver {
        // The observer removes itself after dismissing, so it does not stay registered on the
        // finished activity.
        override fun onDestroy(owner: LifecycleOwner) {
            dismissAllowingStateLoss()
            owner.lifecycle.removeObserver(this)
        }
    }

    private fun removeLifecycleObserver() {
        activity?.lifecycle?.removeObserver(lifecycleObserver)
    }

    /**
     * Dismissal also reports completion and unregisters the activity observer.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        completeCallback?.onComplete()
        removeLifecycleObserver()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        completeCallback?.onComplete()
        removeLifecycleObserver()
    }

    /**
     * This is the last callback call. Clearing the reference means no later path can reach the
     * caller.
     */
    override fun onDestroy() {
        super.onDestroy()
        completeCallback?.onComplete()
        completeCallback = null
    }
    // endregion

    // region ----------------------------------- Models -----------------------------------
    companion object {

        fun newInstance(
            complete: AnimationsComplete?,
            specs: LottieSpecs? = null,
            autoDismiss: Boolean = true,
            vararg lottieSpecs: LottieSpecs
        ): LottieDisplay {
            // The main spec goes first. Main A with varargs B and C gives [A, B, C]; with no main
            // spec, the list is just [B, C].
            val lotties2 = if (specs != null) arrayOf(specs, *lottieSpecs) else lottieSpecs
            val display = LottieDisplay().apply {
                this.lotties = lotties2.toList()
                this.specs = specs
                this.completeCallback = complete
                this.autoDismiss = autoDismiss
            }

            // The arguments keep the list and the flag so that onCreate can restore them after
            // recreation.
            display.arguments = bundleOf().apply {
                putParcelableArrayList(LOTTIES_EXTRA, ArrayList(lotties2.toList()))
                putBoolean(AUTO_DISMISS_ON_DESTROY_EXTRA, autoDismiss)
            }

            return display
        }

        private const val LOTTIES_EXTRA = "LOTTIES_EXTRA"
        private const val AUTO_DISMISS_ON_DESTROY_EXTRA = "AUTO_DISMISS_ON_DESTROY_EXTRA"
    }

    /**
     * The source of an animation. createLottieView handles each subtype with its own loading path.
     */
    sealed class LottieFile : Parcelable {
        /** path + filename of the json animation file on phone memory */
        @Parcelize
        data class LocalFile(val file: File) : LottieFile()

        /**  Lottie resource id in app */
        @Parcelize
        data class ResourceId(@RawRes val resId: Int) : LottieFile()
    }

    /**
     * Placement, size and timing for one animation, parcelable so a list of them fits in the
     * arguments. Width and height go straight into the layout params. playTimeMillis is used only
     * for the main spec.
     */
    @Parcelize
    data class LottieSpecs constructor(
        val lottieFile: LottieFile,
        val positionLeft: Int, // to place view (will be ignored if position is -1 of either)
        val positionTop: Int, // to place view (will be ignored if position is -1 of either)
        val width: Int, // size of lottie
        val height: Int, // size of lottie
        val repeat: Int = 0,
        val playTimeMillis: Long? = null
    ) : Parcelable
    // endregion
}
