/*
 * Draws a square, clickable back control: an optional drawable d layer faded by alpha, with
 * drawable c centered on top at 85 percent of the size and tinted white or black by color. A tap
 * anywhere in the box calls onClick.
 */
package com.velvonix.tictokgame.compose.utils

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.velvonix.tictokgame.ArrowColor
import com.velvonix.tictokgame.core.R

@Composable
fun BackButton(
    modifier: Modifier = Modifier,
    size: Dp = 28.dp,
    showBackground: Boolean = true,
    alpha: Float = 1f,
    color: ArrowColor = ArrowColor.WHITE,
    onClick: () -> Unit
) {
    // The clickable is on the outer Box, so the whole size-by-size square responds to taps,
    // including the margin around the smaller top image.
    Box(
        modifier = modifier
            .size(size)
            .clickable { onClick() },
        contentAlignment = Alignment.Center
    ) {

        // Background (optional)
        if (showBackground) {
            // Here alpha fades only this lower layer, not the tinted image above it.
            Image(
                painter = painterResource(id = R.drawable.d),
                contentDescription = null,
                modifier = Modifier
                    .size(size)
                    .alpha(alpha)
            )
        }

        // Arrow
        Image(
            painter = painterResource(id = R.drawable.c),
            contentDescription = null,
            modifier = Modifier.size(size * 0.85f),
            colorFilter = when (color) {
                // SrcIn keeps the image's transparency mask and replaces the color of every
                // visible pixel with the tint.
                ArrowColor.WHITE -> ColorFilter.tint(Color.White, BlendMode.SrcIn)
                ArrowColor.BLACK -> ColorFilter.tint(Color.Black, BlendMode.SrcIn)
            }
        )
    }
}
