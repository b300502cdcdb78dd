/*
 * Renders a wallet card for a pass preview in Compose and picks one of two layouts from the
 * preview's type: a promo card with one call-to-action for non-subscribers, and a stacked ticket
 * for trial, active, paused and expired users. ZoPassWidgetCard resolves the type and hands the
 * matching data block to UnsubscribedView or SubscribedView. SubscribedView stacks an optional
 * TrialTimerBanner, a TicketBody and an optional CTA strip. Every tap, on the card or on a button,
 * ends in the same onSubscribeClick callback with a deeplink and the type's name as the section.
 * Buttons are CydenoButton views embedded through AndroidView, so their listeners read callbacks
 * through rememberUpdatedState.
 */
package com.cydeno.bridaVik.payins.wallet.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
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
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.velvonix.tictokgame.compose.ZoAsyncImage
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.timeUtils.ServerTime
import com.velvonix.tictokgame.utils.buildAppDrawableUrl
import com.velvonix.tictokgame.utils.formatRelativeTime
import com.cydeno.uitoolkit.ui.ButtonType
import com.cydeno.uitoolkit.ui.CydenoButton
import com.cydeno.bridaVik.R
import com.cydeno.bridaVik.payins.models.EndingInfo
import com.cydeno.bridaVik.payins.models.NonSubscriberData
import com.cydeno.bridaVik.payins.models.ZoPassPreview
import com.cydeno.bridaVik.payins.models.ZoPassPreviewCta
import com.cydeno.bridaVik.payins.models.ZoPassPreviewImg
import com.cydeno.bridaVik.payins.models.ZoPassPreviewInfo
import com.cydeno.bridaVik.payins.models.ZoPassPreviewType
import kotlinx.coroutines.delay

/**
 * Emits nothing when the preview is null. Otherwise it always emits the outer full-width Box,
 * which stays empty when the type string maps to no handled type or when the data block for the
 * resolved type is null.
 */
@Composable
fun ZoPassWidgetCard(
    modifier: Modifier,
    zoPassPreview: ZoPassPreview?,
    onTrialTimerFinished: () -> Unit,
    onSubscribeClick: (deeplink: String, section: String) -> Unit
) {
    val onZoPassActionClick = onSubscribeClick
    zoPassPreview?.let { zopassPreview ->
        Box(modifier = modifier.fillMaxWidth()) {
            // Each branch below reads a different nullable data field. The resolved type decides
            // which field is consulted, and the other fields are ignored even when they are
            // present.
            val zoPassType = ZoPassPreviewType.findByType(zopassPreview.type)
            when (zoPassType) {
                ZoPassPreviewType.NonSubscriber -> {
                    zopassPreview.nonSubscriberData?.let {
                        // The type's name becomes the section argument for both the card tap and
                        // the CTA button.
                        UnsubscribedView(
                            modifier,
                            it,
                            zoPassType.name,
                            { url, state -> onZoPassActionClick(url, state) }
                        )
                    }
                }

                ZoPassPreviewType.TrialUser -> {
                    zopassPreview.trialUserData?.let {
                        // Only the trial branch passes endingInfo and the real timer callback, so
                        // it is the only state that shows the countdown banner and can report that
                        // the trial has ended.
                        SubscribedView(
                            modifier,
                            it.info,
                            it.img,
                            endingInfo = it.endingInfo,
                            cta = it.cta,
                            zoPassType,
                            onTrialTimerFinished,
                            { url, state -> onZoPassActionClick(url, state) }
                        )
                    }
                }

                ZoPassPreviewType.ActiveUser -> {
                    zopassPreview.activeUserData?.let {
                        // Active users get neither banner nor CTA, because both are null here and
                        // SubscribedView also hides the CTA for this type. The ticket body
                        // therefore sits alone under a 7dp spacer.
                        SubscribedView(
                            modifier,
                            it.info,
                            it.img,
                            endingInfo = null,
                            cta = null,
                            zoPassType,
                            {},
                            { url, state -> onZoPassActionClick(url, state) }
                        )
                    }
                }

                ZoPassPreviewType.PausedUser -> {
                    // Paused and expired users share this shape: a CTA when their data supplies
                    // one, no banner, and a no-op timer callback.
                    zopassPreview.pausedUserData?.let {
                        SubscribedView(
                            modifier,
                            it.info,
                            it.img,
                            endingInfo = null,
                            cta = it.cta,
                            zoPassType,
                            {},
                            { url, state -> onZoPassActionClick(url, state) }
                        )
                    }
                }

                ZoPassPreviewType.PassExpiredUser -> {
                    zopassPreview.passExpiredUserData?.let {
                        SubscribedView(
                            modifier,
                            it.info,
                            it.img,
                            endingInfo = null,
                            cta = it.cta,
                            zoPassType,
                            {},
                            { url, state -> onZoPassActionClick(url, state) }
                        )
                    }
                }

                else -> {}
            }
        }
    }
}

