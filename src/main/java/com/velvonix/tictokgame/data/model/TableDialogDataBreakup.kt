/*
 * A single key-value text pair; @Parcelize generates its Parcelable implementation.
 */
package com.velvonix.tictokgame.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TableDialogDataBreakup(val key:String,val value:String) : Parcelable
