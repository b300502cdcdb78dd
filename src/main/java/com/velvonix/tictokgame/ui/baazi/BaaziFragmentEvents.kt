package com.velvonix.tictokgame.ui.baazi

import com.velvonix.tictokgame.commonDataModels.ApkInfoModel
import com.velvonix.tictokgame.data.model.DialogDataModel
import com.velvonix.tictokgame.model.melvonor.BaaziBoots
import com.velvonix.tictokgame.model.melvonor.BaaziCardDataModel.GameDataModel

/**
 * Sealed class representing events that can occur in the Baazi fragment.
 */
sealed class BaaziFragmentEvents {
    
    /**
     * Event to open an information dialog.
     *
     * @property dialogDataModel The data model for the dialog.
     */
    class OpenInfoDialog(val dialogDataModel: DialogDataModel) : BaaziFragmentEvents()
    
    /**
     * Event to prompt the user for WebView installation.
     */
    class ShowWebViewInstallationDialog : BaaziFragmentEvents()
    
    /**
     * Event to handle a deeplink URL.
     *
     * @property deeplink The deeplink URL string.
     */
    class HandleDeeplink(val deeplink: String?) : BaaziFragmentEvents()
    
    /**
     * Event to show an update dialog for the application.
     *
     * @property apkInfoModel The model containing information about the latest APK.
     */
    class ShowAppUpdateDialog(val apkInfoModel: ApkInfoModel) : BaaziFragmentEvents()
    
    /**
     * Event to request specific runtime permissions.
     *
     * @property onLocationFetched Callback invoked once the location is fetched.
     * @property requestCode The request code for permission handling.
     */
    class RequestPermissions(val onLocationFetched: () -> Unit, val requestCode: Int) : BaaziFragmentEvents()
    
    /**
     * Event to initiate a download of a game asset.
     *
     * @property gameTypeModel The data model of the game.
     * @property assetUrl The URL of the asset.
     */
    class DownloadGameAsset(val gameTypeModel: GameDataModel, val assetUrl: String?) : BaaziFragmentEvents()
    
    /**
     * Event to open the Cydeno Baazi game.
     *
     * @property gameTypeModel The data model of the game.
     * @property bootConfig The boot configuration data.
     * @property autoStart Whether the game should start automatically.
     */
    class OpenMelvoNor(
        val gameTypeModel: GameDataModel,
        val bootConfig: BaaziBoots,
        val autoStart: Boolean
    ) : BaaziFragmentEvents()
    
    /**
     * Event to handle a case where a game is not allowed.
     *
     * @property errorCode The error code explaining why the game is not allowed.
     */
    class HandleGameNotAllowed(val errorCode: Int) : BaaziFragmentEvents()
    
    /**
     * Event to start an Android Engine game.
     *
     * @property gameTypeModel The data model of the game.
     * @property assetUrl Optional URL for the game assets.
     */
    class StartAndroidEngineGame(
        val gameTypeModel: GameDataModel,
        val assetUrl: String?
    ) : BaaziFragmentEvents()
}
