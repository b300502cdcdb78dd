/*
 * Renders one wallet entry as a card that can stack with others into one continuous block.
 * WalletBalanceCard is the public entry point. It paints WalletBackgroundLayer underneath, then
 * lays an icon, a title with a tappable info icon, a value with an optional percentage change, and
 * an optional button on top. The button comes from CardCtaButton, which hosts a view-based
 * CydenoButton through AndroidView. The entry's background type decides corner rounding and
 * whether a bottom divider is drawn, and both click callbacks receive the same entry.
 */
package com.cydeno.bridaVik.payins.wallet.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.velvonix.tictokgame.compose.ZoAsyncImage
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.utils.buildAppDrawableUrl
import com.cydeno.uitoolkit.ui.ButtonType
import com.cydeno.uitoolkit.ui.SecondaryButtonStyle
import com.cydeno.uitoolkit.ui.CydenoButton
import com.cydeno.bridaVik.R
import com.cydeno.bridaVik.payins.models.WalletComponent
import com.cydeno.bridaVik.payins.models.WalletComponentBgType

/**
 * AndroidView runs factory only once per view, so a listener set there would keep the first
 * component and callback it captured.
 */
@Composable
private fun CardCtaButton(
    component: WalletComponent,
    modifier: Modifier,
    onCtaClick: (WalletComponent) -> Unit
) {
    // These holders are refreshed on every recomposition, which lets the listener created once in
    // factory still reach current values.
    val stableComponent = rememberUpdatedState(component)
    val stableOnCtaClick = rememberUpdatedState(onCtaClick)
    AndroidView(
        factory = { context ->
            CydenoButton(context).apply {
                // This is set only in factory because it never depends on the component;
                // everything that does depend on it goes in update.
                isAllCaps = true
                setCydenoClickListener {
                    // The values are read at tap time, so after the card recomposes with a new
                    // entry, the tap reports the new entry rather than the one present when the
                    // view was made.
                    stableOnCtaClick.value.invoke(stableComponent.value)
                }
            }
        },
        modifier = modifier,
        update = {
            it.text = component.ctaText
            if (component.isPrimary) {
                // update reruns on every recomposition, so the label and button type follow the
                // latest component; isPrimary picks one of the two medium button types.
                it.buttonType = ButtonType.BUTTON_TYPE_PRIMARY_MEDIUM
            } else {
                it.setSecondaryButtonStyle(SecondaryButtonStyle.SECONDARY_BUTTON_STYLE_DARK)
                it.buttonType = ButtonType.BUTTON_TYPE_SECONDARY_MEDIUM
            }
        }
    )
}

/**
 * Corner shape follows the entry's position in a list. A start entry rounds only its top corners,
 * an end entry only its bottom corners, and a middle entry none. Any other type, such as a single
 * or VIP entry, rounds all four corners by 8dp.
 */
@Composable
private fun WalletBackgroundLayer(type: Int, modifier: Modifier) {
    val shape = when (type) {
        WalletComponentBgType.ListStartObject.type -> RoundedCornerShape(
            topStart = 8.dp, topEnd = 8.dp,
            bottomStart = 0.dp, bottomEnd = 0.dp
        )

        WalletComponentBgType.ListMiddleObject.type -> RoundedCornerShape(0.dp)
        WalletComponentBgType.ListEndObject.type -> RoundedCornerShape(
            topStart = 0.dp, topEnd = 0.dp,
            bottomStart = 8.dp, bottomEnd = 8.dp
        )

        else -> RoundedCornerShape(8.dp)
    }

    // The VIP points type gets its own colour pair; every other type shares the default pair.
    val gradient = if (type == WalletComponentBgType.VipPointsBg.type) {
        listOf(
            colorResource(R.color.w),
            colorResource(R.color.x),
        )
    } else {
        listOf(
            colorResource(R.color.d),
            colorResource(R.color.i),
        )
    }

    // The box has no content and only paints the clipped gradient; the caller sets its size
    // through the modifier.
    Box(
        modifier = modifier
            .clip(shape)
            .background(
                Brush.verticalGradient(gradient)
            )
    )
}

