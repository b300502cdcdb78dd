/*
 * Builds the wallet screen in Jetpack Compose from a nullable wallet response. The screen is a
 * vertically scrolling column holding a header, a pass widget card, balance cards, investment
 * options and a banner carousel, with a top bar drawn over it. WalletScreen owns the scroll state
 * and gives the top bar a lambda that turns the scroll offset into a background alpha, so the bar
 * fades in as content moves under it. Item clicks are forwarded to callback parameters, and the
 * three-dot menu keeps its own open or closed state. The banner carousel is an inflated Android
 * view, driven by a helper object kept in that view's tag.
 */
package com.cydeno.bridaVik.payins.wallet.compose

import android.annotation.SuppressLint
import android.view.LayoutInflater

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView

import com.velvonix.tictokgame.compose.ZoAsyncImage
import com.velvonix.tictokgame.data.model.Carousel
import com.velvonix.tictokgame.utils.buildAppDrawableUrl
import com.velvonix.tictokgame.view.carousel.CarouselClickListener
import com.velvonix.tictokgame.view.carousel.CarouselSizeType
import com.velvonix.tictokgame.view.carousel.PromoCarouselHelper
import com.cydeno.uitoolkit.R
import com.cydeno.bridaVik.payins.models.BannerData
import com.cydeno.bridaVik.payins.models.Help
import com.cydeno.bridaVik.payins.models.Profile
import com.cydeno.bridaVik.payins.models.ThreeDotItem
import com.cydeno.bridaVik.payins.models.Transaction
import com.cydeno.bridaVik.payins.models.WalletComponent
import com.cydeno.bridaVik.payins.models.WalletResponseNonRMG
import com.cydeno.bridaVik.payins.models.ZoPassPreviewType

/**
 * A null rmg still renders, because every section reads through safe calls. The header gets a null
 * logo, the pass widget card gets a null preview, the balance list is empty, and the investment
 * and banner sections are skipped.
 */
