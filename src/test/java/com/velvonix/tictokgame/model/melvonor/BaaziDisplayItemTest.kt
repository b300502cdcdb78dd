package com.velvonix.tictokgame.model.melvonor

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BaaziDisplayItemTest {

    /** Two equal cards that differ only in display id, name and deep link collapse to one in a set. */
    @Test
    fun equalCardsShareOneHashSlot() {
        val first = BaaziDisplayItem(baaziDisplayId = 1, type = 2, displayType = 3, imageUrl = "a.png", name = "Ludo", deepLink = "x://1", uniqueCardId = "c1")
        val second = BaaziDisplayItem(baaziDisplayId = 9, type = 2, displayType = 3, imageUrl = "a.png", name = "Ludo Pro", deepLink = "x://9", uniqueCardId = "c1")
        assertEquals(first, second)
        assertEquals(1, hashSetOf(first, second).size)
    }
}
