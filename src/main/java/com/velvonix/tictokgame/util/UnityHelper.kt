/*
 * Builds the launch data for games run by the MelvoNor library and starts the matching game
 * activity. Each public entry point first stops if the activity is in split screen. The launch
 * user is then filled from the app user, the game's GameDataModel and, for openMelvoNor, a boot
 * config. An AdditionalGameConfig and an optional sound config are built next, and
 * createLaunchBundle packs all of it into intent extras. The activity class is picked from game
 * engine, match-making type and orientation. Entry points that only get a game id first load the
 * GameDataModel through BaaziRepository inside a coroutine.
 */
package com.velvonix.tictokgame.util

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.velvonix.tictokgame.AgoraSODownloader
import com.velvonix.tictokgame.AppRemoteConfig
import com.velvonix.tictokgame.BaseUI
import com.velvonix.tictokgame.gson
import com.velvonix.tictokgame.abTesting.ABTestingHelper
import com.velvonix.tictokgame.activities.GameLauncherConfig
import com.velvonix.tictokgame.activities.LandscapeGameLauncherActivity
import com.velvonix.tictokgame.analytics.Analytics.Analytics
import com.velvonix.tictokgame.data.Perferences.GameDataPref
import com.velvonix.tictokgame.data.model.ButtonData
import com.velvonix.tictokgame.data.model.DialogButtons
import com.velvonix.tictokgame.data.model.DialogData
import com.velvonix.tictokgame.data.model.PingPongConfigModel
import com.velvonix.tictokgame.data.remote.AppConfig
import com.velvonix.tictokgame.dialog.StandardDialog
import com.velvonix.tictokgame.fragments.paymentBreakUp.PaymentBreakupVariants
import com.velvonix.tictokgame.model.CurrencySplitData
import com.velvonix.tictokgame.model.GameData
import com.velvonix.tictokgame.model.melvonor.BaaziBoots
import com.velvonix.tictokgame.model.melvonor.BaaziCardDataModel.GameDataModel
import com.velvonix.tictokgame.model.melvonor.BonusPlayBootConfig
import com.velvonix.tictokgame.model.melvonor.GameBootConfig
import com.velvonix.tictokgame.model.melvonor.GameInBackgroundAction
import com.velvonix.tictokgame.model.melvonor.PracticePlayBootConfig
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.performance.DevicePerformance
import com.velvonix.tictokgame.performance.DevicePerformance.DevicePerformanceEnumClass
import com.velvonix.tictokgame.remote.SSLPinningRepository
import com.velvonix.tictokgame.timeUtils.ServerTime
import com.velvonix.tictokgame.ui.baazi.BaaziRepository
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.utils.getActivity
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.findLifecycleOwner
import com.velvonix.tictokgame.utls.Constants
import com.velvonix.tictokgame.utls.security.GameSecurityCheck
import com.velvonix.tictokgame.view.tooltip.AudioTooltip
import com.cydeno.GameMode
import com.cydeno.arena.data.GameChatInfo
import com.cydeno.baazi.ConfigHelper
import com.cydeno.baazi.MelvoNor
import com.cydeno.baazi.ui.CloudGamingActivity
import com.cydeno.baazi.ui.GameEngineActivity
import com.cydeno.baazi.ui.MatchMakingActivity
import com.cydeno.baazi.ui.MatchMakingActivityMainProcess
import com.cydeno.baazi.ui.WebGame.WebGameWebUIActivity
import com.cydeno.filedownloader.BaseDownloader
import com.cydeno.gt.model.ServerGameInfo
import com.cydeno.gt.model.WWGameFormat
import com.cydeno.gt.serverAuth.WWGameActivity
import com.cydeno.gt.serverAuth.WWGameActivityMainProcess
import com.cydeno.logger.WLogger
import com.cydeno.model.AdditionalGameConfig
import com.cydeno.model.GameFormatType
import com.cydeno.model.GameSoundConfig
import com.cydeno.model.MatchMakingType
import com.cydeno.model.UserMelvoNor
import com.cydeno.ui.webGame.view.WebActivity
import com.cydeno.user.common.ButtonAction
import com.cydeno.util.GameEngine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference
import unnamed.collectResult

/**
 * A singleton whose only shared state is the cached config listener and the lazily built
 * repository. Every caller in the process uses these same two objects.
 */
object UnityHelper {
	
