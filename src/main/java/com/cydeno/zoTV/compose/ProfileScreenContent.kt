/*
 * Renders a profile screen from one ProfileInfo value. A full-screen Box stacks a background
 * image, an optional top banner, a back button and an optional edit icon, then a Column holding
 * the header, the pass section, an optional info strip and a scrollable settings list. Data flows
 * one way from ProfileInfo fields into the private composables, and taps flow back only through
 * the callbacks given to ProfileScreen. The pass section chooses between a purchase banner and a
 * membership card from ZoPassDetails.isEnabled, and each reports a deep-link string to its own
 * callback. No state is kept here, so every composable redraws purely from its arguments.
 */
package com.cydeno.zoTV.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.velvonix.tictokgame.compose.parseColor
import com.velvonix.tictokgame.compose.ZoAsyncImage
import com.velvonix.tictokgame.compose.utils.BackButton
import com.velvonix.tictokgame.compose.utils.gradientBorderDrawable
import com.velvonix.tictokgame.utils.buildAppDrawableUrl
import com.cydeno.uitoolkit.R
import com.cydeno.zoTV.models.AvailableZoPass
import com.cydeno.zoTV.models.BuyZoPass
import com.cydeno.zoTV.models.ProfileInfo
import com.cydeno.zoTV.models.Settings
import com.cydeno.zoTV.models.Status
import com.cydeno.zoTV.models.ZoPassDetails

@Composable
internal fun ProfileScreen(
    modifier: Modifier,
    data: ProfileInfo,
    onBackClick: () -> Unit,
    onEditProfileClick: () -> Unit,
    onBuyZoPassClick: (deepLink: String) -> Unit,
    onZoPassCardClick: (deepLink: String) -> Unit,
    onSettingClick: (settings: Settings) -> Unit
) {
    // Box children are drawn in declaration order, so each later child paints over the ones before
    // it.
    Box(modifier.fillMaxSize()) {
        // Composed first, so the banner, buttons and Column all paint over this image.
        ProfileBackground(modifier = modifier)
        // Without userDetailsBg the banner is skipped and only the full-screen background shows
        // behind the header.
        data.userDetailsBg?.let { bgUrl ->
            ProfilePassBg(modifier.align(Alignment.TopStart), bgUrl)
        }
        // The button sits 8dp from the top and is 32dp tall, reaching 40dp down. ProfileHeader's
        // 40dp top padding starts the header just below it.
        BackButton(
            modifier = modifier
                .align(Alignment.TopStart)
                .padding(start = 8.dp, top = 8.dp),
            size = 32.dp,
            onClick = onBackClick
        )
        // The edit icon is composed only when isEditProfileEnabled is true, so otherwise
        // onEditProfileClick has no tap target.
        if (data.isEditProfileEnabled) {
            ZoAsyncImage(
                modifier = modifier
                    .padding(top = 14.dp, end = 14.dp)
                    .size(26.dp)
                    .align(Alignment.TopEnd)
                    .clickable(onClick = onEditProfileClick),
                url = buildAppDrawableUrl("no_land_support/tv_edit_profile.png")
            )
        }
        // Declared after the back button and edit icon, so it is drawn above them within the Box.
        Column(
            modifier = modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            ProfileHeader(modifier, data)
            // When zoPassDetails is null, no pass UI appears and neither pass callback has a tap
            // target.
            data.zoPassDetails?.let { zoPassDetails ->
                ProfileZoPassSection(
                    modifier = modifier,
                    details = zoPassDetails,
                    onBuyZoPassClick = onBuyZoPassClick,
                    onZoPassCardClick = onZoPassCardClick
                )
            }
            // A null infoText removes the strip entirely rather than leaving an empty box.
            data.infoText?.let { infoText ->
                ProfileInfoText(modifier, infoText)
            }
            // Composed last in the Column, the list is measured with the height left after the
            // children above it and scrolls within that space. An empty settings list renders no
            // rows.
            ProfileSettingsList(modifier, data.settings, onSettingClick)
        }
    }
}

/**
 * Builds one settings row: an icon, a title taking the free width, and a trailing arrow. A tap
 * passes the whole Settings object to onClick, not just its deep link.
 */
