/*
 * The feature AppCache uses when a caller does not name one.
 */
package com.velvonix.tictokgame.core.appCache.lib

object Generic : Feature()
