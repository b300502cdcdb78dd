package com.cydeno.bridaVik.payins.models

import kotlinx.serialization.Serializable

/**
 * A subscription plan shown as a paywall item.
 */
@Serializable
data class SubscriptionPlan(
    val id: String,
    override val flowType: Int,
    override val amountToPay: Double,
    override val amountToPayString: String,
    override val isSelected: Boolean,
    override val itemType: PaywallItemType = PaywallItemType.PASS,
    val duration: TextObject,
    val descriptionText: TextObject,
    val displayPrice: TextObject,
    val displayFrequency: TextObject? = null,
    val cardDisplayData: CardDisplayData? = null,
    val preferredPlanImageUrl: String? = null,
    val benefitObject: BenefitObject? = null,
    val type: Int,
    val bottomInfoText: String,
    val newCardImage: String? = null,
    val disclosureText: String? = null
) : PaywallItem()
