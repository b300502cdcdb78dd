/*
 * Callback that `StatsAdapter` invokes with the stat of the row that was tapped.
 */
package com.cydeno.user.userProfile.view.adapter

import com.cydeno.user.userProfile.model.StatItem

interface StatsItemClickListener {
    fun onStatClick(statItem: StatItem)
}