/**
 * Stacks up to three pieces into one ticket: a banner rounded only at the top, the fixed-height
 * body, and a CTA strip rounded only at the bottom. All three are inset 16dp horizontally so their
 * edges line up. A tap on the card sends imgView.cardDeeplink with the type's name, and the CTA
 * button reports cta.ctaDeeplink instead.
 */
@Composable
fun SubscribedView(
    zopassWidgetHolder: Modifier,
    infoView: ZoPassPreviewInfo,
    imgView: ZoPassPreviewImg,
    endingInfo: EndingInfo?,
    cta: ZoPassPreviewCta?,
    zoPassType: ZoPassPreviewType,
    onTrialTimerFinished: () -> Unit,
    onZoPassActionClick: (deeplink: String, section: String) -> Unit
) {
    // Guards the CTA by type as well as by nullness, so an ActiveUser preview never shows a button
    // even if a caller passes a non-null cta.
    val showCta = zoPassType != ZoPassPreviewType.ActiveUser
    Box(
        modifier = zopassWidgetHolder
            .fillMaxWidth()
            .clickable { onZoPassActionClick.invoke(imgView.cardDeeplink, zoPassType.name) }
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Trial timer banner area
            if (endingInfo != null) {
                TrialTimerBanner(
                    Modifier,
                    endingInfo,
                    onTrialTimerFinished
                )
            } else {
                // Keeps a 7dp gap above the body when there is no banner, so the body keeps some
                // top space in every state.
                Spacer(modifier = Modifier.height(7.dp))
            }
            // Ticket body
            TicketBody(
                Modifier,
                infoView,
                imgView,
                zoPassType
            )
            // CTA button area, hidden for active users
            if (showCta && cta != null) {
                // The strip is 60dp tall and the 36dp button is centred in it, which leaves 12dp
                // above and below. The border fades from transparent at the top to a solid colour
                // at the bottom, so its upper edge blends into the body above.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .height(60.dp)
                        .clip(
                            RoundedCornerShape(
                                topStart = 0.dp,
                                topEnd = 0.dp,
                                bottomEnd = 8.dp,
                                bottomStart = 8.dp
                            )
                        )
                        .background(
                            brush = Brush.verticalGradient(
                                colors = listOf(
                                    colorResource(com.cydeno.uitoolkit.R.color.D7),
                                    colorResource(com.cydeno.uitoolkit.R.color.C7)
                                )
                            )
                        )
                        .border(
                            width = 1.dp,
                            brush = Brush.verticalGradient(
                                colors = listOf(Color.Transparent, colorResource(com.cydeno.uitoolkit.R.color.nc))
                            ),
                            shape = RoundedCornerShape(
                                topStart = 0.dp,
                                topEnd = 0.dp,
                                bottomEnd = 8.dp,
                                bottomStart = 8.dp
                            )
                        )
                ) {
                    // cta is smart-cast to non-null by the check above. The click goes to the same
                    // callback the card uses.
                    SubscribedCtaButton(
                        modifier = Modifier
                            .align(Alignment.Center)
                            .fillMaxWidth()
                            .padding(horizontal = 12.dp)
                            .height(36.dp),
                        cta = cta,
                        zoPassType = zoPassType,
                        onClick = onZoPassActionClick
                    )
                }
            }
        }
    }
}

