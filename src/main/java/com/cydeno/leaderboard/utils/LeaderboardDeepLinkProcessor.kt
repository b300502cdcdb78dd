/*
 * Routes an app deep link to a leaderboard screen by its first path segment. Each known segment
 * reads its own query parameters and opens the matching screen, or logs an info message naming the
 * missing parameters. Unknown or absent segments return false, telling the caller the link was not
 * handled; every recognized segment returns true.
 */
package com.cydeno.leaderboard.utils

import android.content.Context
import android.net.Uri
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.util.DeepLinkProcessor
import com.cydeno.leaderboard.ui.activity.launch
import com.cydeno.leaderboard.ui.activity.startCentralLeaderboardActivity
import com.cydeno.leaderboard.ui.activity.openTemplate
import com.cydeno.leaderboard.ui.activity.openLeaderboard
import com.cydeno.leaderboard.ui.activity.startWithFormat
import com.cydeno.leaderboard.ui.activity.startWithTemplate
import com.cydeno.logger.WLogger

object LeaderboardDeepLinkProcessor : DeepLinkProcessor {
    private const val TAG = "LeaderboardDeepLinkProcessor"

    override fun processLink(link: String?, activityContext: Context): Boolean {
        val uri = Uri.parse(link)
        // A link with no path segment is rejected before any routing.
        val destinationPath = AppLinksUtils.getFirstPathSegment(uri!!) ?: return false

        when (destinationPath) {
            // The central screen gets the whole uri and needs no parameter check here.
            PATH_CENTRAL_LEADERBOARD -> {
                startCentralLeaderboardActivity(activityContext, uri)
            }

            PATH_MY_WINNING_ALL_LEADERBOARDS -> {
                val templateId = uri.getQueryParameter(QUERY_TEMPLATE_ID)
                val formatId = uri.getQueryParameter(QUERY_FORMAT_ID)
                val typeId = uri.getQueryParameter(QUERY_TYPE_ID)
                // template_id wins over format_id and type_id: for
                // ?template_id=7&format_id=2&type_id=3 only startWithTemplate runs; the format
                // route needs both ids present and non-empty.
                if (!templateId.isNullOrEmpty()) {
                    startWithTemplate(activityContext, templateId)
                } else if (!formatId.isNullOrEmpty() && !typeId.isNullOrEmpty()) {
                    startWithFormat(activityContext, formatId, typeId)
                } else {
                    WLogger.forest.tag(TAG).logInfo {
                        missingTemplateFormatOrTypeMessage(link)
                    }
                }
            }

            PATH_GENERIC_DETAILED_LEADERBOARD -> {
                val templateId = uri.getQueryParameter(QUERY_TEMPLATE_ID)
                if (!templateId.isNullOrEmpty()) {
                    openTemplate(activityContext, templateId)
                } else {
                    WLogger.forest.tag(TAG).logInfo {
                        missingTemplateIdMessage(link)
                    }
                }
            }

            PATH_GENERIC_ALL_LEADERBOARDS -> {
                val formatId = uri.getQueryParameter(QUERY_FORMAT_ID)
                val typeId = uri.getQueryParameter(QUERY_TYPE_ID)
                if (!formatId.isNullOrEmpty() && !typeId.isNullOrEmpty()) {
                    // This only checks that both ids exist; launch receives the full uri rather
                    // than the two ids.
                    launch(activityContext, uri)
                } else {
                    WLogger.forest.tag(TAG).logInfo {
                        missingFormatOrTypeMessage(link)
                    }
                }
            }

            PATH_MY_WINNING_DETAILED_LEADERBOARD -> {
                val leaderboardId = uri.getQueryParameter(QUERY_LEADERBOARD_ID)
                if (!leaderboardId.isNullOrEmpty()) {
                    openLeaderboard(activityContext, leaderboardId)
                } else {
                    WLogger.forest.tag(TAG).logInfo {
                        missingLeaderboardIdMessage(link)
                    }
                }
            }

            else -> return false
        }
        // Reached even when a required parameter was missing and only a log line was written, so
        // true means the path was recognized, not that a screen opened.
        return true
    }
}
