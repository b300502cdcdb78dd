/*
 * Loads how-to-play content from the API when the view model is created and splits the response
 * into LiveData streams for the screen: the full payload, a filter list for formats, a filter list
 * for team guides, the rules of the selected format, the points of the selected guide and an
 * optional video. The formats and guides lists keep copies of the response lists. Filter items
 * carry their list index as id, so a selection looks up rules and points by that index. The first
 * entry of each list is preselected on load.
 */
package com.cydeno.rankKings.rankKingsHowToPlay

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.velvonix.tictokgame.FilterAdapter
import com.velvonix.tictokgame.FilterAdapter.FilterItem
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import com.velvonix.tictokgame.utils.toArrayList
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.cydeno.rankKings.model.CreateTeamGuide
import com.cydeno.rankKings.model.FormatData
import com.cydeno.rankKings.model.HowToPlayData
import com.cydeno.rankKings.model.PointsData
import com.cydeno.rankKings.model.Rules
import com.cydeno.rankKings.model.VideoMetaData
import com.cydeno.rankKings.network.ApiService

class HowToPlayViewModel : BaseViewModel(), FilterAdapter.OnFilterItemClickListener {
    private val selectedIds = ArrayList<Int>()
    private val apiService =
        MainApiModule.getApiService(ApiService::class.java)

    init {
        loadHowToPlayData()
    }

    private val _howToPlayData = MutableLiveData<HowToPlayData>()
    val howToPlayData: LiveData<HowToPlayData>
        get() = _howToPlayData
    private val _formatFilters = MutableLiveData<ArrayList<FilterItem>>()
    val formatFilters: LiveData<ArrayList<FilterItem>>
        get() = _formatFilters
    private val _guideFilters = MutableLiveData<ArrayList<FilterItem>>()
    val guideFilters: LiveData<ArrayList<FilterItem>>
        get() = _guideFilters
    private val _rules = MutableLiveData<ArrayList<Rules>>()
    val rules: LiveData<ArrayList<Rules>>
        get() = _rules
    private val _points = MutableLiveData<ArrayList<PointsData>>()
    val points: LiveData<ArrayList<PointsData>>
        get() = _points
    val formats = ArrayList<FormatData>()
    val guides = ArrayList<CreateTeamGuide>()
    private val _video = MutableLiveData<VideoMetaData>()
    val video: LiveData<VideoMetaData>
        get() = _video

    private fun showRules(index: Int) {
        // Indexes formats directly, so the index must be in range; onApiResult and
        // onFilterItemSelected check the size before calling.
        val ruleRequired = formats[index]
        _rules.value = ruleRequired.rules
    }

    /**
     * Each filter's id is its position, and only index 0 starts selected: three formats give ids
     * 0, 1 and 2 with just the first selected, and an empty list gives no filters.
     */
    private fun buildFormatFilters(list: ArrayList<FormatData>): ArrayList<FilterItem> {
        return list.mapIndexed { index: Int, formatData: FormatData ->
            FilterItem(formatData.format, index, index == 0)
        }.toArrayList()
    }

    fun buildGuideFilters(list: ArrayList<CreateTeamGuide>): ArrayList<FilterItem> {
        return list.mapIndexed { index: Int, createTeamGuide: CreateTeamGuide ->
            FilterItem(createTeamGuide.format, index, index == 0)
        }.toArrayList()
    }

    private fun loadHowToPlayData() {
        makeApiCall({ apiService.getHowToPlay(selectedIds.joinToString(",")) }) {
            onApiResult(this)
        }
    }

    private fun onApiResult(resultWrapper: ResultWrapper<*>): ResultWrapper<*> {
        if (resultWrapper is ResultWrapper.OnInit) {
            uiState.value = UiState.Progress
        }
        val user = User.defaultUser

        if (resultWrapper is ResultWrapper.OnSuccess<*>) {
            // A payload that implements WalletBreakUpInterface has its breakup copied onto the
            // default user before it is read as HowToPlayData.
            if (resultWrapper.data is WalletBreakUpInterface) {
                val v =
                    (resultWrapper.data as WalletBreakUpInterface).getWalletBreakUp()
                user.walletBreakUp = v
            }
            // Unchecked cast: a success payload of any other type throws ClassCastException here.
            val rulesData = resultWrapper.data as HowToPlayData

            uiState.value = UiState.ContentWithData()

            //Set data
            _howToPlayData.value = rulesData
            _formatFilters.value = buildFormatFilters(rulesData.pointsSystem)
            _guideFilters.value = buildGuideFilters(rulesData.createTeamGuideWithFormat)

            // Cleared before refilling, so a repeated success replaces the lists instead of
            // appending to them. This keeps list indices aligned with the filter ids just built.
            formats.clear()
            guides.clear()

            formats.addAll(rulesData.pointsSystem)
            guides.addAll(rulesData.createTeamGuideWithFormat)

            // Must follow the refill since both index the lists; matches the filters preselected
            // at index 0. An empty list shows nothing.
            if (formats.isNotEmpty()) showRules(0)
            if (guides.isNotEmpty()) showPoints(0)

            // A null video leaves any earlier value in place.
            rulesData.videoMetaData?.let {
                _video.value = it
            }
        }
        // Returned unchanged; result kinds other than OnInit and OnSuccess change nothing here.
        return resultWrapper
    }

    fun showPoints(index: Int) {
        _points.value = guides[index].pointsDataList
    }

    /**
     * The same id is applied to both lists, each only when in range. For example, id 1 with three
     * formats and one guide sets the rules to formats[1] and leaves the points as they were.
     */
    override fun onFilterItemSelected(item: FilterItem) {
        if (item.id < formats.size) {
            showRules(item.id)
        }
        if (item.id < guides.size) {
            showPoints(item.id)
        }
    }
}
