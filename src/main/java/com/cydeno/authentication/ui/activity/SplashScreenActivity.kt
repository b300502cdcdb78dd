/*
 * The splash screen runs app startup and then hands control to other screens. onCreate checks a
 * disaster flag and filters launcher intents, then inflates the layout, builds a display-only
 * progress bar and subscribes to SplashScreenViewModel's LiveData streams. Events from the view
 * model pick the next step: start the app flow, preload backgrounds, show consent, show an image
 * or Lottie splash, ask for notification permission, or show a retry dialog or internet strip. Two
 * view stub proxies inflate the dialog and splash layouts only when needed. completeSplash holds
 * the launch bookkeeping, and the auth screen is started for a result that finishes this activity.
 */
package com.cydeno.authentication.ui.activity

import com.velvonix.tictokgame.BaseUI
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.Window
import android.widget.ImageView

import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.core.os.bundleOf
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.lifecycleScope

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.velvonix.tictokgame.GlideApp
import com.velvonix.tictokgame.Network
import com.velvonix.tictokgame.SCydenoHelper
import com.velvonix.tictokgame.analytics.Analytics.Analytics
import com.velvonix.tictokgame.core.BaseActivity
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.core.EventObserver
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.model.FreshChatTriggerPoint
import com.velvonix.tictokgame.navigator.transitions.StaticTransitionType
import com.velvonix.tictokgame.navigator.transitions.startActivityWithTransition
import com.velvonix.tictokgame.perferences.SharedPref
import com.velvonix.tictokgame.performance.DevicePerformance
import com.velvonix.tictokgame.remote.isGateOffC
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.util.ThemeUtils
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.AnimUtils
import com.velvonix.tictokgame.utils.Constants
import com.velvonix.tictokgame.utils.CrashlyticsEventLogError
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.ForterAction
import com.velvonix.tictokgame.utils.PermissionHelper
import com.velvonix.tictokgame.utils.PremiumCustomerSupportFlow
import com.velvonix.tictokgame.utils.StartFreshChatConversations
import com.velvonix.tictokgame.utils.createGradientDrawable
import com.velvonix.tictokgame.utils.dpToPx
import com.velvonix.tictokgame.utils.findLifecycleOwner
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDrawableCompat
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.isCydenoTvBuild
import com.velvonix.tictokgame.utils.loadImageWithOptions
import com.velvonix.tictokgame.utils.passThrough
import com.velvonix.tictokgame.utils.runOnEndWithLifecycle
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.velvonix.tictokgame.view.tooltip.AudioTooltip
import com.velvonix.tictokgame.view.tooltip.NudgeDataType
import com.cydeno.authentication.R
import com.cydeno.authentication.auth.AuthActivity
import com.cydeno.authentication.auth.callbacks.SplashDialogEvents
import com.cydeno.authentication.auth.callbacks.SplashInternetEvents
import com.cydeno.authentication.auth.callbacks.SplashScreenEvents
import com.cydeno.authentication.auth.fragment.AppConsentFragment
import com.cydeno.authentication.auth.outlinedGradientDrawable
import com.cydeno.authentication.auth.remote.model.AppLaunchData
import com.cydeno.authentication.auth.remote.model.SplashScreenData
import com.cydeno.authentication.databinding.ActivitySplashAnimBinding
import com.cydeno.authentication.databinding.LayoutSplashImageBinding
import com.cydeno.authentication.databinding.LayoutSplashLottieBinding
import com.cydeno.authentication.databinding.SplashAlertDialogBinding
import com.cydeno.authentication.pref.AuthenticationPref
import com.cydeno.authentication.ui.viewModel.SplashScreenViewModel
import com.cydeno.disaster.DisasterActionPref

import kotlin.system.exitProcess

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Suppress("CognitiveComplexMethod")
class SplashScreenActivity : BaseActivity() {
	/**
	 * Process-wide state shared by every instance of the splash; it lives as long as the process,
	 * not the activity.
	 */
	companion object {
		/**
		 * Cleared by completeSplash once the first splash of the process has completed.
		 */
		var isFirstLaunch = false

		/**
		 * When non-empty, onCreate copies it into SharedPref.adsDeeplink before any other startup
		 * work.
		 */
		var pendingSource: String = ""

		var isLaunchHandled = false

		/**
		 * A deep link that reached another screen before sign-in goes through the app's link
		 * handling, as the splash does with its own deep_link extra.
		 */
		fun handleDeeplink(deeplink: String) {
			// Uses the application context, so it works even when no splash activity exists.
			AppLinksUtils.handleDeepLink(BaseUI.applicationContext, deeplink)
		}
	}

