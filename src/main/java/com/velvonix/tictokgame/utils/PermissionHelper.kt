package com.velvonix.tictokgame.utils

import android.Manifest
import com.velvonix.tictokgame.core.R
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Asks for runtime permissions through a headless fragment and reports each one to its
 * Permission's listener. showRationale is the default for requests that don't pass their own.
 */
class PermissionHelper(private val showRationale: Boolean = true) {

    enum class Permissions(val manifestName: String) {
        LOCATION(Manifest.permission.ACCESS_FINE_LOCATION),
        PHONE_STATE(Manifest.permission.READ_PHONE_STATE),
        CONTACTS(Manifest.permission.READ_CONTACTS),
        CAMERA(Manifest.permission.CAMERA),
        MICROPHONE(Manifest.permission.RECORD_AUDIO),
        READ_STORAGE(Manifest.permission.READ_EXTERNAL_STORAGE),
        WRITE_STORAGE(Manifest.permission.WRITE_EXTERNAL_STORAGE),
        NOTIFICATION(Manifest.permission.POST_NOTIFICATIONS),
        CALL_PHONE(Manifest.permission.CALL_PHONE),
        CALLLOG(Manifest.permission.READ_CALL_LOG),
        ANSWER_PHONE_CALLS(Manifest.permission.ANSWER_PHONE_CALLS),
        SEND_SMS(Manifest.permission.SEND_SMS);

        /** The name the server uses for this permission in the permissions FAQ. */
        val identifier: String get() = name

        /** No icon URL is configured for a system permission: its item shows its iconRes. */
        val iconUrl: String? get() = null

        /**
         * This permission for the given accuracy type (a GeoLocationProperty type). Fine location
         * serves every accuracy, so the entry itself is returned.
         */
        operator fun invoke(@Suppress("UNUSED_PARAMETER") accuracyType: String): Permissions = this

        /** Short title of the permission in the permission sheet. */
        @get:androidx.annotation.StringRes
        val titleRes: Int get() = when (this) {
            LOCATION -> R.string.permission_location_title
            PHONE_STATE -> R.string.permission_phone_state_title
            CONTACTS -> R.string.permission_contacts_title
            CAMERA -> R.string.permission_camera_title
            MICROPHONE -> R.string.permission_microphone_title
            READ_STORAGE, WRITE_STORAGE -> R.string.permission_storage_title
            NOTIFICATION -> R.string.permission_notification_title
            CALL_PHONE, CALLLOG, ANSWER_PHONE_CALLS -> R.string.permission_calls_title
            SEND_SMS -> R.string.permission_sms_title
        }

        /** Why the app asks for the permission, shown under the title. */
        @get:androidx.annotation.StringRes
        val descriptionRes: Int get() = when (this) {
            LOCATION -> R.string.permission_location_desc
            PHONE_STATE -> R.string.permission_phone_state_desc
            CONTACTS -> R.string.permission_contacts_desc
            CAMERA -> R.string.permission_camera_desc
            MICROPHONE -> R.string.permission_microphone_desc
            READ_STORAGE, WRITE_STORAGE -> R.string.permission_storage_desc
            NOTIFICATION -> R.string.permission_notification_desc
            CALL_PHONE, CALLLOG, ANSWER_PHONE_CALLS -> R.string.permission_calls_desc
            SEND_SMS -> R.string.permission_sms_desc
        }

        /** The longer explanation behind the description. */
        val detailedExplanation: String get() = com.velvonix.tictokgame.utils.getStringFromHelper(descriptionRes)

        val value: String get() = manifestName
        val permission: String get() = manifestName
        val permissionName: String get() = manifestName
    }

    enum class PermissionNameEnum(val permission: Permissions) {
        GEO_LOCATION(Permissions.LOCATION),
        USER_SELECTED_LOCATION(Permissions.LOCATION),
        MOBILE_NETWORK_LOCATION(Permissions.PHONE_STATE),
        PHONE_STATE(Permissions.PHONE_STATE),
        PHONE_CONTACTS(Permissions.CONTACTS),
        OTHER(Permissions.NOTIFICATION)
    }

    enum class GeoLocationProperty(val type: String) {
        HIGH_ACCURACY("HIGH_ACCURACY"),
        MEDIUM_ACCURACY("MEDIUM_ACCURACY"),
        LOW_ACCURACY("LOW_ACCURACY");

        /** The Android permission this accuracy needs: fine location for high accuracy, else coarse. */
        val permissionName: String
            get() = if (this == HIGH_ACCURACY) android.Manifest.permission.ACCESS_FINE_LOCATION
            else android.Manifest.permission.ACCESS_COARSE_LOCATION

