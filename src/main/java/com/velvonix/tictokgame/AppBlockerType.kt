/*
 * Maps the integer codes 1 to 4 to blocker kinds; fromType finds the matching code and throws
 * RuntimeException for any other value.
 */
package com.velvonix.tictokgame

enum class AppBlockerType(val type: Int) {
  DIRECT(type = 1),
  TOAST(type = 2),
  POPUP(type = 3),
  AUTO_CLICK_POPUP(type = 4);

  companion object {
    fun fromType(value: Int): AppBlockerType {
      return values().find { it.type == value } ?: throw RuntimeException(
        "Invalid enum AppBlockerType: $value"
      )
    }
  }
}
