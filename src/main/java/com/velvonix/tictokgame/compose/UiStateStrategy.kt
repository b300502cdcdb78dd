/*
 * Defines the screens a caller supplies for loading and failure states, plus a shared error layout
 * that strategies can render. The layout stacks a title, a fixed-height image, a longer message
 * and a bordered pill button in a full-size column. The button calls onRetry when tapped.
 */
package com.velvonix.tictokgame.compose

import androidx.compose.runtime.Composable

import com.velvonix.tictokgame.core.BaseViewModel
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/**
 * Each method is composable, so implementations emit UI in place of the host's content.
 */
interface UiStateStrategy {
    @Composable
    fun showProgress()

    @Composable
    fun showServerError(error: BaseViewModel.UiState.ServerError)

    @Composable
    fun showNetworkError(error: BaseViewModel.UiState.NetworkError)
}

@Composable
fun Error(
    message: String,
    longMessage: String,
    actionBtnLabel: String,
    imageRes: Int,
    onRetry: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(bottom = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The title and the long message each stop at three lines, so any extra text is clipped.
        Text(
            text = message,
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 16.dp),
            textAlign = TextAlign.Center,
            maxLines = 3,
            style = MaterialTheme.typography.titleMedium
        )
        // The top padding sits inside the 160 dp height, leaving 120 dp for the image itself.
        Image(
            painter = painterResource(id = imageRes),
            modifier = Modifier
                .fillMaxWidth()
                .height(160.dp)
                .padding(top = 40.dp),
            contentDescription = null
        )

        Text(
            text = longMessage,
            modifier = Modifier
                .padding(horizontal = 36.dp)
                .padding(top = 24.dp),
            textAlign = TextAlign.Center,
            maxLines = 3,
            style = MaterialTheme.typography.bodyMedium
        )

        Spacer(modifier = Modifier.height(14.dp))

        // Modifier order matters: the border and the click area wrap the horizontal padding, so
        // the whole 32 dp pill, padding included, is bordered and tappable.
        Box(
            modifier = Modifier
                .height(32.dp)
                .border(1.dp, MaterialTheme.colorScheme.primary, shape = RoundedCornerShape(16.dp))
                .clickable(onClick = onRetry)
                .padding(horizontal = 44.dp),
            contentAlignment = Alignment.Center
        ) {
            // The label is upper-cased here, so callers can pass it in any case.
            Text(
                text = actionBtnLabel.uppercase(),
                color = MaterialTheme.colorScheme.primary,
                style = MaterialTheme.typography.bodyMedium
            )
        }

    }
}
