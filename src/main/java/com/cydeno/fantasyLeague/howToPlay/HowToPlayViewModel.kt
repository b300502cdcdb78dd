/*
 * Loads how-to-play content for the sport id held in the saved state and exposes it as LiveData
 * for a screen. The request is sent from the constructor through makeApiCall, and handleApiResult
 * turns each result into a UI state, the whole content, a list of filter items and the first
 * format's rules. Picking a filter later passes its id to selectFormat, which swaps the published
 * rules for that format's rules.
 */
package com.cydeno.fantasyleague.howToPlay

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.velvonix.tictokgame.FilterAdapter
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import com.velvonix.tictokgame.utils.toArrayList
import com.cydeno.fantasyleague.model.FormatData
import com.cydeno.fantasyleague.model.HowToPlayData
import com.cydeno.fantasyleague.model.Rules
import com.cydeno.fantasyleague.model.VideoMetaData
import com.cydeno.fantasyleague.network.ApiService

class HowToPlayViewModel(private val savedState: SavedStateHandle) : BaseViewModel(),FilterAdapter.OnFilterItemClickListener {
    private val apiService = MainApiModule.instance.getApiService(ApiService::class.java)
    // The request starts before the remaining live data holders are created
    init {
        fetchHowToPlayData()
    }
    private val howToPlayData = MutableLiveData<HowToPlayData>()
    private val filterItems = MutableLiveData<ArrayList<FilterAdapter.FilterItem>>()
    private val rules = MutableLiveData<ArrayList<Rules>>()
    /**
     * Plain list, not LiveData: it only backs index lookups in selectFormat and is replaced as a
     * whole on each successful load.
     */
    private val formats = ArrayList<FormatData>()
    private val videoMetaData = MutableLiveData<VideoMetaData>()

    fun getRulesLiveData(): LiveData<ArrayList<Rules>> {
        return rules
    }
    fun getVideoMetaDataLiveData(): LiveData<VideoMetaData> {
        return videoMetaData
    }

    /**
     * Throws IndexOutOfBoundsException when index is outside formats, including before any
     * successful load, when formats is still empty.
     */
    fun selectFormat(index: Int) {
        rules.value = formats[index].rules
    }

    override fun onFilterItemSelected(item: FilterAdapter.FilterItem) {
        // Selection depends on item.id matching a position in formats, which is what
        // buildFilterItems passes as the second FilterItem argument.
        selectFormat(item.id)
    }


    fun getFilterItemsLiveData(): LiveData<ArrayList<FilterAdapter.FilterItem>> = filterItems

    fun buildFilterItems(formatDataList: ArrayList<FormatData>): ArrayList<FilterAdapter.FilterItem> {
        val filterList = ArrayList<FilterAdapter.FilterItem>(formatDataList.size)
        formatDataList.forEachIndexed { index, item ->
            filterList.add(
                FilterAdapter.FilterItem(item.format, index, index == 0)
            )
        }
        return filterList.toArrayList()
    }


    fun getHowToPlayDataLiveData(): LiveData<HowToPlayData> {
        return howToPlayData
    }

    private fun readSportId(): Int {
        // Falls back to -1 when no sport_id was saved, and that value is still sent with the
        // request.
        return savedState["sport_id"] ?: -1
    }

    fun fetchHowToPlayData() {
        makeApiCall(
            apiCall = { apiService.getHowToPlay(readSportId()) },
            body = { handleApiResult(this) }
        )
    }

    private fun handleApiResult(result: ResultWrapper<*>): ResultWrapper<*> {
        if (result is ResultWrapper.OnInit) {
            uiState.value = UiState.Progress
        }
        val user = User.defaultUser
        if (result is ResultWrapper.OnSuccess<*>) {
            if (result.data is WalletBreakUpInterface) {
                // The wallet break-up is copied onto User.defaultUser only when the response type
                // implements WalletBreakUpInterface.
                user.walletBreakUp = (result.data as WalletBreakUpInterface).getWalletBreakUp()
            }
            val howToPlayData = result.data as HowToPlayData
            uiState.value = UiState.ContentWithData<Any>()
            this.howToPlayData.value = howToPlayData
            filterItems.value =
                buildFilterItems(howToPlayData.pointsSystem)
            // formats must be refilled before selectFormat(0) runs, since selectFormat reads it by
            // index; the isNotEmpty check keeps an empty points system from throwing.
            formats.clear()
            formats.addAll(howToPlayData.pointsSystem)
            if (formats.isNotEmpty()) selectFormat(0)
            // Video metadata is only pushed when present, so a null value leaves any earlier value
            // in place.
            howToPlayData.videoMetaData?.let {
                videoMetaData.value=it
            }
        }
        return result
    }


}