@Composable
fun WalletBalanceCard(
    modifier: Modifier = Modifier,
    walletItem: WalletComponent,
    isFirst: Boolean,
    isLast: Boolean,
    onInfoClick: (WalletComponent) -> Unit,
    onWalletActionClick: (WalletComponent) -> Unit
) {
    // The first card takes the top spacing and the last the bottom spacing.
    val item = walletItem
    val hasTopSpacing = isFirst
    val hasBottomSpacing = isLast
    val onCtaClick = onWalletActionClick
    // A card that is both first and last gets 8dp above and 12dp below. A middle card gets
    // neither, so neighbouring backgrounds touch.
    val tp = if (hasTopSpacing) 8.dp else 0.dp
    val bp = if (hasBottomSpacing) 12.dp else 0.dp
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = tp, bottom = bp)
    ) {
        // matchParentSize sizes the background to the box after the content is measured, so it
        // never makes the card larger. The spacing padding sits outside the box it fills, so that
        // gap stays unpainted between cards. Because it is drawn first, it lies under everything
        // else.
        WalletBackgroundLayer(item.bgType, Modifier.matchParentSize())
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp, vertical = 0.dp)
                .padding(bottom = 4.dp)
        ) {
            // The icon and the text column are both pinned to the top start. The column's 48dp
            // start padding equals the 40dp icon plus an 8dp gap, so the text begins just right of
            // the icon.
            ZoAsyncImage(
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .padding(top = 8.dp, bottom = 4.dp)
                    .size(40.dp),
                url = item.icon,
                usePlaceholder = false
            )
            Column(
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .padding(start = 48.dp)
                    .padding(vertical = 8.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = item.title,
                        color = colorResource(com.cydeno.uitoolkit.R.color.qc),
                        fontSize = 10.sp,
                        fontFamily = FontFamily(Font(com.cydeno.uitoolkit.R.font.d)),
                        style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)),
                    )
                    // Only this small box around the 10dp info icon responds to taps, so its touch
                    // area is about the size of the icon.
                    Box(
                        modifier = Modifier
                            .padding(start = 4.dp)
                            .clickable {
                                onInfoClick.invoke(item)
                            },
                        contentAlignment = Alignment.Center
                    ) {
                        ZoAsyncImage(
                            modifier = Modifier
                                .size(10.dp),
                            url = buildAppDrawableUrl("no_land_support/wallet_info_icon_2.png"),
                            usePlaceholder = false
                        )
                    }

                }
                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The offset moves the drawn value up by 2dp without changing the space the
                    // row reserves for it.
                    Text(
                        modifier = Modifier.offset(y = (-2).dp),
                        text = item.value,
                        color = colorResource(com.cydeno.uitoolkit.R.color.ec),
                        fontSize = 18.sp,
                        fontFamily = FontFamily(Font(com.cydeno.uitoolkit.R.font.a)),
                        style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)),
                    )
                    // The arrow and percentage appear only when percentUpDown is non-null. The
                    // check is strictly greater than zero, so a value of 0 shows the turned
                    // triangle and the drop colour.
                    item.percentUpDown?.let { percentChange ->
                        val isUp = percentChange > 0
                        val percentColor =
                            if (isUp) R.color.b else com.cydeno.uitoolkit.R.color.I9
                        // The same triangle is turned upside down for a drop
                        ZoAsyncImage(
                            modifier = Modifier
                                .padding(start = 4.dp)
                                .size(width = 8.dp, height = 5.dp)
                                .rotate(if (isUp) 0f else 180f),
                            url = buildAppDrawableUrl("no_land_support/ic_triangle_up_small.png"),
                            usePlaceholder = false,
                        )
                        // percentChange is passed as a format argument to the string resource, and
                        // the colour was chosen above from the same sign test.
                        Text(
                            modifier = Modifier
                                .padding(start = 2.dp),
                            text = stringResource(R.string.t1, percentChange),
                            color = colorResource(percentColor),
                            fontSize = 11.sp,
                            fontFamily = FontFamily(Font(com.cydeno.uitoolkit.R.font.g)),
                            style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)),
                        )
                    }
                }
            }
            // The button is added only when ctaText is non-empty. It is centred vertically on the
            // end side and is at least 118dp wide and 33dp tall.
            if (item.ctaText.isNotEmpty()) {
                CardCtaButton(
                    component = item,
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .padding(end = 8.dp)
                        .defaultMinSize(minWidth = 118.dp)
                        .height(33.dp),
                    onCtaClick = onCtaClick
                )
            }
        }
        // Divider only between cards that continue a list
        if (item.bgType != WalletComponentBgType.SingularObject.type &&
            item.bgType != WalletComponentBgType.ListEndObject.type &&
            item.bgType != WalletComponentBgType.VipPointsBg.type
        ) {
            // The divider is drawn last, so it covers the bottom 1dp of the background. It appears
            // for start and middle entries and any type not excluded above, which visually joins
            // each one to the card below.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(colorResource(R.color.v))
                    .align(Alignment.BottomCenter)
            )
        }
    }
}