@Composable
private fun ProfileSettingsItem(
    modifier: Modifier,
    settings: Settings,
    onClick: (Settings) -> Unit
) {
    // An empty deepLink disables the row's clickable, so the row is still shown but taps on it
    // never reach onClick.
    val hasDeepLink = settings.deepLink.isNotEmpty()

    // clickable comes before the vertical padding, so the 5dp above and below the content is part
    // of the tap area.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(hasDeepLink) { onClick(settings) }
            .padding(vertical = 5.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        ZoAsyncImage(
            modifier = modifier.size(20.dp),
            url = settings.icon
        )
        Spacer(modifier = modifier.width(3.dp))
        // weight(1f) gives the title all the width left after the 20dp icon, the 3dp spacer and
        // the 14dp arrow. This keeps the arrow at the row's end, and long titles wrap instead of
        // pushing it out.
        Text(
            text = settings.title,
            modifier = modifier
                .weight(1f)
                .padding(top = 4.dp),
            color = Color.White.copy(alpha = 0.9f),
            fontSize = 14.sp,
            fontFamily = FontFamily(Font(R.font.e))
        )
        ZoAsyncImage(
            modifier = modifier.size(14.dp),
            url = buildAppDrawableUrl("no_land_support/zo_tv_right_arrow.webp")
        )
    }
}

/** One settings row (ProfileSettingsItem) for the list's item content outside this file. */
@Composable
internal fun ProfileSettingsItemDelegate(modifier: Modifier, settings: Settings, onClick: (Settings) -> Unit) =
    ProfileSettingsItem(modifier, settings, onClick)

/**
 * LazyColumn composes only the visible rows, and every row receives the same onSettingClick.
 */
@Composable
private fun ProfileSettingsList(
    modifier: Modifier,
    settings: List<Settings>,
    onSettingClick: (Settings) -> Unit
) {
    LazyColumn(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp)
            .padding(top = 12.dp),
        contentPadding = PaddingValues(bottom = 8.dp)
    ) {
        // The index from itemsIndexed is ignored. No key is given, so rows are identified by their
        // position in the list.
        itemsIndexed(settings) { _, item ->
            ProfileSettingsItem(modifier, item, onSettingClick)
        }
    }
}

/**
 * Builds the membership card: a 52dp-tall box with a gradient border, an optional image on the
 * right, and an arrow at the top right. On the left, a title line with a status pill sits above an
 * optional label/value line. The whole inner box is the tap target.
 */
@Composable
private fun ProfileZoPassCard(
    modifier: Modifier,
    pass: AvailableZoPass,
    onClick: () -> Unit
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .padding(top = 10.dp)
    ) {
        // Both color lists are parsed from strings again on every recomposition before being
        // handed to gradientBorderDrawable.
        val startColors = pass.startColors.map { it.parseColor() }
        val endColors = pass.endColors.map { it.parseColor() }
        Box(
            modifier = modifier
                .fillMaxWidth()
                .height(52.dp)
                .gradientBorderDrawable(1.dp, startColors, 8.dp, endColors)
                .clickable(onClick = onClick)
        ) {
            // The image is 136dp wide and as tall as the card, and FillBounds stretches it without
            // keeping its aspect ratio. It is composed before the arrow and text, so they paint
            // over it.
            pass.imageUrl?.let { imageUrl ->
                ZoAsyncImage(
                    modifier = modifier
                        .width(136.dp)
                        .height(52.dp)
                        .align(Alignment.CenterEnd),
                    url = imageUrl,
                    scale = ContentScale.FillBounds
                )
            }
            // The 14dp top padding plus the 24dp size ends 38dp down the 52dp card, leaving 14dp
            // below, so the arrow sits vertically centered.
            ZoAsyncImage(
                modifier = modifier
                    .padding(top = 14.dp, end = 5.dp)
                    .size(24.dp)
                    .align(Alignment.TopEnd),
                url = buildAppDrawableUrl("no_land_support/zo_pass_right_arrow.png")
            )
            Column(
                modifier = modifier
                    .align(Alignment.CenterStart)
                    .padding(start = 8.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    modifier = modifier.padding(top = 2.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The pass icon is tied to the title: a null title hides both, leaving only
                    // the status pill on this line.
                    pass.title?.let { title ->
                        ZoAsyncImage(
                            modifier = modifier
                                .width(58.dp)
                                .height(20.dp),
                            url = pass.iconUrl
                        )
                        Text(
                            modifier = modifier.padding(horizontal = 4.dp),
                            text = title,
                            color = colorResource(com.cydeno.zoTV.R.color.z),
                            fontSize = 14.sp,
                            fontFamily = FontFamily(Font(R.font.b))
                        )
                    }
                    // The status pill is shown whether or not a title exists.
                    ProfileMembershipStatus(modifier, pass.status)
                }
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Label and value are shown together or not at all, so if either is null this
                    // line stays empty. The !! operators run only after this null check.
                    if (pass.label != null && pass.value != null) {
                        Text(
                            modifier = modifier.padding(vertical = 2.dp),
                            text = pass.label!!,
                            color = colorResource(com.cydeno.zoTV.R.color.z),
                            fontSize = 10.sp,
                            fontFamily = FontFamily(Font(R.font.d))
                        )
                        Text(
                            modifier = modifier.padding(start = 2.dp),
                            text = pass.value!!,
                            color = colorResource(com.cydeno.zoTV.R.color.z),
                            fontSize = 12.sp,
                            fontFamily = FontFamily(Font(R.font.a))
                        )
                    }
                }
            }
        }
    }
}

