package com.cydeno.bridaVik.payins.models

import androidx.annotation.ColorRes
import com.cydeno.bridaVik.R
import com.velvonix.tictokgame.utils.getColorCompat

/**
 * Colours of the paywall, picked by PaywallResponse.screenType; an unknown or missing value shows
 * DEFAULT. Every field is a colour resource id, except containerColors, which holds resolved colours
 * (the chamfer and gradient drawables take colour ints).
 */
enum class PaywallScreenType(
    val value: Int,
    @ColorRes private val containerColorRes: IntArray,
    val bottomSectionColorsAndFont: BottomSectionColors,
    val upgradePaywallColors: UpgradePaywallColors,
    val upgradeDividerColors: UpgradeDividerColors,
    val buyDividerColors: BuyDividerColors,
    val packsColors: AccentColors,
    val subscriptionColors: AccentColors,
    @ColorRes val trustMsgTextColor: Int,
    val consentDisclosureColors: ConsentDisclosureColors
) {
    DEFAULT(
        value = 0,
        containerColorRes = intArrayOf(R.color.paywall_container_top, R.color.paywall_container_bottom),
        bottomSectionColorsAndFont = BottomSectionColors(
            bottomBackgroundColor = R.color.paywall_bottom_background,
            cardBackgroundColor = R.color.paywall_card_background,
            headerBackgroundColor = R.color.paywall_header_background,
            headerTextColor = R.color.paywall_text_primary,
            infoTextColor = R.color.paywall_text_secondary,
            iconTintColor = R.color.paywall_text_primary
        ),
        upgradePaywallColors = UpgradePaywallColors(
            actionTextColor = R.color.paywall_accent,
            headerIconTint = R.color.paywall_accent,
            titleTextColor = R.color.paywall_text_primary,
            infoIconTint = R.color.paywall_text_secondary
        ),
        upgradeDividerColors = UpgradeDividerColors(
            edgeColor = R.color.paywall_divider_edge,
            centerColor = R.color.paywall_accent
        ),
        buyDividerColors = BuyDividerColors(
            textColor = R.color.paywall_text_secondary,
            lineColor = R.color.paywall_accent
        ),
        packsColors = AccentColors(accentColor = R.color.paywall_accent),
        subscriptionColors = AccentColors(accentColor = R.color.paywall_accent),
        trustMsgTextColor = R.color.paywall_text_secondary,
        consentDisclosureColors = ConsentDisclosureColors(
            consentTextColor = R.color.paywall_text_secondary,
            consentLinkColor = R.color.paywall_accent,
            disclosureTextColor = R.color.paywall_text_secondary,
            indicatorColor = R.color.paywall_accent
        )
    );

    /** The container gradient, top to bottom, as colour ints. */
    val containerColors: IntArray
        get() = IntArray(containerColorRes.size) { containerColorRes[it].getColorCompat() }

    data class BottomSectionColors(
        @ColorRes val bottomBackgroundColor: Int,
        @ColorRes val cardBackgroundColor: Int,
        @ColorRes val headerBackgroundColor: Int,
        @ColorRes val headerTextColor: Int,
        @ColorRes val infoTextColor: Int,
        @ColorRes val iconTintColor: Int
    )

    data class UpgradePaywallColors(
        @ColorRes val actionTextColor: Int,
        @ColorRes val headerIconTint: Int,
        @ColorRes val titleTextColor: Int,
        @ColorRes val infoIconTint: Int
    )

    data class UpgradeDividerColors(@ColorRes val edgeColor: Int, @ColorRes val centerColor: Int)

    data class BuyDividerColors(@ColorRes val textColor: Int, @ColorRes val lineColor: Int)

    data class AccentColors(@ColorRes val accentColor: Int)

    data class ConsentDisclosureColors(
        @ColorRes val consentTextColor: Int,
        @ColorRes val consentLinkColor: Int,
        @ColorRes val disclosureTextColor: Int,
        @ColorRes val indicatorColor: Int
    )

    companion object {
        fun getTypesAt(value: Int): PaywallScreenType = entries.firstOrNull { it.value == value } ?: DEFAULT
    }
}
