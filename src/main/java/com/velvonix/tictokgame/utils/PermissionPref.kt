/*
 * Persists permission grant history in a private SharedPreferences file through BasePref's
 * saveObject and getObject. A MobilePermissions container stored under "mobile_permission" holds
 * entries that each carry a grant flag, a counter that resets to zero on grant and grows on
 * denial, and a server-time stamp. savePermissionResult records the outcome of a request, and
 * refreshPermissionStatus checks stored entries against the system's live grant state. Both set
 * isChanged and write back only when an entry actually changed.
 */
package com.velvonix.tictokgame.utils

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager

import androidx.core.content.ContextCompat

import com.velvonix.tictokgame.BaseUI
import com.velvonix.tictokgame.perferences.BasePref
import com.velvonix.tictokgame.perferences.Key
import com.velvonix.tictokgame.timeUtils.ServerTime

object PermissionPref : BasePref() {
    /** The object itself, for callers that read it as a singleton's instance. */
    val instance get() = this


    /**
     * Looked up again on every access rather than cached; MODE_PRIVATE keeps the file readable
     * only by this app.
     */
    override val sharedPreferences: SharedPreferences
        get() {
            val sharedPreferences =
                BaseUI.instance.application.baseContext.getSharedPreferences(Key.permissionPrefName, Context.MODE_PRIVATE)
            return sharedPreferences
        }

    /**
     * Returns early when nothing is stored, and updates only entries whose grant state flipped.
     * Example: an entry saved as granted with count 0 that the user later revoked becomes not
     * granted with count 1 and a fresh timestamp; one that went from denied to granted resets to
     * count 0.
     */
    internal fun refreshPermissionStatus() {
        val mobilePermissions: MobilePermissions = getMobilePermissions() ?: return

        if (!mobilePermissions.permissionList.isNullOrEmpty()) {
            var dataChanged = false
            mobilePermissions.permissionList?.forEach { mobilePermissionName ->
                val isPermissionGranted: Boolean = (ContextCompat.checkSelfPermission(
                    BaseUI.instance.application.baseContext,
                    mobilePermissionName.permissionName.toString()
                ) == PackageManager.PERMISSION_GRANTED)
                // Unchanged entries keep their earlier count and timestamp.
                if(isPermissionGranted != mobilePermissionName.permissionGranted) {
                    mobilePermissionName.permissionGranted = isPermissionGranted
                    mobilePermissionName.count =
                        if (isPermissionGranted) 0 else mobilePermissionName.count + 1
                    mobilePermissionName.timeStamp = ServerTime.getServerTimeMillis()
                    dataChanged = true
                }

            }
            // Writing only on change leaves the stored data and its isChanged flag untouched when
            // nothing flipped.
            if(dataChanged) {
                mobilePermissions.isChanged = true
                saveObject("mobile_permission", mobilePermissions)
            }
        }
    }

    fun getPermissionData(key:String):PermissionData? {
        return getObject(key,PermissionData::class.java)
    }

    /**
     * Every MobilePermissions read and write in this object uses the same "mobile_permission" key.
     */
    fun getMobilePermissions():MobilePermissions?{
        return getObject("mobile_permission",MobilePermissions::class.java)
    }


    /**
     * Matches the result to a stored entry by comparing the permission name with uniqueIdentifier.
     * Entries already granted are left alone, so a later denial for them is ignored here. Example:
     * a first denial adds an entry with count 1, a second raises it to 2, and a later grant sets
     * it to 0 and granted.
     */
    fun savePermissionResult(permissionResult: PermissionHelper.PermissionResult) {
        // With nothing stored yet, starts from an empty container, so the first result creates the
        // list.
        val mobilePermissions: MobilePermissions =
            getMobilePermissions() ?: MobilePermissions(false, ArrayList())

        val permissionName: String = permissionResult.permission.permissionName
        val permission: MobilePermissionName? =
            mobilePermissions.permissionList?.find { permissionName == it.uniqueIdentifier }

        if (permission == null || !permission.permissionGranted) {
            if (permission != null) {
                permission.count = if (!permissionResult.isGranted) permission.count + 1 else 0
                permission.timeStamp = ServerTime.getServerTimeMillis()
                permission.permissionGranted = permissionResult.isGranted
            } else {
                // A new entry starts at count 1 if denied or 0 if granted, and also stores the
                // requested permission's icon URL.
                mobilePermissions.permissionList?.add(
                    MobilePermissionName(
                        permissionName,
                        if (!permissionResult.isGranted) 1 else 0,
                        ServerTime.getServerTimeMillis(),
                        permissionResult.isGranted,
                        permissionResult.permission.iconUrl
                    )
                )
            }

            mobilePermissions.isChanged = true
            saveObject("mobile_permission", mobilePermissions)
        }

    }



    /**
     * Passes false as saveObject's third argument, unlike the MobilePermissions writes, which use
     * its default.
     */
    fun savePermissionData(key:String,value:PermissionData){
        saveObject(key,value,false)
    }

    /**
     * Overwrites the whole container without touching isChanged, so callers set that flag
     * themselves.
     */
    fun saveMobilePermissions(value:MobilePermissions){
        saveObject("mobile_permission",value)
    }





}
