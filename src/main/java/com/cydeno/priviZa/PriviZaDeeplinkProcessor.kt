/*
 * Claims deep links whose first path segment matches the companion segment, launching the
 * companion activity with the agent, source and suggestion query values; it returns whether it
 * handled the link.
 */
package com.cydeno.priviZa

import android.content.Context
import android.net.Uri
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.util.DeepLinkProcessor

object PriviZaDeeplinkProcessor : DeepLinkProcessor {
    override fun processLink(deepLink: String?, activityContext: Context): Boolean {
        val uri = Uri.parse(deepLink)
        // E.g. a matching link carrying only agentId=7 starts the activity with agentId "7";
        // getQueryParameter gives null for the missing source and suggestionId.
        if (AppLinksUtils.getFirstPathSegment(uri) == AI_COMPANION_DEEPLINK) {
            val agentId = uri.getQueryParameter(AGENT_ID_QUERY_KEY)
            val source = uri.getQueryParameter(SOURCE_QUERY_KEY)
            val suggestionId = uri.getQueryParameter(SUGGESTION_ID_QUERY_KEY)
            activityContext.startActivity(
                PriviZaActivity.createIntent(
                    context = activityContext,
                    agentId = agentId,
                    source = source,
                    suggestionId = suggestionId
                )
            )
            return true
        }
        return false
    }
}
