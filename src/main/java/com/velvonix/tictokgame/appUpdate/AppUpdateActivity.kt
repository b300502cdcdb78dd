/*
 * Shows an update screen for an ApkInfoModel, taken from the launching intent or, if absent,
 * fetched through AppUpdateViewModel and kept only when its versionCode is above 5032. For a Play
 * Store update the install button is enabled at once and hands off to InAppUpdate. Otherwise,
 * given enough free storage, the screen subscribes to ApkDownloaderHelper progress and status
 * subjects, plus PatchUtil patch state when applyPatch is set, and enables install once the
 * download or patch finishes. The binding is valid from onCreate until onDestroy, which also
 * clears the Rx subscriptions, and force updates turn back presses into a two-press exit.
 */
package com.velvonix.tictokgame.appUpdate

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.InAppUpdate
import com.velvonix.tictokgame.UpdateInstallStatus
import com.velvonix.tictokgame.analytics.Analytics.Analytics
import com.velvonix.tictokgame.commonDataModels.ApkInfoModel
import com.velvonix.tictokgame.commonDataModels.AppUpdateSource
import com.velvonix.tictokgame.core.BaseLayoutActivity
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.data.remote.AppConfig
import com.velvonix.tictokgame.databinding.ActivityAppUpdateBinding
import com.velvonix.tictokgame.perferences.SharedPref
import com.velvonix.tictokgame.util.downloader.ApkDownloaderHelper
import com.velvonix.tictokgame.util.downloader.PatchUtil
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setInvisible
import com.velvonix.tictokgame.utils.startScrolling
import com.velvonix.tictokgame.utls.Constants
import com.velvonix.tictokgame.view.CircleIndicatorDecoration
import com.velvonix.tictokgame.view.carousel.AppUpdateCarouselAdapter
import com.cydeno.uitoolkit.ui.ButtonState
import com.cydeno.uitoolkit.utils.HeartBeatAnimationTypes
import com.cydeno.uitoolkit.utils.RippleAndPopTypes
import com.cydeno.uitoolkit.utils.ShimmerDrawableTypes
import com.cydeno.uitoolkit.utils.applyShimmerPreset
import com.cydeno.uitoolkit.utils.enableRippleAndPopType
import com.cydeno.uitoolkit.utils.startHeartBeatType
import com.zoplay.entertainment.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import java.lang.ref.WeakReference
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.velvonix.tictokgame.utils.Constants as UtilConstants

class AppUpdateActivity : BaseLayoutActivity() {
    /**
     * Assigned in onCreate and nulled in onDestroy, so viewBinding throws a NullPointerException
     * if it is read outside that window.
     */
    private var binding: ActivityAppUpdateBinding? = null
    private val viewBinding: ActivityAppUpdateBinding
        get() = binding!!
    /**
     * Read from the intent on first access, falling back to AppUpdateSource.NONE when the extra is
     * absent.
     */
    private val updateSource: String by lazy { readUpdateSource() }
    var apkInfoModel: ApkInfoModel? = null
    private val viewModel: AppUpdateViewModel by viewModels()
    /**
     * Defaults to UpdateInstallStatus.NONE; showUpdate uses it to decide whether to call
     * AppUpdateHelper.checkUpdate, and install clicks pass it on to InAppUpdate.
     */
    private val inAppUpdateStatus: Int by lazy { readInAppUpdateStatus() }
    /**
     * True only during the two-second window after a first back press on a forced update.
     */
    private var exitWarningShown = false
    override fun shouldCheckLogin(): Boolean = false
    override fun getLayoutId(): Int = R.layout.activity_app_update
    override fun shouldUseBrandColors(): Boolean = false

