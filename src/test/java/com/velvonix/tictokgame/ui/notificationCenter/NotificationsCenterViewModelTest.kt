package com.velvonix.tictokgame.ui.notificationCenter

import android.os.Looper
import com.velvonix.tictokgame.data.model.CategoryDetails
import com.velvonix.tictokgame.data.model.NotificationCategory
import com.velvonix.tictokgame.data.model.NotificationsCenterData
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.StubBackend
import java.io.File
import java.nio.file.Files
import java.time.Duration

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

    /** A second page is announced as inserted right after the rows already listed. */
    @Test
    fun aLaterPageIsInsertedAfterTheListedRows() {
        // The stand-in's data with a second page that repeats the first one's notifications.
        val data = Files.createTempDirectory("notification-data").toFile()
        File("stubs/backend/data").copyRecursively(data)
        File(data, "notification/user/notifications.json").copyTo(File(data, "notification/user/notifications/page=1.json"), overwrite = true)
        StubBackend.start(data.toPath()).use { b ->
            BaseUrlConfig.getInstance().baseUrl = b.baseUrl()
            MainApiModule.urlProvider.saveUrl(b.baseUrl())
            val viewModel = NotificationsCenterViewModel()
            viewModel.fetchNotificationCenterData(0)
            idleUntil { viewModel.getNotifications.value != null }
            val listed = viewModel.getNotifications.value!!.size
            viewModel.fetchNotificationCenterData(1)
            idleUntil { viewModel.listEvents.value != null }
            val inserted = viewModel.listEvents.value!!.peekContent() as ListLoadEvents.NotifyItemRangeInserted
            assertEquals(listed, inserted.positionStart)
            assertEquals(listed + inserted.itemCount, viewModel.getNotifications.value!!.size)
        }
    }

    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        assertTrue(done())
    }
}
