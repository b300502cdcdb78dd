/*
 * Path segments and query keys matched by the leaderboard deep-link router, plus builders for its
 * missing-parameter log messages.
 */
package com.cydeno.leaderboard.utils

/**
 * These are compared exactly against the first path segment, so spelling and case must match
 * incoming links.
 */
internal const val PATH_MY_WINNING_ALL_LEADERBOARDS = "myWinningsAllLeaderboard"
internal const val PATH_MY_WINNING_DETAILED_LEADERBOARD = "myWinningsDetailedLeaderboard"
internal const val PATH_CENTRAL_LEADERBOARD = "centralLeaderboard"
internal const val PATH_GENERIC_DETAILED_LEADERBOARD = "genericDetailedLeaderboard"
internal const val PATH_GENERIC_ALL_LEADERBOARDS = "genericAllLeaderboards"
internal const val QUERY_FORMAT_ID = "format_id"
internal const val QUERY_TYPE_ID = "type_id"
internal const val QUERY_TEMPLATE_ID = "template_id"
internal const val QUERY_LEADERBOARD_ID = "leaderboard_id"

/**
 * Each message embeds the full link; a null link appears as "null".
 */
internal fun missingLeaderboardIdMessage(link: String?) = "Query param leaderboardId is null url:${link}"

internal fun missingTemplateFormatOrTypeMessage(link: String?) = "Query param templateId or formatId or typeId is null url:${link}"

internal fun missingTemplateIdMessage(link: String?) = "Query param templateId is null url:${link}"

internal fun missingFormatOrTypeMessage(link: String?) = "Query param formatId or typeId is null url:${link}"
