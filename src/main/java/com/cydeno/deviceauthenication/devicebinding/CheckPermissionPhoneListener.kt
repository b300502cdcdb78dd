/*
 * Records the phone-permission result and reports both permission flags to the bottom sheet. The
 * flags live in Ref.BooleanRef cells, so an update written here is visible to any other holder of
 * the same cell.
 */
package com.cydeno.deviceauthenication.devicebinding

import com.velvonix.tictokgame.utils.PermissionHelper
import kotlin.jvm.internal.Ref

internal class CheckPermissionPhoneListener(
    private val phoneGranted: Ref.BooleanRef,
    private val sheet: DeviceBindingBottomSheet,
    private val smsGranted: Ref.BooleanRef
) : PermissionHelper.PermissionResultListener {
    override fun onPermissionGranted(permissionResult: PermissionHelper.PermissionResult) {
        super.onPermissionGranted(permissionResult)
        phoneGranted.element = true
        // Both current flags are passed so the sheet can act on the latest SMS state too.
        sheet.onPermissionsChanged(phoneGranted.element, smsGranted.element)
    }

    override fun onPermissionDenied(permissionResult: PermissionHelper.PermissionResult, permanentlyDenied: Boolean) {
        super.onPermissionDenied(permissionResult, permanentlyDenied)
        // Denial leaves phoneGranted untouched, so a true set earlier stays true; the sheet is
        // still notified.
        sheet.onPermissionsChanged(phoneGranted.element, smsGranted.element)
    }
}
