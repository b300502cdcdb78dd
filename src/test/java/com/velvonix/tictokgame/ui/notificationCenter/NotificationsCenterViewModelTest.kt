package com.velvonix.tictokgame.ui.notificationCenter

import com.velvonix.tictokgame.data.model.CategoryDetails
import com.velvonix.tictokgame.data.model.NotificationCategory
import com.velvonix.tictokgame.data.model.NotificationsCenterData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NotificationsCenterViewModelTest {

    private fun item(id: String) = NotificationsCenterData(id = id, title = id)

    /** Pinned items come first, then each section under its heading; a later page adds its items under the headings already shown. */
    @Test
    fun sectionHeadingsAreShownOnceAcrossPages() {
        val page = NotificationCategory(
            unread = CategoryDetails("New", "2", arrayListOf(item("a"), item("b"))),
            read = CategoryDetails("Earlier", "1", arrayListOf(item("c"))),
            pinned = CategoryDetails("Pinned", "1", arrayListOf(item("p"))),
        )
        val viewModel = NotificationsCenterViewModel()

        val first = viewModel.buildNotificationItems(page)
        assertEquals(listOf("p", "New", "a", "b", "Earlier", "c"), first.map { it.id ?: it.title })
        assertEquals(ViewType.HEADING_VIEW.type, first[1].viewType)
        assertEquals(listOf(NotificationInfoCategory.PINNED.value, NotificationInfoCategory.UNREAD.value, NotificationInfoCategory.READ.value),
            listOf(first[0].position, first[2].position, first[5].position))

        assertEquals(listOf("p", "a", "b", "c"), viewModel.buildNotificationItems(page).map { it.id ?: it.title })
    }
}
