package com.cydeno.gt.ui.teamInfo.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PageKeyedDataSource
import androidx.paging.PagedList
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.cydeno.gt.ui.teamInfo.repository.LeaderBoardRepository
import kotlinx.coroutines.launch

/**
 * One team's leaderboard in a team tournament, paged from world_war/team_tour/v2/fetchMatchLeaderboard.
 * teamId is the match key of the request. Each page's state goes to uiState, which the list shows
 * as its loading or error row.
 */
class LeaderBoardViewModel(
    private val tournamentId: Int,
    private val teamId: String,
) : BaseViewModel() {

    private val repository = LeaderBoardRepository()

    private val pagedList: LiveData<PagedList<Any>> = LivePagedListBuilder(
        object : DataSource.Factory<Int, Any>() {
            override fun create(): DataSource<Int, Any> = LeaderBoardDataSource()
        },
        PagedList.Config.Builder()
            .setPageSize(PAGE_SIZE)
            .setEnablePlaceholders(false)
            .build()
    ).build()

    fun getPagedList(): LiveData<PagedList<Any>> = pagedList

    fun getUiState(): LiveData<UiState<Any?>> = uiState

    /**
     * Pages are numbered from 0; a page shorter than PAGE_SIZE is the last one.
     */
    private inner class LeaderBoardDataSource : PageKeyedDataSource<Int, Any>() {

        override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, Any>) {
            loadPage(0) { rows -> callback.onResult(rows, null, nextPageOf(0, rows)) }
        }

        override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, Any>) {
            loadPage(params.key) { rows -> callback.onResult(rows, nextPageOf(params.key, rows)) }
        }

        override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, Any>) {
            // Pages only grow downwards from the first one.
        }

        private fun nextPageOf(page: Int, rows: List<Any>): Int? =
            if (rows.size < PAGE_SIZE) null else page + 1

        private fun loadPage(page: Int, onRows: (List<Any>) -> Unit) {
            viewModelScope.launch {
                uiState.value = UiState.Progress
                when (val result = repository.getLeaderboardData(tournamentId, teamId, page, PAGE_SIZE)) {
                    is ResultWrapper.OnSuccess -> {
                        uiState.value = UiState.ContentWithData(result.data)
                        onRows(result.data.matchLeaderboard)
                    }

                    is ResultWrapper.OnNetworkError ->
                        uiState.value = UiState.NetworkError(retryAction = { loadPage(page, onRows) })

                    is ResultWrapper.OnServerError ->
                        uiState.value = UiState.ServerError(
                            message = result.errorMessage,
                            code = result.code,
                            retryAction = { loadPage(page, onRows) }
                        )

                    else -> Unit
                }
            }
        }
    }

    companion object {
        private const val PAGE_SIZE = 20
    }
}
