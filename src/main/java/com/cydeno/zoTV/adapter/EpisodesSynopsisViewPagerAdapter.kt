package com.cydeno.zoTV.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.cydeno.zoTV.fragments.EpisodesData
import com.cydeno.zoTV.fragments.EpisodesFragment
import com.cydeno.zoTV.fragments.SynopsisData
import com.cydeno.zoTV.fragments.SynopsisFragment
import com.cydeno.zoTV.models.Series

/**
 * The two pages of the episodes/synopsis sheet: page 0 lists the series' episodes (marking the one
 * being watched), page 1 shows its synopsis. tabTitles holds the tab texts in the same order.
 */
class EpisodesSynopsisViewPagerAdapter(
    private val host: Fragment,
    private val series: Series,
    private val currentEpisodeId: Int?,
    private val seriesId: Int?,
    private val thumbnail: String?,
    private val episodesCount: Int?
) : FragmentStateAdapter(host) {

    val tabTitles: MutableList<String> = mutableListOf()

    override fun getItemCount(): Int = PAGE_COUNT

    override fun createFragment(position: Int): Fragment =
        if (position == EPISODES_PAGE) {
            EpisodesFragment.newInstance(
                EpisodesData(
                    constants = series.constants,
                    episodeGroups = series.episodeGroups,
                    currentlyWatchingEpisodeId = currentEpisodeId,
                    freeEpisodeTill = series.freeEpisodeTill,
                    currentSeriesId = seriesId,
                    currentSeriesThumbnail = thumbnail,
                    currentSeriesEpisodeCount = episodesCount
                )
            )
        } else {
            SynopsisFragment.newInstance(
                SynopsisData(
                    constants = series.constants,
                    synopsis = series.synopsisText,
                    seriesId = seriesId
                )
            )
        }

    /** The page's fragment once created: FragmentStateAdapter tags each as "f" + its item id. */
    fun findFragmentAt(position: Int): Fragment? =
        host.childFragmentManager.findFragmentByTag("f" + getItemId(position))

    private companion object {
        const val PAGE_COUNT = 2
        const val EPISODES_PAGE = 0
    }
}
