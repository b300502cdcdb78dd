package com.velvonix.tictokgame.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class BottomSheetItem() : Parcelable
