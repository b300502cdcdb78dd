/*
 * Drives the call screen's exit decisions. It runs the buddy prerequisites check in a coroutine,
 * then either joins the call or emits a CloseActivity event with a decline reason. It also runs a
 * deadline on the server clock that emits a TIME_EXPIRE close event. Screen events are exposed
 * read-only through screenEvents.
 */
package com.cydeno.gameBuddy.call

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.core.Event
import com.velvonix.tictokgame.timeUtils.ServerTime
import com.cydeno.gameBuddy.BuddyManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class BuddyCallViewModel():BaseViewModel(){
    /**
     * Holds the pending deadline coroutine. startTimeout replaces it, and cancelTimeout stops it
     * so no TIME_EXPIRE event is emitted.
     */
    var timeoutJob : Job ?= null
    fun cancelTimeout(){
        timeoutJob?.cancel()
    }
    private val events: MutableLiveData<Event<BuddyCallScreenEvent>> = MutableLiveData()

    val screenEvents: LiveData<Event<BuddyCallScreenEvent>>
        get() = events


    /**
     * The check always runs as HOST without opening the permission sheet, and matchFoundData is
     * used only when joinCall is true.
     */
    fun handlePreRequisites(
        activity: FragmentActivity,
        fragmentManager: FragmentManager,
        lifecycleOwner: LifecycleOwner,
        joinCall : Boolean,
        matchFoundData : SSECallEvent.MatchFound
    ){
        viewModelScope.launch {
            // check pre requisites
            when (BuddyManager.handlePrerequisites(
                activity, fragmentManager, lifecycleOwner,
                BuddyType.HOST, openRequirePermissionSheet = false
            )) {
                BuddyManager.PrerequisiteResult.DownloadFailed -> {
                    events.setValue(Event(BuddyCallScreenEvent.CloseActivity(BuddyManager.DeclineType.DOWNLOAD_AGORA_FAILED)))
                }

                BuddyManager.PrerequisiteResult.PermissionsDenied -> {
                    events.setValue(Event(BuddyCallScreenEvent.CloseActivity(BuddyManager.DeclineType.PERMISSION_FAILED)))
                }

                // A failed SSE connection does not close the screen; it is handled like Success
                // and joins when joinCall is true.
                BuddyManager.PrerequisiteResult.SSEConnectionFailed -> {
                    if(joinCall){
                        BuddyManager.joinAgora(matchFoundData)
                    }
                }

                BuddyManager.PrerequisiteResult.AlreadyInCall -> {
                    events.setValue(Event(BuddyCallScreenEvent.CloseActivity(BuddyManager.DeclineType.IN_CALL)))
                }

                BuddyManager.PrerequisiteResult.Success -> {
                    if(joinCall){
                        BuddyManager.joinAgora(matchFoundData)
                    }
                }
            }
        }

    }

    /**
     * timeInMillis is an absolute server-clock deadline. Any earlier timeout is cancelled first,
     * so only one deadline is active at a time.
     */
    fun startTimeout(timeInMillis : Long){
        timeoutJob?.cancel()
        timeoutJob = viewModelScope.launch {
            val delayTime = timeInMillis - ServerTime.getServerTimeMillis()

            // Example: a deadline of 10000 with server time 7000 waits 3000 ms; a deadline already
            // past gives 0, so the close event fires at once.
            val timeRemaining = delayTime.coerceAtLeast(0)
            delay(timeRemaining)
            events.setValue(Event(BuddyCallScreenEvent.CloseActivity(BuddyManager.DeclineType.TIME_EXPIRE)))
        }
    }
    sealed class BuddyCallScreenEvent {
        data class CloseActivity(val type : BuddyManager.DeclineType) : BuddyCallScreenEvent()
    }
}
