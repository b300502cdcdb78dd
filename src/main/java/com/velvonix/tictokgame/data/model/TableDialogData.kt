/*
 * Carries a list of key-value rows as a Parcelable, so it can be passed between Android
 * components.
 */
package com.velvonix.tictokgame.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TableDialogData(val breakup:List<TableDialogDataBreakup>) : Parcelable
