/*
 * Draws a tappable card for one investment: a rounded panel with a vertical gradient border and
 * fill built from the investment's color strings, an icon, a one-line title with a title image
 * under it, a small triangle, and a description box beneath. Children are placed by fixed padding
 * offsets inside overlapping Boxes, not by rows, so the numbers depend on each other. Within the
 * card, only a 48dp area at the top end is clickable, and it passes the investment's deeplink to
 * the caller.
 */
package com.cydeno.bridaVik.payins.wallet.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.velvonix.tictokgame.compose.ZoAsyncImage
import com.velvonix.tictokgame.compose.parseColor
import com.velvonix.tictokgame.utils.buildAppDrawableUrl
import com.cydeno.uitoolkit.R
import com.cydeno.bridaVik.payins.models.Investment

@Composable
internal fun InvestmentOptionCard(
    modifier: Modifier,
    investment: Investment,
    onInvestmentClick: (String) -> Unit
) {
    // Parsed colors are kept per gradient list, so parseColor runs again only when that list
    // changes, not on every recomposition.
    val strokeGradient = remember(investment.strokeGradient) {
        investment.strokeGradient.map { it.parseColor() }
    }
    val gradient = remember(investment.solidGradient) {
        investment.solidGradient.map { it.parseColor() }
    }
    // Turning off font padding keeps each text's height close to its font size, which the fixed dp
    // offsets below rely on.
    val transparentTextStyle = TextStyle(
        platformStyle = PlatformTextStyle(includeFontPadding = false)
    )
    // The first padding is the outer margin (16dp at the sides, 6dp top and bottom). The border
    // and gradient fill are drawn inside the 10dp rounded clip. The final 8dp bottom padding adds
    // space under the content, inside the fill.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 6.dp)
            .clip(RoundedCornerShape(10.dp))
            .border(width = 1.dp, brush = Brush.verticalGradient(strokeGradient), shape = RoundedCornerShape(10.dp))
            .background(Brush.verticalGradient(gradient))
            .padding(bottom = 8.dp)
    ) {
        // Every child here is placed at the top start and moved only by its own padding, so
        // changing one offset can make elements overlap.
        Box(
            modifier = Modifier.fillMaxWidth()
        ) {
            ZoAsyncImage(
                modifier = Modifier
                    .padding(start = 8.dp, top = 8.dp)
                    .size(40.dp),
                url = investment.icon
            )
            // A start padding of 56dp is the 8dp icon inset, plus the 40dp icon, plus an 8dp gap.
            // The 32dp end padding leaves room for the arrow at the top end.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 56.dp, top = 8.dp, end = 32.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = investment.title,
                    color = colorResource(R.color.vc),
                    fontSize = 10.sp,
                    fontFamily = FontFamily(Font(R.font.d)),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = transparentTextStyle
                )
                // FillHeight keeps the image 22dp tall and scales its width to the image's aspect
                // ratio.
                ZoAsyncImage(
                    modifier = Modifier
                        .padding(top = 4.dp)
                        .height(22.dp),
                    url = investment.titleImg,
                    scale = ContentScale.FillHeight
                )
            }
            // The triangle is centered under the icon: 8 + 40/2 = 28dp, and 28 - 12/2 = 22dp. Its
            // bottom is at 57.5 + 7 = 64.5dp, so it overlaps the description box's top edge by
            // half a dp.
            ZoAsyncImage(
                modifier = Modifier
                    .padding(start = 22.dp, top = 57.5.dp)
                    .size(12.dp, 7.dp),
                url = buildAppDrawableUrl("no_land_support/ic_triangle_up_small.png")
            )
            // The box starts at 64dp, below the icon's bottom edge at 8 + 40 = 48dp.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 64.dp, end = 16.dp)
                    .background(colorResource(com.cydeno.bridaVik.R.color.C), RoundedCornerShape(5.dp))
            ) {
                Text(
                    text = investment.desc,
                    modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
                    color = Color.White,
                    fontSize = 8.sp,
                    fontFamily = FontFamily(Font(R.font.d)),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = transparentTextStyle
                )
            }
        }
        // This is aligned to the outer card, so it stays 16dp from the end and 22dp from the top.
        ZoAsyncImage(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(top = 22.dp, end = 16.dp)
                .size(8.dp, 12.dp),
            url = buildAppDrawableUrl("no_land_support/ic_right_arrow_white_bridavik.png")
        )
        // Invisible touch target over the arrow that forwards the investment's deeplink
        Box(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(top = 4.dp)
                .size(48.dp, 48.dp)
                .clickable(onClick = {
                    onInvestmentClick(investment.deeplink)
                })
        )
    }
}
