/*
 * Shows short-lived popup windows over whichever activity is currently in the foreground, such as
 * toasts, notification-center cards, win/lose and Baazi result cards, a KYC strip, spinner-unlock
 * and recharge notices, and also launches the review and update screens. Activity lifecycle
 * callbacks keep a weak reference to the resumed activity, and every show method reads that
 * reference and isIgnoredActivity before doing anything. Each visual popup goes through
 * createPopupView, which dismisses any open window and builds a new MyPopupWindow, so only one can
 * be open at a time. Some popups that arrive while an ignored activity is in front are stored as a
 * pending type plus arguments. They are replayed through showPendingPopup after a BaseActivity
 * resumes. Nothing is shown until registerActivityCallbacks has run, because the activity
 * reference is only set by those callbacks.
 */
package com.velvonix.tictokgame.ui.topPopup

import android.app.Activity
import android.app.Application
import android.content.Context
import android.graphics.Outline
import android.graphics.Point
import android.graphics.drawable.GradientDrawable
import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.karumi.dexter.DexterActivity
import com.velvonix.tictokgame.AppApplication
import com.velvonix.tictokgame.BaseUI
import com.velvonix.tictokgame.TopPopupLocation
import com.velvonix.tictokgame.TopPopupTime
import com.velvonix.tictokgame.TopPopupToast
import com.velvonix.tictokgame.audio.CydenoSoundHelper
import com.velvonix.tictokgame.appUpdate.AppUpdateActivity
import com.velvonix.tictokgame.commonDataModels.ApkInfoModel
import com.velvonix.tictokgame.commonDataModels.AppUpdateSource
import com.velvonix.tictokgame.core.BaseActivity
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.core.databinding.ItemWiningLoosingPopupBinding
import com.velvonix.tictokgame.data.model.NotificationsCenterData
import com.velvonix.tictokgame.data.model.SoundVariant
import com.velvonix.tictokgame.databinding.BaaziSsNotificationPopupBinding
import com.velvonix.tictokgame.databinding.GameBuddyRechargePopupBinding
import com.velvonix.tictokgame.databinding.ItemNotificationCenterBinding
import com.velvonix.tictokgame.databinding.SpinnerUnlockNotificationBinding
import com.velvonix.tictokgame.databinding.TopPopupToastBinding
import com.velvonix.tictokgame.kycmodule.model.KycStripResponse
import com.velvonix.tictokgame.model.BaaziNotificationModel
import com.velvonix.tictokgame.spinner.SpinnerUnlockNotificationModel
import com.velvonix.tictokgame.ui.notificationCenter.NotificationInfoCategory
import com.velvonix.tictokgame.ui.review.ReviewHandlerActivity
import com.velvonix.tictokgame.ui.topPopup.MyPopupWindow.PopupGenre
import com.velvonix.tictokgame.ui.topPopup.MyPopupWindow.PopupLocation
import com.velvonix.tictokgame.ui.topPopup.MyPopupWindow.PopupTime
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.utils.*
import com.cydeno.authentication.ui.activity.SplashScreenActivity
import com.cydeno.baazi.ui.CloudGamingActivity
import com.cydeno.baazi.ui.GameEngineActivity
import com.cydeno.baazi.ui.MatchMakingActivity
import com.cydeno.baazi.ui.MatchMakingActivityMainProcess
import com.cydeno.baazi.ui.WebGame.WebGameActivity
import com.cydeno.baazi.ui.WebGame.WebGameWebUIActivity
import com.cydeno.gt.startTournamentFromActivity
import com.cydeno.gt.serverAuth.WWGameActivity
import com.cydeno.gt.serverAuth.WWGameActivityMainProcess
import com.cydeno.logger.WLogger
import com.cydeno.uitoolkit.customDrawables.GradientBorderDrawable
import com.cydeno.bridaVik.payins.addCash.PaymentActivity
import com.zoplay.entertainment.R
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch

/**
 * Declared as an object, so the activity reference, the open window, the pending popup and the
 * media player are shared by every caller for the life of the process.
 */
object TopPopup {

    /**
     * Matched against the simple class name of the current activity, so any activity whose simple
     * name is in this list counts as ignored. The array is built on the first isIgnoredActivity
     * call.
     */
    val ignoredActivityNames: Array<String> by lazy {
        arrayOf(
            SplashScreenActivity::class.java.simpleName,
            PaymentActivity::class.java.simpleName,
            GameEngineActivity::class.java.simpleName,
            DexterActivity::class.java.simpleName,
            CloudGamingActivity::class.java.simpleName,
            WebGameActivity::class.java.simpleName,
            WebGameWebUIActivity::class.java.simpleName,
            MatchMakingActivity::class.java.simpleName,
            MatchMakingActivityMainProcess::class.java.simpleName,
            WWGameActivity::class.java.simpleName,
            WWGameActivityMainProcess::class.java.simpleName,
        )
    }

