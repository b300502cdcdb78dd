package com.velvonix.tictokgame.fragments.countrySelect

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.model.Country
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CountryAdapterTest {

    /** Moving the selection to another country re-binds both the old and the new row. */
    @Test
    fun selectingAnotherCountryChangesBothRows() {
        val adapter = CountryAdapter(null, false)
        val changed = mutableSetOf<Int>()
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
                changed += positionStart until positionStart + itemCount
            }
        })
        val countries = listOf(Country(id = 1, name = "India"), Country(id = 2, name = "Nepal"))
        adapter.updateSelection(countries, countries[0])
        shadowOf(Looper.getMainLooper()).idle()

        adapter.updateSelection(countries, countries[1])
        val end = System.currentTimeMillis() + 5_000
        while (changed.size < 2 && System.currentTimeMillis() < end) {
            Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(setOf(0, 1), changed)
    }
}
