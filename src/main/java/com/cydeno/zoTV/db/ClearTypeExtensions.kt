package com.cydeno.zoTV.db

import com.velvonix.tictokgame.utils.ClearAppDataBase

/** A logout (kind 1) clears by dropping every table's rows; the other kinds clear selectively. */
fun ClearAppDataBase.ClearType.isClearWithDrop(): Boolean = kind == 1
