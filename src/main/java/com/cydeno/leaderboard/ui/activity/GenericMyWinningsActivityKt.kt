/*
 * Analytics event names the winnings screen posts for view-all and winnings-entry clicks.
 */
package com.cydeno.leaderboard.ui.activity

const val EVENT_GENERIC_MY_WINNINGS_TEMPLATE_VIEW_ALL_CLICKED = "LB_Past_Winnings_Template_ViewAll_Clicked"
const val EVENT_GENERIC_WINNINGS_TEMPLATE_DETAILS_CLICKED = "LB_Template_Past_Winnings_Details_Clicked"
