/*
 * A top bar view that inflates its layout into itself, paints fixed gradient backgrounds, and
 * builds one UI handler each for the wallet, notification, profile, spinner and check-in over the
 * inflated views. The handler getters return those instances to BaseTopBar. initialize wires the
 * notification bell to the callbacks. setUserStatus picks between the loyalty and Zo pass
 * displays, and each branch binds its views and sets a click action on the pass background.
 * setTopBarForDummyScreen fills the same views from static animation data without any click
 * handling.
 */
package com.velvonix.tictokgame.compundViews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import com.velvonix.tictokgame.blackOverlayGradient
import com.velvonix.tictokgame.brownGradient
import com.velvonix.tictokgame.darkBrownGradient
import com.velvonix.tictokgame.gunShapeDrawable
import com.velvonix.tictokgame.orangeGradient
import com.velvonix.tictokgame.royalPurpleGradient
import com.velvonix.tictokgame.strokeGradient
import com.velvonix.tictokgame.compundViews.topBarHandler.DefaultCheckInUIHandler
import com.velvonix.tictokgame.compundViews.topBarHandler.DefaultNotificationUIHandler
import com.velvonix.tictokgame.compundViews.topBarHandler.DefaultProfileUIHandler
import com.velvonix.tictokgame.compundViews.topBarHandler.DefaultSpinnerUIHandler
import com.velvonix.tictokgame.compundViews.topBarHandler.ZoPlayWalletUIHandler
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.data.model.UserStatus
import com.velvonix.tictokgame.data.model.ZoPassType
import com.velvonix.tictokgame.data.remote.retrofit.ApiService
import com.velvonix.tictokgame.databinding.LayoutTopBarBinding
import com.velvonix.tictokgame.signupAnimation.models.ZoPlayTopBarAnimationData
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.applyImageSrc
import com.velvonix.tictokgame.utils.loadImageWithListener
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.uitoolkit.ui.CydenoTextView
import com.cydeno.uitoolkit.utils.RippleAndPopTypes
import com.cydeno.uitoolkit.utils.enableRippleAndPopType

class ZoPlayTopBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseTopBar(context, attrs, defStyleAttr) {

