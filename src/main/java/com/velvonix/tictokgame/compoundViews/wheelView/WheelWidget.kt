/*
 * Builds a spinning reward wheel from an inflated layout: it places spoke views on a circle, sizes
 * the decorative layers relative to a wheel size, loads image and Lottie assets into them, and
 * runs entrance, aura and spin animations. Two replaceable strategies do the varying work: the
 * data-bind strategy creates each spoke view and supplies the style and layout ids for the spin,
 * and the animation strategy plays the entrance and reveals the spokes. A typical order is
 * setStrategies, then setupSpokes (which needs the spoke list before it adds views), layoutWheel
 * and loadAsset, then spin and fadeInAura. Most sizing is posted to the views' message queues, so
 * sizes read inside the same call reflect the values just requested, not yet applied.
 */
package com.velvonix.tictokgame.compoundViews.wheelView

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.velvonix.tictokgame.GlideApp
import com.velvonix.tictokgame.compoundViews.wheelView.strategies.AnimationStrategy
import com.velvonix.tictokgame.compoundViews.wheelView.strategies.DataBindStrategy
import com.velvonix.tictokgame.compoundViews.wheelView.strategies.DefaultDataBindStrategy
import com.velvonix.tictokgame.compoundViews.wheelView.strategies.DefaultLowEndAnimationStrategy
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.core.databinding.WheelWidgetViewBinding
import com.velvonix.tictokgame.spinnerV2.SpinnerAnimationUtils
import com.velvonix.tictokgame.util.FileUtils
import com.velvonix.tictokgame.utils.Counter
import com.velvonix.tictokgame.utils.asyncSetAnimationFromUrl
import com.velvonix.tictokgame.utils.findLifecycleOwner
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getDisplayMetrics
import com.velvonix.tictokgame.utils.loadImageOrHide
import com.velvonix.tictokgame.utils.runOnEndWithLifecycle
import com.velvonix.tictokgame.utils.setBottomMargin
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setInvisible
import java.io.File
import kotlin.math.min
import kotlin.math.tan
import kotlinx.coroutines.launch

/**
 * A ConstraintLayout that inflates its own child hierarchy and attaches it to itself, so callers
 * configure it only through the public methods.
 */
