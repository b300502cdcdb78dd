/*
 * Gives view models one shared observable UI state: progress, server error, network error or
 * content.
 */
package com.cydeno.basemodule.base

abstract class BaseViewModel : ViewModel() {

    val uiState: MutableLiveData<UiState> = MutableLiveData()

    abstract class UiState {
        class Progress : UiState() {
            companion object {
                val instance =
                    Progress()
            }
        }

        class ServerError : UiState()
        class NetworkError : UiState()
        class Content<T>(val value: T? = null) : UiState()
    }
}