@Composable
fun WalletScreen(
    modifier: Modifier,
    rmg: WalletResponseNonRMG?,
    onProfileClick: () -> Unit,
    onSupportClick: (Help) -> Unit,
    onTransactionsClick: () -> Unit,
    onThreeDotItemClick: (ThreeDotItem) -> Unit,
    onInfoClick: (WalletComponent) -> Unit,
    onWalletActionClick: (WalletComponent) -> Unit,
    onInvestmentClick: (String) -> Unit,
    onZoPassActionClick: (String, String) -> Unit,
    onTrialTimerFinished: () -> Unit,
    onBannerClick: (BannerData) -> Unit,
) {
    // The scroll state is held here so one state can drive both verticalScroll and the top bar's
    // alpha. The alpha lambda is remembered without a key and reads scrollState.value only when
    // invoked, so it stays current. For example, 150px of scroll gives 0.5, and 450px is clamped
    // to 1.
    val scrollState = rememberScrollState()

    // Top bar background becomes opaque over the first 300px of scrolling
    val backgroundAlphaProvider: () -> Float = remember {
        { (scrollState.value / 300f).coerceIn(0f, 1f) }
    }

    // Children of the outer box are stacked in order: the scrolling column first and the top bar
    // last. The bar is therefore drawn on top of the content and stays in place while the column
    // scrolls under it.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(colorResource(R.color.wallet_background)),
    ) {

        // Bottom padding is applied before verticalScroll, so it pads the scroll container rather
        // than the scrolled content.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(bottom = 24.dp)
                .verticalScroll(scrollState),
        ) {

            // The header and pass card share a box so they overlap. The header is 116dp tall and
            // the card starts 66dp down, so it covers the header's lower part.
            Box(
                modifier = Modifier
                    .fillMaxWidth(),
            ) {

                // A missing preview type is passed to the lookup as -1. The header counts as
                // subscribed for any type fromValue returns other than NonSubscriber.
                WalletHeader(
                    modifier = Modifier,
                    headerLogoUrl = rmg?.header?.logoUrl,
                    isSubscribed = ZoPassPreviewType
                        .fromValue(rmg?.zoPassPreview?.previewType ?: -1) != ZoPassPreviewType.NonSubscriber,
                )

                Box(
                    modifier = Modifier
                        .padding(top = 66.dp, bottom = 8.dp)
                ) {

                    ZoPassWidgetCard(
                        modifier = Modifier,
                        zoPassPreview = rmg?.zoPassPreview,
                        onTrialTimerFinished = onTrialTimerFinished,
                        onSubscribeClick = onZoPassActionClick
                    )
                }
            }

            // Balance Cards
            val walletItems = rmg?.walletComponents.orEmpty().flatten()
            // Cards are laid out only when the flattened list has entries, which also keeps the
            // 16dp spacer out of an empty wallet.
            if (walletItems.isNotEmpty()) {
                Spacer(Modifier.height(16.dp))

                // The grouped components are flattened into one list, so isFirst and isLast refer
                // to positions in the whole list, not within a group. With three cards, only index
                // 0 is first and only index 2 is last, and a single card is both.
                walletItems.forEachIndexed { index, wallet ->
                    Box(
                        modifier = Modifier.padding(horizontal = 16.dp)
                    ) {
                        WalletBalanceCard(
                            modifier = Modifier,
                            walletItem = wallet,
                            isFirst = index == 0,
                            isLast = index == walletItems.lastIndex,
                            onInfoClick = onInfoClick,
                            onWalletActionClick = onWalletActionClick,
                        )
                    }
                }
            }

            // Investment Section
            rmg?.investmentOptions?.let { investmentDetails ->
                if (investmentDetails.investments.isNotEmpty()) {
                    // This section heading is drawn only when the investment list is non-empty, so
                    // a section with no entries shows nothing at all. It has a 45dp line, a star,
                    // the uppercased title, another star and a mirrored line, all centred in the
                    // row.
                    Row(
                        modifier = Modifier
                            .padding(top = 24.dp)
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {

                        Box(
                            modifier = Modifier
                                .width(45.dp)
                                .height(1.dp)
                                .background(
                                    Brush.horizontalGradient(
                                        listOf(
                                            Color.Transparent,
                                            Color.White
                                        )
                                    )
                                ),
                        )

                        Spacer(Modifier.width(8.dp))

                        // Star icon
                        ZoAsyncImage(
                            modifier = Modifier.size(8.dp),
                            url = buildAppDrawableUrl("no_land_support/wallet_star_icon.png"),
                        )

                        Spacer(Modifier.width(5.dp))

                        // The title is capped at 200dp wide and two lines, so a long title wraps
                        // instead of taking the row's full width from the decorative lines.
                        Text(
                            text = investmentDetails.title.uppercase(),
                            fontSize = 12.sp,
                            color = colorResource(R.color.wallet_text),
                            fontFamily = FontFamily(Font(R.font.font_title)),
                            textAlign = TextAlign.Center,
                            maxLines = 2,
                            modifier = Modifier
                                .alpha(0.80f)
                                .widthIn(max = 200.dp)
                        )

                        Spacer(Modifier.width(5.dp))

                        // Star icon
                        ZoAsyncImage(
                            modifier = Modifier.size(8.dp),
                            url = buildAppDrawableUrl("no_land_support/wallet_star_icon.png"),
                        )

                        Spacer(Modifier.width(8.dp))

                        // This line mirrors the left one: its gradient runs from white to
                        // transparent, so both lines fade away from the title.
                        Box(
                            modifier = Modifier
                                .width(45.dp)
                                .height(1.dp)
                                .background(
                                    Brush.horizontalGradient(
                                        listOf(
                                            Color.White,
                                            Color.Transparent
                                        )
                                    )
                                ),
                        )

                    }
                    Spacer(Modifier.height(12.dp))

                    // The index is ignored, and each investment card receives the same
                    // onInvestmentClick callback.
                    investmentDetails.investments.forEachIndexed { _, card ->
                        InvestmentOptionCard(
                            modifier = Modifier,
                            investment = card,
                            onInvestmentClick = onInvestmentClick
                        )
                    }
                }
            }

            // The carousel is skipped for a null or empty banner list, so this call never hands
            // BannerCarouselWrapper an empty list.
            rmg?.banners?.let { banners ->
                if (banners.isNotEmpty()) {
                    BannerCarouselWrapper(
                        modifier = Modifier,
                        banners = banners,
                        onBannerClick = onBannerClick
                    )
                }
            }
        }

        // Each header field is passed separately and may be null. The top bar leaves out the
        // support, transaction and menu entries whose data is missing.
        WalletTopBar(
            modifier = Modifier,
            profile = rmg?.header?.profile,
            supportHelp = rmg?.header?.help,
            transaction = rmg?.header?.transaction,
            threeDots = rmg?.header?.threeDots,
            backgroundAlphaProvider = backgroundAlphaProvider,
            onProfileClick = onProfileClick,
            onSupportClick = onSupportClick,
            onTransactionsClick = onTransactionsClick,
            onThreeDotItemClick = onThreeDotItemClick
        )
    }
}

/**
 * Draws a full-width bar with a fading background layer, a clickable profile area on the left, and
 * optional support, transaction and three-dot menu entries on the right. Each entry is shown only
 * when its data is present.
 */