        /** The fused-location request priority for this accuracy. */
        fun getLocationRequest(): Int = when (this) {
            HIGH_ACCURACY -> com.google.android.gms.location.LocationRequest.PRIORITY_HIGH_ACCURACY
            MEDIUM_ACCURACY -> com.google.android.gms.location.LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY
            LOW_ACCURACY -> com.google.android.gms.location.LocationRequest.PRIORITY_LOW_POWER
        }

        companion object {
            /** Unknown or null values give HIGH_ACCURACY. */
            fun fromValue(value: String?): GeoLocationProperty = values().find { it.type == value } ?: HIGH_ACCURACY

            fun fromJson(value: String?): GeoLocationProperty = fromValue(value)
        }
    }

    /**
     * A configured permission: what it stands for and the system permission it needs; a location
     * request's accuracy ([property]) names the location permission it asks for.
     */
    data class PermissionsName(val nameEnum: PermissionNameEnum, val permission: Permissions, val property: GeoLocationProperty? = null) {
        val permissions: String get() = property?.permissionName ?: permission.manifestName

        companion object {
            val mobileNetwork = PermissionsName(PermissionNameEnum.MOBILE_NETWORK_LOCATION, Permissions.PHONE_STATE)
            val manualSelection = PermissionsName(PermissionNameEnum.USER_SELECTED_LOCATION, Permissions.LOCATION)

            fun geoLocation(property: String?) = PermissionsName(PermissionNameEnum.GEO_LOCATION, Permissions.LOCATION, GeoLocationProperty.fromValue(property))

            /** A PermissionNameEnum name, else a Permissions name; anything else throws. */
            fun getPermissionsName(name: String, property: String?): PermissionsName {
                PermissionNameEnum.values().find { it.name == name }?.let {
                    return if (it == PermissionNameEnum.GEO_LOCATION) geoLocation(property) else PermissionsName(it, it.permission)
                }
                return PermissionsName(PermissionNameEnum.OTHER, Permissions.valueOf(name))
            }

            fun fromString(name: String, property: String?) = getPermissionsName(name, property)

            fun parse(name: String) = getPermissionsName(name, null)
        }
    }

    class Permission(
        val permissionName: String,
        val permissionResultListener: PermissionResultListener?,
        val isMandatory: Boolean = false,
        /** The icon shown for this permission in the stored permission list, if any. */
        val iconUrl: String? = null,
        /** False skips the explaining dialog for this permission. */
        val isPermissionRationaleRequired: Boolean = true
    ) {
        constructor(permission: Permissions, permissionResultListener: PermissionResultListener?, isMandatory: Boolean = false) :
            this(permission.manifestName, permissionResultListener, isMandatory)

        /** The form that names the permission name; showSettingsDialog asks for the settings screen after a permanent denial. */
        constructor(
            name: String,
            showSettingsDialog: Boolean,
            permissionResultListener: PermissionResultListener?,
            isMandatory: Boolean = false,
        ) : this(name, permissionResultListener, isMandatory) {
            this.showSettingsDialog = showSettingsDialog
        }

        /** Whether a permanent denial should lead the user to the app's settings. */
        var showSettingsDialog: Boolean = false
    }

    class PermissionResult(val permission: Permission, val isGranted: Boolean)

    interface PermissionResultListener {
        fun onPermissionGranted(permissionResult: PermissionResult) {
            onPermissionResult(permissionResult)
        }

        /** The granted result, under the name some listeners override (reached from onPermissionGranted). */
        fun onPermissionResult(permissionResult: PermissionResult) {}

        /** permanentlyDenied: the system will not ask again ("don't ask again" was chosen). */
        fun onPermissionDenied(permissionResult: PermissionResult, permanentlyDenied: Boolean) {}
    }

    private var registeredFragment: java.lang.ref.WeakReference<Fragment>? = null

    /** The permissions of the last request, asked again by requestPermissions(activity, fragment). */
    private var lastRequested: List<Permission> = emptyList()

    /**
     * Remembers the fragment (if any) of the screen that asks, so that later requests made with no
     * fragment are hosted in its child fragment manager.
     */
    fun register(activity: FragmentActivity, fragment: Fragment?) {
        registeredFragment = fragment?.let { java.lang.ref.WeakReference(it) }
    }

