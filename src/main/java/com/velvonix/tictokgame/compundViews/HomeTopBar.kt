/*
 * Builds the home screen's top bar. It inflates the bar layout into itself, finds its child views,
 * loads remote images onto some of them, and hands groups of views to five UI handlers that the
 * base class reaches through the get...UIHandler overrides. Property initializers and init blocks
 * run top to bottom during construction, so each init block may only touch views declared above
 * it. After construction, initialize must be called to draw the trapezium background and bind
 * clicks to the HomeTopBarCallbacks, and updateBackgroundColors can then recolour that drawable.
 * When isGateOffC() is true, the wallet, VIP and notification views are hidden during
 * construction.
 */
package com.velvonix.tictokgame.compundViews

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.velvonix.tictokgame.compundViews.topBarHandler.DefaultCheckInUIHandler
import com.velvonix.tictokgame.compundViews.topBarHandler.DefaultNotificationUIHandler
import com.velvonix.tictokgame.compundViews.topBarHandler.DefaultProfileUIHandler
import com.velvonix.tictokgame.compundViews.topBarHandler.DefaultSpinnerUIHandler
import com.velvonix.tictokgame.compundViews.topBarHandler.HomeTopBarWalletUIHandler
import com.velvonix.tictokgame.core.GradientTextView
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.data.remote.retrofit.ApiService
import com.velvonix.tictokgame.remote.isGateOffC
import com.velvonix.tictokgame.util.FileUtils.setAndPlayAnimationFromFile
import com.velvonix.tictokgame.util.FileUtils.setImageFromFile
import com.velvonix.tictokgame.util.HomeTheme
import com.velvonix.tictokgame.util.ThemeAssetFolder
import com.velvonix.tictokgame.util.ThemeAssetType
import com.velvonix.tictokgame.util.ThemeUtils
import com.velvonix.tictokgame.utils.findLifecycleOwner
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setRemoteBackground
import com.velvonix.tictokgame.utils.setRemoteImageSrc
import com.cydeno.uitoolkit.customDrawables.CenterNotchDrawable
import com.cydeno.uitoolkit.customDrawables.TrapeziumNotchDrawable
import com.cydeno.uitoolkit.ui.CydenoTextView
import com.cydeno.uitoolkit.utils.RippleAndPopTypes
import com.cydeno.uitoolkit.utils.enableRippleAndPopType
import com.zoplay.entertainment.R
import kotlinx.coroutines.launch

class HomeTopBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseTopBar(context, attrs, defStyleAttr) {
    /**
     * Read once at construction; when true, the third init block loads a themed profile asset.
     */
    private val themeProfileEnabled = ThemeUtils.checkThemeVisible()
    /**
     * inflate with this as the parent attaches the layout's views to the bar and returns the bar
     * itself, so rootView is this view and every requireViewById below searches the inflated
     * children; requireViewById throws if an id is missing from the layout.
     */
    private val rootView = inflate(context, R.layout.layout_home_top_bar, this)
    private val centerLayout: ConstraintLayout = rootView.requireViewById(R.id.centerView)
    private val vCenterView : View = rootView.requireViewById(R.id.vcenterView)

    /**
     * Kotlin runs initializers and init blocks in source order, so this block sits right after the
     * views it styles; moving it above their declarations would not compile.
     */
    init {
        vCenterView.setRemoteBackground(
            "no_land_support/trapezium_with_shadow_app.webp"
        )
        centerLayout.enableRippleAndPopType(RippleAndPopTypes.smallCardClick)
    }

    private val spinnerIcon: LottieAnimationView = rootView.requireViewById(R.id.spinnerIcon)
    private val notificationGroup: Group = rootView.requireViewById(R.id.grpNotification)
    private val dailyCheckInIcon: LottieAnimationView = rootView.requireViewById(R.id.dailyCheckIn)

    init {
        dailyCheckInIcon.enableRippleAndPopType(RippleAndPopTypes.smallCardClick)
    }

    private val spinnerTimer: GradientTextView = rootView.requireViewById(R.id.spinnerTimer)
    private val spinnerTimerNew: GradientTextView = rootView.requireViewById(R.id.spinnerTimerNew)
    private val spinnerTimerContainer: FrameLayout = rootView.requireViewById(R.id.spinnerTimerContainer)
    private val spinnerLock: ImageView = rootView.requireViewById(R.id.spinnerLock)
    private val spinnerIconGlow: ImageView = rootView.requireViewById(R.id.spinnerIconGlow)
    private val notificationBellIcon: ImageView = rootView.requireViewById(R.id.notificationBellIcon)
    private val notificationBadge: TextView = rootView.requireViewById(R.id.badgeNotificationCount)
    private val profileView: ImageView = rootView.requireViewById(R.id.profile)
    private val profilePic: ImageView = rootView.requireViewById(R.id.profilePic)
    private val walletAmount: TextView = rootView.requireViewById(R.id.walletAmount)
    private val walletImage: ImageView = rootView.requireViewById(R.id.walletImageView)

