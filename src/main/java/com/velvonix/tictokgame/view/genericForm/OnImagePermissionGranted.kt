/*
 * Delegates to GenericFormFragment.openImagePicker, passing the given fragment.
 */
package com.velvonix.tictokgame.view.genericForm

internal fun GenericFormFragment.onImagePermissionGranted(
    fragment: GenericFormFragment
) {
    GenericFormFragment.openImagePicker(fragment)
}
