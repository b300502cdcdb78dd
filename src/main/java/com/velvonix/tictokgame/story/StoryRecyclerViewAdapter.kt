/*
 * Serves ViewPager2 one StoryFragment per string in values, built by StoryFragment.newInstance
 * from that position's string.
 */
package com.velvonix.tictokgame.story

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class StoryRecyclerViewAdapter(
	private val values: List<String>,
	fragmentManager: FragmentManager,
	private val callback: StoryCallback,
	lifecycle: Lifecycle,
) : FragmentStateAdapter(fragmentManager, lifecycle) {

	override fun createFragment(position: Int): Fragment {
		return StoryFragment.newInstance(values[position])
	}

	/**
	 * Page count equals the list size; an empty list shows no pages.
	 */
	override fun getItemCount(): Int {
		return values.size
	}
}
