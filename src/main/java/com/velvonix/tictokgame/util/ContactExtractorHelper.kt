/*
 * Reads phone numbers from the device's call log and contacts, reduces them to a common local
 * form, and keeps contact rows in a local store through LocalContactEntityHelper.
 * normalizePhoneNumber is the shared key: contacts are saved with normalized numbers, and
 * getReferralLocalContacts normalizes call-log numbers before matching them. observeLocalContacts
 * gates a contact refresh on AppPref.lastContactFetchTime, which readContacts stamps on each read.
 * subscribeContacts runs that chain on an IO thread and passes its result and errors to handlers
 * with empty bodies.
 */
package com.velvonix.tictokgame.util

import android.Manifest
import android.content.Context
import android.database.Cursor
import android.provider.CallLog
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.provider.ContactsContract.PhoneLookup
import android.util.Patterns
import androidx.annotation.RequiresPermission
import androidx.core.content.ContextCompat
import com.velvonix.tictokgame.data.Perferences.AppPref
import com.velvonix.tictokgame.data.model.LocalContactEntry
import com.velvonix.tictokgame.database.helper.LocalContactEntityHelper
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

object ContactExtractorHelper {

    private val displayNameColumn: String = ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME_PRIMARY

    /**
     * Yields "<display name column> COLLATE NOCASE", so contacts sort by name ignoring case.
     */
    private val sortOrder: String = String.format("%1\$s COLLATE NOCASE", displayNameColumn)

    /**
     * Normalize a phone number
     *
     * @param phoneNumber
     * @return normalized phone number
     */
    fun normalizePhoneNumber(phoneNumber: String): String {
        // Example: "+91 12345-67890" loses spaces and hyphens to "+911234567890", then the "+91"
        // branch gives "1234567890"; "911234567890" (12 chars) and "01234567890" (11 chars) end
        // the same way. Only one prefix is removed.
        var phone = phoneNumber.replace(" ", "").replace("-", "")
        if (phone.startsWith("+91")) phone = phone.substring(3)
        else if (phone.startsWith("91") && phone.length > 10) phone = phone.substring(2)
        else if (phone.startsWith("0") && phone.length == 11) phone = phone.substring(1)
        return phone
    }