    /**
     * Example: a first press at t=0 sets the flag and shows the toast, and a second press at
     * t=1.5s closes every activity in the task; a second press at t=2.5s finds the flag reset and
     * starts the window again.
     */
    private fun closeAppWithWarning() {
        if (exitWarningShown) {
            Analytics.logEvent("App_Closed_By_Back_Button_On_AppUpdate")
            finishAffinity()
        } else {
            exitWarningShown = true
            // Runs in lifecycleScope, so the reset is cancelled along with the activity.
            lifecycleScope.launch {
                delay(2000)
                exitWarningShown = false
            }
            Constants.showToast(
                this@AppUpdateActivity,
                1,
                getStringFromHelper(R.string.backpress_to_exit),
                Constants.ToastLength.SHORT
            )
        }
    }

    private fun initUI() {
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = getColorCompat(R.color.royal_purple)

        // Remote UI text wins, and the string resources are used only when appUpdateUI or its
        // field is null.
        viewBinding.tvTitle.text = apkInfoModel?.appUpdateUI?.title ?: getStringFromHelper(R.string.important_update)
        viewBinding.tvDescription.text =
            apkInfoModel?.appUpdateUI?.subTitle ?: getStringFromHelper(R.string.app_update_new_message)
        // A max of 100 lets the percentage values from the download subject map directly onto the
        // bar.
        viewBinding.progressBar.max = 100
        viewBinding.tvInstallButton.text = getStringFromHelper(R.string.install_now)
        viewBinding.lateText.paintFlags = Paint.UNDERLINE_TEXT_FLAG // Underline the "later" text
    }

    private fun observeApkInfo() {
        observeViewModel(viewModel)
        observeEvents(viewModel)
        // Runs after fetchAppUpdateData has been called in onCreate; an update with a versionCode
        // of 5032 or lower closes the screen straight away.
        viewModel.getUpdateData()
            .observe(this) { apkInfoModel ->

                // 5032 is the version code of this build
                if (5032 < apkInfoModel.versionCode) {
                    this.apkInfoModel = apkInfoModel
                    this.showUpdate(apkInfoModel)
                } else
                    this.finish()
            }
    }

    private fun observeDownload(apkInfoModel: ApkInfoModel) {
        // Existing patches are checked before the subjects are fetched, so patchStatus can already
        // reflect a patch that is on disk.
        PatchUtil.checkExistingPatches(apkInfoModel)
        downloadProgress = ApkDownloaderHelper.getProgressSubject(apkInfoModel)
        downloadStatus = ApkDownloaderHelper.getStatusSubject(apkInfoModel)
        patchStatus = PatchUtil.getPatchState(apkInfoModel)
        disposables.add(
           downloadProgress.subscribe { progress ->
                val f = (progress - 1).coerceAtLeast(0)
                viewBinding.tvDownloadPercentage.text = "$f%"
                viewBinding.progressBar.progress = f
            },
        )
        disposables.add(
            downloadStatus.subscribe { status ->
                if (status == ApkDownloaderHelper.DOWNLOAD_STATUS.COMPELTED) {
                    // When a patch is to be applied, a finished download alone does not enable
                    // install; the patch subscription below does that instead.
                    if (!apkInfoModel.applyPatch) onDownloadCompleted(apkInfoModel)
                } else {
                    viewBinding.tvDownloadText.text = getStringFromHelper(R.string.downloading_update)
                }
            },
        )

        // Patch state is moved to the main thread because its handler touches views.
        if (apkInfoModel.applyPatch) disposables.add(
            patchStatus
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { status ->
                    if (status == PatchUtil.PatchStatus.PATCH_COMPLETED) onDownloadCompleted(apkInfoModel)
                },
        )
    }

    /**
     * Enables and animates the install button, hides the download group and rebinds the button to
     * install using the status read from the launching intent.
     */
    private fun onDownloadCompleted(apkInfoModel: ApkInfoModel) {
        viewBinding.tvInstallButton.buttonState = ButtonState.ENABLED
        animateInstallButton()
        setGone(viewBinding.grpDownload)
        viewBinding.tvDownloadText.text = getStringFromHelper(R.string.downloading_completed)
        setCydenoClickListener(
            viewBinding.tvInstallButton, { performInstall(apkInfoModel, inAppUpdateStatus) },
        )
    }

