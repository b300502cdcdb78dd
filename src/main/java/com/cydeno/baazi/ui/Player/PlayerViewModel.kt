package com.cydeno.baazi.ui.Player

import android.annotation.SuppressLint
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cydeno.baazi.MelvoNor
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
internal class PlayerViewModel @Inject constructor() : ViewModel() {
    internal var renderingUnity = false

    /**
     * This ViewModel holds an Activity reference. updateUnityActivity must run before
     * unityActivity is read, or lateinit throws.
     */
    @SuppressLint("StaticFieldLeak")
    internal lateinit var unityActivity: PlayerActivity

    fun updateUnityActivity(activity: PlayerActivity) {
        unityActivity = activity
    }

    fun stopRetryUnityFlow(coins: Int) {
        // Runs in viewModelScope, so the coins update is cancelled if the ViewModel is cleared
        // first.
        viewModelScope.launch {
            MelvoNor.configListener.onCoinsUpdated(coins)
        }
    }
}