	/**
	 * Counts images from loadSplashImage that finished loading. The fade-in starts when it equals
	 * the image list size. Failed loads never increment it.
	 */
	var loadedImageCount: Int = 0
	/**
	 * Guards completeSplash so its launch-count and analytics work runs at most once per activity
	 * instance.
	 */
	private var isSplashCompleted = false
	lateinit var binding: ActivitySplashAnimBinding
	val viewModel by viewModels<SplashScreenViewModel>()
	/**
	 * Stays null until the coroutine in disableSoLoadingSeekbarGesture creates it, and stays null
	 * when the gate is off. Progress updates arriving while it is null are dropped.
	 */
	var loadingSeekBar: AppCompatSeekBar? = null

	/**
	 * Any exception counts as not being task root. That makes handleLauncherIntent finish a
	 * launcher start that has no deep link.
	 */
	fun isTaskRootSafely(): Boolean {
		return try {
			isTaskRoot
		} catch (_: Exception) {
			// Fallback to false if exception occurs
			false
		}
	}

	fun showStartFailDialog(
		message: String,
		appStartFailCase: AppStartFailCase,
	) {
		// Works only once the stub has inflated splash_alert_dialog. Otherwise the cast yields
		// null and nothing is shown.
		val dialogBinding = binding.stubProxy.binding as? SplashAlertDialogBinding ?: return
		setVisible(binding.firstGroup)
		// Each failure case binds its own texts and button actions into the same dialog layout.
		when (appStartFailCase) {
			AppStartFailCase.APP_LAUNCH_CONFIG_FAILED,
			AppStartFailCase.FONT_LOAD_FAILED,
			AppStartFailCase.DEFAULT_FAILED_HANDLING,
			-> { // handle default cases as Alert
				// The negative button clears the API cache and closes the app screen. The positive
				// button retries through handleStartFailure.
				dialogBinding.apply {
					titleText.text = getStringFromHelper(com.velvonix.tictokgame.core.R.string.i)
					messageText.text = message
					negativeButton.setCydenoClickListener {
						setGone(binding.firstGroup)
						viewModel.clearApiCache()
						finish()
					}
					positiveButton.setCydenoClickListener {
						handleStartFailure(appStartFailCase)
					}
				}
			}
			is AppStartFailCase.UrlBlocked -> {
				// Titles, messages and button labels come from the fail case itself. Each click
				// reports which CTA was used to the view model before acting.
				dialogBinding.apply {
					titleText.text = appStartFailCase.title
					messageText.text = appStartFailCase.desc
					negativeButton.text = appStartFailCase.secondButtonText
					positiveButton.text = appStartFailCase.primaryButtonText
					positiveButton.setCydenoClickListener {
						viewModel.handleCta("PRIMARY")
						handleStartFailure(appStartFailCase)
					}
					negativeButton.setCydenoClickListener {
						viewModel.handleCta("SECONDARY")
						// Opens a support conversation and leaves the dialog visible, so the user
						// can still retry afterwards.
						EventX.post(
							StartFreshChatConversations(
								context = this@SplashScreenActivity,
								message = "Source: App not opening",
								triggerSource = "None",
								source = FreshChatTriggerPoint.cs_source_app_not_opening.id,
								forceOpen = true,
							),
						)
					}
				}
			}
			is AppStartFailCase.DirectGuestAuthenticationFailed -> {
				dialogBinding.apply {
					titleText.text = getStringFromHelper(R.string.b)
					messageText.text = message
					negativeButton.text = appStartFailCase.guestLoginFailureButton.message
					// The failure type sets the negative button. ExitType finishes the splash, and
					// RendavikType hides the dialog and posts a support flow built from its
					// rendavikData.
					when (val failType = appStartFailCase.guestLoginFailureButton) {
						GuestLoginFailureType.ExitType -> {
							negativeButton.setCydenoClickListener {
								setGone(binding.firstGroup)
								viewModel.clearApiCache()
								finish()
							}
						}
						is GuestLoginFailureType.RendavikType -> {
							negativeButton.setCydenoClickListener {
								setGone(binding.firstGroup)
								EventX.post(PremiumCustomerSupportFlow(failType.rendavikData, this@SplashScreenActivity))
							}
						}
					}
					positiveButton.text = getStringFromHelper(com.velvonix.tictokgame.core.R.string.l3)
					positiveButton.setCydenoClickListener {
						handleStartFailure(appStartFailCase)
					}
				}
			}
		}
	}