/**
 * Shows at most one of two pass views, chosen by isEnabled, and converts each tap into a deep-link
 * string for the matching callback.
 */
@Composable
private fun ProfileZoPassSection(
    modifier: Modifier,
    details: ZoPassDetails,
    onBuyZoPassClick: (String) -> Unit,
    onZoPassCardClick: (String) -> Unit
) {
    // When the pass is not enabled, the purchase banner is shown if buyZoPass exists; otherwise
    // nothing is shown.
    if (!details.isEnabled) {
        details.buyZoPass?.let { buyPass ->
            ProfileBuyZoPass(modifier, buyPass) {
                // A null passDeepLink becomes an empty string, so onBuyZoPassClick always receives
                // a non-null value that may be empty.
                onBuyZoPassClick(buyPass.passDeepLink.orEmpty())
            }
        }
    } else {
        // When the pass is enabled, the card is shown for availableZoPass. If that is null,
        // nothing appears even though the pass is enabled.
        details.availableZoPass?.let { currentPass ->
            ProfileZoPassCard(modifier, currentPass) {
                onZoPassCardClick(currentPass.deepLink)
            }
        }
    }
}

/**
 * Draws a small circular status marker from two color strings, which are parsed on every
 * composition.
 */
@Composable
private fun StatusDot(
    solidColor: String,
    strokeColor: String,
    modifier: Modifier
) {
    // Padding comes before size, so the dot takes 12dp of width (2 + 8 + 2) while the circle
    // itself is 8dp. The 2dp border is drawn over the fill, leaving a 4dp core of solidColor
    // visible.
    Box(
        modifier = modifier
            .padding(start = 2.dp, end = 2.dp)
            .size(8.dp)
            .background(solidColor.parseColor(), CircleShape)
            .border(2.dp, strokeColor.parseColor(), CircleShape)
    )
}

/**
 * Shows a one-off notice on a translucent rounded strip, with an info icon before the text.
 */
