/*
 * Builds the list of games whose assets are present on the device and publishes it, together with
 * loading and error states, for the asset manager screen. On creation it first takes a snapshot of
 * the asset files on disk, then requests the static game list. For a successful result, the onEach
 * step adds installed third-party games and games with a matching asset file to assetsList and
 * sorts it. The collect step then switches the UI to content and posts that same list. Server and
 * network errors set error states whose retry runs the whole fetch again.
 */
package com.velvonix.tictokgame.assetsManager

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.velvonix.tictokgame.AppApplication
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.core.BaseViewModel.UiState
import com.velvonix.tictokgame.data.Perferences.GameDataPref
import com.velvonix.tictokgame.data.model.DealModelNew
import com.velvonix.tictokgame.model.melvonor.GameDataModel
import com.velvonix.tictokgame.model.melvonor.StaticGameModel
import com.velvonix.tictokgame.network.R
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.ui.baazi.BaaziRepository
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.FileUtils
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.isPackageInstalled
import com.velvonix.tictokgame.utils.requireNotNull
import com.velvonix.tictokgame.utls.Constants
import com.cydeno.util.GameEngine
import java.io.File
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import unnamed.collectResult

class AssetManagerViewModel : BaseViewModel() {
    private val repository = BaaziRepository()

    private val appPref = AppApplication.getInstance().pref
    /**
     * Filled by addAssetItem and posted as-is to _assetsLiveData, so observers receive this same
     * instance.
     */
    private var assetsList: ArrayList<AssetsManagerListItem> = arrayListOf()
    private val _assetsLiveData: MutableLiveData<ArrayList<AssetsManagerListItem>> = MutableLiveData()
    val assetsLiveData: LiveData<ArrayList<AssetsManagerListItem>>
        get() = _assetsLiveData
    private var assetFiles: Array<File> = arrayOf()

    /**
     * The asset files must be loaded before the fetch, because applyInstalledAssets matches
     * against assetFiles when the result arrives.
     */
    init {
        loadAssetFiles()
        fetchGamesAndPrepareAssetsList()
    }

    private fun fetchGamesAndPrepareAssetsList() {
        uiState.setValue(UiState.Progress)
        viewModelScope.launch {
            repository.getStaticGameListData()
                .onEach { result ->
                    val user = User.defaultUser
                    // This step runs before collectResult for the same emission, so the list is
                    // complete and sorted by the time it is posted.
                    if (result is ResultWrapper.OnSuccess) {
                        if (result.data is WalletBreakUpInterface) {
                            user.walletBreakUp = (result.data as WalletBreakUpInterface).getWalletBreakUp()
                        }
                        val gameData = result.data as GameDataModel
                        // Third-party games are added first, then games with files on disk;
                        // sortAssetsList sets the final order.
                        loadThirdPartyAssets(gameData.list)
                        applyInstalledAssets(gameData.list)
                        sortAssetsList()
                    }
                }
                .collectResult { result ->
                    val user = User.defaultUser
                    if (result is ResultWrapper.OnSuccess) {
                        if (result.data is WalletBreakUpInterface) {
                            user.walletBreakUp = (result.data as WalletBreakUpInterface).getWalletBreakUp()
                        }
                        uiState.setValue(UiState.Content)
                        _assetsLiveData.setValue(assetsList)
                    }
                    // Falls back to a generic message when the server supplies none.
                    if (result is ResultWrapper.OnServerError) {
                        uiState.setValue(
                            UiState.ServerError(
                                message = result.errorMessage ?: getStringFromHelper(R.string.something_went_wrong),
                                retryAction = { fetchGamesAndPrepareAssetsList() }
                            )
                        )
                    }
                    if (result is ResultWrapper.OnNetworkError) {
                        uiState.setValue(
                            UiState.NetworkError(
                                message = result.error.message,
                                retryAction = { fetchGamesAndPrepareAssetsList() }
                            )
                        )
                    }
                }
        }
    }

    /**
     * The snapshot is taken only in init, so files added or removed later are not seen by this
     * instance.
     */
    private fun loadAssetFiles() {
        assetFiles = AssetManager.getAssetFiles()
    }

    /**
     * Sums the on-disk length of each level asset file of the game; third-party games return 0.
     * For each entry in gameAssets, the deal model is pointed at that entry's engine and URL so
     * that Constants.getAssetFile resolves its file, e.g. files of 3,000 and 2,000 bytes give
     * 5,000. File.length gives 0 for a missing file, so absent assets add nothing.
     */
    private fun calculateAssetSize(model: StaticGameModel): Long {
        var size = 0L
        var levelDealModel: DealModelNew
        if (model.gameEngine != GameEngine.THIRD_PARTY.code) {
            levelDealModel = model.toDealModel()
            model.gameAssets?.forEach {
                levelDealModel.gameEngine = it.gameEngine
                levelDealModel.assetUrl =
                    StaticGameModel.findAssetUrl(it.gameEngine, model.gameAssets)
                val levelAssetFile = Constants.getAssetFile(levelDealModel)
                size += levelAssetFile.length()
            }
        }
        return size
    }

    private fun applyInstalledAssets(list: List<StaticGameModel>?) {
        // The game list is scanned once per asset file, so a game is added once for each file
        // whose id from getNameBeforeUnderscore equals its assetId; a null list adds nothing.
        assetFiles.forEach { assetFile ->
            val assetFileName = assetFile.name
            val assetFileId = FileUtils.getNameBeforeUnderscore(assetFileName)
            list?.forEach { gameModel ->
                if (assetFileId == gameModel.assetId) {
                    addAssetItem(gameModel)
                }
            }
        }
    }

    private fun loadThirdPartyAssets(list: List<StaticGameModel>?) {
        list?.forEach { gameModel ->
            if (gameModel.gameEngine == GameEngine.THIRD_PARTY.code) {
                // Only games whose package is installed are listed; the package name passes
                // through requireNotNull before the installed check.
                val thirdPartyPkgName = gameModel.toDealModel()?.packageName.requireNotNull(
                    "Null package name"
                )
                if (thirdPartyPkgName.isPackageInstalled()) {
                    addAssetItem(gameModel)
                }
            }
        }
    }

    /**
     * Reads the last-played and last-download times from GameDataPref by asset id and computes the
     * size from disk, so each call touches both preferences and files.
     */
    private fun addAssetItem(model: StaticGameModel) {
        assetsList.add(
            AssetsManagerListItem(
                gameName = model.name,
                gameIcon = model.gameIcon,
                lastPlayedOn = GameDataPref.getLastPlayedOn(
                    model.assetId.requireNotNull("null asset id")
                ),
                gameSize = calculateAssetSize(model),
                gameId = model.gameTypeId.requireNotNull("null game id"),
                assetId = model.assetId.requireNotNull("null asset id"),
                gameEngineType = model.gameEngine.requireNotNull("null game engine type"),
                assetUrl = StaticGameModel.findAssetUrl(model.gameEngine, model.gameAssets),
                dealModelNew = model.toDealModel(),
                lastAssetsDownloadedOn = GameDataPref.getLastAssetDownloadedOn(
                    model.assetId.requireNotNull("null asset id")
                )
            )
        )
    }

    /**
     * Ascending order by lastPlayedOn puts never-played games (0) first, then the oldest play
     * times, e.g. 0, 1000, 5000; lists of zero or one item are left untouched.
     */
    private fun sortAssetsList() {
        with(assetsList) {
            if (size > 1) {
                sortBy {
                    it.lastPlayedOn
                }
            }
        }
    }
}
