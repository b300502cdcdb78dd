/*
 * Holds the shared touch padding, 2 dp converted to pixels, used by the reward claim buttons.
 */
@file:JvmName("RewardsAdapterKt")

package com.cydeno.user.userProfile.view.adapter

import com.velvonix.tictokgame.utils.dpToPx

internal val touchPadding = dpToPx(2f).toInt()