@Composable
fun ProfileInfoText(modifier: Modifier, infoText: String) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .background(Color.White.copy(alpha = 0.08f), RoundedCornerShape(8.dp))
    ) {
        val infoIcon = buildAppDrawableUrl("no_land_support/tv_info.png")
        Row(
            modifier = modifier.padding(start = 8.dp, top = 6.dp, end = 8.dp, bottom = 6.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            ZoAsyncImage(
                modifier = modifier.size(16.dp),
                url = infoIcon
            )
            Spacer(modifier = modifier.width(4.dp))
            // With maxLines 2 and a 15sp line height, the text is at most about 30sp tall, and
            // anything longer ends in an ellipsis.
            Text(
                modifier = modifier,
                text = infoText,
                color = Color.White.copy(alpha = 0.7f),
                fontSize = 10.sp,
                fontFamily = FontFamily(Font(R.font.d)),
                lineHeight = 15.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
        }
    }
}

/**
 * Draws a pill with a white fill and a border colored by bgColor, containing the status dot and
 * the status text in textColor.
 */
@Composable
fun ProfileMembershipStatus(modifier: Modifier, status: Status) {
    // Background and border come before the padding, so they wrap the whole 20dp-high pill while
    // the 5dp start padding only shifts the content inside.
    Row(
        modifier = modifier
            .height(20.dp)
            .background(Color.White, RoundedCornerShape(16.dp))
            .border(1.dp, status.bgColor.parseColor(), RoundedCornerShape(16.dp))
            .padding(start = 5.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        StatusDot(status.solidColor, status.strokeColor, modifier)
        // The text is uppercased before display. Its 8sp lineHeight is below the 10sp font size,
        // which keeps the line box short inside the 20dp pill.
        Text(
            modifier = modifier.padding(start = 2.dp, end = 6.dp),
            text = status.text.uppercase(),
            color = status.textColor.parseColor(),
            fontSize = 10.sp,
            fontFamily = FontFamily(Font(R.font.g)),
            lineHeight = 8.sp
        )
    }
}

/**
 * Shows the name in 24sp, with a location row below it only when location is non-null.
 */
@Composable
fun ProfileNameLocation(modifier: Modifier, name: String, location: String?) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(2.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            modifier = modifier,
            text = name,
            color = Color.White,
            fontSize = 24.sp,
            fontFamily = FontFamily(Font(R.font.a))
        )
        // For a null location, no icon, spacer or text is composed, so the Column holds just the
        // name.
        location?.let {
            Row(
                modifier = modifier,
                verticalAlignment = Alignment.CenterVertically
            ) {
                val locationIcon = buildAppDrawableUrl("no_land_support/tv_location.png")
                ZoAsyncImage(
                    modifier = modifier.size(width = 12.dp, 15.dp),
                    url = locationIcon
                )
                Spacer(modifier = modifier.width(4.dp))
                Text(
                    modifier = modifier,
                    text = it,
                    color = Color.White.copy(alpha = 0.8f),
                    fontSize = 11.sp
                )
            }
        }
    }
}

/**
 * Shows the profile image as a 60dp circle-cropped avatar with a half-transparent white ring, and
 * adds an optional country flag.
 */
@Composable
fun ProfileAvatar(modifier: Modifier, imageUrl: String, countryFlag: String?) {
    Box {
        ZoAsyncImage(
            modifier = modifier
                .size(60.dp)
                .border(2.dp, Color.White.copy(alpha = 0.5f), CircleShape),
            url = imageUrl,
            scale = ContentScale.Crop,
            circleCrop = true
        )
        // The flag is bottom-centered and then drawn 6dp lower, so half of its 12dp height hangs
        // below the avatar's edge. offset moves only where it is drawn, so the Box keeps the
        // avatar's size.
        countryFlag?.let { flagUrl ->
            ZoAsyncImage(
                modifier = modifier
                    .size(width = 14.dp, 12.dp)
                    .align(Alignment.BottomCenter)
                    .offset(y = 6.dp),
                url = flagUrl,
                scale = ContentScale.FillBounds
            )
        }
    }
}

/**
 * Lays out the avatar, a 10dp gap and the name/location column in one row, with their tops
 * aligned.
 */
@Composable
private fun ProfileHeader(modifier: Modifier, info: ProfileInfo) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = 30.dp, top = 40.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        ProfileAvatar(modifier, info.profileImageUrl, info.countryFlag)
        Spacer(modifier = modifier.width(10.dp))
        ProfileNameLocation(modifier, info.name, info.location)
    }
}

/**
 * Fills the whole screen with a fixed image. Crop keeps the image's aspect ratio and trims
 * whatever overflows.
 */
@Composable
private fun ProfileBackground(modifier: Modifier) {
    ZoAsyncImage(
        modifier = modifier.fillMaxSize(),
        url = buildAppDrawableUrl("no_land_support/profile_background.png"),
        scale = ContentScale.Crop
    )
}

/**
 * Draws a full-width 116dp band from bgUrl, stretched with FillBounds. ProfileScreen composes it
 * above the background and below the header.
 */
@Composable
fun ProfilePassBg(modifier: Modifier, bgUrl: String) {
    ZoAsyncImage(
        modifier = modifier
            .fillMaxWidth()
            .height(116.dp),
        url = bgUrl,
        scale = ContentScale.FillBounds
    )
}

/**
 * Shows a 108dp-tall purchase banner image that is itself the tap target. FillBounds stretches the
 * image to the padded width.
 */
@Composable
private fun ProfileBuyZoPass(modifier: Modifier, pass: BuyZoPass, onClick: () -> Unit) {
    ZoAsyncImage(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .padding(top = 15.dp)
            .height(108.dp)
            .clickable(onClick = onClick),
        url = pass.buyZoPassImg,
        scale = ContentScale.FillBounds
    )
}
