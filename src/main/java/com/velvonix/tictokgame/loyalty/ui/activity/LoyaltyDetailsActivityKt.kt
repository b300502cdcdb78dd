/*
 * Intent extra keys for LoyaltyDetailsActivity's fragment type and force-fetch flag.
 */
package com.velvonix.tictokgame.loyalty.ui.activity

const val KEY_FRAGMENT_TYPE = "loyalty_fragment_type"

const val KEY_FORCE_API_CALL = "force_api_call"