@Composable
fun WalletTopBar(
    modifier: Modifier,
    profile: Profile?,
    supportHelp: Help?,
    transaction: Transaction?,
    threeDots: List<ThreeDotItem>?,
    backgroundAlphaProvider: () -> Float,
    onProfileClick: () -> Unit,
    onSupportClick: (Help) -> Unit,
    onTransactionsClick: () -> Unit,
    onThreeDotItemClick: (ThreeDotItem) -> Unit,
) {

    Box(modifier = modifier.fillMaxWidth()) {
        // This background layer fills the bar's bounds behind the row. Its alpha is read inside
        // graphicsLayer, so scroll changes update the layer when it is drawn rather than
        // recomposing the whole bar.
        Box(
            modifier = modifier
                .matchParentSize()
                .graphicsLayer {
                    alpha = backgroundAlphaProvider()
                }
                .background(colorResource(R.color.wallet_background))
        )

        Row(
            modifier = modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp, top = 8.dp, bottom = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {

            // With weight(1f), the profile area takes all the space left after the action entries,
            // which pushes them to the end of the bar. The avatar and name form one click target.
            Row(
                modifier = modifier
                    .weight(1f)
                    .clickable(onClick = onProfileClick),
                verticalAlignment = Alignment.CenterVertically,
            ) {

                ZoAsyncImage(
                    modifier = modifier
                        .size(40.dp)
                        .clip(CircleShape),
                    url = profile?.imageUrl,
                )

                // A missing profile or name shows as an empty string.
                Text(
                    text = "${profile?.name ?: ""}",
                    color = colorResource(R.color.wallet_text),
                    fontSize = 14.sp,
                    fontFamily = FontFamily(Font(R.font.font_primary)),
                    modifier = modifier.padding(start = 8.dp)
                )
            }

            Row(verticalAlignment = Alignment.CenterVertically) {

                // The support entry appears only when help data exists, and its click passes that
                // same Help object back to the caller.
                if (supportHelp != null) {
                    Column(
                        modifier = modifier
                            .clickable { onSupportClick.invoke(supportHelp) }
                            .padding(end = 20.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {

                        ZoAsyncImage(
                            modifier = modifier.size(24.dp),
                            url = supportHelp.iconUrl,
                        )

                        Text(
                            text = supportHelp.title,
                            color = colorResource(R.color.wallet_text),
                            fontSize = 9.sp,
                            fontFamily = FontFamily(Font(R.font.font_label)),
                            maxLines = 2,
                            overflow = TextOverflow.Ellipsis
                        )
                    }
                }

                // The transaction entry appears only when transaction data exists. Its click
                // carries no argument, unlike the support entry.
                transaction?.let { trx ->
                    Column(
                        modifier = modifier
                            .clickable(onClick = onTransactionsClick)
                            .padding(end = 12.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {

                        ZoAsyncImage(
                            modifier = modifier.size(24.dp),
                            url = trx.iconUrl,
                        )

                        Text(
                            text = trx.title,
                            color = colorResource(R.color.wallet_text),
                            fontSize = 9.sp,
                            fontFamily = FontFamily(Font(R.font.font_label)),
                            maxLines = 2,
                            overflow = TextOverflow.Ellipsis
                        )
                    }
                }

                // The menu icon is shown only for a non-null, non-empty list, which matches the
                // non-null list parameter of ThreeDotsMenuIcon.
                if (threeDots?.isNotEmpty() == true) {
                    ThreeDotsMenuIcon(
                        modifier = modifier,
                        threeDots = threeDots,
                        onThreeDotItemClick = onThreeDotItemClick
                    )
                }
            }
        }
    }
}

/**
 * Wraps the view-based promo carousel in Compose and maps a clicked carousel position back to its
 * banner. InflateParams is suppressed because the layout is inflated with no parent; AndroidView
 * attaches the returned root view itself.
 */
@SuppressLint("InflateParams")
@Composable
fun BannerCarouselWrapper(
    modifier: Modifier,
    banners: List<BannerData>,
    onBannerClick: (BannerData) -> Unit
) {

    // The factory runs only when the view is created, so its click listener cannot capture banners
    // or onBannerClick directly. Reading through these updated states gives the listener the
    // latest values after each recomposition.
    val currentBanners by rememberUpdatedState(banners)
    val currentOnBannerClick by rememberUpdatedState(onBannerClick)

    // Carousel models are rebuilt only when the banners list changes, and each one carries only
    // the banner's image URL.
    val carouselList = remember(banners) {
        banners.map { banner ->
            Carousel(imgUrl = banner.bannerImage)
        }
    }

    // The helper is stored in the root view's tag because update receives only the view. Each
    // update call then reads the helper back and pushes the current carouselList to it.
    AndroidView(
        factory = { ctx ->

            val rootView = LayoutInflater.from(ctx)
                .inflate(
                    com.velvonix.tictokgame.core.R.layout.layout_promo_carousel,
                    null,
                    false
                )

            val helper = PromoCarouselHelper(
                parentView = rootView,
                sizeType = CarouselSizeType.CAROUSEL_TYPE_LARGE,
                clickListener = object : CarouselClickListener {
                    // The clicked position indexes a list rebuilt from the current banners, so a
                    // position outside that list does nothing. The banner is then looked up by
                    // image URL, so when two banners share an image, the first of them is the one
                    // reported.
                    override fun onItemClicked(itemPosition: Int) {
                    currentBanners.map { Carousel(imgUrl = it.bannerImage) }.getOrNull(itemPosition)
                        ?.let { item ->
                            val selected = currentBanners.find { it.bannerImage == item.imgUrl }
                            selected?.let { currentOnBannerClick(it) }
                        }
                    }
                }
            )

            rootView.setTag(helper)
            rootView
        },

        modifier = modifier
            .fillMaxWidth()
            .padding(top = 40.dp)
            .wrapContentHeight(),

        update = { rootView ->
            val helper = rootView.getTag() as? PromoCarouselHelper
            helper?.setPromos(carouselList)
        }
    )
}


/**
 * Shows a three-dot icon that opens a dropdown of menu items, each with an icon and a title,
 * separated by dividers.
 */
@Composable
fun ThreeDotsMenuIcon(
    modifier: Modifier,
    threeDots: List<ThreeDotItem>,
    onThreeDotItemClick: (ThreeDotItem) -> Unit
) {

    // Menu visibility is local state: clicking the icon opens the menu, and dismissing it or
    // clicking an item closes it.
    var showMenu by remember { mutableStateOf(false) }

    Box {
        ZoAsyncImage(
            modifier = Modifier
                .size(24.dp)
                .clickable { showMenu = true }
                .padding(vertical = 3.dp),
            url = buildAppDrawableUrl("no_land_support/ic_three_white_dots.png"),
        )

        // The offset moves the menu 8dp left and 8dp down from its anchor. The white rounded
        // background with 1dp padding frames the item rows.
        DropdownMenu(
            expanded = showMenu,
            onDismissRequest = { showMenu = false },
            offset = DpOffset((-8).dp, 8.dp),
            modifier = Modifier
                .width(177.dp)
                .background(
                    color = Color.White,
                    shape = RoundedCornerShape(6.dp)
                )
                .padding(1.dp)
        ) {
            threeDots.forEachIndexed { index, item ->
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable {
                            // The menu is marked closed before the callback runs, so its state is
                            // reset even if the callback moves to another screen.
                            showMenu = false
                            onThreeDotItemClick(item)
                        }
                ) {
                    Row(
                        modifier = modifier
                            .fillMaxWidth()
                            .height(37.dp)
                            .padding(horizontal = 10.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        ZoAsyncImage(
                            modifier = modifier.size(16.dp),
                            url = item.iconUrl,
                        )

                        Text(
                            text = item.title,
                            color = colorResource(R.color.menu_item_text),
                            fontSize = 10.sp,
                            maxLines = 2,
                            overflow = TextOverflow.Ellipsis,
                            fontFamily = FontFamily(Font(R.font.font_label)),
                            modifier = modifier
                                .padding(start = 4.dp, end = 10.dp)
                                .weight(1f)
                        )
                    }

                    // Dividers go only between items. With three items, dividers follow items 0
                    // and 1, and none follows the last one.
                    if (index < threeDots.lastIndex) {
                        Box(
                            modifier = modifier
                                .fillMaxWidth()
                                .height(1.dp)
                                .background(colorResource(R.color.menu_divider))
                        )
                    }
                }
            }
        }
    }
}

/**
 * Shows the header logo stretched to fill a 116dp band when subscribed, and an empty band of the
 * same size otherwise.
 */
@Composable
fun WalletHeader(
    modifier: Modifier,
    headerLogoUrl: String?,
    isSubscribed: Boolean
) {

    if (isSubscribed) {
        ZoAsyncImage(
            modifier = modifier
                .fillMaxWidth()
                .height(116.dp),
            url = headerLogoUrl,
            scale = ContentScale.FillBounds
        )
    } else {
        // The spacer keeps the header area 116dp tall when no logo is shown, so the layout does
        // not change height between the two states.
        Spacer(
            modifier = modifier
                .fillMaxWidth()
                .height(116.dp)
        )
    }
}
