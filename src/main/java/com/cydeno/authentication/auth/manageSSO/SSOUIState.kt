/*
 * Models SSO screen state; SSOListView.setUiState maps the nested list states to shimmer, list
 * content or a retry view, while SSOAuthUIState carries auth events.
 */
package com.cydeno.authentication.auth.manageSSO

import com.cydeno.authentication.auth.callbacks.AuthStateEvents
import com.cydeno.authentication.auth.model.ManageSocialMediaModel

sealed class SSOUIState {
    sealed class SSOListUIState: SSOUIState() {
        data object ProgressState: SSOListUIState()
        /**
         * A null model still switches the view to content, but setListContent skips it, so the
         * previous texts and rows stay on screen.
         */
        data class ContentState(val manageSocialMediaModel: ManageSocialMediaModel?, val refreshData: Boolean): SSOListUIState()
        data class ErrorState(val errorMessage: String): SSOListUIState()
    }


    data class SSOAuthUIState(val authStateEvents: AuthStateEvents): SSOUIState()
}