    suspend fun getCallLogs(context: Context): List<String> {
        // Without READ_CALL_LOG the result is an empty list and the call log is not queried.
        return if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.READ_CALL_LOG
            ) == android.content.pm.PackageManager.PERMISSION_GRANTED
        ) {
            val callLogs: List<String> = withContext(Dispatchers.Default) {
                val deferred = async {
                    // Resolves to the private overload, which holds the context weakly and moves
                    // to Dispatchers.IO for the query.
                    getCallLogs(WeakReference(context))
                }
                deferred.await()
            }
            callLogs
        } else
            emptyList()

    }

    private suspend fun getCallLogs(context: WeakReference<Context>): List<String> {
        val callNumbers = HashMap<String, Int>()
        val callLogs = ArrayList<String>()
        return withContext(Dispatchers.IO) {
            val contentResolver = context.get()?.contentResolver
            // The limit rides on the sort-order string, so only the 50 most recent calls (default
            // order is newest first) are read. A cleared reference leaves cursor null and the
            // result empty.
            val cursor = contentResolver?.query(
                CallLog.Calls.CONTENT_URI,
                arrayOf(CallLog.Calls.NUMBER),
                null, null,
                CallLog.Calls.DEFAULT_SORT_ORDER + " LIMIT 50"
            )
            cursor?.let {
                val numberColumn: Int =
                    cursor.getColumnIndex(CallLog.Calls.NUMBER)
                while (it.moveToNext()) {
                    val number = it.getString(numberColumn)
                    normalizePhoneNumber(number)
                    // The raw number is stored, not the normalized one; duplicates are kept.
                    callLogs.add(number)
                    callNumbers[number] = (callNumbers[number] ?: 0) + 1
                }

                it.close()
            }
            // Sorts by how often each number appears, most frequent first. Example: A, B, A gives
            // counts A=2, B=1 and output A, A, B. The sort is stable, so equal counts keep recency
            // order.
            callLogs.toList().sortedByDescending { callNumbers[it] }
        }
    }

    suspend fun getReferralLocalContacts(context: Context): List<LocalContactEntry>? {
        val callLogNumbers = getCallLogs(context).map { normalizePhoneNumber(it) }
        val allContacts = LocalContactEntityHelper.getAllContacts()
        // Keeps stored contacts whose saved number matches a normalized call-log number. It is
        // null when the store returns null.
        return allContacts?.filter { callLogNumbers.contains(it.mobileNumber) }
    }

    /**
     * Returns client contact information of device
     *
     * @return arraylist of all available device contacts
     */
    @RequiresPermission(Manifest.permission.READ_CONTACTS)
    fun extractPhoneContact(c: Context): ArrayList<LocalContactEntry> {
        val contentResolver = c.contentResolver
        // SQL LENGTH drops numbers of 9 or fewer characters before they reach Kotlin. A null
        // cursor makes the !! below throw.
        val cursor = contentResolver?.query(
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
            null,
            "LENGTH(${ContactsContract.CommonDataKinds.Phone.NUMBER}) > 9",
            null,
            sortOrder
        )
        return readContacts(cursor!!)
    }

    private fun readContacts(it: Cursor): ArrayList<LocalContactEntry> {
        // Stamped before any row is read. This is the time observeLocalContacts compares against.
        AppPref.lastContactFetchTime = System.currentTimeMillis()

        val items = ArrayList<LocalContactEntry>()
        while (it.moveToNext()) {
            val contactId = it.getLong(it.getColumnIndex(PhoneLookup.CONTACT_ID))
            val photoUri: String =
                if (it.getString(it.getColumnIndex(PhoneLookup.PHOTO_URI)) != null)
                    it.getString(it.getColumnIndex(PhoneLookup.PHOTO_URI))
                else
                    ""
            val displayNamePrimary: String? = it.getString(it.getColumnIndex(displayNameColumn))
            val phoneNumber: String? = it.getString(it.getColumnIndex(Phone.NUMBER))
            val emailAddress: String = it.getString(it.getColumnIndex(Phone.NUMBER))
            // The address is kept only if the whole value matches the platform email pattern;
            // otherwise it is empty.
            val email: String =
                if (Patterns.EMAIL_ADDRESS.matcher(emailAddress).matches())
                    emailAddress
                else
                    ""
            val normalizePhoneNumber: String = normalizePhoneNumber(phoneNumber!!)
            // Numbers starting with 1800 or 11 after normalization are skipped.
            if (!normalizePhoneNumber.startsWith("1800") &&
                !normalizePhoneNumber.startsWith("11")
            ) {
                val contact = LocalContactEntry(
                    contactId = contactId,
                    name = displayNamePrimary,
                    mobileNumber = normalizePhoneNumber,
                    profileUrl = photoUri,
                    emailid = email
                )
                // Duplicates are judged by LocalContactEntry's equals. contains scans the whole
                // list, so cost grows with the square of the row count.
                if (!items.contains(contact))
                    items.add(contact)

            }
        }
        it.close()
        return items
    }

    fun observeLocalContacts(contextHolder: Context?): Observable<List<LocalContactEntry>> {
        // Emits the context once. It passes only when more than a day has gone by since the last
        // fetch. Example: last fetch at T, so it passes only after T + 86,400,000 ms; otherwise
        // the stream completes with no item.
        return Observable.just(contextHolder)
            .filter { context: Context ->
                return@filter (AppPref.lastContactFetchTime + TimeUnit.DAYS.toMillis(1) < System.currentTimeMillis())
            }
            .map { extractPhoneContact(it) }
            .map { preferStoredContacts(it) }
    }


    private fun preferStoredContacts(it: ArrayList<LocalContactEntry>): MutableList<LocalContactEntry> {
        // Saves the fresh list first, then reads everything back, so the store's rows win. The
        // fresh list is returned only when the store gives null or empty.
        LocalContactEntityHelper.insertContactsWithInfo(it, true, true)
        val contactsInfo = LocalContactEntityHelper.getAllContacts()
        if (contactsInfo.isNullOrEmpty()) {
            return it
        } else {
            return contactsInfo
        }
    }

    fun subscribeContacts(contextHolder: Context?) {
        observeLocalContacts(contextHolder)
            .subscribeOn(Schedulers.io())
            .subscribe(
                {
                    onContactsLoaded(it)
                },
                {
                    ignoreError(it)
                }
            )
    }

    /**
     * Has an empty body, so any error only ends the subscription.
     */
    private fun ignoreError(it: Throwable?) {

    }

    private fun onContactsLoaded(it: List<LocalContactEntry>?) {
    }
}