	/**
	 * Created by the first getConfigHelper call and returned unchanged by every later call.
	 */
	private var configHelperListener: ConfigHelper.ConfigHelperListener? = null
	/**
	 * The repository is built on the first getRepository call, not when the object loads. The
	 * default lazy mode creates a single instance.
	 */
	private val repositoryLazy = lazy { createRepository() }
	private val logTag = UnityHelper::class.java.simpleName
	
	
	// Shows a dialog when the app runs in split screen
	private fun isInMultiWindowBlocked(context: Context): Boolean {
		// isInMultiWindowMode exists only from API 24, so on older devices the check always
		// passes. When the activity is in multi-window mode, the dialog is shown and true tells
		// the caller to abort. A context with no activity also passes.
		return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			val activity = context.getActivity()
			if (activity != null && activity.isInMultiWindowMode) {
				showSplitScreenDialog(context)
				true
			} else {
				false
			}
		} else {
			false
		}
	}
 
	private fun showSplitScreenDialog(context: Context) {
		val activity = context.getActivity()
		
		// The alert is shown only for a FragmentActivity. For any other activity nothing appears,
		// but isInMultiWindowBlocked still returns true and the launch is still cancelled.
		val fragment = activity as? FragmentActivity
		fragment?.supportFragmentManager?.let {
			
			// A non-dismissible alert with a single Okay button that closes it, shown with no
			// fragment tag.
			StandardDialog.newInstance(
				DialogData.DialogDataAlertHeader(
					headerTitle = getStringFromHelper(com.zoplay.entertainment.R.string.alert),
					bodyText = getStringFromHelper(com.zoplay.entertainment.R.string.game_cant_start_split_screen),
					dialogButtons = DialogButtons.VerticalDialogButtons(
						listOf(
							ButtonData(
								isPrimary = false,
								text = getStringFromHelper(com.zoplay.entertainment.R.string.okay),
								type = ButtonAction.CLOSE.type,
								dismissOnClick = true,
							)
						)
					),
					isDismissible = false,
				),
			).show(it, null)
		}
	}
	
	/**
	 * Launches a match for a chosen boot. It fills the launch user in order: boot-specific fields,
	 * then tutorial counts and format metadata, then fields from the game model, where the
	 * how-to-play tutorial engine can override the engine. It then logs analytics and calls
	 * launchGameActivity. It also changes the caller's gameTypeModel: its gameEngine,
	 * matchMakingType and interactiveTutorialCount.
	 */
	fun openMelvoNor(
		context: Context,
		user: User,
		gameTypeModel: GameDataModel,
		bootConfig: BaaziBoots,
		resumingGameFlow: Boolean,
	) {
		// Returns before anything is built, logged or stored when split screen blocks the launch.
		if (isInMultiWindowBlocked(context)) return
		val baazi = Constants.createUserMelvoNor(user)
		baazi.sceneName = "MelvoNorScene"
		baazi.gameAssetDownloadPath = context.filesDir.absolutePath
		baazi.resumingGameFlow = resumingGameFlow
		baazi.dualSocketFixEnabled = AppConfig.isDualSocketFixEnabled()
		
		// Populate Baazi Boots Data in user object
		when (bootConfig) {
			is BonusPlayBootConfig -> {
				// Bonus play is a free-play, non-cash game, and a missing prizeUpto becomes 0.0.
				baazi.gameMode = GameMode.FREE_PLAY.mode
				baazi.cashGame = false
				baazi.prizeUptoData = CurrencySplitData(bootConfig.prizeUpto ?: 0.0, null)
			}
			
			is GameBootConfig -> {
				baazi.gameMode = GameMode.getByServerMode(gameTypeModel.gameMode).mode
				baazi.matchTableId = bootConfig.matchTableId
				baazi.matchShortCode = bootConfig.matchShortCode
				baazi.bootAmountData = bootConfig.bootAmountData
				baazi.roomId = null
				baazi.prizeUptoData = bootConfig.matchDetails.maxWinningsData
				baazi.maxPlayerCount = bootConfig.maxPlayerCount
				baazi.ticketCount = bootConfig.freeTicketCount
				baazi.tableType = bootConfig.tableType
				baazi.audioChatEnabled = bootConfig.isAudioChatEnabled
				baazi.textChatEnabled = bootConfig.isTextChatEnabled
				baazi.unityLogsEnabled = user.isDeleted && bootConfig.isUnityLogsEnabled
				baazi.sdkLogsEnabled = user.isDeleted && bootConfig.isSdkLogsEnabled
				// Any positive count, for example 2, turns the interactive tutorial on, and 0
				// leaves it off.
				baazi.hasInteractiveTutorial = bootConfig.interactiveTutorialCount > 0
				baazi.gameSystemReadyCheck = bootConfig.gameSystemReadyCheck
				baazi.bootName = bootConfig.bootName
				// The boot's engine and match-making type overwrite the model's values before they
				// are copied into baazi below, so the boot config wins over the game's defaults.
				bootConfig.gameConfig?.let {
					gameTypeModel.gameEngine = it.gameEngine
					gameTypeModel.matchMakingType = it.matchMakingType
				}
				baazi.showPlayerStatus = bootConfig.showPlayerStatus
				baazi.overriddenMMBackPopupMessage = bootConfig.overriddenMMBackPopupMessage
				baazi.privateTableGame = bootConfig.isPrivateTableBoot
				baazi.lobbyCode = bootConfig.bootLobbyCode
			}
			
			is PracticePlayBootConfig -> {
				// Practice play sets only the mode and the cash flag. It copies no prize, boot
				// amount or table fields.
				baazi.gameMode = GameMode.FREE_PLAY.mode
				baazi.cashGame = false
			}
		}

		// Runs after the when block, so every boot subtype copies its tutorial count to both the
		// user and the model.
		baazi.interactiveTutorialCount = bootConfig.interactiveTutorialCount
		gameTypeModel.interactiveTutorialCount = bootConfig.interactiveTutorialCount

		// The metadata is turned into a string and parsed back as a Gson JsonObject. A null parse
		// result falls back to a new empty JsonObject, so baazi never holds null here.
		val formatMetaData = gson.fromJson<JsonObject?>(bootConfig.formatMetaData.toString(), object : TypeToken<JsonObject?>() {}.type)
		baazi.formatMetaData = formatMetaData ?: JsonObject()
		// The ticket variant is set only when the BAAZI variant has a type string. toInt throws if
		// that string is not a whole number.
		PaymentBreakupVariants.BAAZI.ticketType.type?.let { baazi.ticketVariant = it.toInt() }
		
		// Holds the game id, CJID and format id for the Home_MelvoNor_Clicked event logged below.
		val analyticsEventsBundle = Bundle()
			
		baazi.let {
			it.gameEngine = gameTypeModel.gameEngine
			
			// When the how-to-play metadata marks an interactive tutorial, its tutorial engine
			// replaces the engine on both baazi and the model.
			gameTypeModel.howToPlayMetaData?.let { htpMetaData ->
				if (htpMetaData.isInteractiveTutorial) {
					it.tutorialFromHTP = true
					it.gameEngine = htpMetaData.tutorialGameEngine
					gameTypeModel.gameEngine = htpMetaData.tutorialGameEngine
				}
			}
			
			it.matchMakingType = gameTypeModel.matchMakingType
			it.bootId = bootConfig.bootId
			it.serverTime = bootConfig.serverTime
			it.formatId = bootConfig.formatId
			it.isLandscape = gameTypeModel.isLandscape
			// Read after the possible tutorial override, so the asset URL matches the engine that
			// will actually run.
			it.assetUrl = gameTypeModel.getAssetUrl(it.gameEngine)
			it.gameId = gameTypeModel.gameId
			analyticsEventsBundle.putInt("Value", gameTypeModel.gameId)
			analyticsEventsBundle.putString("CJID", gameTypeModel.gamePlayJourneySessionId)
			
			it.gameId = gameTypeModel.gameId
			it.gameIconUrl = gameTypeModel.getStaticGameIconUrl(it.formatId)
			it.tutorial = gameTypeModel.getTutorialForFormat(it.formatId)
			it.showTutorial = gameTypeModel.isShowTutorial
			it.showTutorialThreshold = gameTypeModel.showTutorialThreshold
			// The shown count is kept per format id, so each format of a game counts its tutorial
			// views separately.
			it.tutorialShownCount = gameTypeModel.getTutorialShownCount(bootConfig.formatId)
			it.assetId = gameTypeModel.assetId
			it.bgFgAction = gameTypeModel.bgFgAction.id
			val agoraDownloader: BaseDownloader? = AgoraSODownloader.getDownloader(BaseUI.application)
			it.agoraFilesAvailable = agoraDownloader?.isDownloaded() ?: false
			it.gameMetaData = gameTypeModel.gameMetaData
			it.gamePlayJourneySessionId = gameTypeModel.gamePlayJourneySessionId
			it.staticGameName = gameTypeModel.getStaticGameName(it.formatId)
			it.freePlayConfig = gameTypeModel.freePlayConfig
			// A game-level ping config wins. Otherwise the remote config JSON stored under
			// pingPongConfig is parsed.
			it.pingConfigModel = gameTypeModel.pingPongConfig
				?: gson.fromJson<PingPongConfigModel>(AppRemoteConfig.getString("pingPongConfig"), object : TypeToken<PingPongConfigModel>() {}.type)
			it.multiTableEnabled = gameTypeModel.isMultiTableEnabled
			// Caps the table count by device class. A model allowing 6 tables gets 2 on a low-end
			// device and 4 on a medium or high one. A model allowing 1 keeps 1.
			it.maxGameTableCount = gameTypeModel.maxGameTableCount.coerceAtMost(getPerformanceLevel())
			it.gameEngineConfigData = gameTypeModel.gameEngineConfigData
			it.showPoorInternet = gameTypeModel.isShowPoorInternet
			baazi.formatId?.let { formatId ->
				analyticsEventsBundle.putString("FormatID", formatId)
			}

			Analytics.logEvent("Home_MelvoNor_Clicked", analyticsEventsBundle)
			
			baazi.debug = false
			baazi.deeplinkBaseUrl = AppLinksUtils.getDefaultBaseUrl()
			baazi.assetBaseUrl = "https://assets.gamehost.example"
			
			val additionalGameConfig = createAdditionalGameConfig(gameTypeModel, user, bootConfig.formatId, baazi.bootAmount.primaryValue)
			val unityGameSoundConfig = createGameSoundConfig(gameTypeModel)
			// The sound percent is copied into both configs so the game user and the additional
			// config carry the same value. Without an audio config, neither is changed.
			if (unityGameSoundConfig != null) {
				baazi.gameSoundConfig = unityGameSoundConfig
				additionalGameConfig.backgroundSoundPercent = unityGameSoundConfig.backgroundSoundPercent
			}
			// The activity is started inside this block after the click event is logged. The
			// private-table flag is stored only after the start request.
			launchGameActivity(context, baazi, additionalGameConfig, gameTypeModel)
		}
		// A null privateTableGame is stored as false.
		GameDataPref.setPvtTableActiveStatus(baazi.privateTableGame == true)
	}
	
	
	fun onCustomEvent(context: Context, eventName: String?) {
	}
	
	/**
	 * Builds the debug log text for a launch. A missing component prints as null.
	 */
	fun getStartingActivityMessage(intent: Intent): String {
		return "starting activity : " + intent.component?.className
	}
 
	/**
	 * Suspends while the repository result for the id is collected. Callers build and start the
	 * launch inside block, which receives the loaded GameDataModel.
	 */
	@SuppressLint("CheckResult")
	suspend fun loadGameDataModel(baazGameId: Int, block: (baazModel: GameDataModel) -> Unit) {
		BaaziRepository().getGameDataModelById(baazGameId).collectResult { block(it) }
	}
	
	/**
	 * Final step of openMelvoNor. It rejects games the security check refuses, then builds the
	 * common bundle, where portrait is the inverse of isLandscape. It then adds engine-specific
	 * extras, picks the activity, records the last-played time and starts the activity with splash
	 * options. Finally it logs Game_Mode_1 and Unity_Open.
	 */
	private fun launchGameActivity(context: Context, user: UserMelvoNor, additionGameConfig: AdditionalGameConfig, gameDataModel: GameDataModel) {
		if (!GameSecurityCheck.ensureGameAllowed(context, user.gameId)) return
		
		val bundle = createLaunchBundle(
			user,
			additionGameConfig,
			!user.isLandscape
		)
		// Free play is checked before the engine checks, so a free-play web game gets
		// isMultiPlayer but no web parameters and no BOOT_AMOUNT in its URL.
		if (user.gameMode == GameMode.FREE_PLAY.mode) {
			bundle.putBoolean("isMultiPlayer", gameDataModel.gameMode == GameMode.INFINITE_PLAYER.serverMode)
		} else if (user.gameEngine == GameEngine.WEB.code) {
			// The boot amount is appended as a query parameter. A gameUrl ending in ?id=7 with
			// 10.0 becomes ?id=7&BOOT_AMOUNT=10.0. A URL without a query string still gets the
			// ampersand appended unchanged.
			val bootAmount = "&BOOT_AMOUNT=" + user.bootAmount.primaryValue
			putWebGameParams(bundle, user.gameId, user.gameMode, !user.isLandscape, gameDataModel.gameUrl + bootAmount)
		} else if (user.gameEngine == GameEngine.CLOUD_GAMING.code) {
			bundle.putString("BASE_URL_CLOUD", gameDataModel.gameUrl)
		}
		// Order matters here. Engine checks come before orientation, so a landscape web or cloud
		// game still opens its engine activity. Only other engines use
		// LandscapeGameLauncherActivity, and the match-making type decides between the last two
		// choices.
		val intent: Intent = when {
			user.gameEngine == GameEngine.WEB.code -> {
				Intent(context, WebActivity::class.java)
			}
 
			user.gameEngine == GameEngine.WEB_LOCAL.code -> {
				if (user.matchMakingType == MatchMakingType.GAME_ENGINE_MATCHMAKING_AND_UI.type) {
					Intent(context, WebGameWebUIActivity::class.java)
				} else {
					Intent(context, MatchMakingActivityMainProcess::class.java)
				}
			}
 
			user.gameEngine == GameEngine.CLOUD_GAMING.code -> {
				Intent(context, CloudGamingActivity::class.java)
			}
 
			user.isLandscape -> {
				Intent(context, LandscapeGameLauncherActivity::class.java)
			}
 
			user.matchMakingType == MatchMakingType.NEW_MATCHMAKING.type -> {
				Intent(context, MatchMakingActivity::class.java)
			}
 
			else -> {
				Intent(context, GameEngineActivity::class.java)
			}
		}
		// Stored per asset id and stamped with server time, not device time.
		GameDataPref.setLastPlayedOn(user.assetId, ServerTime.getServerTimeMillis())
		intent.putExtras(bundle)
		WLogger.tag(logTag).logDebug { getStartingActivityMessage(intent) }
		// Splash options are passed for every intent here, whichever activity was picked.
		context.startActivity(
			intent,
			LandscapeGameLauncherActivity.createSplashBundle()
		)
 
		val bundle1 = Bundle()
		bundle1.putString("Game_Mode_1", "Game_Mode_Baazi")
		bundle1.putString("CJID", user.gamePlayJourneySessionId)
		user.formatId?.let {
			bundle1.putString("FormatID", it)
		}
		bundle1.putInt("Boot_Id", user.bootId)
		bundle1.putInt("Game_Id", user.gameId)
		Analytics.logEvent("Game_Mode_1", bundle1)
		// Unity_Open uses the model's CJID. This matches user.gamePlayJourneySessionId because
		// openMelvoNor copied it from the same model.
		val b = bundleOf("CJID" to gameDataModel.gamePlayJourneySessionId)
		user.formatId?.let {
			b.putString("FormatID", it)
		}
		Analytics.logEvent("Unity_Open", b)
	}
 
	/**
	 * Starts a server-authoritative tournament or arena game from a loaded GameDataModel. Only
	 * Unity and local web engines go further, and other engines return without launching or
	 * logging. It overwrites the model's gameMode and session id, builds a new launch user with
	 * new match-making and the server-auth format, and attaches the ServerGameInfo parcel.
	 */
	private fun launchServerGame(
		arenaDeepLinkEnabled: Boolean,
		game: ServerGameInfo,
		formatId: String?,
		context: Context,
		gameDataModel: GameDataModel
	) {
		if (gameDataModel.gameEngine !in listOf(
					GameEngine.UNITY.code,
					GameEngine.WEB_LOCAL.code
				))
			return
		gameDataModel.gameMode = if (arenaDeepLinkEnabled) GameMode.ARENA.mode else GameMode.TOURNAMENTS.mode
		gameDataModel.gamePlayJourneySessionId = game.cjID
 
		val loggedInUser = User.defaultUser
 
		// Built from the model after its mode was set to arena or tournaments. It gets no boot
		// amount, so no BOOT_AMOUNT extra parameter is added.
		val additionalGameConfig = createAdditionalGameConfig(gameDataModel, loggedInUser, formatId, null)
 
		val user = Constants.createUserMelvoNor(loggedInUser)
		user.formatId = formatId
		user.dualSocketFixEnabled = AppConfig.isDualSocketFixEnabled()
		user.matchMakingType = MatchMakingType.NEW_MATCHMAKING.type
		user.sceneName = "MelvoNorScene"
		user.resumingGameFlow = game.isResume
		user.debug = false
		user.deeplinkBaseUrl = AppLinksUtils.getDefaultBaseUrl()
		user.assetBaseUrl = "https://assets.gamehost.example"
		user.gameAssetDownloadPath = context.filesDir.absolutePath
		user.showPoorInternet = true
 
		val agoraDownloader: BaseDownloader? = AgoraSODownloader.getDownloader(BaseUI.application)
		user.agoraFilesAvailable = agoraDownloader?.isDownloaded() ?: false
		user.wwGameFormat = GameFormatType.fromFormat(WWGameFormat.SERVER_AUTH.format)
		PaymentBreakupVariants.WORLD_WAR.ticketType.type?.let { user.ticketVariant = it.toInt() }
 
		// Copies isLandscape, engine and gameMode from the model. The launch user's mode therefore
		// comes from the arena or tournaments value set on the model above.
		populateBaazi(gameDataModel, user, loggedInUser)
 
		val unityGameSoundConfig = createGameSoundConfig(gameDataModel)
		if (unityGameSoundConfig != null) {
			additionalGameConfig.backgroundSoundPercent = unityGameSoundConfig.backgroundSoundPercent
			user.gameSoundConfig = unityGameSoundConfig
		}
 
		GameDataPref.setLastPlayedOn(user.assetId, ServerTime.getServerTimeMillis())
 
		// Orientation is read from additionalGameConfig, which copies the model's isLandscape.
		// Landscape games of either engine go through LandscapeGameLauncherActivity with splash
		// options.
		val activityLeverageBundle: Pair<Class<*>?, Bundle?> = when (gameDataModel.gameEngine) {
			GameEngine.WEB_LOCAL.code -> {
				if (additionalGameConfig.isLandscape) Pair(LandscapeGameLauncherActivity::class.java, LandscapeGameLauncherActivity.createSplashBundle())
				else Pair(WWGameActivityMainProcess::class.java, null)
			}
 
			GameEngine.UNITY.code -> {
				if (additionalGameConfig.isLandscape) Pair(LandscapeGameLauncherActivity::class.java, LandscapeGameLauncherActivity.createSplashBundle())
				else Pair(WWGameActivity::class.java, null)
			}
 
			else -> Pair(null, null)
		}
 
		// A null activity class returns here without starting anything or logging.
		val intent = Intent(context, activityLeverageBundle.first ?: return)
		val bundle = createLaunchBundle(user, additionalGameConfig, !user.isLandscape)
 
		// FormatID is also put on the bundle directly, next to the copy inside the parcelled user.
		bundle.putParcelable("SERVER_GAME_INFO", game)
		user.formatId?.let {
			bundle.putString("FormatID", it)
		}
		intent.putExtras(bundle)
 
		context.startActivity(intent, activityLeverageBundle.second)
		// Logged without parameters, and named by engine.
		Analytics.logEvent(
			if (gameDataModel.gameEngine == GameEngine.UNITY.code)
				"Unity_Open"
			else
				"Web_Game_Open"
		)
	}
	
	/**
	 * getConfigHelper returns the cached listener, so every init call passes the same instance.
	 */
	fun initMelvoNor(app: Application) {
		MelvoNor.init(app, getConfigHelper(app))
	}
	
	/**
	 * Creates the listener on the first call and returns the stored one on every later call.
	 */
	fun getConfigHelper(app: Application): ConfigHelper.ConfigHelperListener {
		if (configHelperListener == null) {
			configHelperListener = UnityConfigListener()
		}
		return configHelperListener!!
	}
	
	fun getRepository() = repositoryLazy.value
	
	private fun createRepository(): BaaziRepository = BaaziRepository()
 
	/**
	 * The two trailing WebGameParameters flags are true for every game type except poker, where
	 * both are false.
	 */
	fun putWebGameParams(bundle: Bundle, gameType: Int, gameMode: Int, portrait: Boolean, url: String) {
		bundle.putParcelable(
			"web_game_params",
			WebActivity.WebGameParameters(
				gameType,
				gameMode,
				url,
				portrait,
				gameType != GameTypes.POKER.gameType,
				gameType != GameTypes.POKER.gameType
			)
		)
	}
 
	/**
	 * Used by every launch path. Besides the user and config, the bundle carries SSL pinning keys,
	 * base URLs, audio tooltip models, A/B experiment data and the offset between server and
	 * device clocks. It also carries a GameLauncherConfig chosen from the user's game mode.
	 */
	fun createLaunchBundle(
		user: UserMelvoNor,
		additionalGameConfig: AdditionalGameConfig,
		portrait: Boolean
	): Bundle {
		val b = Bundle()
		b.putParcelable("bundle_user_info", user)
		b.putBoolean("bundle_portrait_mode", portrait)
		b.putParcelable("additionGameConfig", additionalGameConfig)
 
		b.putParcelable("SSL_KEYS_DATA", SSLPinningRepository.buildSslPinningKeys())
		val urls = BaseUrlConfig.instance
		b.putString("BASE_URL", urls.baseUrl)
		b.putString("WEB_BASE_URL", urls.webBaseUrl)
		b.putSerializable("audio_nudge_app_level_data", AudioTooltip.models)
		// A server time of 1,000,500 ms and a device time of 1,000,000 ms give an offset of 500,
		// which can be added to the device clock.
		b.putLong("server_time_diff", ServerTime.getServerTimeMillis() - System.currentTimeMillis())
		b.putParcelable("bundle_ab_experiment_response", ABTestingHelper.experimentsData)
 
		// Tournament and match-the-score use WW_SERVER only for the server-auth format. Modes not
		// listed fall back to BAAZI_WITH_MATCHMAKING.
		val resultAsCallback: GameLauncherConfig = when (user.gameMode) {
			GameMode.INFINITE_PLAYER.mode, GameMode.BAAZI.mode -> {
				if (user.matchMakingType == MatchMakingType.NEW_MATCHMAKING.type)
					GameLauncherConfig.BAAZI_WITH_MATCHMAKING
				else GameLauncherConfig.BAAZI_WITHOUT_MATCHMAKING
			}
			
			GameMode.TOURNAMENTS.mode, GameMode.MATCH_THE_SCORE.mode -> {
				if (user.wwGameFormat == GameFormatType.fromFormat(WWGameFormat.SERVER_AUTH.format))
 
					GameLauncherConfig.WW_SERVER
				else GameLauncherConfig.WORLD_WAR
			}
			
			GameMode.FREE_PLAY.mode -> {
				if (user.matchMakingType == MatchMakingType.NEW_MATCHMAKING.type)
					GameLauncherConfig.FREE_PLAY
				else GameLauncherConfig.UNITY_FREE_PLAY
			}
			
			GameMode.ARENA.mode -> {
				GameLauncherConfig.ARENA
			}
			
			else -> {
				GameLauncherConfig.BAAZI_WITH_MATCHMAKING
			}
		}
 
		b.putSerializable("return_result_as_callback", resultAsCallback)

		return b
	}
	
	/**
	 * The arguments are positional and must follow the AdditionalGameConfig constructor order. The
	 * mode goes through getByServerMode, and the close-on-background flag is true only for
	 * GameInBackgroundAction.CloseGame. A null country code is passed as an empty string.
	 */
	fun createAdditionalGameConfig(
		gameDataModel: GameDataModel,
		loggedInUser: User,
		formatId: String?,
		bootAmount: Double? = null
	): AdditionalGameConfig {
		return AdditionalGameConfig(
			gameDataModel.getTutorialForFormat(formatId),
			gameDataModel.isLandscape,
			gameDataModel.gameId,
			loggedInUser.countryCode.orEmpty(),
			gameDataModel.isLandscapeFpsDisabled,
			gameDataModel.isAutoClickDetectEnabled,
			loggedInUser.isSuspended,
			GameMode.getByServerMode(gameDataModel.gameMode).mode,
			loggedInUser.id,
			gameDataModel.isShowTutorial,
			gameDataModel.getTutorialShownCount(formatId),
			gameDataModel.showTutorialThreshold,
			gameDataModel.interactiveTutorialCount,
			loggedInUser.promoCode,
			gameDataModel.assetId,
			gameDataModel.bgFgAction == GameInBackgroundAction.CloseGame,
			gameDataModel.isDisableScreenRecording,
			formatId,
			hashMapOf<String, String>().apply {
				// CJID is added only when a session id exists. BOOT_AMOUNT is added only when a
				// boot amount is passed. Only openMelvoNor passes one, for example 25.0 becomes
				// "25.0".
				gameDataModel.gamePlayJourneySessionId?.let {
					put("CJID", it)
				}
				if (bootAmount != null)
					put("BOOT_AMOUNT", bootAmount.toString())
			},
			gameDataModel.gameEngine
		)
	}
	
	/**
	 * Upper bound on game tables: 4 for high or medium devices, and 2 for low devices or when no
	 * class is available.
	 */
	private fun getPerformanceLevel() = when(DevicePerformance.peekPerformanceClass()) {
		DevicePerformanceEnumClass.HIGH_PERFORMANCE_DEVICE,DevicePerformanceEnumClass.MEDIUM_PERFORMANCE_DEVICE -> 4
		DevicePerformanceEnumClass.LOW_PERFORMANCE_DEVICE -> 2
		null -> 2
	}
	
	/**
	 * Copies model fields into the launch user. The icon and static name are looked up by
	 * user.formatId, so it must be set before this call to get format-specific values. gameMode is
	 * overwritten from the model, which is why openArena and openTournamentGame set their own mode
	 * afterwards.
	 */
	fun populateBaazi(gameTypeModel: GameDataModel, user: UserMelvoNor, loggedInUser: User) {
		user.isLandscape = gameTypeModel.isLandscape
		user.assetUrl = gameTypeModel.getAssetUrl(gameTypeModel.gameEngine)
		user.gameId = gameTypeModel.gameId
		user.gameEngine = gameTypeModel.gameEngine
		user.gameIconUrl = gameTypeModel.getStaticGameIconUrl(user.formatId)
		user.tutorial = gameTypeModel.tutorial
		user.assetId = gameTypeModel.assetId
		user.bgFgAction = gameTypeModel.bgFgAction.id
		user.gameMetaData = gameTypeModel.gameMetaData
		user.staticGameName = gameTypeModel.getStaticGameName(user.formatId)
		user.unityLogsEnabled = loggedInUser.isDeleted && gameTypeModel.isUnityLogsEnabled
		user.sdkLogsEnabled = loggedInUser.isDeleted && gameTypeModel.isSdkLogsEnabled
		user.gameMode = gameTypeModel.gameMode
		user.gameEngineConfigData = gameTypeModel.gameEngineConfigData
	}
 
	/**
	 * Returns null when AgoraSODownloader has no user audio config. Callers then leave
	 * backgroundSoundPercent and gameSoundConfig untouched.
	 */
	fun createGameSoundConfig(gameDataModel: GameDataModel): GameSoundConfig? {
		val userGameAudioConfig = AgoraSODownloader.getConfig() ?: return null
		return GameSoundConfig(
			gameDataModel.backgroundSoundPercent,
			gameDataModel.isShowAudioChatToolTip,
			gameDataModel.isShowGameAudioChatToolTip,
			gameDataModel.isShowAudioWidget,
			userGameAudioConfig.audioToolTipShowCount,
			userGameAudioConfig.gameAudioToolTipShowCount,
			userGameAudioConfig.toolTipDuration,
			userGameAudioConfig.gameToolTipDuration,
			userGameAudioConfig.challengeAudioToolTipShowCount,
		)
	}
	
	/**
	 * Loads the model in the caller's lifecycle scope, so the load is cancelled if that owner is
	 * destroyed. It then starts MatchMakingActivity in arena mode. canPlay gets false when the
	 * security check refuses or no lifecycle owner is found, and true after the start request. A
	 * split-screen block returns without calling canPlay.
	 */
	fun openArena(context: Context, user: User, value: Int, arenaBundle: Bundle, isLandscape: Boolean, gameChatInfo: GameChatInfo, canPlay: (Boolean) -> Unit) {
		if (isInMultiWindowBlocked(context)) return
		// Check to make sure game is enabled or not
		if (!GameSecurityCheck.ensureGameAllowed(context, value)) {
			canPlay.invoke(false)
			return
		}
		val scope = (context.findLifecycleOwner())?.lifecycleScope
		if (scope == null){
			WLogger.tag(logTag).logDebug{getOpenAreaNullScopeMessage()}
		canPlay.invoke(false)
		}
		scope?.launch {
			loadGameDataModel(value) { gameDataModel ->
				val baazi = Constants.createUserMelvoNor(user)
				populateBaazi(gameDataModel, baazi, user)
				baazi.gameMode = GameMode.ARENA.mode
				baazi.isLandscape = isLandscape
				val additionalGameConfig = createAdditionalGameConfig(gameDataModel, user, baazi.formatId)
				createGameSoundConfig(gameDataModel)?.let { baazi.gameSoundConfig = it }
				val bundle = createLaunchBundle(baazi, additionalGameConfig, !isLandscape)
				// Arena extras are added last, so any key they share with the launch bundle
				// replaces the launch value.
				bundle.putAll(arenaBundle)
				context.startActivity(Intent(context, MatchMakingActivity::class.java).putExtras(bundle))
				canPlay.invoke(true)
			}
		}
	}
 
	fun getOpenAreaNullScopeMessage(): String {
		return "openArea CoroutineScope is null"
	}

	/**
	 * The user declined to resume: the running game's record is marked ended, so it no longer
	 * counts as resumable.
	 */
	suspend fun abortRunningGame() {
		com.cydeno.autoRefund.GameMetaDataUtilityHelper.onGameCreated(User.defaultUser.id)
	}
	

    /**
     * Takes a weak reference so a pending call does not keep the context alive. If the context is
     * already gone, nothing launches. Once read, it is held strongly until the model load
     * finishes.
     */
    suspend fun launchGameWithReference(
        weakContextRef: WeakReference<Context>,
        baazGameId: Int,
        formatID: String?,
        game: ServerGameInfo,
        numberOfCounters: Int,
        arenaDeepLinkEnabled: Boolean
    ) {
        val context = weakContextRef.get() ?: return
        if (isInMultiWindowBlocked(context)) return
        // Check to make sure game is enabled or not
        if (!GameSecurityCheck.ensureGameAllowed(context, baazGameId)) return
 
        loadGameDataModel(baazGameId) { gameDataModel ->
            launchServerGame(arenaDeepLinkEnabled, game, formatID, context, gameDataModel)
        }
    }
	
	/**
	 * Either the activity or the fragment must be non-null, and the fragment's context is used
	 * only when the activity is null. Only Unity games launch here. Other engines, including local
	 * web, do nothing after the split-screen check.
	 */
	fun openTournamentGame(
		parentActivityFragmentPair: Pair<Activity?, Fragment?>,
		gameData: GameData,
		gameMode: Int,
		landScape: Boolean,
		coroutineScope: CoroutineScope
	) {
		val (parentActivity, parentFragment) = parentActivityFragmentPair
		val context = parentActivity ?: parentFragment!!.requireContext()
		if (isInMultiWindowBlocked(context)) return
		when {
			gameData.gameEngine == GameEngine.UNITY.code -> {
				// Check to make sure game is enabled or not
				if (!GameSecurityCheck.ensureGameAllowed(context, gameData.gameId)) return
				coroutineScope.launch {
					loadGameDataModel(gameData.gameId) { gameDataModel ->
						val loggedInUser = User.defaultUser
						val baazi = Constants.createUserMelvoNor(loggedInUser)
						populateBaazi(gameDataModel, baazi, loggedInUser)
						baazi.gameMode = gameMode
						baazi.isLandscape = landScape
						val additionalGameConfig = createAdditionalGameConfig(gameDataModel, loggedInUser, baazi.formatId)
						createGameSoundConfig(gameDataModel)?.let { baazi.gameSoundConfig = it }
						val intent = Intent(
							context,
							if (landScape) LandscapeGameLauncherActivity::class.java else GameEngineActivity::class.java
						)
						intent.putExtras(createLaunchBundle(baazi, additionalGameConfig, !landScape))
						// The fragment is preferred for starting the intent when one was given.
						if (parentFragment != null) parentFragment.startActivity(intent) else parentActivity?.startActivity(intent)
					}
				}
			}

			gameData.gameEngine == GameEngine.WEB_LOCAL.code -> {
				// local web games are not launched from here
			}
		}
	}

}
