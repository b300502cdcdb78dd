package com.cydeno.communicationmodule

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Phone
import com.velvonix.tictokgame.database.helper.LocalContactEntityHelper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Contacts sync: another process's contact-sync request to the main-process service reads the phone's contacts into the local contact table. */
@RunWith(RobolectricTestRunner::class)
class ContactSyncTest {

    /** The phone's contacts: one row per number, as the contacts provider answers. */
    class PhoneContacts : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sortOrder: String?): Cursor =
            MatrixCursor(arrayOf(ContactsContract.PhoneLookup.CONTACT_ID, ContactsContract.PhoneLookup.PHOTO_URI, Phone.DISPLAY_NAME_PRIMARY, Phone.NUMBER))
                .apply { addRow(arrayOf<Any?>(7L, null, "Asha", "+91 98765-43210")) }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    @Test
    fun aContactSyncRequestStoresThePhonesContacts() {
        Robolectric.setupContentProvider(PhoneContacts::class.java, ContactsContract.AUTHORITY)
        val app = RuntimeEnvironment.getApplication()
        val request = Intent(app, MainProcessService::class.java).setAction("com.cydeno.communicationmodule.action.contactSync")

        Robolectric.buildService(MainProcessService::class.java, request).create().startCommand(0, 1)

        val end = System.currentTimeMillis() + 30_000
        while (LocalContactEntityHelper.getAllContacts().isNullOrEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(100)
        }
        val stored = LocalContactEntityHelper.getAllContacts()!!.single()
        assertEquals("Asha", stored.name)
        assertEquals("9876543210", stored.mobileNumber)
    }
}