    fun requestPermissions(
        activity: FragmentActivity,
        permissions: List<Permission>,
        fragment: Fragment? = null,
        showRationale: Boolean = this.showRationale,
        /** True asks the system for every permission, even those already granted. */
        forceRequest: Boolean = false,
    ) {
        lastRequested = permissions
        val (granted, missing) =
            if (forceRequest) emptyList<Permission>() to permissions
            else permissions.partition { isGranted(activity, it.permissionName) }
        granted.forEach { it.permissionResultListener?.onPermissionGranted(PermissionResult(it, true)) }
        if (missing.isEmpty()) return
        val fragmentManager = (fragment ?: registeredFragment?.get())?.takeIf { it.isAdded }?.childFragmentManager ?: activity.supportFragmentManager
        val request = PermissionRequestFragment()
        request.pending = missing
        request.showRationale = showRationale
        fragmentManager.beginTransaction().add(request, PermissionRequestFragment.TAG).commitAllowingStateLoss()
    }

    /**
     * Requests [permissions], first explaining why with [descTitle] (a dialog with its title and
     * description) when [showRationale] is set and some are still missing.
     */
    fun requestPermissions(
        activity: FragmentActivity,
        permissions: List<Permission>,
        fragment: Fragment?,
        showRationale: Boolean,
        descTitle: PermissionDescTitle,
    ) {
        if (!showRationale || permissions.none { it.isPermissionRationaleRequired && !isGranted(activity, it.permissionName) }) {
            requestPermissions(activity, permissions, fragment, showRationale)
            return
        }
        android.app.AlertDialog.Builder(activity)
            .setTitle(descTitle.title)
            .setMessage(descTitle.description)
            .setPositiveButton(android.R.string.ok) { _, _ -> requestPermissions(activity, permissions, fragment, showRationale) }
            .setCancelable(false)
            .show()
    }

    /**
     * False when any of the named permissions can no longer be asked for: the user denied it with
     * "don't ask again" (as the last request's result showed), so the system would show nothing.
     */
    fun canRequestPermissions(permissionNames: List<String>): Boolean =
        permissionNames.none { it in permanentlyDeniedNames }

    /** Asks again for the permissions of the last request, hosted in [fragment]. */
    fun requestPermissions(activity: FragmentActivity, fragment: Fragment) =
        requestPermissions(activity, lastRequested, fragment)

    fun requestPermission(
        activity: FragmentActivity,
        permissions: List<Permission>,
        fragment: Fragment? = null,
        showRationale: Boolean = this.showRationale
    ) = requestPermissions(activity, permissions, fragment, showRationale)

    fun request(
        activity: FragmentActivity,
        permissions: List<Permission>,
        fragment: Fragment? = null,
        showRationale: Boolean = this.showRationale
    ) = requestPermissions(activity, permissions, fragment, showRationale)

    /** Requests the pending permissions once created and hands each result to its listener. */
    class PermissionRequestFragment : Fragment() {
        var pending: List<Permission> = emptyList()
        var showRationale: Boolean = true

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // A fragment recreated by the system has lost its requests.
            if (pending.isEmpty()) {
                parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
                return
            }
            @Suppress("DEPRECATION")
            requestPermissions(pending.map { it.permissionName }.distinct().toTypedArray(), REQUEST_CODE)
        }

        @Deprecated("Deprecated in Java")
        override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
            if (requestCode != REQUEST_CODE) return
            val results = permissions.indices.associate { permissions[it] to (grantResults[it] == PackageManager.PERMISSION_GRANTED) }
            pending.forEach {
                val granted = results[it.permissionName] == true
                if (granted) {
                    permanentlyDeniedNames.remove(it.permissionName)
                    it.permissionResultListener?.onPermissionGranted(PermissionResult(it, true))
                } else {
                    val permanentlyDenied = it.permissionName in results && !ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), it.permissionName)
                    if (permanentlyDenied) permanentlyDeniedNames.add(it.permissionName)
                    it.permissionResultListener?.onPermissionDenied(PermissionResult(it, false), permanentlyDenied)
                }
            }
            pending = emptyList()
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }

        companion object {
            const val TAG = "permission_request_fragment"
            private const val REQUEST_CODE = 4201
        }
    }

    companion object {
        /** Permissions the user denied with "don't ask again", from the results seen in this process. */
        private val permanentlyDeniedNames: MutableSet<String> = java.util.Collections.synchronizedSet(mutableSetOf())

        fun isGranted(context: Context, permission: String): Boolean =
            ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

        fun hasPermission(context: Context, permission: String): Boolean = isGranted(context, permission)

        fun hasPermissions(context: Context, vararg permissions: String): Boolean = permissions.all { isGranted(context, it) }

        fun getAllPermissions(): List<Permissions> = Permissions.values().toList()

        /** Every permission, in a list the caller may change (e.g. to swap an entry). */
        fun getPermissions(): MutableList<Permissions> = getAllPermissions().toMutableList()
    }
}
