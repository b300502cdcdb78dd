package com.velvonix.tictokgame.ui.baazi.gameConfig

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.Uri
import android.os.Parcelable
import android.provider.Settings
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.cydeno.GameMode
import com.cydeno.deviceauthenication.DeviceAuthorizationStrategyInfo
import com.velvonix.tictokgame.FullVideoActivity
import com.velvonix.tictokgame.tutorial.GameTutorialFragment
import com.velvonix.tictokgame.tutorial.TutorialFromScreen
import com.velvonix.tictokgame.tutorial.TutorialUrl
import com.velvonix.tictokgame.ui.Container.ContainerActivity
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.core.Event
import com.velvonix.tictokgame.BlockerResponse
import com.velvonix.tictokgame.data.model.TopBarClickHandler
import com.velvonix.tictokgame.model.melvonor.BaaziBoots
import com.velvonix.tictokgame.model.melvonor.BaaziCardDataModel
import com.velvonix.tictokgame.model.melvonor.Format
import com.velvonix.tictokgame.model.melvonor.RgNudge
import com.velvonix.tictokgame.ui.baazi.GameDataHolder
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.util.ThemeUtils
import com.velvonix.tictokgame.utils.buildUrl
import com.velvonix.tictokgame.lottie.LottieHelper
import kotlinx.parcelize.Parcelize

/**
 * The base of the game configuration (boot/entry-fee) dialogs. It owns the dialog's
 * [GameConfigViewModel], built from the arguments that GameConfigDialog.newInstance writes, the
 * listener that hears the outcome, and the actions that the view model's [Events] ask for: finish
 * with the chosen boot, open add cash, VIP points, a tutorial, a deep link or the state picker, and
 * ask for the microphone.
 */
abstract class GameConfigBaseDialog : DialogFragment() {

    /** Whether the downloaded app theme is switched on; the dialog then shows its themed header. */
    val isThemeEnabled: Boolean get() = ThemeUtils.isThemeEnabled()

    /** What the dialog is opened with: a game model in hand, or a game id to load from the DB. */
    sealed class GameConfigDataType : Parcelable {
        @Parcelize
        data class GameData(val gameDataModel: BaaziCardDataModel.GameDataModel) : GameConfigDataType()

        @Parcelize
        data class FetchGameDataFromDB(val gameId: Int, val formatId: String? = null, val modifiedFormatId: Int? = null) : GameConfigDataType()
    }

    /** The caller's side of the dialog. Only [onGameConfigured] must be implemented. */
    interface GameConfigDialogListener {
        fun onGameConfigured(requestCode: Int, gameDataHolder: GameDataHolder)
        fun onGameModelSelected(requestCode: Int, gameTypeModel: BaaziCardDataModel.GameDataModel) {}
        fun onDeeplinkHandled(deeplink: String?) {}

        /** Returns true when the listener opened [deeplink] itself. */
        fun handleDeeplink(deeplink: String?): Boolean = false
    }

    /** One-shot requests from [GameConfigViewModel] to the dialog. */
    sealed class Events {
        data class ConfigTaskCompleted(
            val gameTypeModel: BaaziCardDataModel.GameDataModel,
            val selectedFormat: Format?,
            val selectedBootConfig: BaaziBoots?,
        ) : Events()

        data class StartAddMoneyFragment(val amountToAdd: Double) : Events()
        data class AssetDownloadComplete(
            val gameTypeModel: BaaziCardDataModel.GameDataModel,
            val isForceDownload: Boolean = false,
        ) : Events()

        data class OpenGameTutorialFragment(
            val tutorial: TutorialUrl,
            val isLandScape: Boolean,
            val gameId: Int,
            val formatId: String?,
        ) : Events()

