/*
 * The states a strings fetch publishes: download started, then done with a success flag.
 */
package com.cydeno.stringsModule

sealed class StringsFetchState {
    object OnDownloadStarted: StringsFetchState()

    class Complete(val success: Boolean): StringsFetchState()
}