	override fun shouldCheckLogin(): Boolean = false

	override fun shouldCheckKyc(): Boolean = false

	/**
	 * Only one loader-text sequence runs at a time. It is cancelled when a new one starts and in
	 * onDestroy.
	 */
	var fetchJob: Job? = null

	fun setSoFetchingDataText(loaderText: List<String>) {
		// Cancelling first stops two sequences from writing the title text in turn.
		fetchJob?.cancel()
		fetchJob = lifecycleScope.launch {
			setLoadingText(loaderText)
		}
	}

	/**
	 * Shows each text for two seconds and leaves the last one on screen. For example, three texts
	 * take six seconds and the third stays. An empty list returns at once.
	 */
	suspend fun setLoadingText(loaderText: List<String>) {
		for (index in loaderText.indices) {
			binding.titleText.text = loaderText[index]
			delay(2000)
		}
	}

	/**
	 * Only written to the saved state, and only when true.
	 */
	var appStartUpHandled = false
	/**
	 * Every observer is bound to this activity's lifecycle. savedInstanceState is kept only to
	 * pass on to startAppFlow.
	 */
	fun setupObservers(savedInstanceState: Bundle?) {
		viewModel.progressPercentData.observe(this) { progress ->
			loadingSeekBar?.progress = progress
		}
		viewModel.getSplashEvents().observe(
			this,
			EventObserver { event ->
				val result = when (event) {
					is SplashScreenEvents.StartAppFlow -> {
						startAppFlow(
							delay = event.pingValue,
							appLaunchData = event.appLaunchData,
							isShowLanguage = event.isNewGuest,
							openAuthScreen = event.isNewUdid,
							fromSource = "splash",
							savedInstanceState = savedInstanceState,
						)
					}
					is SplashScreenEvents.FetchPreSignupBg -> {
						// Each URL, null included, leads to exactly one decrementPendingTasks call
						// through loadBackground.
						event.urlList.forEach { url ->
							loadBackground(url)
						}
					}

					is SplashScreenEvents.SkipDynamicSplash -> completeSplash()

					is SplashScreenEvents.ShowConsentScreen -> {
						// The container must be visible before the fragment is placed in it.
						// fadeOutConsentScreen hides it again.
						setVisible(binding.frameLayout)
						supportFragmentManager
							.beginTransaction()
							.replace(
								R.id.M,
								AppConsentFragment.newInstance(),
								"APP_CONSENT_FRAGMENT_TAG",
							).commit()
					}

					is SplashScreenEvents.ShowDynamicSplash -> {
						// completeSplash runs before the dynamic splash is bound, so the
						// bookkeeping happens even if an image load fails later.
						completeSplash()
						handleSplashData(event.data)
					}

					is SplashScreenEvents.ShowNotificationPromoBanner -> {
						// The listener receives the whole event, so it can act on the banner data
						// once the permission result arrives.
						PermissionHelper(true).requestPermissions(
							this,
							listOf(
								PermissionHelper.Permission(
									PermissionHelper.Permissions.NOTIFICATION.value,
									SplashScreenPermissionListener(
										this,
										event,
									),
									false,
								),
							),
						)
					}
				}
				passThrough(result)
			},
		)
		viewModel.getDialogEvents().observe(
			this,
			EventObserver { dialogEvents ->
				when (dialogEvents) {
					is SplashDialogEvents.ShowRetryDialog -> {
						showStartFailure(dialogEvents.message, dialogEvents.failCase)
					}
					is SplashDialogEvents.HideRetryDialog -> {
						setGone(binding.firstGroup)
					}
				}
			},
		)

		// An Alert is handled as an SSL failure. It shows the default retry dialog and records the
		// time, the guest flag and an analytics event with the device id.
		viewModel.uiEvents.observe(this) { event ->
			if (event is BaseViewModel.UiEvent.Alert) {
				showStartFailure(message = event.message)
				SharedPref.lastSSlIssueTime = System.currentTimeMillis()
				SharedPref.isLoggedInDuringSSlIssue =
					User.defaultUser.isGuest
				val bundle = bundleOf("udid" to Constants.getDeviceId(this))
				EventX.post(AnalyticsEvent("Ssl_Out_Of_Date_Error", bundle))
			}
		}

		viewModel.getInternetEvents().observe(
			this,
			EventObserver { event ->
				when (event) {
					// The strip's colour, text and start icon all come from the event's
					// internetInfo.
					SplashInternetEvents.HideInternetStrip -> setGone(binding.secondGroup)
					is SplashInternetEvents.ShowInternetStrip -> {
						binding.apply {
							firstView.setBackgroundColor(getColorCompat(event.internetInfo.color))
							textView.text = getStringFromHelper(event.internetInfo.text)
							textView.setCompoundDrawablesWithIntrinsicBounds(event.internetInfo.drawable, 0, 0, 0)
						}
						setVisible(binding.secondGroup)
					}
				}
			},
		)
	}