    /**
     * Property initializers run in declaration order, so binding must stay above the handlers,
     * whose constructors read views through it.
     */
    private val binding = LayoutTopBarBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )
    /**
     * The wallet handler gets its views through the public getters below rather than from binding
     * directly. It does not receive the wallet background view.
     */
    private val walletUIHandler = ZoPlayWalletUIHandler(
        context,
        getWalletContainer(),
        getWalletText(),
        getWalletIconView(),
        getZoPassBackground()
    )
    private val notificationUIHandler = DefaultNotificationUIHandler(
        binding.notificationBellIcon,
        binding.badgeNotificationCount,
        floatArrayOf(-25f, 25f, -25f, 25f, -25f)
    )
    private val profileUIHandler = DefaultProfileUIHandler(
        binding.profilePic
    )
    private val spinnerUIHandler = DefaultSpinnerUIHandler(
        binding.spinnerIcon,
        binding.spinnerTimer,
        binding.spinnerTimerNew,
        binding.spinnerTimerContainer,
        binding.spinnerLock,
        binding.spinnerIconGlow
    )
    private val checkInUIHandler = DefaultCheckInUIHandler(
        binding.dailyCheckIn,
        null
    )

    /**
     * Runs after the property initializers above, so binding and every handler already exist.
     */
    init {
        binding.topBarBackground.background = royalPurpleGradient()
        binding.topGunShapeDrawable.background = gunShapeDrawable()
        binding.vZoPassStatusBg.background = darkBrownGradient()
        binding.walletAmountBg.background = blackOverlayGradient()
        binding.profile.background= brownGradient()
        binding.badgeNotificationCount.background= orangeGradient()
        binding.dailyCheckIn.enableRippleAndPopType(RippleAndPopTypes.smallCardClick)
        binding.spinnerLock.applyImageSrc("no_land_support/ic_spinner_lock_new.png")
    }

    override fun initialize(
        callbacks: HomeTopBarCallbacks,
        api: ApiService,
        activity: AppCompatActivity
    ) {
        // Base setup runs before the bell listener is attached. The click only forwards to the
        // callbacks passed here.
        super.initialize(callbacks, api, activity)
        binding.notificationBellIcon.setCydenoClickListener {
            callbacks.onNotificationBellClicked()
        }
    }

    private fun setProfileStatus(
        userStatus: UserStatus
    ) {
        // Only the two subtypes shown are handled. Any other UserStatus leaves the bar unchanged.
        when (userStatus) {
            is UserStatus.Loyalty -> {
                // showZoPassGroup hides zoPassGroup and shows loyaltyGroup, so the loyalty views
                // are the visible ones in this branch.
                showZoPassGroup()
                bindLoyaltyStatus(
                    userStatus = userStatus
                )
                // Each branch sets its own click on the pass background: loyalty opens the
                // profile, Zo pass sends analytics and a deep link.
                binding.vZoPassBg.setCydenoClickListener {
                    openProfile(context)
                }
            }

            is UserStatus.ZoPassStatusModel -> {
                // showLoyaltyGroup hides loyaltyGroup and shows zoPassGroup, so the Zo pass views
                // are the visible ones here.
                showLoyaltyGroup()
                bindZoPassStatus(
                    userStatus = userStatus
                )
                binding.vZoPassBg.setCydenoClickListener {
                    // The bundle's status value is the enum constant's name, for example the name
                    // of userStatus.type.
                    val bundle = bundleOf(
                        "status" to userStatus.type.name
                    )
                    EventX.post(AnalyticsEvent("Top_Bar_ZO_Pass_Clicked", bundle))
                    AppLinksUtils.handleDeepLink(context, userStatus.deeplink)
                }
            }
        }
    }

     /**
      * Despite its name, this leaves loyaltyGroup visible and zoPassGroup gone.
      */
     fun showZoPassGroup() {
        binding.zoPassGroup.setGone()
        binding.loyaltyGroup.setVisible()
    }

     /**
      * Despite its name, this leaves zoPassGroup visible and loyaltyGroup gone.
      */
     fun showLoyaltyGroup() {
        binding.loyaltyGroup.setGone()
        binding.zoPassGroup.setVisible()
    }

     /**
      * Loads the loyalty image, sets the name, then applies the text and stroke gradients carried
      * by the status.
      */
     fun bindLoyaltyStatus(
        userStatus: UserStatus.Loyalty
     ) {
        binding.loyaltyImage.loadImageWithListener(userStatus.loyaltyImage, true)
        binding.loyaltyText.text = userStatus.loyaltyName
        binding.loyaltyText.update(
            textGradient = userStatus.loyaltyTextGradient,
            strokeGradient = userStatus.loyaltyStrokeGradient
        )
    }

     fun bindZoPassStatus(
        userStatus: UserStatus.ZoPassStatusModel
     ) {
        binding.ivZoPassTitle.loadImageWithListener(userStatus.zoPassImage, true)
        binding.tvZoPassStatus.text = userStatus.statusText
         // The status stroke shows only when the type has both a color and a border. If the color
         // is present but the border is null, the inner elvis hides the view. If the color is
         // null, the outer one hides it.
         userStatus.type.color?.let {color->
             userStatus.type.border?.let { border ->
                 binding.vZoPassStatus.background = strokeGradient(color, border)
                 binding.vZoPassStatus.setVisible()
             }?:binding.vZoPassStatus.setGone()
         }?:binding.vZoPassStatus.setGone()
    }


    /**
     * These accessors expose views from the inflated layout. The wallet handler is built from them
     * at construction.
     */
    fun getWalletContainer(): ConstraintLayout {
        return binding.walletContainer
    }

    fun getWalletIconView(): ImageView {
        return binding.walletTypeIcon
    }

    fun getWalletText(): CydenoTextView {
        return binding.walletAmount
    }

    fun getWalletView(): ImageView {
        return binding.walletBg
    }

    fun getZoPassBackground(): ConstraintLayout {
        return binding.vZoPassBg
    }

    /**
     * Each handler getter returns the single instance built at construction, never a new one.
     */
    override fun getNotificationUIHandler(): DefaultNotificationUIHandler {
        return notificationUIHandler
    }

    override fun getProfileUIHandler(): DefaultProfileUIHandler {
        return profileUIHandler
    }

    override fun getSpinnerUIHandler(): DefaultSpinnerUIHandler {
        return spinnerUIHandler
    }

    override fun getCheckInUIHandler(): DefaultCheckInUIHandler {
        return checkInUIHandler
    }

    override fun getWalletUIHandler(): ZoPlayWalletUIHandler {
        return walletUIHandler
    }

    /**
     * Delegates to setProfileStatus, which also replaces the pass background's click action.
     */
    override fun setUserStatus(userStatus: UserStatus) {
        setProfileStatus(userStatus)
    }

    /**
     * zoPassStatus is an ordinal resolved through ZoPassType.fromOrdinal. Unlike bindZoPassStatus,
     * a missing color or border does not hide vZoPassStatus, so it keeps its previous visibility.
     */
    fun setTopBarForDummyScreen(data: ZoPlayTopBarAnimationData) {
        updateProfileImage(data.profileImage)
        binding.ivZoPassTitle.loadImageWithListener(data.zoPassImage, true)
        ZoPassType.fromOrdinal(data.zoPassStatus).color?.let { color ->
            ZoPassType.fromOrdinal(data.zoPassStatus).border?.let { border ->
                binding.vZoPassStatus.background = strokeGradient(color, border)
                binding.vZoPassStatus.setVisible()
            }
        }
        binding.tvZoPassStatus.text = data.zoPassStatusText

        // The status text is shown explicitly here, while the status path never changes its
        // visibility.
        binding.tvZoPassStatus.setVisible()
        // This makes zoPassGroup visible and hides loyaltyGroup, so the dummy screen always shows
        // the Zo pass layout and never the loyalty one.
        showLoyaltyGroup()

        binding.walletTypeIcon.loadImageWithListener(data.walletIcon, true)
        binding.walletAmount.text = data.walletAmount

        // Only images and text are set here. No click listeners are attached for the dummy screen.
        binding.dailyCheckIn.loadImageWithListener(data.checkInIcon, true)

        binding.spinnerIcon.loadImageWithListener(data.spinnerIcon, true)
    }

}