/**
 * Lays out a 68dp-high body over a background image drawn with FillBounds, which stretches the
 * image to the box without keeping its proportions. The status row and info row form a column
 * padded 22dp from the start and 18dp from the top.
 */
@Composable
fun TicketBody(
    zopassWidgetHolder: Modifier,
    infoView: ZoPassPreviewInfo,
    imgView: ZoPassPreviewImg,
    zoPassType: ZoPassPreviewType
) {
    Box(
        modifier = zopassWidgetHolder
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .height(68.dp)
    ) {

        // Background image
        ZoAsyncImage(
            modifier = zopassWidgetHolder.fillMaxSize(),
            url = imgView.bgImg,
            scale = ContentScale.FillBounds,
        )

        // This full-size box overlays the text column with the card image and the arrow. The card
        // image is 71dp tall and shifted 7dp up, so it runs from 7dp above the body's top edge
        // down to 64dp. It sits 45dp in from the end, clear of the 6dp arrow placed 24dp from the
        // end.
        Box(modifier = zopassWidgetHolder.fillMaxSize()) {
            // Content area
            Column(
                modifier = zopassWidgetHolder.padding(
                    start = 22.dp,
                    top = 18.dp
                )
            ) {
                // Title image and status pill
                Row(verticalAlignment = Alignment.CenterVertically) {
                    //title img
                    ZoAsyncImage(
                        modifier = zopassWidgetHolder
                            .height(12.dp)
                            .widthIn(max = 70.dp),
                        url = imgView.titleImg,
                    )

                    // Each subscribed state gets its own pill colour. Any other type that reaches
                    // this code falls back to the toolkit colour.
                    val dotColor = when (zoPassType) {
                        ZoPassPreviewType.TrialUser -> colorResource(R.color.g)
                        ZoPassPreviewType.ActiveUser -> colorResource(R.color.y)
                        ZoPassPreviewType.PausedUser -> colorResource(R.color.k)
                        ZoPassPreviewType.PassExpiredUser -> colorResource(R.color.f)
                        else -> colorResource(com.cydeno.uitoolkit.R.color.nc) // fallback
                    }
                    Row(
                        modifier = zopassWidgetHolder
                            .padding(start = 7.dp)
                            .clip(RoundedCornerShape(9.dp))
                            .background(color = dotColor)
                            .padding(horizontal = 6.dp, vertical = 1.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The dot comes from a fixed app drawable URL, not from the payload, so
                        // every pill shows the same dot and only the pill background differs.
                        ZoAsyncImage(
                            modifier = zopassWidgetHolder.size(10.dp),
                            url = buildAppDrawableUrl("no_land_support/ic_zo_pass_status_dot.png")
                        )

                        // The status label is uppercased on every composition, so the casing in
                        // the payload does not matter.
                        Text(
                            text = infoView.infoStatus.uppercase(),
                            modifier = zopassWidgetHolder.padding(start = 2.dp),
                            color = Color.White,
                            fontSize = 9.sp,
                            fontFamily = FontFamily(Font(com.cydeno.uitoolkit.R.font.g)),
                            style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)),
                        )
                    }
                }

                Row(
                    modifier = zopassWidgetHolder
                        .padding(top = 2.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // infoText and infoValue sit side by side, 4dp apart, in the same size and
                    // colour. Only the font sets the label apart from the value.
                    Text(
                        text = infoView.infoText,
                        color = colorResource(com.cydeno.uitoolkit.R.color.Fc),
                        fontSize = 12.sp,
                        fontFamily = FontFamily(Font(com.cydeno.uitoolkit.R.font.d)),
                        style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)),
                    )

                    Text(
                        text = infoView.infoValue,
                        modifier = zopassWidgetHolder.padding(start = (4).dp),
                        color = colorResource(com.cydeno.uitoolkit.R.color.Fc),
                        fontSize = 12.sp,
                        fontFamily = FontFamily(Font(com.cydeno.uitoolkit.R.font.a)),
                        style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)),
                    )

                }

            }

            // Card image
            ZoAsyncImage(
                modifier = zopassWidgetHolder
                    .align(Alignment.TopEnd)
                    .padding(end = 45.dp)
                    .offset(y = (-7).dp)
                    .size(
                        width = 83.dp,
                        height = 71.dp
                    ),
                url = imgView.cardImg,
            )

            // Right arrow
            ZoAsyncImage(
                modifier = zopassWidgetHolder
                    .align(Alignment.CenterEnd)
                    .padding(end = 24.dp)
                    .size(
                        width = 6.dp,
                        height = 12.dp
                    ),
                url = buildAppDrawableUrl("no_land_support/ic_right_arrow_white_bridavik.png"),
            )
        }
    }
}