	/**
	 * Binds at once if the stub is already inflated. Otherwise it sets the listener first, then
	 * the layout, then inflates, so the listener is in place when inflation fires.
	 */
	fun showStartFailure(
		message: String,
		appStartFailCase: AppStartFailCase = AppStartFailCase.DEFAULT_FAILED_HANDLING,
	) {
		if (binding.stubProxy.isInflated) {
			showStartFailDialog(message, appStartFailCase)
		} else {
			binding.stubProxy.setOnInflateListener { _, _ ->
				showStartFailDialog(message, appStartFailCase)
			}
			binding.stubProxy.viewStub?.apply {
				layoutResource = R.layout.splash_alert_dialog
			}
			binding.stubProxy.viewStub?.inflate()
		}
	}

	/**
	 * Shows the notification promo banner and opens the promoted app on tap
	 */
	fun showNotificationPromoBanner(bannerUrl: String) {
		setVisible(binding.thirdGroup)
		loadImageWithOptions(binding.imageView, bannerUrl)
		// The tap target is the banner's background view, not only the image.
		binding.backgroundView.setCydenoClickListener {
			Constants.openAppOrStore(this@SplashScreenActivity, "com.example.partnerapp", true)
		}
	}

	/**
	 * load splash image using glide
	 */
	fun loadSplashImage(
		context: Context,
		currentPosition: Int,
		splashImages: ArrayList<String>,
		splashImageViews: ArrayList<ImageView>,
		statusBarColor: String,
	) {
		// Loads one image by index into the view at the same index. The last load to succeed
		// reveals them all.
		GlideApp
			.with(context)
			.load(splashImages[currentPosition])
			.diskCacheStrategy(DiskCacheStrategy.ALL)
			.into(
				object : CustomTarget<Drawable>() {
					override fun onResourceReady(
						resource: Drawable,
						transition: Transition<in Drawable>?,
					) {
						// Glide can call back after the activity is destroyed. Returning early
						// avoids touching views or the counter then.
						if (isDestroyed) {
							return
						}
						loadedImageCount++
						splashImageViews[currentPosition].setImageDrawable(resource)
						// For example, with two images the first success only sets its drawable
						// and the second also triggers the reveal. statusBarColor must be a string
						// Color.parseColor accepts, or it throws.
						if (loadedImageCount == splashImages.size) {
							setGone(binding.logoImage)
							setStatusBarColor(Color.parseColor(statusBarColor))
							splashImageViews.forEach { view ->
								AnimUtils.fadeFromZeroTo(view, 600L)
							}
						}
					}

					override fun onLoadCleared(placeholder: Drawable?) {}

					// One failed image ends the splash through completeSplash. That call does
					// nothing if the splash has already completed.
					override fun onLoadFailed(errorDrawable: Drawable?) {
						if (isDestroyed) {
							return
						}
						completeSplash()
					}
				},
			)
	}