    /**
     * setProfileThemeData is a function call, so it would compile even if it read a property
     * declared further down that is still unassigned here; it only uses rootView and context,
     * which are ready at this point.
     */
    init {
        spinnerLock.setRemoteImageSrc(
            "no_land_support/ic_spinner_lock_new.png"
        )
        if (themeProfileEnabled) {
            setProfileThemeData()
        }
    }
    private val vipPointsBg: View = rootView.requireViewById(R.id.vipPointsBg)
    private val vipPointsText: CydenoTextView = rootView.requireViewById(R.id.vipPoints)
    private val vipPointsLayout: ConstraintLayout = rootView.requireViewById(R.id.vipPointsView)
    private val vipPlusIcon: ImageView = vipPointsLayout.requireViewById(R.id.vipPlusIcon)
    private val diamondIcon: ImageView = rootView.requireViewById(R.id.ivDiamond)

    init {
        vipPointsBg.setRemoteBackground(
            "no_land_support/vip_points_background.png"
        )
        vipPlusIcon.setRemoteImageSrc(
            "no_land_support/vip_plus_icon_new.png",
            null
        )
        diamondIcon.setRemoteImageSrc(
            "no_land_support/loyalty_diamond.webp"
        )
        // Only the bell, badge, wallet and VIP views are hidden; the spinner, check-in and profile
        // views stay visible, and setupClickListeners still attaches listeners to the hidden
        // views.
        if (isGateOffC()) {
            notificationBellIcon.setGone()
            notificationBadge.setGone()
            walletAmount.setGone()
            walletImage.setGone()
            centerLayout.setGone()
            vipPointsLayout.setGone()
        }
    }

    // Inflates the themed profile image or animation when the home theme provides one
    private fun setProfileThemeData() {
        // Nothing loads when no lifecycle owner is found for the context; otherwise the coroutine
        // runs in that owner's lifecycle scope, so the asset lookup and view changes happen after
        // the constructor has returned.
        findLifecycleOwner(context)?.lifecycleScope?.launch {
            val data = ThemeUtils.getThemeDataAssetType(
                ThemeAssetFolder.HOME.folder,
                HomeTheme.PROFILE_IMG.filePath,
                HomeTheme.PROFILE_ANIM.filePath
            )
            // A null result leaves the ViewStub uninflated, so no themed profile overlay is added.
            data?.run {
                // A ViewStub can be inflated only once, after which it leaves the hierarchy and
                // this lookup would throw; this path runs only once, from the constructor.
                val profileContainer = rootView.requireViewById<ViewStub>(R.id.themeProfile).inflate()
                // The inflated layout holds the view themeProfileAnim, which is looked up with the
                // type that fits the asset kind: a still image or a Lottie animation.
                when (this) {
                    is ThemeAssetType.Image -> {
                        val profileAnim =
                            profileContainer.requireViewById<ImageView>(R.id.themeProfileAnim)
                        profileAnim.setImageFromFile(file)
                    }

                    is ThemeAssetType.Lottie -> {
                        val profileAnim =
                            profileContainer.requireViewById<LottieAnimationView>(R.id.themeProfileAnim)
                        profileAnim.setAndPlayAnimationFromFile(file)
                        // Set right after playback starts so the animation loops without end.
                        profileAnim.repeatCount = LottieDrawable.INFINITE
                    }
                }
            }
        }
    }

    /**
     * All handlers are built after every view field and init block, so each view passed in is
     * already assigned; the base class gets them through the getter overrides at the end of the
     * class.
     */
    private val walletHandler = HomeTopBarWalletUIHandler(
        walletContainer = centerLayout,
        walletAmountView = walletAmount,
        walletIconView = walletImage,
        vipContainer = vipPointsLayout,
        vipPointsText = vipPointsText,
        vipDiamond = diamondIcon,
        vipPointsPlusIcon = vipPlusIcon,
    )

    private val spinnerHandler = DefaultSpinnerUIHandler(
        spinnerIcon = spinnerIcon,
        spinnerTimer = spinnerTimer,
        spinnerTimerNew = spinnerTimerNew,
        spinnerTimerContainer = spinnerTimerContainer,
        spinnerLock = spinnerLock,
        spinnerIconGlow = spinnerIconGlow
    )