/**
 * Counts down to endingInfo.time, an epoch time in milliseconds measured against ServerTime rather
 * than the device clock. Once that time passes, it swaps the trial text for the ended text.
 */
@Composable
fun TrialTimerBanner(
    zopassWidgetHolder: Modifier,
    endingInfo: EndingInfo,
    onFinished: () -> Unit
) {
    // Both pieces of state are keyed on the end time, so a new target discards the old label and
    // expired flag instead of briefly showing stale text or an expired state.
    var remainingTimeInfo by remember(endingInfo.time) { mutableStateOf("") }
    var isExpired by remember(endingInfo.time) { mutableStateOf(false) }
    // Also keyed on the end time, so a new target cancels the running loop and starts a fresh one.
    // The loop runs once at once and then about every second. Example: target 1,000,000 and server
    // time 995,500 give diff 4,500, which is formatted as the label. About five ticks later diff
    // reaches zero or below.
    LaunchedEffect(endingInfo.time) {
        val targetEpochMillis = endingInfo.time
        while (true) {
            val now = ServerTime.getServerTimeMillis()
            val diff = targetEpochMillis - now
            // Zero counts as expired. If the end time has already passed when the banner first
            // appears, the first pass marks it expired and calls onFinished right away, before any
            // countdown is shown.
            if (diff <= 0) {
                isExpired = true
                // onFinished runs at most once per end time, because the loop breaks right after
                // it. If the banner leaves composition first, the effect is cancelled and
                // onFinished is not called.
                onFinished()
                break
            } else {
                remainingTimeInfo =
                    formatRelativeTime(diff)
            }
            // delay suspends without blocking and is cancellable, so a key change or removal of
            // the banner stops the loop at this point.
            delay(1000)
        }
    }
    // Rounded only at the top, so it caps the ticket body drawn directly beneath it in
    // SubscribedView. The background fades horizontally from a solid colour to transparent.
    Box(
        modifier = zopassWidgetHolder
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .height(34.dp)
            .clip(RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp))
            .background(
            brush = Brush.horizontalGradient(
                    colors = listOf(colorResource(R.color.g), Color.Transparent)
                )
            )
            .border(
            width = 1.dp,
                brush = Brush.horizontalGradient(
                    colors = listOf(
                        colorResource(com.cydeno.uitoolkit.R.color.mc),
                        colorResource(com.cydeno.uitoolkit.R.color.Bc)
                    )
                ),
            shape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp)
            )
    ) {
        Row(
            modifier = zopassWidgetHolder.fillMaxSize(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            ZoAsyncImage(
                modifier = zopassWidgetHolder
                    .padding(
                start = 12.dp
                    )
                    .size(width = 8.dp, height = 14.dp),
                url = endingInfo.icon,
            )
            // maxLines = 1 on both texts keeps the banner to a single line within its fixed 34dp
            // height.
            Text(
                text = if (isExpired) endingInfo.trialEndedText.uppercase() else endingInfo.trialText.uppercase(),
                modifier = zopassWidgetHolder.padding(start = 6.dp),
                color = Color.White,
                fontSize = 12.sp,
                fontFamily = FontFamily(Font(com.cydeno.uitoolkit.R.font.d)),
                maxLines = 1,
                style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)),
            )
            // After expiry the remaining-time text is removed entirely rather than shown as zero.
            if (!isExpired) {
                Text(
                    text = remainingTimeInfo,
                    modifier = zopassWidgetHolder.padding(
                        start = (4).dp,
                        end = 12.dp
                    ),
                    color = Color.White,
                    fontSize = 12.sp,
                    fontFamily = FontFamily(Font(com.cydeno.uitoolkit.R.font.a)),
                    maxLines = 1,
                    style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)),
                )
            }
        }
    }
}

