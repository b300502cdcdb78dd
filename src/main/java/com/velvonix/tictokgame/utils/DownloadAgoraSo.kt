/*
 * An event with every flag left at Event's defaults, all false.
 */
package com.velvonix.tictokgame.utils

object DownloadAgoraSo : Event()