        data class ShowRgNudgeDialog(val rgNudge: RgNudge) : Events()
        object StartService : Events()
        object StopService : Events()
        object DismissAndOpenCountrySelectFragment : Events()
        data class DismissAndOpenDeeplink(val deeplink: String?) : Events()
        data class OpenDeviceAuthentication(val deviceAuthStrategyInfo: DeviceAuthorizationStrategyInfo) : Events()
        object OpenSettings : Events()
        data class HandleLockedCTABlockerData(val blockerData: BlockerResponse) : Events()
        object Dismiss : Events()
        data class ShowPracticeMode(val practiceModeDifficultyModes: PracticeModeDifficultyModesData) : Events()
        object ClosePracticeMode : Events()
        data class OpenBuyVipPointsFragment(val amountToAdd: Double) : Events()
        data class AskMicPermission(val isMandatory: Boolean) : Events()
    }

    var listener: GameConfigDialogListener? = null
        private set

    fun setListener(listener: GameConfigDialogListener?) {
        this.listener = listener
    }

    /** Without a listener of its own, the dialog reports to the screen that shows it (a fragment, else the activity). */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (listener == null) listener = parentFragment as? GameConfigDialogListener ?: context as? GameConfigDialogListener
    }

    private val configViewModelFactory: ViewModelProvider.Factory by lazy {
        viewModelFactory { initializer { createViewModel() } }
    }

    /** The child boot-section fragments ask this dialog for the same view model. */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = configViewModelFactory

    val viewModel: GameConfigViewModel by viewModels { configViewModelFactory }

    val topBarClickHandler: TopBarClickHandler by lazy { ActivityAreaListener(this, requireContext()) }

    val isLandscape: Boolean
        get() = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

    /** The request code the caller gave to newInstance; handed back with every result. */
    val requestCode: Int
        get() = arguments?.getInt("result_request_code") ?: 0

    private var isMicPermissionMandatory = false
    private val micPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            // A refused mandatory permission can only be given from the app's settings page.
            if (!granted && isMicPermissionMandatory) {
                openAppSettings()
            }
        }

    private fun createViewModel(): GameConfigViewModel {
        val args = requireArguments()
        @Suppress("DEPRECATION")
        val dataType = args.getParcelable<GameConfigDataType>("game_type_model")
            ?: error("GameConfigDialog opened without game_type_model")
        @Suppress("DEPRECATION")
        val playMode = args.getSerializable("play_mode") as? GameMode ?: GameMode.BAAZI
        return GameConfigViewModel(
            gameConfigDataType = dataType,
            playMode = playMode,
            defaultMatchShortCode = args.getString("default_boot_config_id"),
            isHowToPlay = false,
            defaultFormatId = args.getString("last_selected_format"),
            isAlternateStyle = false,
            useFlatBackground = false,
            showBootTabs = args.getBoolean("are_tabs_visible", false),
            privateTableConfig = null,
            defaultTabId = 0,
        )
    }

    /** The boot is chosen: the listener gets the game with its boot, and the dialog closes. */
    fun finishConfigTask(
        gameTypeModel: BaaziCardDataModel.GameDataModel,
        selectedFormat: Format?,
        selectedBootConfig: BaaziBoots?,
    ) {
        selectedFormat?.let { gameTypeModel.selectedFormatId = it.formatId }
        listener?.onGameConfigured(requestCode, GameDataHolder(gameTypeModel, selectedBootConfig))
        dismissAllowingStateLoss()
    }

    /**
     * The game's assets are ready. The game starts with the picked boot (the view model completes
     * the config task: [finishConfigTask]); a dialog opened only to download the assets hands the
     * game model to the listener and closes.
     */
    fun handleGameSelected(gameTypeModel: BaaziCardDataModel.GameDataModel, isForceDownload: Boolean = false) {
        if (arguments?.getBoolean("only_asset_download") != true) {
            viewModel.onGameReady()
            return
        }
        listener?.onGameModelSelected(requestCode, gameTypeModel)
        if (!isForceDownload) dismissAllowingStateLoss()
    }

    /** Opens add cash for [amount] through the app's add-cash deep link. */
    fun launchAddCash(amount: Double) {
        openAppLink("addcash", hashMapOf("amount" to amount.toString()))
    }

    /** Opens the VIP points purchase for [amount] through its deep link. */
    fun openBuyVipPoints(amount: Double) {
        openAppLink("buyVipPoints", hashMapOf("amount" to amount.toString(), "source" to "boot_dialog"))
    }

    /** Opens the game's tutorial pages (GameTutorialFragment in the container screen). */
    fun openGameTutorial(tutorial: TutorialUrl, isLandScape: Boolean, gameId: Int, formatId: String?) {
        ContainerActivity.startWithArgs(
            requireContext(),
            ContainerActivity.FragmentTag.GAME_TUTORIAL_FRAGMENT,
            GameTutorialFragment.buildArguments(
                isLandScape,
                tutorial,
                gameId,
                User.defaultUser.countryCode.orEmpty(),
                TutorialFromScreen.HOW_TO_PLAY,
                formatId
            )
        )
    }

    /** The state must change first: the dialog closes and the state picker opens through its deep link. */
    fun openCountrySelectOrDismiss() {
        val context = context ?: return
        dismissAllowingStateLoss()
        AppLinksUtils.handleDeepLink(context, buildUrl(context, "changeStateCardClick", null))
    }

    /** The listener may open [deeplink] itself; otherwise the app's link handling opens it. The dialog closes. */
    fun openDeeplinkOrDismiss(deeplink: String?) {
        val context = context ?: return
        if (listener?.handleDeeplink(deeplink) != true) {
            AppLinksUtils.handleDeepLink(context, deeplink)
        }
        dismissAllowingStateLoss()
    }

    /** Asks for the microphone; when [isMandatory], a refusal leads to the app's settings page. */
    fun requestMicPermission(isMandatory: Boolean) {
        isMicPermissionMandatory = isMandatory
        val granted = ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.RECORD_AUDIO) ==
            PackageManager.PERMISSION_GRANTED
        if (!granted) micPermissionLauncher.launch(Manifest.permission.RECORD_AUDIO)
    }

    /**
     * Shows the responsible-gaming nudge over the dialog. Each button is acknowledged to the
     * server; DISMISS also closes the boot dialog, CONTINUE only closes the nudge.
     */
    fun showRgNudgeDialog(rgNudge: RgNudge) {
        val context = context ?: return
        val buttons = rgNudge.buttons.orEmpty()
        val builder = android.app.AlertDialog.Builder(context)
            .setTitle(rgNudge.title)
            .setMessage(rgNudge.description)
            .setCancelable(false)
        fun onButton(button: com.velvonix.tictokgame.model.melvonor.RgNudgeButton) {
            viewModel.sendRgNudgeAck(
                com.velvonix.tictokgame.data.model.RgNudgeAckModel(
                    nudgeItemId = rgNudge.nudgeItemId.orEmpty(),
                    ctaId = button.ctaId.orEmpty()
                )
            )
            if (button.action == RgNudgeButtonActions.DISMISS.type) dismissAllowingStateLoss()
        }
        buttons.getOrNull(0)?.let { b -> builder.setPositiveButton(b.text) { _, _ -> onButton(b) } }
        buttons.getOrNull(1)?.let { b -> builder.setNegativeButton(b.text) { _, _ -> onButton(b) } }
        if (buttons.isEmpty()) builder.setPositiveButton(android.R.string.ok, null)
        builder.show()
    }

    /** Shows the system-readiness nudge message once. */
    fun showReadinessNudgeDialog(event: Event<String>) {
        val message = event.getContentIfNotHandled() ?: return
        if (message.isNotEmpty()) Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
    }

    private fun openAppLink(endPoint: String, params: HashMap<String, String>) {
        val context = context ?: return
        val link = buildUrl(context, endPoint, params)
        if (listener?.handleDeeplink(link) != true) {
            AppLinksUtils.handleDeepLink(context, link)
        }
    }

    fun openAppSettings() {
        val context = context ?: return
        startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
        )
    }

    companion object {
        /** The lottie animations the dialog plays, prefetched by the home feed. */
        val lottieUrls: List<LottieHelper.LottieDetails> = listOf(
            LottieHelper.LottieDetails.LOTTIE_GENERIC_PENDING,
            LottieHelper.LottieDetails.WINNING_WIDGET_PARTICLE,
            LottieHelper.LottieDetails.WINNING_WIDGET_SMOKE,
            LottieHelper.LottieDetails.WINNING_WIDGET_STARS,
        )
    }
}
