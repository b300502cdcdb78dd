/*
 * Parcelable class with no properties, so an instance carries no data when parcelled.
 */
package com.cydeno.model.unityRequest

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class EmptyRequest : Parcelable
