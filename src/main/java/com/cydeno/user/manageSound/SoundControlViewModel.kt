/*
 * Loads the sound settings from the API, merges them with values saved on the device through
 * ManageSoundPerf, and exposes the result as a LiveData list for the screen. Construction starts
 * the fetch; handleResult turns a successful response into UI items with toUiItems. onToggleSwitch
 * and onProgressChange each save the new value first, then build a changed copy of the list under
 * one shared mutex and publish it on the main thread. Each also posts an analytics event and sets
 * soundChanged, which onCleared reads to decide whether to release the app-wide sound player.
 */
package com.cydeno.user.manageSound

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.velvonix.tictokgame.audio.AppwideSoundPlayer
import com.velvonix.tictokgame.audio.ManageSoundPerf
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.data.model.SoundLevel
import com.velvonix.tictokgame.data.model.SoundManagerResponseModel
import com.velvonix.tictokgame.data.model.SoundVariant
import com.velvonix.tictokgame.data.model.UISoundConfig
import com.velvonix.tictokgame.data.model.UISoundManagerItem
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EventX
import com.cydeno.user.common.ApiService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class SoundControlViewModel : BaseViewModel() {
    /**
     * Lazy, so the service is created on first use, which is the fetch started from init.
     */
    private val apiServiceLazy by lazy {
        createApiService()
    }

    private fun createApiService(): ApiService {
        return MainApiModule.instance.getApiService(
                ApiService::class.java
            )
    }

    private fun getApiService(): ApiService {
        return apiServiceLazy
    }

    /**
     * Both handlers launch separate coroutines that read the current list and write back a copy;
     * holding this lock makes each read-modify-write finish before the next one starts, so one
     * change cannot overwrite another.
     */
    private val updateMutex = Mutex()
    /**
     * Set once any toggle or slider update reaches the end of its handler; never reset.
     */
    private var soundChanged = false
    private val soundManagerItems = MutableLiveData<List<UISoundManagerItem>>()

    init {
        fetchSoundManagerData()
        EventX.post(AnalyticsEvent("Sound_Manager_Opened"))
    }

    private fun fetchSoundManagerData() {
        makeApiCall(
            call = { getApiService().getSoundsConfig() },
            body = { result -> this@SoundControlViewModel.handleResult(result) }
        )
    }

    /**
     * Only OnInit and OnSuccess change state: OnInit shows progress, and OnSuccess fills the list.
     * Any other result is returned without touching the UI state.
     */
    private fun handleResult(result: ResultWrapper<*>): ResultWrapper<*> {
        if (result is ResultWrapper.OnInit) {
            uiState.value = UiState.Progress
        }

        val user = User.defaultUser

        if (result is ResultWrapper.OnSuccess<*>) {
            // A response that also carries wallet data updates the default user's wallet breakup
            // before the list is built.
            if (result.data is WalletBreakUpInterface) {
                user.walletBreakUp = (result.data as WalletBreakUpInterface).getWalletBreakUp()
            }
            val model = result.data as SoundManagerResponseModel
            uiState.setValue(UiState.ContentWithData<Any?>())
            soundManagerItems.value = model.toUiItems()
        }

        return result
    }

    fun getSoundManagerItems(): LiveData<List<UISoundManagerItem>> {
        return soundManagerItems
    }

    /**
     * Entries without an id are dropped, and configs without an id are dropped as well. Enabled
     * comes from the saved preference, then the server default, then false. Progress comes from
     * the saved value, then the server value, then 100. For example, a config with nothing saved
     * and a null server progress shows at 100.
     */
    fun SoundManagerResponseModel.toUiItems(): List<UISoundManagerItem> {
        return this.soundManagerItemList.orEmpty().mapNotNull { item ->
            val id = item.id ?: return@mapNotNull null
            val isEnabled = ManageSoundPerf.getSoundLevelEnabled(id) ?: item.defaultEnabled ?: false

            val configsList = item.configsList?.mapNotNull { config ->
                val configId = config.id ?: return@mapNotNull null
                val progress = ManageSoundPerf.getSoundVariantProgress(id, configId)
                    ?: config.progress
                    ?: 100
                UISoundConfig(configId, config.title, config.imageUrl, progress)
            }

            UISoundManagerItem(
                enabledText = this.enabledText,
                disabledText = this.disabledText,
                id = id,
                isEnabled = isEnabled,
                title = item.title,
                subTitle = item.subTitle,
                configsList = configsList
            )
        }
    }

    /**
     * The new progress is saved before the list lookup, so it stays stored even if the item or
     * config is missing and the method exits early.
     */
    fun onProgressChange(configId: Int, soundId: Int, progress: Int) {
        viewModelScope.launch(Dispatchers.Default) {
            updateMutex.withLock {
                // Persist the new progress
                ManageSoundPerf.setSoundVariantProgress(soundId, configId, progress)

                // Create updated copy of the list
                val currentList = soundManagerItems.value ?: return@withLock
                val soundIndex = currentList.indexOfFirst { it.id == soundId }
                // indexOfFirst gives -1 when no item matches, and getOrNull(-1) is null, so the
                // block stops here.
                val currentItem = currentList.getOrNull(soundIndex) ?: return@withLock
                // A null configsList also gives -1, so the lookup on the next line returns null
                // and the block stops.
                val configIndex = currentItem.configsList?.indexOfFirst { it.id == configId } ?: -1

                val config = currentItem.configsList?.getOrNull(configIndex) ?: return@withLock

                // Apply update immutably
                val newList = currentList.toMutableList()
                val newConfigs = currentItem.configsList?.toMutableList()
                newConfigs?.set(configIndex, config.copy(progress = progress))
                val newItem = currentItem.copy(configsList = newConfigs)
                newList[soundIndex] = newItem

                // LiveData.value may only be set on the main thread, while this coroutine runs on
                // Default.
                withContext(Dispatchers.Main) {
                    soundManagerItems.value = newList
                }
                reportSoundVariantEvent(configId, progress)
                soundChanged = true
            }
        }
    }

    fun onToggleSwitch(soundId: Int, isEnabled: Boolean) {
        viewModelScope.launch(Dispatchers.Default) {
            updateMutex.withLock {
                // Persist the new state
                ManageSoundPerf.setSoundLevelEnabled(soundId, isEnabled)

                // Create updated copy of the list
                val currentList = soundManagerItems.value ?: return@withLock
                // An unknown soundId gives -1; getOrNull on the next line then stops the block
                // before the list is indexed.
                val index = currentList.indexOfFirst { it.id == soundId }
                val currentItem = currentList.getOrNull(index) ?: return@withLock

                // Apply update immutably
                val newList = currentList.toMutableList()
                newList[index] = currentItem.copy(isEnabled = isEnabled)

                withContext(Dispatchers.Main) {
                    soundManagerItems.value = newList
                }
                reportSoundLevelEvent(soundId, isEnabled)

                soundChanged = true
            }
        }
    }

    /**
     * Ids that SoundLevel.fromId does not recognize send no event; known ones send "on" or "off".
     */
    private fun reportSoundLevelEvent(soundId: Int, isEnabled: Boolean) {
        val soundLevel = SoundLevel.fromId(soundId)
        if (soundLevel == null) return
        val analyticsEventName: String = soundLevel.analyticEvent
        val params = Bundle()
        params.putString("param", if (isEnabled) "on" else "off")
        EventX.post(AnalyticsEvent(analyticsEventName, params))
    }

    /**
     * Progress is sent as text, for example 40 becomes "40"; unknown config ids send nothing.
     */
    private fun reportSoundVariantEvent(configId: Int, progress: Int) {
        val variant: SoundVariant? = SoundVariant.fromId(configId)
        if (variant == null) return

        val params = Bundle()
        params.putString("intensity", progress.toString())
        EventX.post(AnalyticsEvent(event = variant.analyticEvent, params))
    }

    override fun onCleared() {
        super.onCleared()
        // The player is released only after a change, so a visit that changes nothing leaves it
        // untouched.
        if (soundChanged) AppwideSoundPlayer.releaseSound()
    }
}
