/*
 * Default drawing of the loading and error states used by the base fragment unless a screen
 * supplies another strategy. Both error kinds render an ErrorView whose button invokes the state's
 * retryAction, or does nothing when it is null. Progress shows a spinner at the top of an area at
 * least 240dp tall.
 */
package com.velvonix.tictokgame.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.utils.getStringFromHelper

object DefaultUiStateStrategy : UiStateStrategy {
    @Composable
    override fun showNetworkError(uiState: BaseViewModel.UiState.NetworkError) {
        // The state's message becomes the title, with a resource string as fallback; the body text
        // is always a fixed resource.
        ErrorView(
            title = uiState.message ?: getStringFromHelper(R.string.S1),
            message = getStringFromHelper(R.string.L1),
            buttonText = stringResource(R.string.l3), R.drawable.A
        ) {
            uiState.retryAction?.invoke()
        }
    }


    @Composable
    override fun showServerError(uiState: BaseViewModel.UiState.ServerError) {
        // Here the state's title sets the button label, not the heading. With no message, the
        // heading and body show the same string.
        ErrorView(
            title = uiState.message ?: stringResource(R.string.B3),
            message = stringResource(R.string.B3),
            buttonText = uiState.title ?: stringResource(R.string.l3), R.drawable.Q
        ) {
            uiState.retryAction?.invoke()
        }
    }

    @Composable
    override fun showProgress() {
        // The 240dp minimum height keeps the loading area from collapsing inside a parent that
        // measures it small, and the spinner stays centred horizontally at its top.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .defaultMinSize(minHeight = 240.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            CircularProgressIndicator(
                modifier = Modifier
                    .size(48.dp)
            )
        }
    }
}
