/*
 * Sealed base for SDK configuration, usable with both Serializable and Parcelable.
 */
package com.cydeno.model

import android.os.Parcelable
import java.io.Serializable

sealed class FreePlaySDKConfig : Serializable, Parcelable
