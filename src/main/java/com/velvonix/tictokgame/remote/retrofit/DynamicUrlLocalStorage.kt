package com.velvonix.tictokgame.remote.retrofit

/**
 * Local storage for the dynamic base URL.
 */
interface DynamicUrlLocalStorage {
    /** Returns the previously persisted dynamic base URL, or `null` if never saved. */
    fun getSavedUrl(): String?

    /** Persists [url] so it can be reused across process restarts. */
    fun saveUrl(url: String)
}
