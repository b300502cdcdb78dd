/*
 * Records the SMS-permission result and reports both permission flags to the bottom sheet. The
 * flags live in Ref.BooleanRef cells, so an update written here is visible to any other holder of
 * the same cell.
 */
package com.cydeno.deviceauthenication.devicebinding

import com.velvonix.tictokgame.utils.PermissionHelper
import kotlin.jvm.internal.Ref

internal class CheckPermissionSmsListener(
    private val smsGranted: Ref.BooleanRef,
    private val sheet: DeviceBindingBottomSheet,
    private val phoneGranted: Ref.BooleanRef
) : PermissionHelper.PermissionResultListener {
    override fun onPermissionGranted(permissionResult: PermissionHelper.PermissionResult) {
        super.onPermissionGranted(permissionResult)
        smsGranted.element = true
        // Both current flags are passed so the sheet can act on the latest phone state too.
        sheet.onPermissionsChanged(phoneGranted.element, smsGranted.element)
    }

    override fun onPermissionDenied(permissionResult: PermissionHelper.PermissionResult, permanentlyDenied: Boolean) {
        super.onPermissionDenied(permissionResult, permanentlyDenied)
        // Denial leaves smsGranted untouched, so a true set earlier stays true; the sheet is still
        // notified.
        sheet.onPermissionsChanged(phoneGranted.element, smsGranted.element)
    }
}