	/**
	 * Shows image splash view
	 */
	fun showImageSplash(
		context: Context,
		splashImages: ArrayList<String>,
		statusBarColor: String,
	) {
		if (binding.secondStubProxy.isInflated) {
			loadSplashImages(
				splashImages = splashImages,
				context = context,
				statusBarColor = statusBarColor,
			)
		} else {
			// Same stub pattern as showStartFailure: the listener is set before inflation so the
			// images load only once the layout exists.
			binding.secondStubProxy.setOnInflateListener { _, _ ->
				loadSplashImages(
					splashImages = splashImages,
					context = context,
					statusBarColor = statusBarColor,
				)
			}
			binding.secondStubProxy.viewStub?.apply {
				layoutResource = R.layout.layout_splash_image
			}
			binding.secondStubProxy.viewStub?.apply { inflate() }
		}
	}

	/**
	 * Shows lottie based splash and further handles animation end
	 */
	fun showLottieSplash(
		animationUrl: String,
		statusBarColor: String,
	) {
		if (binding.secondStubProxy.isInflated) {
			handleSplashLottie(animationUrl, statusBarColor)
		} else {
			binding.secondStubProxy.setOnInflateListener { _, _ ->
				handleSplashLottie(animationUrl, statusBarColor)
			}
			binding.secondStubProxy.viewStub?.apply {
				layoutResource = R.layout.layout_splash_lottie
			}
			binding.secondStubProxy.viewStub?.apply { inflate() }
		}
	}

	/**
	 * Handles splash images and animations for the new splash
	 */
	fun handleSplashData(splashData: SplashScreenData) {
		// Loader texts start rotating whatever splash style is chosen below.
		if (splashData.loaderText.isNotEmpty()) {
			setSoFetchingDataText(splashData.loaderText)
		}
		val devicePerformance = DevicePerformance.peekPerformanceClass()
		// The image splash is used when there is no Lottie URL or the device is not high
		// performance. For example, a Lottie URL on a mid-range device still gets the two-image
		// splash.
		if (
			splashData.lottieUrl == null
            || devicePerformance != DevicePerformance.DevicePerformanceEnumClass.HIGH_PERFORMANCE_DEVICE
		) {
			// The order matters: the main image goes to primaryImage and the logo to
			// secondaryImage.
			val images = arrayListOf(
				splashData.mainImageUrl,
				splashData.cydenoLogoUrl,
			)
			showImageSplash(
				context = this,
				splashImages = images,
				statusBarColor = splashData.statusBarColor,
			)
		} else {
			showLottieSplash(splashData.lottieUrl, splashData.statusBarColor)
		}
	}

	fun loadBackground(url: String?) {
		// A null URL still counts as a finished task, so the view model's pending count can reach
		// zero.
		url ?: run {
			viewModel.decrementPendingTasks()
			return
		}
		// The drawable is thrown away. The load only warms Glide's caches, and success and failure
		// both count the task as done.
		GlideApp
			.with(this)
			.load(url)
			.diskCacheStrategy(DiskCacheStrategy.ALL)
			.into(
				object : CustomTarget<Drawable>() {
					override fun onResourceReady(
						resource: Drawable,
						transition: Transition<in Drawable>?,
					) {
						viewModel.decrementPendingTasks()
					}

					override fun onLoadCleared(placeholder: Drawable?) {}

					override fun onLoadFailed(errorDrawable: Drawable?) {
						viewModel.decrementPendingTasks()
					}
				},
			)
	}

	fun checkAppInitialized() {
		// Only logs a non-fatal error. Startup continues either way.
		val isInitialized = Network.isApplicationInitialized()
		if (!isInitialized) {
			EventX.post(CrashlyticsEventLogError(Throwable("App onCreate not called")))
		}
	}

	fun fadeOutConsentScreen() {
		// Does nothing unless the consent container is showing. It also needs a lifecycle owner so
		// the end action is tied to it.
		if (binding.frameLayout.visibility != View.VISIBLE) return
		val lifecycleOwner = this.findLifecycleOwner() ?: return
		binding.frameLayout
			.animate()
			.alpha(0f)
			.setDuration(300L)
			.runOnEndWithLifecycle(lifecycleOwner) {
				setGone(binding.frameLayout)
				// Alpha goes back to 1 after the view is hidden, so the next time it is shown it
				// is opaque.
				binding.frameLayout.alpha = 1f
			}.start()
	}

