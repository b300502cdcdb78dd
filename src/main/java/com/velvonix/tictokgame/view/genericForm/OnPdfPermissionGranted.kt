/*
 * Delegates to GenericFormFragment.openPdfPicker, passing the given fragment.
 */
package com.velvonix.tictokgame.view.genericForm

internal fun GenericFormFragment.onPdfPermissionGranted(
    fragment: GenericFormFragment
) {
    GenericFormFragment.openPdfPicker(fragment)
}