    private fun performInstall(apkInfoModel: ApkInfoModel, status: Int) {
        Analytics.logEvent("update_install_cta_clicked")
        // Play Store updates go through InAppUpdate with the given status, while other updates
        // install the downloaded APK through ApkDownloaderHelper.
        if (apkInfoModel.isPlayStoreUpdate) {
            InAppUpdate.getInstance()
                .handleInstallStatus(status)
            // If not a forced update, finish the app update activity
            if (!apkInfoModel.isForceUpdate) {
                finish()
            }
        } else {
            ApkDownloaderHelper.installApk(
                apkInfoModel,
                this,
            )
        }
    }

    private fun animateInstallButton() {
        enableRippleAndPopType(viewBinding.tvInstallButton, RippleAndPopTypes.smallCtaClick)
        startHeartBeatType(viewBinding.tvInstallButton, HeartBeatAnimationTypes.CtaLargeButton, 0)
        applyShimmerPreset(viewBinding.tvInstallButton, ShimmerDrawableTypes.GreenCtaShimmer)
    }

    private fun updateButtonsForStatus(status: Int) {
        val binding = viewBinding
        // Invisible rather than gone, so the download group still keeps its layout space.
        setInvisible(binding.grpDownload)
        // DOWNLOADED and FAILED set both title and button labels; any other status only relabels
        // the button as OK.
        when (status) {
            UpdateInstallStatus.DOWNLOADED.type -> {
                binding.tvTitle.text = getStringFromHelper(R.string.update_downloaded)
                binding.tvInstallButton.text = getStringFromHelper(R.string.install_now)
            }

            UpdateInstallStatus.FAILED.type -> {
                binding.tvTitle.text = getStringFromHelper(R.string.update_failed)
                binding.tvInstallButton.text = getStringFromHelper(R.string.retry)
            }

            else -> binding.tvInstallButton.text = getStringFromHelper(R.string.ok)
        }
    }