	fun loadSplashImages(
		splashImages: ArrayList<String>,
		context: Context,
		statusBarColor: String,
	) {
		val inflatedBinding =
			binding.secondStubProxy.binding as? LayoutSplashImageBinding
				?: return
		// The two views limit splashImages to two entries. A third index would be outside this
		// list.
		val splashImageViews = arrayListOf(inflatedBinding.primaryImage, inflatedBinding.secondaryImage)

		repeat(splashImages.size) { index ->
			loadSplashImage(
				context = context,
				currentPosition = index,
				splashImages = splashImages,
				splashImageViews = splashImageViews,
				statusBarColor = statusBarColor,
			)
		}
	}

	fun handleSplashLottie(
		animationUrl: String,
		statusBarColor: String,
	) {
		val inflatedBinding =
			binding.secondStubProxy.binding as? LayoutSplashLottieBinding
				?: return

		inflatedBinding.animationView.apply {
			setAnimationFromUrl(animationUrl)
			// The listener receives the status bar colour, the binding and the lifecycle, so it
			// can handle the end of the animation.
			addAnimatorListener(SplashLottieAnimatorListener(this@SplashScreenActivity, statusBarColor,inflatedBinding,lifecycle))
			playAnimation()
		}
	}

	fun hasDeepLink(): Boolean {
		// Checks only the deep_link extra. A null or empty value counts as no deep link.
		return !(intent.extras?.getString("deep_link").isNullOrEmpty())
	}

	/**
	 * The extra key is passed in. A notification click is logged only when both the link and
	 * templateType are non-empty.
	 */
	fun handleDeepLink(deeplinkExtra: String) {
		intent.extras?.let { extras ->
			val link = extras.getString(deeplinkExtra)
			val templateType = extras.getString("templateType")
			if (!TextUtils.isEmpty(link)) {
				AppLinksUtils.handleDeepLink(applicationContext, link)
				if (!templateType.isNullOrEmpty()) {
					val extras = bundleOf("templateType" to templateType)
					Analytics.logEvent("Notification_Clicked", extras)
				}
			}
		}
	}

	fun openAuthScreen(activity: SplashScreenActivity) {
		// Request code 110011 must match the one checked in onActivityResult, or the splash will
		// not finish when auth returns.
		startActivityWithTransition(
			AuthActivity.createIntent(activity),
			StaticTransitionType.SlideUpSlideDown,
			110011,
		)
	}

	fun startAppFlow(
		delay: Long,
		appLaunchData: AppLaunchData?,
		isShowLanguage: Boolean,
		openAuthScreen: Boolean,
		fromSource: String,
		savedInstanceState: Bundle?,
	) {
		// The initialise action is posted at once, before the app-flow coroutine starts.
		initForterHelper(appLaunchData)
		lifecycleScope.launch {
			runAppFlow(
				totalTime = delay,
				appLaunchData = appLaunchData,
				isShowLanguage = isShowLanguage,
				savedInstanceState = savedInstanceState,
				openAuthScreen = openAuthScreen,
				fromSource = fromSource,
			)
		}
	}

	fun initForterHelper(appLaunchData: AppLaunchData?) {
		val countryCode: String
		// A guest user's interface country code is used. Otherwise the launch data's default ISO2
		// code is used, or an empty string when launch data or country details are null.
		if (user.isGuest) {
			val bundle = bundleOf("country" to user.interfaceSettings.countryCode)
			EventX.post(AnalyticsEvent("logged_in_forter_helper_init", bundle))
			countryCode = user.interfaceSettings.countryCode
		} else {
			val bundle = bundleOf("country" to appLaunchData?.defaultCountryDetails?.iso2Code)
			EventX.post(AnalyticsEvent("non_logged_in_forter_helper_init", bundle))
			countryCode = appLaunchData?.defaultCountryDetails?.iso2Code ?: ""
		}
		EventX.post(
			ForterAction(
				ForterAction.ForterActionType.Initialise(
					activity = this,
					countryCode = countryCode,
				),
			),
		)
	}