    /**
     * Stays null until the coroutine in prepareMediaplayer has run. The playNotificationSound call
     * that triggers preparation plays nothing itself.
     */
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Set in onActivityResumed and cleared in onActivityPaused, so it holds an activity only while
     * one is in the foreground. The weak reference does not keep that activity from being garbage
     * collected.
     */
    var currentActivityRef: WeakReference<Activity>? = null


    // Current active popup - only one at a time
    private var popupWindow: MyPopupWindow? = null
    /**
     * NONE means nothing is pending. Only showPendingPopup sets it back to NONE once a popup has
     * been stored.
     */
    private var popupType: PopupType = PopupType.NONE
    /**
     * Positional arguments whose order must match the casts in showPendingPopup. For example,
     * APP_UPDATE stores [ApkInfoModel, Int] and BAAZI_WIN_LOOSE_NOTIFICATION stores [Bundle,
     * PopupGenre, PopupTime].
     */
    private val popupParams: ArrayList<Any> = arrayListOf()

    /**
     * Remember a popup (type first, then its arguments) to show later
     */
    fun setPendingPopup(vararg params: Any) {
        // An empty call leaves whatever popup was already pending untouched.
        if (params.isEmpty()) return
        // The first argument must be a PopupType, otherwise this cast throws ClassCastException.
        popupType = params[0] as PopupType
        // Only one popup can be pending, and a new call replaces both the type and the arguments.
        // For example, setPendingPopup(APP_REVIEW, bundle) leaves popupType = APP_REVIEW and
        // popupParams = [bundle].
        popupParams.clear()
        for (i in 1 until params.size) {
            popupParams.add(params[i])
        }
    }

    /**
     * Activity callbacks for managing popup lifecycle
     */
    private val activityCallback: Application.ActivityLifecycleCallbacks =
        object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {}

            override fun onActivityResumed(activity: Activity) {
                // Stored before the pending check because isIgnoredActivity reads this reference.
                currentActivityRef = WeakReference(activity)
                // Let the resumed activity handle the pending popup
                if (popupType != PopupType.NONE && !isIgnoredActivity()) {
                    // Only hands the type to the activity. popupType stays set until
                    // showPendingPopup actually runs, so an activity that is not a BaseActivity
                    // never triggers the replay.
                    notifyPendingPopup()
                }
            }