    private fun showUpdate(apkInfoModel: ApkInfoModel) {
        // Only a strictly lower versionCode finishes here, so a model passed in the intent with a
        // versionCode of exactly 5032 is still shown.
        if (5032 > apkInfoModel.versionCode) {
            finish()
            return
        }
        initUI()
        // Carousel set up
        setupCarousel()
        // Background gradient set up
        setupBackground()
        viewBinding.run {
            // The update check is started only when no install status came with the intent.
            if (inAppUpdateStatus == UpdateInstallStatus.NONE.type)
                AppUpdateHelper.checkUpdate(
                    apkInfoModel,
                    WeakReference(this@AppUpdateActivity),
                    apkInfoModel.isPlayStoreUpdate,
                    AppUpdateSource.APP_UPDATE_ACTIVITY.value,
                    inAppUpdateStatus,
                )

            // Without offers the news title is removed; otherwise the offer list fills
            // rvInstallInfo through ApkUpdateDetailAdapter.
            if (apkInfoModel.appUpdateUI?.offerList.isNullOrEmpty()) {
                setGone(tvNewsTitle)
            } else {
                tvNewsTitle.text = apkInfoModel.appUpdateUI?.offerTitle
                rvInstallInfo.apply {
                    adapter =
                        ApkUpdateDetailAdapter().apply {
                            apkInfoModel.appUpdateUI?.offerList?.let {
                                this.items = it
                            }
                        }
                }
            }
            // Forced updates leave the back arrow and the later link hidden and without click
            // listeners, so the user cannot dismiss the screen through them.
            if (!apkInfoModel.isForceUpdate) {
                setCydenoClickListener(backArrow, { finish() })
                setCydenoClickListener(lateText, {
                    EventX.post(AnalyticsEvent("App_Update_Later_CTA_Clicked"))
                    finish()
                })
                lateText.visibility = View.VISIBLE
                backArrow.visibility = View.VISIBLE
            }
            if (apkInfoModel.isPlayStoreUpdate) {
                setCydenoClickListener(
                    tvInstallButton, { performInstall(apkInfoModel, inAppUpdateStatus) },
                )
                tvInstallButton.visibility = View.VISIBLE
                tvInstallButton.buttonState = ButtonState.ENABLED
                animateInstallButton()
                updateButtonsForStatus(inAppUpdateStatus)
                // Because run is inline, this return leaves showUpdate itself, so for Play Store
                // updates the notification preferences at the end are not written.
                return
            } else {
                val availableStorage = UtilConstants.getAvailableStorage()
                // A download is observed only when getAvailableStorage reports more than
                // 500000000; otherwise the button is turned into a link to storage settings.
                if (availableStorage > 500000000L) {
                    observeDownload(apkInfoModel)
                } else {
                    binding!!.progressBar.visibility = View.INVISIBLE
                    binding!!.tvDownloadPercentage.visibility = View.INVISIBLE
                    binding!!.tvDownloadText.text = getStringFromHelper(R.string.not_enough_space)
                    binding!!.tvDownloadText.visibility = View.VISIBLE
                    binding!!.tvInstallButton.text = getStringFromHelper(R.string.go_to_settings)
                    setCydenoClickListener(
                        binding!!.tvInstallButton, {
                            val intent = Intent(android.provider.Settings.ACTION_INTERNAL_STORAGE_SETTINGS)
                            startActivity(intent)
                        },
                    )
                }
                if (binding!!.progressBar.progress == 100) {
                    setInvisible(binding!!.grpDownload)
                }
            }

            // Stores the notification title and text and enables the notification when the model
            // has notification data; otherwise it turns the notification flag off.
            apkInfoModel.appUpdateNotification?.let {
                SharedPref
                    .run {
                        appUpdatedText = it.appUpdateText
                        appUpdatedTitle = it.appUpdateTitle
                        appUpdateNotificationEnable = true
                    }
            } ?: run {
                SharedPref
                    .appUpdateNotificationEnable = false
            }
        }
    }

    private fun setupCarousel() {
        // The adapter stays null when no image info is present, leaving the carousel empty.
        val adapter = apkInfoModel?.appUpdateUI?.imageInfo?.let { AppUpdateCarouselAdapter(it, this) }
        viewBinding.ivRocketContainer.findViewById<RecyclerView>(R.id.sports_ads_banner)!!.let { recyclerView ->
            recyclerView.adapter = adapter
            recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
            recyclerView.addItemDecoration(CircleIndicatorDecoration())
            // RecyclerView accepts only one fling listener, so a PagerSnapHelper is attached only
            // when none is set, giving one page per swipe.
            if (recyclerView.onFlingListener == null) {
                PagerSnapHelper().apply {
                    attachToRecyclerView(recyclerView)
                }
            }
            // Auto-scrolling every 5000 ms, bound to the activity lifecycle, starts only when
            // there are at least two images.
            val duration = (apkInfoModel?.appUpdateUI?.imageInfo?.size ?: 0) > 1
            if (duration) {
                recyclerView.startScrolling(
                    1000 * 5L,
                    lifecycle = lifecycle
                )
            }
        }
    }