	fun completeSplash() {
		// A second call returns here, so the reset and the increment below happen once per
		// instance.
		if (isSplashCompleted) return
		isSplashCompleted = true
		isFirstLaunch = false
		// For example, a stored version of 5000 with a launch count of 3 records the update time,
		// logs App_Update_1 and stores the encrypted old version. A first launch with count 0
		// skips this block.
		if (AuthenticationPref.getTermsAndPrivacyVersion3() < 5032 &&
			SharedPref.AppLaunchCount != 0
		) {
			SharedPref.apply {
				appUpdateTimeInMs = System.currentTimeMillis()
				Analytics.logEvent("App_Update_1")
				oldVersionCode = SCydenoHelper.encryptWithNumber(
					AuthenticationPref.getTermsAndPrivacyVersion3(),
				)
			}
		}
		AuthenticationPref.resetTermsAndPrivacyVersion()
		// The reset and the launch-count increment run once per activity instance. The early return
		// below skips only retention tracking, the analytics list fetch and the nudge.
		SharedPref.incrementAppLaunchCount()

		if (hasDeepLink()) {
			return
		}
		com.cydeno.authentication.utils.Constants.trackRetentionDay3(AuthenticationPref)
		Analytics.fetchAnalyticsEventsList()
		// The audio tooltip is fetched only for users flagged both guest and registered.
		if (User.defaultUser.isGuest &&
			User.defaultUser.isRegistered
		) {
			AudioTooltip.getAudioTooltipData(NudgeDataType.APP_LEVEL)
		}
	}

	/**
	 * Finishes the splash once the auth screen returns
	 */
	override fun onActivityResult(
		requestCode: Int,
		resultCode: Int,
		data: Intent?,
	) {
		super.onActivityResult(requestCode, resultCode, data)
		// Any other request code is ignored.
		when (requestCode) {
			110011 -> {
				this.finish()
			}
		}
	}

	override fun finish() {
		super.finish()
		// Every finish, including those from dialogs and launcher filtering, uses a fade instead
		// of the default transition.
		overridePendingTransition(
			android.R.anim.fade_in,
			android.R.anim.fade_out,
		)
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		// In disaster mode nothing is inflated. The activity finishes after two seconds and the
		// process exits.
		if (DisasterActionPref.isDisasterActive()) {
			super.onCreate(savedInstanceState)
			Handler().postDelayed({
				finish()
				exitProcess(0)
			}, 2000)
			return
		}

		super.onCreate(savedInstanceState)
		if (pendingSource.isNotEmpty()) {
			SharedPref.adsDeeplink = pendingSource
		}
		// Runs before any layout work, so a duplicate launcher start finishes without building the
		// UI.
		if (handleLauncherIntent()) return
		// Window features must be requested before content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE)
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
			// installSplashScreen is called only on Android 12 and later.
			installSplashScreen()
		}

		checkAppInitialized()
		binding =
			setContentBinding(R.layout.activity_splash_anim) as ActivitySplashAnimBinding
		if (isCydenoTvBuild()) {
			binding.rootLayout.background = outlinedGradientDrawable()
		} else {
			binding.rootLayout.setBackgroundColor(getColorCompat(com.cydeno.uitoolkit.R.color.C2))
		}
		// Builds the progress bar before the observers are set up, though the bar itself is
		// created in a coroutine.
		disableSoLoadingSeekbarGesture()
		viewModel.clearAnalyticsSession()
		setupObservers(savedInstanceState)
		viewModel.requestAdvertisingId()

