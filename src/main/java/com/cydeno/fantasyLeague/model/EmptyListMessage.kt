/*
 * Empty-list state: description, required image URL, optional CtaData defaulting to null;
 * parcelable and serializable.
 */
package com.cydeno.fantasyleague.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class EmptyListMessage(val description: String, val ctaData: CtaData? = null, val imageUrl: String) :
    Parcelable
