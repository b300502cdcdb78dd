/*
 * Maps integer codes to profile icon kinds.
 */
package com.velvonix.tictokgame.data.model

enum class ProfileIconType(val value: Int) {
   LOYALTY(0),
   ZO_PASS(1);

   companion object {
      fun fromValue(value: Int?): ProfileIconType {
         // A null code or any code that matches no entry, such as 5, falls back to ZO_PASS.
         return entries.firstOrNull { it.value == value } ?: ZO_PASS
      }
   }
}
