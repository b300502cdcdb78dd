/*
 * Routes loyalty deep links by their first path segment to a screen of LoyaltyDetailsActivity,
 * each started with hasNewStack set. Three routes first log an analytics event tagged DEEPLINK
 * with the link's source query parameter, through trackEvent, which also adds the loyalty level;
 * the details and VIP points routes log nothing. processLink returns true once it has started an
 * activity and false for any other segment.
 */
package com.velvonix.tictokgame.loyalty.utils

import android.content.Context
import android.net.Uri
import androidx.core.os.bundleOf
import com.velvonix.tictokgame.loyalty.ui.activity.FragmentType
import com.velvonix.tictokgame.loyalty.ui.activity.LoyaltyDetailsActivity
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.util.DeepLinkProcessor

object LoyaltyDeepLinkProcessor : DeepLinkProcessor {

    override fun processLink(link: String?, activityContext: Context): Boolean {

        val data = Uri.parse(link)
        // An unlisted segment falls through the empty else branch and ends in return false.
        when (AppLinksUtils.getFirstPathSegment(data)) {
            "loyalty_benefits" -> {
                // This is null when the link has no source parameter; bundleOf then stores a null
                // value under DEEPLINK_SOURCE.
                val deepLinkSource = data.getQueryParameter("source")
                trackEvent(
                    "loyalty_benefits_screen", bundleOf(
                        "source" to "DEEPLINK",
                        "DEEPLINK_SOURCE" to deepLinkSource
                    )
                )

                // For example, the path /loyalty_benefits?source=push logs loyalty_benefits_screen
                // with DEEPLINK_SOURCE push, then opens the LoyaltyBenefits fragment.
                val intent = LoyaltyDetailsActivity.createIntent(
                    activityContext,
                    FragmentType.LoyaltyBenefits,
                    hasNewStack = true
                )
                activityContext.startActivity(intent)

                return true
            }

            "loyalty_redeem_points" -> {
                val deepLinkSource = data.getQueryParameter("source")
                trackEvent(
                    "loyalty_redeem_VIP_points_viewed", bundleOf(
                        "source" to "DEEPLINK",
                        "DEEPLINK_SOURCE" to deepLinkSource
                    )
                )

                val intent = LoyaltyDetailsActivity.createIntent(
                    activityContext, FragmentType.RedeemFragment, hasNewStack = true
                )
                activityContext.startActivity(intent)

                return true
            }

            "loyalty_details" -> {
                val intent = LoyaltyDetailsActivity.createIntent(
                    activityContext, FragmentType.LoyaltyDetails, hasNewStack = true
                )
                activityContext.startActivity(intent)

                return true
            }

            "loyalty_vip_points" -> {
                val intent = LoyaltyDetailsActivity.createIntent(
                    activityContext, FragmentType.VipPoints, hasNewStack = true
                )
                activityContext.startActivity(intent)

                return true
            }
            "loyalty_vip_level_benefits" -> {
                val deepLinkSource = data.getQueryParameter("source")
                trackEvent(
                    "loyalty_compare_benefit_viewed", bundleOf(
                        "source" to "DEEPLINK",
                        "DEEPLINK_SOURCE" to deepLinkSource
                    )
                )

                val intent = LoyaltyDetailsActivity.createIntent(
                    activityContext, FragmentType.LevelBenefits, hasNewStack = true
                )
                activityContext.startActivity(intent)

                return true
            }

            else -> {
            }
        }
        return false
    }
}
