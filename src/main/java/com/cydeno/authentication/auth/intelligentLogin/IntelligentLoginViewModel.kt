/*
 * Drives a login picker screen that lists saved user logins. Creating it starts an app-launch load
 * through the shared AuthRepository and maps the repository's responses onto uiState. On success
 * it resolves, caches and posts the screen data. Every public action goes through withScreenData,
 * so selecting, expanding, login requests and help data all work on that one cached object,
 * changing it in place and publishing the results through LiveData.
 */
package com.cydeno.authentication.auth.intelligentLogin

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.core.BaseViewModel.UiState
import com.velvonix.tictokgame.core.Event
import com.cydeno.authentication.auth.repository.AuthRepoResponse
import com.cydeno.authentication.auth.repository.AuthRepository
import com.cydeno.authentication.utils.resolveIntelligentLoginScreen
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class IntelligentLoginViewModel : BaseViewModel() {

    /**
     * Holds the same object as currentScreenData, so in-place edits from selecting and toggling
     * change it without a new value being posted.
     */
    private val mutableScreenData = MutableLiveData<IntelligentLoginScreenData>()
    val screenData: LiveData<IntelligentLoginScreenData> = mutableScreenData

    private val mutableExpandedState = MutableLiveData<Event<ExpandedState>>()
    val expandedStateEvents: LiveData<Event<ExpandedState>> = mutableExpandedState

    /**
     * Stays empty until selectUser runs, and requestLoginForSelected emits nothing while it is
     * null.
     */
    private val mutableSelectedIndex = MutableLiveData<Int>()
    val selectedIndex: LiveData<Int> = mutableSelectedIndex

    private val mutableLoginRequest = MutableLiveData<Event<IntelligentLoginRequestData>>()
    val loginRequestEvents: LiveData<Event<IntelligentLoginRequestData>> = mutableLoginRequest

    private val mutableBottomData = MutableLiveData<Event<BottomData>>()
    val bottomDataEvents: LiveData<Event<BottomData>> = mutableBottomData

    /**
     * Set when the first load starts and never cleared here, so once loading has begun,
     * withScreenData does not start another load.
     */
    private var dataJob: Job? = null
    private val authRepository: AuthRepository = AuthRepository.getInstance()
    private var currentScreenData: IntelligentLoginScreenData? = null

    init {
        withScreenData(::postScreenData)
    }

    fun requestLoginForSelected() {
        withScreenData(::emitLoginRequest)
    }

    private fun emitLoginRequest(intelligentLoginData: IntelligentLoginScreenData) {
        // The stored position must be a valid index of userLoginDataList, or the lookup throws.
        mutableSelectedIndex.value?.let { position ->
            val selectedUser = intelligentLoginData.userLoginDataList[position]
            mutableLoginRequest.value = Event(
                IntelligentLoginRequestData(
                    authMode = selectedUser.authMode,
                    requestId = selectedUser.requestId,
                    rewardData = selectedUser.rewardData,
                )
            )
        }
    }

    fun requestBottomData() {
        withScreenData(::emitBottomData)
    }

    private fun emitBottomData(intelligentLoginData: IntelligentLoginScreenData) {
        intelligentLoginData.loginHelpAction?.let { mutableBottomData.value = Event(it) }
    }

    fun selectUser(position: Int) {
        withScreenData { selectUserAt(position, it) }
    }

    private fun postScreenData(intelligentLoginData: IntelligentLoginScreenData) {
        mutableScreenData.value = intelligentLoginData
    }

    private fun selectUserAt(position: Int, intelligentLoginScreenData: IntelligentLoginScreenData) {
        mutableSelectedIndex.value = position
        // Leaves exactly one item flagged; for example, position 2 in a four-item list marks index
        // 2 true and indexes 0, 1 and 3 false.
        intelligentLoginScreenData.userLoginDataList.forEachIndexed { index, intelligentLoginUserData ->
            when (position) {
                index -> intelligentLoginScreenData.userLoginDataList[position].isLoginModeSelected = true
                else -> intelligentLoginScreenData.userLoginDataList[index].isLoginModeSelected = false
            }
        }
        // With collapsedItemsListCount 3 and a collapsed list, position 3 toggles the list open,
        // while position 2 leaves it as it is.
        if (!intelligentLoginScreenData.isListExpanded && position >= intelligentLoginScreenData.collapsedItemsListCount) {
            toggleExpandedState()
        }
    }

    fun toggleExpandedState() {
        withScreenData(::toggleExpanded)
    }

    private fun toggleExpanded(intelligentLoginData: IntelligentLoginScreenData) {
        // Flips the cached flag first, so the event carries the new state along with the collapsed
        // count.
        intelligentLoginData.isListExpanded = !intelligentLoginData.isListExpanded
        mutableExpandedState.value = Event(
            ExpandedState(
                setExpandedState = intelligentLoginData.isListExpanded,
                collapsedItemCount = intelligentLoginData.collapsedItemsListCount,
            )
        )
    }

    // Runs block with the cached screen data, or starts loading it when no load is running yet.
    private fun withScreenData(block: (IntelligentLoginScreenData) -> Unit) {
        when {
            currentScreenData != null -> block(currentScreenData!!)
            // A load is already running, so this block is dropped rather than queued; only the
            // block of the call that started the load runs on success.
            dataJob != null -> Unit
            else -> {
                // Starts the request separately, while the collector below reacts to the responses
                // the repository flow emits.
                fetchIntelligentDataFromRepo()
                viewModelScope.launch {
                    // Any later OnSuccess emission is resolved again, replaces the cache and
                    // reruns the captured block, which is postScreenData when the call came from
                    // init.
                    authRepository.getAppLaunchDataFlow().collectLatest { response ->
                        when (response) {
                            is AuthRepoResponse.InProgress,
                            is AuthRepoResponse.NoData -> uiState.value = UiState.Progress

                            is AuthRepoResponse.OnFailure -> uiState.value = UiState.ServerError(
                                retryAction = { fetchIntelligentDataFromRepo() }
                            )

                            is AuthRepoResponse.OnSuccess -> {
                                // Content is set before resolving and is replaced by ServerError
                                // when resolution returns null.
                                uiState.value = UiState.Content
                                val screenData = resolveIntelligentLoginScreen(
                                    authRepository.getIntelligentData(), authRepository.authFlow.flowData
                                )

                                if (screenData == null) {
                                    uiState.value = UiState.ServerError(
                                        retryAction = { fetchIntelligentDataFromRepo() }
                                    )
                                } else {
                                    currentScreenData = screenData
                                    block(screenData)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private fun fetchIntelligentDataFromRepo() {
        // Retry actions call this as well, which relaunches only the request; no second collector
        // is started.
        dataJob = viewModelScope.launch {
            authRepository.getAppLaunchData()
        }
    }
}
