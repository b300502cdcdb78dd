/*
 * Defines the keys under which nudge analytics Bundles store their fields.
 */
@file:JvmName("EngagementNudgeConstantKt")

package com.velvonix.tictokgame.engagementNudge

//region Engage Nudge analytics parameters

const val NUDGE_ID = "nudge_id"
const val NUDGE_TYPE = "nudge_type"

const val EVENT_PAGE = "event_page"

const val DEEPLINK = "deeplink"

/**
 * Holds a Boolean, unlike the other keys.
 */
const val URGENCY = "urgency"
//endregion

const val INCENTIVE_TYPE = "incentive_type"
