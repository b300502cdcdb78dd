/*
 * A function object matching the shape of a binding's inflate call, so it can be passed wherever
 * such an inflater function is expected; it delegates directly.
 */
package com.cydeno.rankKings.compoundViews

import android.view.LayoutInflater
import android.view.ViewGroup
import com.cydeno.fantasyLeague.databinding.RkUpcomingPlayerItemBinding

internal object UpcomingItemInflater: (LayoutInflater, ViewGroup?, Boolean) -> RkUpcomingPlayerItemBinding {
    override fun invoke(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?,
        attch: Boolean
    ): RkUpcomingPlayerItemBinding = RkUpcomingPlayerItemBinding.inflate(inflater, viewGroup, attch)
}