/**
 * Embeds a CydenoButton view. factory runs only when the view is created, so a listener installed
 * there would otherwise keep the first data, section and callback for good. Reading them through
 * rememberUpdatedState means a tap always uses the latest values. update runs on recomposition and
 * keeps the label in step with data.cta.ctaText.
 */
@Composable
fun UnsubscribedCtaButton(
    zopassWidgetHolder: Modifier,
    data: NonSubscriberData,
    section: String,
    onClick: (deeplink: String, section: String) -> Unit
) {
    val currentData by rememberUpdatedState(data)
    val currentSection by rememberUpdatedState(section)
    val currentOnClick by rememberUpdatedState(onClick)
    AndroidView(
        modifier = zopassWidgetHolder,
        factory = { context ->
            CydenoButton(context).apply {
                buttonType = ButtonType.BUTTON_TYPE_PRIMARY_MEDIUM
                setAllCaps(true)
                // Sends the CTA deeplink, not the card deeplink, together with the section
                // supplied by the caller.
                setCydenoClickListener {
                    currentOnClick.invoke(currentData.cta.ctaDeeplink, currentSection)
                }
            }
        },
        update = { view ->
            view.text = data.cta.ctaText
        }
    )
}

/**
 * Builds the non-subscriber promo card. The background image's width-to-height ratio of about 1.67
 * sets the card's height, so a 300dp-wide card is 180dp tall. A 90 by 16dp title image sits near
 * the top start, and a 36dp button is anchored 18dp above the bottom with 28dp side insets.
 * Tapping the card sends data.img.cardDeeplink, while the button sends data.cta.ctaDeeplink, both
 * with the same section.
 */
@Composable
fun UnsubscribedView(
    zopassWidgetHolder: Modifier,
    data: NonSubscriberData,
    section: String,
    onClick: (deeplink: String, section: String) -> Unit
) {
    Box(
        modifier = zopassWidgetHolder
            .fillMaxWidth()
            .clickable { onClick.invoke(data.img.cardDeeplink, section) }
    ) {
            ZoAsyncImage(
            modifier = Modifier.fillMaxWidth()
                .aspectRatio(1.6666666f),
                url = data.img.bgImg,
                scale = ContentScale.FillBounds,
            )

        ZoAsyncImage(
            modifier = Modifier
                .align(Alignment.TopStart)
                .padding(start = 42.dp, top = 24.dp)
                .width(90.dp)
                .height(16.dp),
            url = data.img.titleImg,
        )

        // The CTA modifier uses the enclosing Box's align, so it is built inside the Box scope
        // before being handed to the button.
        val zopassButtonCtaWrapper = Modifier
            .align(Alignment.BottomCenter)
            .fillMaxWidth()
            .padding(horizontal = 28.dp)
            .padding(bottom = 18.dp)
            .height(36.dp)

        UnsubscribedCtaButton(zopassButtonCtaWrapper, data, section, onClick)
    }
}

/**
 * Uses the same embedding as UnsubscribedCtaButton. Here the section comes from the pass type's
 * name rather than from a parameter, and only the cta object is held rather than the whole data
 * block.
 */
@Composable
fun SubscribedCtaButton(
    modifier: Modifier,
    cta: ZoPassPreviewCta,
    zoPassType: ZoPassPreviewType,
    onClick: (deeplink: String, section: String) -> Unit
) {
    // The factory listener reads these three delegates, so a new cta, type or callback applies to
    // the next tap without rebuilding the view.
    val currentCta by rememberUpdatedState(cta)
    val currentZoPassType by rememberUpdatedState(zoPassType)
    val currentOnClick by rememberUpdatedState(onClick)
    AndroidView(
        modifier = modifier,
        factory = { context ->
            CydenoButton(context).apply {
                buttonType = ButtonType.BUTTON_TYPE_PRIMARY_MEDIUM
                setAllCaps(true)
                setCydenoClickListener {
                    currentOnClick.invoke(currentCta.ctaDeeplink, currentZoPassType.name)
                }
            }
        },
        update = { view ->
            view.text = cta.ctaText
        }
    )
}