            override fun onActivityPaused(activity: Activity) {
                // Between a pause and the next resume the reference is null. During that gap
                // createPopupView returns null and the show methods that check for an activity
                // stop early.
                currentActivityRef = null
            }

            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        }

    /**
     * Pass the pending popup type to the current activity if it is a BaseActivity
     */
    private fun notifyPendingPopup() {
        (currentActivityRef?.get() as? BaseActivity)?.setPendingPopupType(popupType)
    }

    /**
     * Shows the popup of [type] built from a push payload [data]; the same dispatch as
     * showPendingPopup. Types that are not push popups show nothing.
     */
    fun showPopup(type: PopupType, data: Bundle, popupGenre: PopupGenre, popupTime: PopupTime) {
        // APP_UPDATE has no branch here because it needs an ApkInfoModel rather than a Bundle.
        // Every type without a branch shows nothing.
        when (type) {
            PopupType.APP_REVIEW -> showReviewPopup(data)
            PopupType.BAAZI_WIN_LOOSE_NOTIFICATION -> showBaaziNotificationPopup(data, popupGenre, popupTime)
            PopupType.SPINNER_UNLOCK_NOTIFICATION -> showSpinnerUnlockPopup(data, popupGenre, popupTime)
            else -> Unit
        }
    }

    /**
     * Show the popup that was deferred while an ignored activity was in front
     */
    fun showPendingPopup() {
        // If an ignored activity is still in front, nothing is replayed and popupType is not
        // reset, so a later call can try again.
        if (isIgnoredActivity()) return
        when (popupType) {
            // These casts depend on the argument order used by the matching setPendingPopup call.
            // A mismatch throws ClassCastException or IndexOutOfBoundsException.
            PopupType.APP_UPDATE -> startAppUpdateActivity(
                popupParams[0] as ApkInfoModel,
                popupParams[1] as Int
            )
            // Each show method called here checks isIgnoredActivity again. Because the check above
            // passed, none of them re-stores itself as pending.
            PopupType.APP_REVIEW -> showReviewPopup(popupParams[0] as Bundle)
            PopupType.BAAZI_WIN_LOOSE_NOTIFICATION -> {
                showBaaziNotificationPopup(
                    popupParams[0] as Bundle,
                    popupParams[1] as PopupGenre,
                    popupParams[2] as PopupTime
                )
            }

            PopupType.SPINNER_UNLOCK_NOTIFICATION -> {
                showSpinnerUnlockPopup(
                    popupParams[0] as Bundle,
                    popupParams[1] as PopupGenre,
                    popupParams[2] as PopupTime
                )
            }

            else -> Unit
        }
        // Cleared after the dispatch even when the show method drops the popup, for example when
        // no activity is set. popupParams is left as it is, since the next setPendingPopup clears
        // it.
        popupType = PopupType.NONE
    }

    /**
     * Register activity lifecycle callbacks
     */
    private fun addActivityCallback() {
        // Until this runs, currentActivityRef stays null and every popup method returns before
        // showing anything.
        AppApplication.getInstance().registerActivityLifecycleCallbacks(activityCallback)
    }

    /**
     * Unregister activity lifecycle callbacks
     */
    private fun removeActivityCallback() {
        AppApplication.getInstance().unregisterActivityLifecycleCallbacks(activityCallback)
    }

    /**
     * Check if current activity should not show popups
     */
    fun isIgnoredActivity(): Boolean {
        // With no foreground activity, a running game process counts as an ignored screen. This
        // lets popups arriving while the game runs in its own process be deferred.
        val activity = currentActivityRef?.get()
        if (activity == null && isProcessRunning(
                AppApplication.getInstance(),
                getStringFromHelper(R.string.game_process_name)
            )
        ) return true
        // With no activity and no game process, null is not in the array and the result is false.
        // Callers then stop at their own null check, so the popup is dropped rather than stored.
        // For example, a resumed PaymentActivity gives "PaymentActivity", which returns true.
        return activity?.javaClass?.simpleName in ignoredActivityNames
    }

    /**
     * Create popup view with appropriate settings based on genre and time
     */
    fun createPopupView(
        @LayoutRes layoutRes: Int,
        popupGenre: PopupGenre,
        popupTime: PopupTime,
        popupLocation: PopupLocation = PopupLocation.TOP,
        xOffset: Int = 0,
        yOffset: Int = 0,
        playNotificationSound: Boolean = true,
        anchor:View? = null,
        gravity: TopPopupLocation = TopPopupLocation.TOP,
        onClick: () -> Unit = ::ignoreResult,
    ): View? {
        // Returns null both for ignored screens and when no activity is set, and every caller
        // stops on that null with ?: return.
        if (isIgnoredActivity()) return null
        val activity = currentActivityRef?.get() ?: return null
        // Closes the current window first to keep to one popup at a time. Its dismiss listener
        // nulls the field, which is then reassigned below.
        popupWindow?.dismiss()

        // The inflater comes from the Application object rather than from the activity.
        val inflater = AppApplication.getInstance()
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        // DataBindingUtil.inflate returns null for a layout that is not a data-binding layout. The
        // plain inflate below covers that case, and DataBindingUtil.getBinding on such a view
        // later returns null.
        val binding =
            DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutRes, null, false)

        val itemView: View = binding?.root ?: inflater.inflate(layoutRes, null)

        // The vertical animation comes from gravity.animStyle, and onClick is handed to the window
        // as the action for a tap on the popup.
        popupWindow = MyPopupWindow.create(
            itemView,
            popupGenre,
            popupTime,
            activity,
            10f,
            animStyle = gravity.animStyle,
            funcToExecute = onClick,
            popupLocation = popupLocation,
            xOffset = xOffset,
            yOffset = yOffset,
            anchor = anchor
        )
        // Played after the window is created, and only when the caller has not turned it off, as
        // showWinLosePopup does.
        if (playNotificationSound) {
            playNotificationSound()
        }
        // Set after creation so that a later dismiss clears the field and later dismiss calls do
        // nothing.
        popupWindow?.setOnDismissListener { popupWindow = null }
        return itemView
    }

    /**
     * Ignore result function for default click handler
     */
    private fun ignoreResult() {}
    /**
     * Used as the click action for the recharge popup, where a tap on the card itself does
     * nothing.
     */
    private fun ignoreUnit() {}

    /**
     * Prepare media player for notification sound
     */
    fun prepareMediaplayer() {
        // Runs asynchronously on BaseUI.scope, so mediaPlayer is replaced some time after this
        // call returns. The old player is released first so that only one player is held at a
        // time.
        BaseUI.scope.launch {
            try {
                val context = AppApplication.getInstance()
                mediaPlayer?.release()
                // Turns the 0 to 100 setting into the 0.0 to 1.0 scale that MediaPlayer.setVolume
                // uses. For example, 60 becomes 0.6.
                val volume = CydenoSoundHelper.getVolumePercent(SoundVariant.NOTIFICATIONS) / 100.0f
                mediaPlayer = MediaPlayer.create(context, R.raw.notification_sound).apply {
                    // On completion the player rewinds and pauses instead of stopping, so
                    // playNotificationSound can start the same player again without preparing it.
                    setOnCompletionListener { mp ->
                        mp.seekTo(0)
                        mp.pause()
                    }
                    setVolume(volume, volume)
                }
            } catch (e: Exception) {
                // A failure is only reported, and the next playNotificationSound call works with
                // whatever value mediaPlayer has at that point.
                recordCrashlyticsException(e)
            }
        }
    }

    /**
     * Play notification sound when popup is shown
     */
    fun playNotificationSound() {
        if (mediaPlayer != null) {
            // A sound that is still playing is paused and rewound so the new notification restarts
            // it from the beginning.
            if (mediaPlayer?.isPlaying == true) {
                mediaPlayer?.pause()
                mediaPlayer?.seekTo(0)
            }
            // The volume is read again on every play, so a change to the notification volume
            // applies without preparing a new player.
            val volume = CydenoSoundHelper.getVolumePercent(SoundVariant.NOTIFICATIONS) / 100f
            mediaPlayer?.setVolume(volume, volume)
            mediaPlayer?.start()
        } else {
            prepareMediaplayer()
        }
    }


    /**
     * Register activity callbacks
     */
    fun registerActivityCallbacks() {
        addActivityCallback()
    }

    /**
     * Unregister activity callbacks - call this when cleaning up
     */
    fun unregisterActivityCallbacks() {
        removeActivityCallback()
    }

    /**
     * Show review popup
     */
    fun showReviewPopup(data: Bundle) {
        // Posted on every call, including calls that only defer the popup and the later replay, so
        // one review can post this event more than once.
        EventX.post(AnalyticsEvent("feedback_popup_triggered"))
        if (isIgnoredActivity()) {
            // The data Bundle is stored as the only argument, and showPendingPopup passes it back
            // to this method.
            setPendingPopup(PopupType.APP_REVIEW, data)
            return
        }
        // When no screen is ignored but no activity is set, the review screen is not started and
        // nothing is stored.
        val activity = currentActivityRef?.get() ?: return
        ReviewHandlerActivity.start(activity, data)
    }

    /**
     * Show app update popup
     */
    fun startAppUpdateActivity(apkUpdateModel: ApkInfoModel, versionCode: Int) {
        // Stores the model and the version code in that order, which is the order the APP_UPDATE
        // branch of showPendingPopup casts them in.
        if (isIgnoredActivity()) {
            setPendingPopup(PopupType.APP_UPDATE, apkUpdateModel, versionCode)
            return
        }
        // The current activity must be a FragmentActivity, otherwise the cast below throws
        // ClassCastException. launchWhenResumed holds the start until that activity's lifecycle is
        // resumed.
        val activity = currentActivityRef?.get() ?: return
        (activity as FragmentActivity).lifecycleScope.launchWhenResumed {
            // The named activity argument selects the private overload, which starts the screen
            // directly.
            startAppUpdateActivity(
                apkUpdateModel = apkUpdateModel,
                activity = activity,
                versionCode = versionCode
            )
        }
    }

    /**
     * Shows the in-app (Play) update state: type is an UpdateInstallStatus.type, passed on to the
     * update screen as its in-app status.
     */
    fun showAppUpdatePopup(apkInfo: ApkInfoModel, type: Int) {
        // The status type is passed in the versionCode position, so it follows the same ignore,
        // pending and launch path as an APK update.
        startAppUpdateActivity(apkInfo, type)
    }

    /**
     * Tags the intent with the TOP_POPUP source so the update screen can tell it was opened from
     * here.
     */
    private fun startAppUpdateActivity(apkUpdateModel: ApkInfoModel, activity: Activity, versionCode: Int) {
        activity.startActivity(
            AppUpdateActivity.createIntent(
                activity,
                apkUpdateModel,
                versionCode,
                AppUpdateSource.TOP_POPUP.value
            )
        )
    }

    fun onWinLoseThemeClick(tournamentId: Int) {
        // Opens the tournament details and finishes the previous screen. If no activity is set,
        // nothing opens, but the popup is still dismissed below.
        currentActivityRef?.get()?.startTournamentFromActivity(
            tournamentId,
            isOpenTourneyDetailsScreen = true,
            isFinishPreviousActivity = true,
        )
        popupWindow?.dismiss()
    }
    /**
     * Show Win/Lose popup
     */
    fun showWinLosePopup(
        stringMap: Bundle,
        popupGenre: PopupGenre,
        popupTime: PopupTime
    ) {
        // Both keys are required, and tournamentId must parse as an Int. For example, "42" gives
        // 42, while "42a" or a missing key gives null and ends in the early return below.
        val themeId = stringMap.getString("themeId")
        val tournamentIdText = stringMap.getString("tournamentId")
        val tournamentId = tournamentIdText?.toIntOrNull()

        if (themeId == null || tournamentId == null){
            // Posts both raw values, with the text "null" for a missing one, and then shows
            // nothing.
            EventX.post(
                CrashlyticsEventCustomKeys(
                    hashMapOf(
                        "themeId" to (themeId ?: "null"),
                        "tourId" to (tournamentIdText ?: "null")
                    )
                )
            )

            return
        }

        // The win/lose card plays no sound, and tapping it opens the tournament through
        // onWinLoseThemeClick.
        val itemView = createPopupView(
            R.layout.item_wining_loosing_popup,
            popupGenre,
            popupTime,
            playNotificationSound = false,
            onClick = {onWinLoseThemeClick(tournamentId)}
        ) ?: return

        // getBinding can return null, and that value is passed unchanged to the shared binder.
        val binding = DataBindingUtil.getBinding<ItemWiningLoosingPopupBinding>(itemView)
        com.cydeno.gt.utils.Constants.bindWinningLosingPopup(
            binding = binding,
            data = stringMap,
        )
    }

    /**
     * Show top popup toast
     */
    fun showTopPopupToast(stringMap: TopPopupToast, anchor: View?, gravity: Int) {
        // Turns the integer gravity into a TopPopupLocation, which picks both the y offset below
        // and the animation style.
        val myGravity = TopPopupLocation.fromType(gravity)
        val statusBarHeight = currentActivityRef?.get()?.getStatusBarHeight() ?: 0
        val navigationBarHeight = currentActivityRef?.get()?.let { Constants.getNavigationBarHeight(it) } ?: 0
        // For BOTTOM, the screen height minus the navigation bar minus margin_40 gives, for
        // example, 2400 − 100 − 120 = 2180 px. For TOP, 40 dp plus the status bar gives, for
        // example, 120 + 80 = 200 px at a density of 3.
        val yOffset = when(myGravity){
            TopPopupLocation.BOTTOM -> displayMetrics.heightPixels - navigationBarHeight - R.dimen.margin_40.getDimensionPx().toInt()
            TopPopupLocation.TOP -> 40.dipIntToPx().toInt() + statusBarHeight
        }
        // Written as a when expression without else, so every TopPopupTime value must have a
        // branch here.
        val popupTime = when(stringMap.toastTime){
            TopPopupTime.SHORT -> PopupTime.SHORT
            TopPopupTime.LONG -> PopupTime.LONG
            TopPopupTime.EXTRA_LONG -> PopupTime.EXTRA_LONG
        }
        // Always non-sticky and always placed with PopupLocation.TOP. The vertical position comes
        // entirely from yOffset.
        val itemView =
            createPopupView(R.layout.top_popup_toast, PopupGenre.NON_STICKY, popupTime, PopupLocation.TOP, 0, yOffset, anchor = anchor, gravity = myGravity)
                ?: return

        // A missing binding is only logged at debug level, and the window stays open without any
        // bound text.
        val binding = DataBindingUtil.getBinding<TopPopupToastBinding>(itemView)
        if(binding != null)
            TopPopUpViewHolder(binding).bindToast(stringMap)
        else
            WLogger.tag(TopPopUpViewHolder::class.java.simpleName).logDebug { getToastBindingNullMessage() }
    }

    /**
     * Bind notification center item with data - handles content, buttons, and banner image
     */
    fun bindNotificationCenterItem(
        binding: ItemNotificationCenterBinding,
        mBinding: ItemNotificationCenterBinding,
        item: NotificationsCenterData
    ) {
        // The first binding is only measured, with no size limits, before any content is set. All
        // content below goes to mBinding, and showNotificationCenterPopup passes the same binding
        // for both.
        binding.root.measure(
            View.MeasureSpec.UNSPECIFIED,
            View.MeasureSpec.UNSPECIFIED
        )

        // Set background colors
        mBinding.clLayout.setBackgroundColor(getColorCompat(R.color.black_85))

        // Load image
        mBinding.ivImage.loadImageLegacy(item.imageUrl)
        // Set title and description
        mBinding.popupTitleText.apply {
            text = item.title
            setTextColor(getColorCompat(NotificationInfoCategory.UNREAD.titleTextColor))
        }

        mBinding.tvDescription.apply {
            text = item.description
            setTextColor(getColorCompat(NotificationInfoCategory.UNREAD.descriptionTextColor))
        }

        // Setup primary button
        if (!item.primaryDeepLink.isNullOrEmpty()) {
            mBinding.tvPrimaryBtn.apply {
                setVisible()
                text = item.primaryButtonText
                // The button buttons open their deep links without dismissing the popup, unlike a
                // tap on the card itself, which goes through onNotificationClick.
                setCydenoClickListener { view ->
                    onPrimaryButtonClick(item, view)
                }
            }
        } else {
            mBinding.tvPrimaryBtn.setGone()
        }

        // Setup secondary button
        if (!item.secondaryDeepLink.isNullOrEmpty()) {
            mBinding.tvSecondaryBtn.apply {
                setVisible()
                text = item.secondaryButtonText
                setCydenoClickListener { view ->
                    onSecondaryButtonClick(item, view)
                }
            }
        } else {
            mBinding.tvSecondaryBtn.setGone()
        }

        // Handle banner image
        if (item.bannerUrl == null) {
            mBinding.bannerImage.setGone()
        } else {
            mBinding.bannerImage.setVisible()
            mBinding.bannerImage.loadImageWithListener(imageUrl = item.bannerUrl)
        }
    }

    /**
     * A tap on the whole card opens the item's main deep link and then closes the popup.
     */
    private fun onNotificationClick(item: NotificationsCenterData) {
        AppLinksUtils.handleDeepLink(currentActivityRef?.get(), item.deepLink)
        popupWindow?.dismiss()
    }

    /**
     * Uses the context given to showGameBuddyRechargePopup rather than the current activity, and
     * leaves the sticky popup open.
     */
    private fun onRechargeClick(context: Context, item: NotificationsCenterData, view: View) {
        AppLinksUtils.handleDeepLink(context, item.primaryDeepLink)
    }

    private fun onSecondaryButtonClick(item: NotificationsCenterData?, view: View) {
        AppLinksUtils.handleDeepLink(currentActivityRef?.get(), item?.secondaryDeepLink)
    }

    private fun onPrimaryButtonClick(item: NotificationsCenterData?, view: View) {
        AppLinksUtils.handleDeepLink(currentActivityRef?.get(), item?.primaryDeepLink)
    }

    /**
     * This handler and the next two close the popup after opening the link, so a tap ends that
     * popup.
     */
    private fun onKycStripClick(data: KycStripResponse) {
        AppLinksUtils.handleDeepLink(currentActivityRef?.get(), data.deepLink)
        popupWindow?.dismiss();
    }

    private fun onSpinnerUnlockClick(data: SpinnerUnlockNotificationModel) {
        AppLinksUtils.handleDeepLink(currentActivityRef?.get(), data.primaryDeepLink)
        popupWindow?.dismiss();
    }

    /**
     * The model can be null when parsing failed, in which case a null deep link is passed to the
     * handler.
     */
    private fun onBaaziNotificationClick(data: BaaziNotificationModel?) {
        AppLinksUtils.handleDeepLink(currentActivityRef?.get(), data?.deepLink)
        popupWindow?.dismiss();
    }

    /**
     * Show notification center popup
     */
    fun showNotificationCenterPopup(notificationData: NotificationsCenterData) {
        // Notification-center popups are not stored as pending, so one that arrives on an ignored
        // screen is lost.
        if (isIgnoredActivity()) return

        val itemView = createPopupView(
            R.layout.item_notification_center,
            PopupGenre.NON_STICKY,
            PopupTime.EXTRA_LONG,
            onClick = {
                onNotificationClick(notificationData)
            }
        ) ?: return

        val binding = DataBindingUtil.getBinding<ItemNotificationCenterBinding>(itemView) ?: return
        // Binding is posted to the content view's queue, so it runs after the popup window has
        // been set up.
        currentActivityRef?.get()!!.getContentView().post {
            bindNotificationCenterItem(binding, binding, notificationData)
        }
    }

    /**
     * A sticky popup with the longest duration whose card tap does nothing, so only the recharge
     * button acts on it.
     */
    fun showGameBuddyRechargePopup(context: Context, notificationData: NotificationsCenterData) {
        if (isIgnoredActivity()) return

        val itemView = createPopupView(
            layoutRes = R.layout.game_buddy_recharge_popup,
            popupGenre = PopupGenre.STICKY,
            popupTime = PopupTime.EXTRA_LONG,
            onClick = {
                ignoreUnit()
            }
        ) ?: return

        val binding = DataBindingUtil.getBinding<GameBuddyRechargePopupBinding>(itemView) ?: return
        // Both background and border are built in code from single-colour gradient arrays, with a
        // 1 dp border and 8 dp corners.
        binding.rechargeBackground.background =
            GradientBorderDrawable(
                backgroundGradientColors = intArrayOf(
                    getColorCompat(R.color.black_90_2)
                ),
                backgroundGradientOrientation = GradientDrawable.Orientation.TOP_BOTTOM,
                borderGradientColors = intArrayOf(
                    getColorCompat(R.color.kit_white_40)
                ),
                borderGradientOrientation = GradientDrawable.Orientation.TOP_BOTTOM,
                borderWidth = (R.dimen.dimen_1).getDimensionPx(),
                cornerRadius = (R.dimen.dimen_8).getDimensionPx(),
            )
        with(binding){
            warningText.text = notificationData.title
            buttonRecharge.text = notificationData.primaryButtonText
            ivWarningIcon.loadRemoteImageSrc("no_land_support/ic_exclamation_yellow.png")
            ivCross.loadRemoteImageSrc("no_land_support/ic_white_cross.png")
            buttonRecharge.setCydenoClickListener { view ->
                onRechargeClick(context, notificationData, view)
            }
        }
    }

    /**
     * Show KYC strip popup
     */
    fun showKycPopup(data: KycStripResponse) {
        // There is no check here beyond the one in createPopupView, so on an ignored screen the
        // strip is dropped rather than stored as pending.
        val itemView = createPopupView(
            R.layout.fragment_kyc_strip,
            PopupGenre.NON_STICKY,
            PopupTime.LONG,
            onClick = { onKycStripClick(data) }
        ) ?: return

        // The layout must contain these four ids, otherwise !! throws NullPointerException.
        val icon = itemView.findViewById<ImageView>(R.id.icon)!!
        val title = itemView.findViewById<TextView>(R.id.title)!!
        val desc = itemView.findViewById<TextView>(R.id.desc)!!
        val cta = itemView.findViewById<TextView>(R.id.cta)!!
        icon.loadImageWithListener(data.imageUrl)
        title.text = data.title
        // The title colour comes from the hex string in the response.
        title.setTextColor(getColorFromHex(data.titleColour))
        desc.text = data.desc
        cta.apply {
            text = data.ctaText
            paint.isUnderlineText = true
        }
        itemView.apply {
            // Clipping to a rounded-rectangle outline of radius dimen_10 keeps the strip's
            // children inside the curved corners.
            clipToOutline = true
            val radius = R.dimen.dimen_10.getDimensionPx()
            // Rounded corners for the strip
            outlineProvider = object : ViewOutlineProvider() {
                override fun getOutline(view: View, outline: Outline) {
                    outline.setRoundRect(0, 0, view.width, view.height, radius)
                }
            }
        }
        // The width is set after the window exists: the screen width minus margin_20. For example,
        // 1080 − 60 gives 1020 px.
        currentActivityRef?.get()?.run {
            val size = Point()
            windowManager.defaultDisplay.getSize(size)
            popupWindow?.width = size.x - R.dimen.margin_20.getDimensionPx().toInt()
        }
    }

    /**
     * Show spinner unlock notification popup
     */
    fun showSpinnerUnlockPopup(
        data: Bundle,
        popupGenre: PopupGenre,
        popupTime: PopupTime
    ) {
        // A missing "data" string or a failed parse returns before the ignore check, so nothing is
        // stored as pending. A stored Bundle is parsed again on replay.
        val model = data.getString("data")
            ?.parseJsonFromMainThread<SpinnerUnlockNotificationModel>() ?: return
        if (isIgnoredActivity()) {
            setPendingPopup(PopupType.SPINNER_UNLOCK_NOTIFICATION, data, popupGenre, popupTime)
            return
        }
        val itemView = createPopupView(
            R.layout.spinner_unlock_notification,
            popupGenre,
            popupTime,
            onClick = {
                onSpinnerUnlockClick(model)
            }
        ) ?: return

        // The gradient strings are split on commas. For example, "#112233,#445566" becomes a
        // two-entry list, and a null field passes null to toGradientColors.
        val colorsList = model.bgGradient?.split(',')?.toArrayList()
        val borderColorList = model.bgStrokeGradient?.split(',')?.toArrayList()

        val binding = DataBindingUtil.getBinding<SpinnerUnlockNotificationBinding>(itemView)
        if (binding != null) {
            binding.backgroundView.apply {
                background = GradientBorderDrawable(
                    backgroundGradientColors = Constants.toGradientColors(colorsList),
                    backgroundGradientOrientation = GradientDrawable.Orientation.LEFT_RIGHT,
                    borderGradientColors = Constants.toGradientColors(borderColorList),
                    borderGradientOrientation = GradientDrawable.Orientation.TOP_BOTTOM,
                    borderWidth = (R.dimen.dimen_1).getDimensionPx(),
                    cornerRadius = (R.dimen.dimen_12).getDimensionPx()
                )
            }
            binding.ivBgDots.loadRemoteImageSrc("no_land_support/bg_unlock_spinner_notification_dots.png")
            binding.ivBgNotifLine.loadRemoteImageSrc("no_land_support/bg_unlock_spinner_notification_lines.png")
            binding.ivIcon.loadImageWithListener(model.imageUrl)
            binding.popupTitleText.text = model.title
            binding.descText.text = model.body
            binding.wbButton.text = model.primaryCTA
        }
        // Posted after the popup is created, even when the binding is null. It is not posted when
        // the popup is deferred or createPopupView returns null.
        EventX.post(
            AnalyticsEvent("locked_spinner_unlocked_notif_sent")
        )
    }

    /**
     * Show Baazi notification popup
     */
    fun showBaaziNotificationPopup(data: Bundle, popupGenre: PopupGenre, popupTime: PopupTime) {
        // Unlike the spinner popup, a failed parse does not stop the popup. bindBaaziNotification
        // then returns early and the layout is left unbound.
        val model = data.getString("data")
            ?.parseJsonFromMainThread<BaaziNotificationModel>()
        if (isIgnoredActivity()) {
            setPendingPopup(PopupType.BAAZI_WIN_LOOSE_NOTIFICATION, data, popupGenre, popupTime)
            return
        }
        val itemView = createPopupView(
            R.layout.baazi_ss_notification_popup,
            popupGenre,
            popupTime,
            onClick = {
                onBaaziNotificationClick(model)
            }
        ) ?: return

        val binding =
            DataBindingUtil.getBinding<BaaziSsNotificationPopupBinding>(itemView)

        bindBaaziNotification(binding, model)
    }

    /**
     * Sets up the currency display at 22 dp and the header images and texts shared by the win and
     * lose layouts.
     */
    fun BaaziSsNotificationPopupBinding.bindBaaziHeader(data: BaaziNotificationModel) {
        amount.setCurrencyProperties(
            primaryCurrencyProperties = com.velvonix.tictokgame.utls.Constants.primaryCurrencyProperties(),
            secondaryCurrencyProperties = com.velvonix.tictokgame.utls.Constants.secondaryCurrencyProperties(),
            tertiaryCurrencyProperties = com.velvonix.tictokgame.utls.Constants.tertiaryCurrencyProperties(),
            textSize = 22.dipIntToPx()
        )
        clParent.loadRemoteBackgroundAssets("no_land_support/bg_baazi_notification.png")
        playerIcon.loadImage(User.defaultUser.promoCode)
        bgHeader.loadRemoteImageSrc("no_land_support/bg_header_baazi_notification.png")
        headerIcon.loadImageLegacy(data.headerIcon)
        gameIcon.loadImageLegacy(data.gameIcon)
        headerText.text = data.headerText
        title.text = data.titleText
    }

    fun bindBaaziNotification(
        binding: BaaziSsNotificationPopupBinding?,
        data: BaaziNotificationModel?
    ) {
        // Both arguments must be present, otherwise nothing in the layout is bound.
        if (binding == null || data == null) return

        binding.bindBaaziHeader(data)

        // Only the exact string "true" counts as a win. "TRUE", "false" or null all take the lose
        // branch.
        if (data.winStatus == "true") {
            binding.winGroup.setVisible()
            binding.loseGroup.setGone()
            binding.applyWinBackground()
            binding.title.setTopMargin(R.dimen.text_margin_baazi_notification_win.getDimensionPx())
            binding.playerIcon.setTopMargin(R.dimen.profile_icon_margin_baazi_notification_win.getDimensionPx())
            // Only the win branch shows the formatted amount, and the lose branch shows the
            // subtitle instead.
            binding.amount.setValues(data.amount?.formatCurrencyAmount(), data.currency)
        } else {
            binding.winGroup.setGone()
            binding.loseGroup.setVisible()
            binding.applyLoseBackground()
            binding.title.setTopMargin(R.dimen.text_margin_baazi_notification_lose.getDimensionPx())
            binding.playerIcon.setTopMargin(R.dimen.profile_icon_margin_baazi_notification_lose.getDimensionPx())
            binding.subTitle.text = data.subTitle
        }
    }

    /**
     * Loads only the win assets, so the lose group's images are never requested for a win.
     */
    fun BaaziSsNotificationPopupBinding.applyWinBackground() {
        bgInfoWin.loadRemoteImageSrc("no_land_support/bg_info_baazi_notification_win.png")
        bgSunray.loadRemoteImage("no_land_support/bg_sunray_baazi_notification_win.webp", null)
        playerIconBorder.loadDrawableRes(R.drawable.player_win_border_baazi_notification)
        bgPlayerIconWin.loadRemoteImage("no_land_support/bg_player_win_baazi_notification.webp", null)
        playerIconCrown.loadRemoteImage("no_land_support/crown_baazi_notification.png", null)
        thunderBgWin.loadRemoteImage("no_land_support/bg_thunder_baazi_notification_win.webp", null)
    }

    /**
     * The lose counterpart of applyWinBackground, loading only the assets for the lose group.
     */
    fun BaaziSsNotificationPopupBinding.applyLoseBackground() {
        bgInfoLose.loadRemoteImageSrc("no_land_support/bg_info_baazi_notification_loose.png")
        bgPlayerIconLoose.loadDrawableRes(R.drawable.bg_player_lose_baazi_notification)
        thunderBgLost.loadRemoteImage("no_land_support/bg_thunder_baazi_notification_lost.webp", null)
    }

    private fun getToastBindingNullMessage() =
        "Not able to show Top Popup toast: TopPopupToastBinding - NULL"

    /**
     * A getter, so a new list is built on each access. It covers the four PNG backgrounds of the
     * Baazi popup, and the .webp assets loaded in applyWinBackground and applyLoseBackground are
     * not in it.
     */
    val preloadImages: List<ImageData>
        get() = listOf(
            "no_land_support/bg_baazi_notification.png".buildAppDrawableUrl().toImageData(),
            "no_land_support/bg_header_baazi_notification.png".buildAppDrawableUrl().toImageData(),
            "no_land_support/bg_info_baazi_notification_win.png".buildAppDrawableUrl().toImageData(),
            "no_land_support/bg_info_baazi_notification_loose.png".buildAppDrawableUrl().toImageData(),
        )

}
