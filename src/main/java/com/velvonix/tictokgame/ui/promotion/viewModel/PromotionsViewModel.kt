/*
 * Loads promotions from PromotionsRepo in viewModelScope, publishes the result through
 * promotionsLiveData and reports Progress, Content or NetworkError through the inherited uiState.
 */
package com.velvonix.tictokgame.ui.promotion.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.ui.promotion.model.data.DataPromotions
import com.velvonix.tictokgame.ui.promotion.model.repo.PromotionsRepo
import com.velvonix.tictokgame.utls.SingleLiveEvent
import kotlinx.coroutines.launch

class PromotionsViewModel : BaseViewModel() {
    var promotionsLiveData = SingleLiveEvent<DataPromotions>()
    var repo = PromotionsRepo()

    fun fetchPromoList() {
        viewModelScope.launch {
            uiState.value = UiState.Progress
            try {
                val result: DataPromotions = repo.fetchData()
                // postValue hands the value to the main thread later, so uiState can read Content
                // before observers see the data.
                promotionsLiveData.postValue(result)
                uiState.value = UiState.Content
            } catch (exception: Exception) {
                uiState.value = UiState.NetworkError(null) { }
            }
        }
    }

    /**
     * Returns the same object as promotionsLiveData, typed as MutableLiveData.
     */
    val promotions: MutableLiveData<DataPromotions>
        get() {
            return promotionsLiveData
        }
}
