package com.cydeno.zoTV.adapter.childAdapters

import androidx.recyclerview.widget.RecyclerView
import com.cydeno.zoTV.models.ThreeDSeriesCardUIModel
import com.velvonix.tictokgame.utils.PrefetchViewPool
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NumberCardAdapterTest {

    private fun card(id: Int, views: String) = ThreeDSeriesCardUIModel(
        id, "Series $id", "t$id.png", "th$id.png", views, emptyList(), 8, false, false, null, false, null, null
    )

    /** A new list that changes one card's views updates that card in place; nothing is removed or inserted. */
    @Test
    fun aChangedCardIsUpdatedInPlace() {
        val adapter = NumberCardAdapter(PrefetchViewPool(), object : InternalZoTVListAdapter.ZoTVItemClickListener {})
        val events = mutableListOf<String>()
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) { events += "changed $positionStart" }
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { events += "inserted $positionStart" }
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) { events += "removed $positionStart" }
        })
        adapter.setData(listOf(card(1, "10"), card(2, "20")), 0)
        events.clear()

        adapter.setData(listOf(card(1, "10"), card(2, "25")), 0)

        assertEquals(listOf("changed 1"), events)
    }
}