@SuppressLint("SetBackgroundDetector")
class WheelWidget @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
    ) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var timer: Counter? = null
    /**
     * Replaced only by setStrategies, and only when a non-null strategy is passed there.
     */
    private var animationStrategy: AnimationStrategy = DefaultLowEndAnimationStrategy()

    private var dataBindStrategy: DataBindStrategy = DefaultDataBindStrategy()
    private var listener: WheelViewListener? = null

    /**
     * Inflated with attachToParent set to true, so the wheel's children become children of this
     * layout at construction.
     */
    private val binding: WheelWidgetViewBinding =  WheelWidgetViewBinding.inflate(LayoutInflater.from(context), this, true)


    /**
     * Collects every spoke view added by addSpokes and is handed to the animation strategy to
     * reveal them.
     */
    private val spokeViews = ArrayList<View>()
    private var spokes: List<SpokeData> = emptyList()
    private val spinnerAnimationUtils = SpinnerAnimationUtils()
    /**
     * Shortest screen side in pixels, so a 1080 x 2340 display gives 1080; used only for the spoke
     * radius.
     */
    private val wheelSize = min(getDisplayMetrics().widthPixels, getDisplayMetrics().heightPixels)



    /**
     * Places one strategy-made view per spoke on a circle around spinnerBase; spokes for which the
     * strategy returns null are skipped but still use up their angle slot.
     */
    private fun addSpokes(spokes: List<SpokeData>) {
        // Radius of the circle the spokes are placed on
        val radius = (wheelSize * 0.28).toInt()

        // The angle divides by this.spokes.size rather than the argument's size, so the field must
        // already hold the list; with 4 spokes the angles are 0, 90, 180 and 270 degrees, and with
        // a radius of 1080 x 0.28 the views sit 302 px from the centre.
        spokes.forEachIndexed { index, _ ->
            val angle = 360f / this.spokes.size * index

            // Let the strategy create the view for this spoke
            val contentView = dataBindStrategy.createView(
                context,
                binding.spinnerBaseContainer,
                index,
            )

            // The view must be added before the ConstraintSet is cloned, otherwise the clone has
            // no entry for its id and the circle constraint would not apply.
            contentView?.let {
                binding.spinnerBaseContainer.addView(it)
                // Position the view on the circle
                val set = ConstraintSet()
                set.clone(binding.spinnerBaseContainer)

                set.constrainCircle(it.id, binding.spinnerBase.id, radius, angle)
                set.applyTo(binding.spinnerBaseContainer)
                spokeViews.add(it)
            }
        }
    }

    /**
     * The parameter shadows the wheelSize field; every size here derives from it through ratios of
     * dimension resources, so the layout scales with the requested size rather than the screen.
     */
    fun layoutWheel(wheelSize: Float) {
        val binding = binding
        val wheelBaseSize = getDimensionPx(R.dimen.loyalty_wheel_size)
        val iconBaseSize = getDimensionPx(R.dimen.loyalty_icon_base_size)
        val floralInset = getDimensionPx(R.dimen.floral_bg_inset)
        val auraHeight = getDimensionPx(R.dimen.reward_aura_height)
        val lockedLeverExtraWidth = getDimensionPx(R.dimen.locked_lever_extra_width)
        val lockedLeverExtraHeight = getDimensionPx(R.dimen.locked_lever_extra_height)

        // Core wheel
        postResize(binding.root, wheelSize, wheelSize)

        // These ratios keep the designed proportions: if the floral dimen were 1.2 times the wheel
        // dimen, a 800 px wheel gives a 960 px floral background before the inset is subtracted.
        val floralBgRatio = getDimensionPx(R.dimen.loyalty_wheel_floral_bg_size) / wheelBaseSize
        val loyaltyIconRatio = getDimensionPx(R.dimen.loyalty_icon_size) / iconBaseSize

        // Floral bg
        val floralBgSize = floralBgRatio * wheelSize - floralInset
        postResize(binding.spinnerFloralBg, floralBgSize, floralBgSize)

        // The Lottie and static loyalty icons share the same box so either can be shown in the
        // same place.
        listOf(binding.loyaltyIconLottie, binding.ivLoyaltyIcon).forEach { child ->
            val loyaltyIconSize = wheelSize * loyaltyIconRatio
            postResize(child, loyaltyIconSize, loyaltyIconSize)
        }
        // Shrinks only the Lottie icon's drawing to 80 percent without changing its layout size.
        binding.loyaltyIconLottie.scaleX = 0.8f
        binding.loyaltyIconLottie.scaleY = 0.8f

        // Pointer reaches from the wheel centre past the edge of the loyalty icon
        val pointerHeight = wheelSize / 2 + wheelSize * loyaltyIconRatio / 2 + getDimensionPx(R.dimen.reward_pointer_offset)
        // 56.548668 / 180 is 18 degrees in radians (18 * PI / 180)
        val pointerWidth = tan(56.548668f / 180) * pointerHeight * 2

        // Place overlays
        postResize(binding.spinnerRewardPointer, pointerWidth, pointerHeight)
        // The lever and glow overlays reuse the pointer's box so they line up with it.
        postResize(binding.wheelLeverLottie, pointerWidth, pointerHeight)
        postResize(binding.wingsGlowLottie, pointerWidth, pointerHeight)
        // The aura image is three insets shorter than the pointer, and the locked lever grows by
        // the extra width and by twice the extra height.
        postResize(binding.ivAuraBg, pointerWidth, pointerHeight - 3 * floralInset)
        postResize(binding.ivLockedLever, pointerWidth + lockedLeverExtraWidth, pointerHeight + 2 * lockedLeverExtraHeight)

        // This uses the height given to ivAuraBg just above, since the posted resize has not run yet.
        val auraWidth = (pointerHeight - 3 * floralInset) * 0.98f
        // Posted so the padding and lever scale read ivLoyaltyIcon.height and
        // spinnerBase.measuredHeight later instead of during this call, when they may still be
        // zero.
        binding.spinnerBase.post {
            // 1) Size the aura
            postResize(binding.rewardAuraContainer, auraWidth, auraHeight)
            // Push the aura down so only its top arc shows
            binding.rewardAuraContainer.setBottomMargin(auraWidth / 2)

            // Give the points pill breathing room
            binding.rewardAuraContainer.setPadding(binding.ivLoyaltyIcon.height / 4, 0, binding.ivLoyaltyIcon.height / 4, 0)

            // 2) Scale the lever to the measured wheel
            val leverBaseWheelSize = getDimensionPx(R.dimen.lever_base_wheel_size)
            val leverBaseWidth = getDimensionPx(R.dimen.lever_base_width)
            val leverBaseHeight = getDimensionPx(R.dimen.lever_base_height)
            // Scales the lever from its design size by how tall the wheel measured: a 900 px wheel
            // against a 600 px base gives 1.5, turning a 200 px base width into 300 px before the
            // pointer width is added.
            val leverScale = binding.spinnerBase.measuredHeight / leverBaseWheelSize
            val leverWidth = leverBaseWidth * leverScale
            val leverHeight = leverBaseHeight * leverScale
            binding.wheelLeverLottie.updateLayoutParams {
                width  = (leverWidth + getDimensionPx(R.dimen.wheel_lock_pointer_width)).toInt()
                height = (leverHeight  +  getDimensionPx(R.dimen.lever_height)).toInt()
            }
        }
    }

    fun isViewAttached() = isAttachedToWindow

    /**
     * Does nothing when no lifecycle owner is found from the context; otherwise each optional
     * asset is applied in turn inside the coroutine, with frameAsset and wheelImage always
     * applied.
     */
    fun loadAsset(assetData: WheelAssetData) {
        context.findLifecycleOwner()?.lifecycleScope?.launch {
            with(assetData) {
                floralBg?.let { applyAssetToView(binding.spinnerFloralBg, it) }
                ivRewardFloral?.let { applyAssetToView(binding.ivRewardFloral, it) }
                leverWithCenterPointer?.let { applyAssetToView(binding.spinnerRewardPointer, it) }
                applyAssetToView(binding.spinnerFrameLottie, frameAsset)
                // The width is read when the coroutine runs, and the wheel image is forced to a
                // square of that width.
                loadImageAsset(
                    width = binding.root.width,
                    assetData = wheelImage
                )
                ivRewardAura?.let { applyAssetToView(binding.ivAuraBg, it) }
                ivLoyaltyCenterOverlay?.let { applyAssetToView(binding.loyaltyIconLottie, it) }
                // This also targets spinnerRewardPointer, so when both it and
                // leverWithCenterPointer are set, this one is applied last.
                spinnerRewardPointer?.let { applyAssetToView(binding.spinnerRewardPointer, it) }
                wingsGlowLottie?.let { applyAssetToView(binding.wingsGlowLottie, it) }
                ivLockedLever?.let { applyAssetToView(binding.ivLockedLever, it) }
                fullLever?.let { applyAssetToView(binding.wheelLeverLottie, it) }
            }
        }
    }

    /**
     * Skipped when detached, so Glide is not started for a view that is not on screen.
     */
    private fun loadFileImage(width: Int, fileUri: String) {
        if (!isViewAttached()) return
        GlideApp.with(context)
            .load(fileUri)
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .override(width, width)
            .into(binding.spinnerBase)
    }

    private fun loadRemoteImage(width: Int, url: String) {
        if (!isViewAttached()) return
        GlideApp.with(context)
            .load(url)
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .override(width, width)
            .into(binding.spinnerBase)
    }

    /**
     * Only the two image types load into spinnerBase; Lottie types are ignored here.
     */
    private fun loadImageAsset(width: Int, assetData: AssetData) {
        when (assetData.type) {
            AssetType.REMOTE_IMAGE      -> loadRemoteImage(width, assetData.uri)
            AssetType.FILE_IMAGE        -> loadFileImage(width, assetData.uri)
            else                        -> Unit
        }
    }

    /**
     * A view of the wrong kind for the asset type fails the safe cast and is left untouched.
     */
    private suspend fun applyAssetToView(view: View, assetData: AssetData) {
        when (assetData.type) {
            AssetType.REMOTE_IMAGE      -> (view as? ImageView)?.loadImageOrHide(assetData.uri)
            AssetType.FILE_IMAGE        -> (view as? ImageView)?.let { FileUtils.setImageFromFile(it, File(assetData.uri)) }
            AssetType.REMOTE_LOTTIE     -> (view as? LottieAnimationView)?.asyncSetAnimationFromUrl(assetData.uri)
            AssetType.FILE_LOTTIE       -> (view as? LottieAnimationView)?.let { FileUtils.setAndPlayAnimationFromFile(it, File(assetData.uri), false) }
        }
    }


    /**
     * A null argument keeps the strategy already in place.
     */
    fun setStrategies(
        dataBindStrategy: DataBindStrategy?,
        animationStrategy: AnimationStrategy?
    ) {
        animationStrategy?.let { this.animationStrategy = animationStrategy }
        dataBindStrategy?.let { this.dataBindStrategy = dataBindStrategy }
    }

    /**
     * The lock views are hidden here, and the entrance animation waits for the next layout pass so
     * it runs on measured views.
     */
    fun setupSpokes(
        postSpinOverlayDrawable: Drawable? = null,
        postSpinBgDrawable: Drawable? = null,
        spokeList: List<SpokeData>
    ) {
        // Must be assigned before addSpokes, whose angle maths reads this field.
        this.spokes = spokeList
        binding.postSpinOverlayView.background = postSpinOverlayDrawable
        binding.initialLightView.background = postSpinBgDrawable
        binding.ivLockedLever.setGone()
        binding.clRootLock.setInvisible()

        addSpokes(spokeList)
        // Apply the updated constraints
        requestLayout()
        addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                // Removed first so the entrance animation and spoke reveal run only once per call,
                // not on every later layout.
                v.removeOnLayoutChangeListener(this)
                animationStrategy.playEntranceAnimation(
                    this@WheelWidget,
                    binding.spinnerFrameLottie,
                    binding.spinnerRewardPointer,
                    binding.initialLightView,
                    binding.flSpinnerParent,
                    context.findLifecycleOwner()
                )
                animationStrategy.showSpokes(spokeViews)
            }

        })
    }

    /**
     * The lever animation starts alongside the aura fade and is not waited for; onEnded waits only
     * for the aura reaching full opacity.
     */
    fun fadeInAura(shouldPlayLeverAnimation: Boolean, onEnded: () -> Unit = {}) {
        if (shouldPlayLeverAnimation) binding.wheelLeverLottie.playAnimation()
        context.findLifecycleOwner()?.let { owner ->
            binding.ivAuraBg.animate().alpha(1f).runOnEndWithLifecycle(owner) {
                onEnded()
            }.start()
        } ?: onEnded() // fallback if no lifecycle owner
    }

    /**
     * Cancels any running timer so it stops once the view leaves the window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        timer?.cancel()
        timer = null
    }


    /**
     * Clears any earlier animation before starting a new rotation; if no lifecycle owner is found,
     * nothing spins and rotationEnded is never called.
     */
    fun spin(rotationEnded: () -> Unit) {
            binding.spinnerBaseContainer.clearAnimation()
        context.findLifecycleOwner()
            ?.let {
                lifecycleOwner ->
                spinnerAnimationUtils.animateRotation(
                    binding.spinnerBaseContainer,
                                          300L, 4000L, dataBindStrategy.getStyleId(), dataBindStrategy.getLayoutId(), true , lifecycleOwner, rotationEnded)
            }
        }

    fun setListener(wheelViewListener: WheelViewListener) {
        this.listener = wheelViewListener
    }

    /**
     * Applies the size on the view's message queue; floats are truncated, so 299.7 becomes 299 px.
     */
    private fun postResize(view: View, newWidth: Float, newHeight: Float) {
        view.post {
            view.updateLayoutParams {
                width = newWidth.toInt()
                height = newHeight.toInt()
            }
        }
    }
}
