/*
 * Turns a tap on a top-bar icon into an optional analytics post, then an action picked by the
 * icon's action type. Web links, offers and benefits go out as EventX events, while deep links are
 * handed straight to AppLinksUtils.
 */
package com.velvonix.tictokgame.data.model

import android.content.Context
import android.os.Bundle
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.OpenMyOffers
import com.velvonix.tictokgame.utils.StartWebView

abstract class TopBarClickHandler(val context: Context, val offerModel: ActivityAreaOfferModel? = null) {
    open fun handleClick(topBarIconData: TopBarIconData) {
        // An empty event title skips only the analytics post; the action below still runs.
        if (topBarIconData.getEventTitle().isNotEmpty()) {
            val bundle =
                if (!topBarIconData.getAnalyticsEventParam().isNullOrEmpty()) {
                    val b = Bundle()
                    topBarIconData.getAnalyticsEventParam()!!.forEach { (key, value) ->
                        b.putString(key, value)
                    }
                    b
                } else {
                    // With no parameters the event carries a null Bundle rather than an empty one.
                    null
                }
            EventX.post(AnalyticsEvent(topBarIconData.getEventTitle(), bundle))
        }
        // An action type not matched here does nothing beyond the analytics post.
        when (topBarIconData.getActionType()) {
            ActionType.WEB_URL.type -> EventX.post(StartWebView(context, topBarIconData.getActionLink()))
            ActionType.DEEP_LINK.type -> AppLinksUtils.handleDeepLink(context, topBarIconData.getActionLink())
            ActionType.OFFER.type -> EventX.post(OpenMyOffers(context, OffersTabType.ALL_OFFERS.type))
            ActionType.BENEFITS.type -> EventX.post(OpenMyOffers(context, OffersTabType.BENEFITS.type))
        }
    }
}
