/*
 * Game formats keyed by integer codes.
 */
package com.cydeno.gt.model

enum class WWGameFormat(val format: Int) {
  LOCAL(0),
  SERVER_AUTH(1);

  companion object {

    fun fromFormat(integer: Int?): WWGameFormat {
      // A null or unmatched code, such as 7, falls back to LOCAL.
      return values().firstOrNull { integer != null && it.format == integer } ?: LOCAL
    }
  }
}
