/*
 * Runs story viewing and poll voting between the screen, the remote API and a fresh
 * StoriesRepository made for each call. A vote sends the chosen option and merges the server's
 * option counts into the caller's StoryVotingData, then stores it locally. Seen items are sent in
 * one batch, flagged so each is reported once, then stored. Story items load into LiveData for
 * observers. When a successful response implements WalletBreakUpInterface, its wallet breakup
 * replaces the one on User.defaultUser.
 */
package com.velvonix.tictokgame.story

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.velvonix.tictokgame.BaseUI
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.data.model.BodyStoriesItemSeen
import com.velvonix.tictokgame.data.model.StoriesItemList
import com.velvonix.tictokgame.data.model.StoryPoll
import com.velvonix.tictokgame.data.model.StoryPollResponse
import com.velvonix.tictokgame.data.model.StoryVotingData
import com.velvonix.tictokgame.data.model.CydenoStoriesItemDTO
import com.velvonix.tictokgame.network.R
import com.velvonix.tictokgame.remote.ApiService
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.remote.coroutines.callServerApi
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import com.velvonix.tictokgame.utils.getStringFromHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class StoryViewModel : BaseViewModel() {
    /**
     * Written only by fetchStoriesItemList and exposed read-only through getStoryItems.
     */
    private val storyItems : MutableLiveData<StoriesItemList> = MutableLiveData()
    private val apiService = MainApiModule.instance.getApiService(ApiService::class.java)

    fun syncStoryItemVotedData(votingData: StoryVotingData, data: ArrayList<CydenoStoriesItemDTO>,storyId: String, storyItemId: String, optionId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            makeApiCall({
                apiService.voteStoryPoll(StoryPoll(storyItemId, optionId))
            }, false, { type->
                val user = User.defaultUser
                when(type){
                    is ResultWrapper.OnSuccess<StoryPollResponse> -> {
                        if(type.data is WalletBreakUpInterface){
                            val walletBreakUp = (type.data as WalletBreakUpInterface).getWalletBreakUp()
                            user.walletBreakUp = walletBreakUp
                        }
                        val dto = type.data
                        val map = HashMap<String, Int>()

                        // Maps option id to the server's count so that each local option can be
                        // matched by id. For example, if the server returns optionA with 5 and a
                        // local optionA holds 3, it becomes 5; a local option missing from the
                        // response keeps its count.
                        dto.options.forEach {
                            map[it.optionId] = it.count
                        }
                        votingData.optionsList.forEach {
                           val value = map[it.id]
                           it.count = value ?: it.count
                        }

                        // The error branches store votingData too, but without server counts, so
                        // local state still records the vote.
                        updateStoryVotedResponse(votingData, data, storyId, storyItemId)
                    }
                    is ResultWrapper.OnServerError -> {
                        val dto = type.errorBody
                        val statusCode = type.code
                        val message = type.errorMessage ?: getStringFromHelper(R.string.j)
                        updateStoryVotedResponse(votingData, data, storyId, storyItemId)
                    }
                    is ResultWrapper.OnNetworkError -> {
                        val error = type.error
                        updateStoryVotedResponse(votingData, data, storyId, storyItemId)
                    }
                    else -> {}
                }
            })
        }
    }

    fun updateStoryVotedResponse(votingData: StoryVotingData, data: ArrayList<CydenoStoriesItemDTO>,storyId: String, storyItemId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // Starts its own IO coroutine, so callers get no signal when the store finishes.
            StoriesRepository().storyVotedResponseUpdate(votingData, data, storyId, storyItemId)
        }
    }

    fun fetchStoriesItemList(storyId: String) {
        viewModelScope.launch {
            // viewModelScope runs on the main thread by default, which setting LiveData.value
            // requires.
            storyItems.value = StoriesRepository().fetchStoryItems(storyId)
        }
    }

    fun getStoryItems(): LiveData<StoriesItemList>{
        return storyItems
    }

    //deletes the completely viewed story
    fun syncStoryCompletelyViewed(storyId: String){
        viewModelScope.launch {
            StoriesRepository().deleteStory(storyId)
        }
    }

    //marks seen story items on the server, then stores them locally
    fun syncStoryItemSeenDataServer(data: ArrayList<CydenoStoriesItemDTO>){
        BaseUI.instance.scope.launch {
            val ids = ArrayList<String>()
            // Only items that are seen and not yet synced are sent. For example, with three items
            // where two are seen and one of those is already synced, ids ends up with one id.
            data.forEach {story->
                if (story.isSeen && story.storyItemSyncedServer.not()){
                    // The flag is set before the request so that the item is not picked up twice;
                    // the error branch clears it again.
                    story.storyItemSyncedServer = true
                    ids.add(story.storyItemId)
                }
            }
            // With nothing new to report, no request is made and nothing is stored.
            if(ids.isEmpty()){
                return@launch
            }
            val callServerApi = callServerApi { apiService.markStoryItemsSeen(BodyStoriesItemSeen(ids)) }
            val user = User.defaultUser
            when(callServerApi){
                is ResultWrapper.OnSuccess<*> -> {
                    if((callServerApi.data is WalletBreakUpInterface ) ){
                        val walletBreakUp = (callServerApi.data as WalletBreakUpInterface).getWalletBreakUp()
                        user.walletBreakUp = walletBreakUp
                    }
                    // ids is not empty here, so data has at least one element and data[0] is
                    // valid; the whole list is stored under the first item's storyId.
                    val storyId =  data[0].storyId
                    // Items are stored locally once the server accepts them. On an error they
                    // are stored unflagged so that a later call reports them again.
                    StoriesRepository().insertItems(data, storyId)
                }
                is ResultWrapper.OnServerError, is ResultWrapper.OnNetworkError -> {
                    // Clears the flag only on the items marked in this call, so items synced
                    // earlier stay marked.
                    data.forEach { if (ids.contains(it.storyItemId)) it.storyItemSyncedServer = false }
                    StoriesRepository().insertItems(data, data[0].storyId)
                }
                else -> {}
            }
        }
    }

    //stores the viewed story items locally
    fun syncStoryItemViewedData(cydenoStoriesItemList: ArrayList<CydenoStoriesItemDTO>, storyId: String){
        viewModelScope.launch {
            // The whole list is stored under the given storyId, whatever storyId each item holds.
            StoriesRepository().insertItems(cydenoStoriesItemList, storyId)
        }
    }
}