    private val notificationHandler = DefaultNotificationUIHandler(
        notificationBellIcon = notificationBellIcon,
        badgeNotificationCount = notificationBadge
    )

    private val profileHandler = DefaultProfileUIHandler(
        profilePic = profilePic,
        secondaryProfilePic = profileView
    )

    /**
     * The check-in handler receives the notification group as well as the check-in icon.
     */
    private val checkInHandler2 = DefaultCheckInUIHandler(
        dailyCheckInIcon,
        notificationGroup,
    )

    /**
     * Replaces the bar's own background (rootView is this view) with a notched trapezium drawable.
     * The shape height and drawable height use the same dimension, and the notch depth and stroke
     * width both use dimen_2, each converted to float pixels.
     */
    private fun setTrapeziumBackground() {
        rootView.background = TrapeziumNotchDrawable(
            angle = 70f,
            cornerRadius = getDimensionPx(R.dimen.dimen_16).toFloat(),
            notchDepth = getDimensionPx(R.dimen.dimen_2).toFloat(),
            shapeHeight = getDimensionPx(R.dimen.home_top_bar_trapezium_height).toFloat(),
            drawableHeight = getDimensionPx(R.dimen.home_top_bar_trapezium_height).toFloat(),
            shapeWidthType = CenterNotchDrawable.ShapeWidthType.FixInnerWidth(
                getDimensionPx(R.dimen.dimen_140)
            ),
            colorsGradient = intArrayOf(
                getColorCompat(R.color.kit_orange_yellow_94),
                getColorCompat(R.color.kit_bright_orange_10)
            ),
            backgroundGradient = intArrayOf(
                getColorCompat(R.color.kit_black_10)
            ),
            flipped = false,
            strokeWidth = getDimensionPx(R.dimen.dimen_2).toFloat(),
            trapeziumPathGradientColor = intArrayOf(
                getColorCompat(R.color.transparent),
                getColorCompat(R.color.kit_light_gold_70),
                getColorCompat(R.color.kit_light_gold_70),
                getColorCompat(R.color.transparent)
            )
        )
    }

    /**
     * Updates the trapezium background colors; nothing changes when [innerColors] is null.
     * @param innerColors The new inner gradient colors
     * @param backgroundBlackGradientColors The new background gradient colors
     */
    fun updateBackgroundColors(
        innerColors: IntArray?,
        backgroundBlackGradientColors: IntArray?
    ) {
        // Update the existing drawable with new colors
        val drawable = rootView.background
        // Takes effect only once the background is a TrapeziumNotchDrawable, as
        // setTrapeziumBackground makes it, and only when innerColors is non-null. For example, two
        // inner colors with a null background array pass just the inner gradient, while a non-null
        // array also replaces the background gradient.
        if (drawable is TrapeziumNotchDrawable && innerColors != null) {
            backgroundBlackGradientColors?.let {
                drawable.updateColors(colorsGradient = innerColors, backgroundGradient = it)
            } ?: drawable.updateColors(colorsGradient = innerColors)
        }
    }

    /**
     * super.initialize runs first with the callbacks, service and activity, and then the
     * background is drawn and clicks are bound. A second call would create a fresh drawable and
     * drop any colours set by updateBackgroundColors.
     */
    override fun initialize(listener: HomeTopBarCallbacks, apiService: ApiService, context: AppCompatActivity) {
        super.initialize(listener, apiService, context)
        setTrapeziumBackground()
        setupClickListeners(listener)
    }

    private fun setupClickListeners(callbacks: HomeTopBarCallbacks) {
        // The wallet opens from a click on the whole center layout, not from its amount or icon.
        // The profile picture calls the inherited openProfile with this view's context instead of
        // a callback, and onNotificationClicked forwards to onNotificationBellClicked by default.
        centerLayout.setCydenoClickListener { callbacks.onWalletClicked() }
        notificationBellIcon.setCydenoClickListener { callbacks.onNotificationClicked() }
        profilePic.setCydenoClickListener { openProfile(context) }
        vipPointsLayout.setCydenoClickListener { callbacks.onVipPointsClicked() }
    }

    /**
     * Each getter returns the same handler instance that was built at construction.
     */
    override fun getCheckInUIHandler(): DefaultCheckInUIHandler = checkInHandler2

    override fun getNotificationUIHandler(): DefaultNotificationUIHandler = notificationHandler

    override fun getProfileUIHandler(): DefaultProfileUIHandler = profileHandler

    override fun getSpinnerUIHandler(): DefaultSpinnerUIHandler = spinnerHandler

    override fun getWalletUIHandler(): HomeTopBarWalletUIHandler = walletHandler
}