    private fun setupBackground() {
        viewBinding.bgAppUpdate.background =
            GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                UtilConstants.toGradientColors(
                    apkInfoModel?.appUpdateUI?.bgGradient
                        ?: arrayListOf("#330066", "#fa2e45")
                ),
            )
    }

    /**
     * These subjects are assigned only in observeDownload and read only there, so they stay
     * uninitialised for Play Store updates.
     */
    private lateinit var downloadProgress: BehaviorSubject<Int>
    private lateinit var downloadStatus: BehaviorSubject<ApkDownloaderHelper.DOWNLOAD_STATUS>
    private lateinit var patchStatus: BehaviorSubject<PatchUtil.PatchStatus>
    /**
     * Holds every Rx subscription made in observeDownload so that onDestroy can drop them
     * together.
     */
    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The analytics event is posted before the binding is set, using the update source read
        // from the intent.
        EventX.post(
            AnalyticsEvent(
                "app_update_activity_started",
                Bundle().apply { putString("source", updateSource) },
            ),
        )
        // Throws a ClassCastException if contentBinding is not an ActivityAppUpdateBinding.
        binding = contentBinding as ActivityAppUpdateBinding
        // The model field is assigned even when the extra is null; the fallback runs only in that
        // case, because showUpdate returns Unit, which is not null.
        intent.getParcelableExtra<ApkInfoModel>("apk_info_model")
            .also { apkInfoModel = it }
            ?.let { showUpdate(it) }
            ?: run {
                viewModel.fetchAppUpdateData()
                this.observeApkInfo()
            }
    }

    companion object {
        fun createIntent(
            content: Context,
            model: ApkInfoModel?,
            status: Int,
            source: String,
        ): Intent {
            return Intent(content, AppUpdateActivity::class.java).apply {
                putExtra("apk_info_model", model)
                putExtra("in_app_update_status", status)
                putExtra("app_update_source", source)
                // REORDER_TO_FRONT brings a running instance of this activity forward, so a fresh
                // status then arrives through onNewIntent instead of onCreate.
                flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.clear()
        // Cleared before the binding is dropped, so no subscriber can touch a null binding
        // afterwards.
        binding = null
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Uses the new intent's extras, not the lazily read ones, to rebind the install button.
        val status = intent.getIntExtra("in_app_update_status", UpdateInstallStatus.NONE.type)
        intent.getParcelableExtra<ApkInfoModel?>("apk_info_model")?.let {
            setCydenoClickListener(
                viewBinding.tvInstallButton,
                { _ -> performInstall(it, status) },
            )
            if (it.isPlayStoreUpdate) {
                // Only Play Store updates relabel the buttons; direct APK updates just get the new
                // install action.
                updateButtonsForStatus(status)
            }
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)

        // Install request that ended with an APK parse error
        if (requestCode == 101) {
            if (resultCode == 1) {
                val analyticsParams =
                    Bundle().apply {
                        apkInfoModel?.let {
                            putString("Patch_Url", it.patchUrl)
                            putString("Download_Url", it.downLoadUrl)
                            putString("Is_Apply_Patch", it.applyPatch.toString())
                            putInt("Version_Code", it.versionCode)
                        }
                        putInt("Current_Version_Code", 5032)
                    }
                Analytics.logEvent("Apk_Parsing_Error_1", analyticsParams)
                // The update website from the model is preferred, and AppConfig.goldDownloadLink
                // is used when there is no model or no site.
                val updateUrl = apkInfoModel?.appUpdateWebsite ?: AppConfig.goldDownloadLink
                AlertDialog
                    .Builder(this)
                    .setTitle(getStringFromHelper(R.string.update_apk_title))
                    .setMessage(R.string.update_apk_message)
                    .setPositiveButton(
                        R.string.update_apk_update_now,
                    ) { _, _ ->
                        Constants.openUrl(
                            this,
                            updateUrl,
                        )
                    }.show()
            }
        }
    }

    override fun onBackPressed() {
        // With no model yet the screen simply closes; forced updates require two presses, and
        // other updates use the default back behaviour.
        when (apkInfoModel) {
            null -> this.finish()
            else -> {
                when(apkInfoModel?.isForceUpdate) {
                    true -> closeAppWithWarning()
                    else -> super.onBackPressed()
                }
            }
        }
    }

    private fun readUpdateSource() = intent.getStringExtra("app_update_source") ?: AppUpdateSource.NONE.value

    private fun readInAppUpdateStatus() = intent.getIntExtra("in_app_update_status", UpdateInstallStatus.NONE.type)
}