		if (ThemeUtils.isThemeExpired()) {
			viewModel.deleteThemeData()
		}
		// Registered last, but it is tied to this lifecycle so results delivered later still reach
		// the view model.
		registerConsentListener()
	}

	fun disableSoLoadingSeekbarGesture() {
		val container = binding.containerFrame
		// With the gate off, the container is hidden and no seek bar exists, so progress events do
		// nothing.
		if (isGateOffC()) {
			binding.containerFrame.visibility = View.INVISIBLE
			return
		}
		lifecycleScope.launch {
			loadingSeekBar = AppCompatSeekBar(container.context)

			loadingSeekBar?.apply {
				max = 100
				progress = 0
				splitTrack = false

				// ---- Thumb drawable ----

				val thumbWidth = dpToPx(36f).toInt()
				val thumbHeight = dpToPx(32f).toInt()

				val thumbSrc =
					getDrawableCompat(
						com.velvonix.tictokgame.core.R.mipmap.a,
					)

				// The thumb is fixed at 36 by 32 dp. The mipmap must resolve, or the non-null
				// assertion throws.
				thumb = FixedSizeDrawableWrapper(thumbWidth, thumbHeight, thumbSrc!!)

				// Disable touch (visual-only)
				setOnTouchListener { _, _ -> true }

				// ---- Track drawable (background + clipped progress) ----

				val background =
					createGradientDrawable(
						shape = 0,
						solidColorRes = com.cydeno.uitoolkit.R.color.l0,
						cornerRadius = 6f,
						height = 16f,
					)

				// The 12 dp fill sits inside the 16 dp background, which leaves a visible border
				// around it.
				val progressFill =
					createGradientDrawable(
						shape = 0,
						solidColorRes = com.cydeno.uitoolkit.R.color.ec,
						cornerRadius = 4f,
						height = 12f,
					)

				// The seek bar sets the drawable level from progress, and the ClipDrawable shows
				// that share of the fill from the start edge. For example, progress 25 of max 100
				// shows a quarter.
				val layers =
					listOf(
						background,
						ClipDrawable(
							progressFill,
							Gravity.START,
							ClipDrawable.HORIZONTAL,
						),
					).toTypedArray()

				val layerDrawable =
					LayerDrawable(
						layers,
					)

				// Both layers stretch across the width and are centred vertically, so the thinner
				// fill lines up inside the track.
				layerDrawable.setLayerGravity(0, Gravity.CENTER_VERTICAL or Gravity.FILL_HORIZONTAL)
				layerDrawable.setLayerGravity(1, Gravity.CENTER_VERTICAL or Gravity.FILL_HORIZONTAL)
				progressDrawable = layerDrawable
			}
			withContext(Dispatchers.Main) {
				applyFullWidthLayout(container)
			}
		}
	}

	fun handleLauncherIntent(): Boolean {
		val categories = intent.categories
		// Only a launcher start (MAIN with LAUNCHER) is filtered. Other intents always return
		// false.
		if (Intent.ACTION_MAIN == intent.action &&
			categories != null &&
			categories.contains(Intent.CATEGORY_LAUNCHER)
		) {
			// A deep link is handled even when the app is already running. Without one, a splash
			// that is not task root is finished, for example when the icon is tapped while the app
			// is open.
			if (hasDeepLink()) {
				handleDeepLink("deep_link")
			} else if (!isTaskRootSafely()) {
				finish()
				return true
			}
		}
		return false
	}

	/**
	 * A consent fragment result of any content triggers requestUserConsent.
	 */
	fun registerConsentListener() {
		// to observe consent screen
		supportFragmentManager.setFragmentResultListener(
			"APP_CONSENT_FRAGMENT_RESULT",
			this,
		) { _, _ ->
			viewModel.requestUserConsent()
		}
	}

	override fun onDestroy() {
		super.onDestroy()
		fetchJob?.cancel()
	}

	fun handleStartFailure(appStartFailCase: AppStartFailCase) {
		// Hides the dialog and clears the API cache, then lets the view model retry based on the
		// fail case.
		setGone(binding.firstGroup)
		viewModel.clearApiCache()
		viewModel.handleRetryDialog(appStartFailCase)
	}

	override fun onSaveInstanceState(outState: Bundle) {
		// Always call the superclass so it can save the view hierarchy state
		super.onSaveInstanceState(outState)
		// When the flag is false the key is left out, and a Bundle read of a missing boolean gives
		// false.
		if (appStartUpHandled) outState.putBoolean("isAppStartUpHandled", true)
	}

	/**
	 * Called when the activity is already running and a new intent is delivered.
	 * This ensures the activity uses the updated intent rather than the original one.
	 */
	override fun onNewIntent(intent: Intent) {
		super.onNewIntent(intent)
		setIntent(intent) // Ensures the updated intent is available in getIntent()
		setIntent(intent)
	}
}
