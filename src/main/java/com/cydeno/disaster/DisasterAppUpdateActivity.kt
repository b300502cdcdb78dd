/*
 * Drives an app update screen for the ApkInfoModel passed in the intent. On every resume, an
 * already downloaded version goes straight to the install button. Otherwise progress is reset,
 * free storage is checked and a download starts, with percentages from the shared progress subject
 * updating the bar until 100 switches the screen to install. Force updates block back navigation
 * and keep the close text hidden. The install result, delivered under request code 101, either
 * restarts the app or offers to open the web URL. onDestroy releases the subscriptions and the
 * binding.
 */
package com.cydeno.disaster

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.example.disaster.R
import com.example.disaster.databinding.DisasterAppUpdateLayoutBinding
import com.cydeno.disaster.models.ApkInfoModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DisasterAppUpdateActivity : AppCompatActivity() {

    private var _binding: DisasterAppUpdateLayoutBinding? = null
    /**
     * Throws if used before onCreate sets the binding or after onDestroy clears it.
     */
    private val binding get() = _binding!!
    private var apkInfo: ApkInfoModel? = null
    private val disposables = CompositeDisposable()
    /**
     * A BehaviorSubject replays its latest value to each new subscriber, so resubscribing
     * immediately shows the last known percentage.
     */
    private lateinit var downloadProgress: BehaviorSubject<Int>

    companion object {
        fun createIntent(context: Context, apkInfoModel: ApkInfoModel?): Intent {
            val intent = Intent(context, DisasterAppUpdateActivity::class.java)
            intent.putExtra("apk_info_model", apkInfoModel)
            // REORDER_TO_FRONT brings an existing instance of this activity forward instead of
            // stacking a new one.
            intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            return intent
        }
    }

    override fun onBackPressed() {
        // With no model the screen just closes, a non-forced update allows normal back, and a
        // forced update swallows the press.
        when {
            this.apkInfo == null -> finish()
            this.apkInfo?.isForceUpdate == false -> super.onBackPressed()
            else -> Unit
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this._binding = DataBindingUtil.setContentView(this, R.layout.disaster_app_update_layout)
        // The safe cast leaves apkInfo null if the extra is missing, and onResume then does
        // nothing.
        this.apkInfo = intent.getParcelableExtra<ApkInfoModel?>("apk_info_model") as? ApkInfoModel
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 101) {
            // -1 is Activity.RESULT_OK and restarts the application; result 1 offers the web
            // fallback; any other code is ignored.
            when (resultCode) {
                -1 -> DisasterConstant.restartApplication()
                1 -> {
                    // Without a model there is no web URL to offer, so no dialog is shown.
                    val apkInfoModel = apkInfo ?: return
                    AlertDialog.Builder(this)
                        .setTitle(
                            DisasterConstant.getFormattedString(R.string.n)
                        )
                        .setMessage(DisasterConstant.getFormattedString(R.string.m))
                        .setPositiveButton(DisasterConstant.getFormattedString(R.string.o)) { _, _ ->
                            onInstallConfirmed(
                                apkInfoModel
                            )
                        }
                        .show()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ends every progress subscription added by subscribeToProgress, which may be several
        // because each resume adds one.
        disposables.dispose()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        apkInfo?.let {
            // Runs on every resume. Unless this version is already downloaded, returning from
            // storage settings re-checks space and restarts the flow.
            if (!NativeApkDownloaderHelper.isApkDownloaded(it.versionCode)) {
                refreshUi()
            } else {
                initUI()
                showInstallButton(it)
            }
        }
    }

    private fun refreshUi() {
        // Progress is reset before initUI so the new subscription does not start from a stale
        // percentage.
        NativeApkDownloaderHelper.resetProgress()
        initUI()
        apkInfo?.let {
            bindApkInfo(it)
        }
    }

    private fun bindApkInfo(apkInfoModel: ApkInfoModel) {
        val binding = binding
        val updateDetails = apkInfoModel.updateDetails
        // Null and empty detail lists both hide the detail heading instead of showing an empty
        // list.
        if (!updateDetails.isNullOrEmpty()) {
            binding.list.adapter = DisasterApkUpdateDetailAdapter().apply {
                setItems(updateDetails)
            }
        } else {
            binding.detailText.visibility = View.INVISIBLE
        }
        // The close text is shown and clickable only for non-forced updates, which matches
        // onBackPressed.
        if (!apkInfoModel.isForceUpdate) {
            binding.titleText.setOnClickListener {
                onCloseClick(it)
            }
            binding.titleText.visibility = View.VISIBLE
        }
        // Download only when enough free storage is available
        if (DisasterConstant.getAvailableStorage() > apkInfoModel.appUpdateThreshold * 1000000) {
            subscribeToProgress(apkInfoModel)
        } else {
            binding.messageText.visibility = View.INVISIBLE
            binding.progressBar.visibility = View.INVISIBLE

            binding.infoText.text = DisasterConstant.getFormattedString(R.string.k)
            binding.infoText.visibility = View.VISIBLE
            binding.statusText.text = DisasterConstant.getFormattedString(R.string.g)
            // Sends the user to storage settings; onResume then runs this check again when they
            // return.
            binding.statusText.setOnClickListener(::onSettingsClick)
        }

        // The progress group is hidden once the bar reads 100, because the install button replaces
        // it.
        if (binding.progressBar.progress == 100) {
            binding.group.visibility = View.GONE
        } else {
            binding.group.visibility = View.VISIBLE
        }
    }

    private fun onProgressUpdate(apkInfoModel: ApkInfoModel, integer: Int) {
        // For example, an emission of 42 shows "42%" and sets the bar to 42 of its maximum of 100.
        binding.messageText.text = String.format("%d%%", integer)
        binding.progressBar.progress = integer
        when (integer) {
            // Only exactly 100 switches to install; every lower value keeps the in-progress info
            // text.
            100 -> showInstallButton(apkInfoModel)
            else -> binding.infoText.text = DisasterConstant.getFormattedString(R.string.c)
        }
    }

    private fun initUI() {
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = DisasterConstant.getColor(R.color.a)
        binding.footerText.text = DisasterConstant.getFormattedString(R.string.i)
        binding.progressBar.max = 100
        binding.statusText.text = DisasterConstant.getFormattedString(R.string.j)
        binding.progressBar.progress = 0
        binding.statusText.background = DisasterConstant.getDrawable(R.drawable.b)
        // The empty listener replaces any install or settings handler left from an earlier pass.
        binding.statusText.setOnClickListener {
        }
        // Assigning the flag directly also clears the view's other paint flags.
        binding.titleText.paintFlags = Paint.UNDERLINE_TEXT_FLAG

    }

    private fun showInstallButton(apkInfoModel: ApkInfoModel) {
        binding.statusText.background = DisasterConstant.getDrawable(R.drawable.a)
        // INVISIBLE keeps the group's layout space, so the surrounding views do not shift when
        // install appears.
        binding.group.visibility = View.INVISIBLE
        binding.infoText.text = DisasterConstant.getFormattedString(R.string.d)
        binding.statusText.setOnClickListener {
            onInstallClick(apkInfoModel, it)
        }
    }

    private fun onInstallClick(apkInfoModel: ApkInfoModel, view: View) {
        NativeApkDownloaderHelper.installApk(apkInfoModel, this)
    }

    private fun onSettingsClick(view: View) {
        startActivity(Intent(Settings.ACTION_INTERNAL_STORAGE_SETTINGS))
    }

    private fun onCloseClick(view: View) {
        finish()
    }


    private fun onInstallConfirmed(apkInfoModel: ApkInfoModel) {
        DisasterConstant.openUrl(this, apkInfoModel.webUrl)
    }

    /**
     * Used as the onError handler so that an error from the subject ends the subscription quietly.
     */
    private fun ignoreError(throwable: Throwable) {
    }

    private fun subscribeToProgress(apkInfoModel: ApkInfoModel) {
        // The subject comes from NativeApkDownloaderHelper, so it can keep emitting while this
        // activity is paused.
        downloadProgress = NativeApkDownloaderHelper.getProgressSubject()

        // Emissions are moved to the main thread because onProgressUpdate touches views.
        disposables.add(
            downloadProgress.observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        onProgressUpdate(
                            apkInfoModel,
                            it
                        )
                    }, {
                        ignoreError(
                            it
                        )
                    })
        )
        // The download runs on the IO dispatcher, and lifecycleScope cancels the coroutine when
        // the activity is destroyed.
        lifecycleScope.launch(Dispatchers.IO) {
            NativeApkDownloaderHelper.startDownload(apkInfoModel)
        }
    }
}
