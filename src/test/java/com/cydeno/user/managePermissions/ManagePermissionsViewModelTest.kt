package com.cydeno.user.managePermissions

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ManagePermissionsViewModelTest {

    /** A toggle flips only once the server confirms; a failed save keeps its state, and either way the pending mark clears. */
    @Test
    fun aPermissionFlipsOnlyWhenTheSaveSucceeds() {
        val viewModel = ManagePermissionsViewModel()
        viewModel.populateItems(PermissionTypeObject("Communication", "", arrayListOf(PermissionItem(4, "WhatsApp", "", "", true))))
        val item = viewModel.items.value!![1] as ManagePermissionItem.PermissionItem
        item.checked = true

        viewModel.updatePermissionItem(1, false)
        assertEquals(true to false, item.enabled to item.checked)

        viewModel.updatePermissionItem(1, true)
        assertEquals(false, item.enabled)
        assertEquals(1, viewModel.events.value!!.peekContent())
    }
}
