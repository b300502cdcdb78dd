package com.cydeno.gameBloc.baazi.multiTable

/**
 * The multi-table holder's side of a [GameTable].
 */
interface MultiTableCallback
