package com.velvonix.tictokgame.core.repo

import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.utils.ClearAppDataBase
import java.lang.ref.WeakReference

/**
 * Singleton registry for all [InMemoryCacheRepo] instances in the application.
 * It keeps track of registered [InMemoryCacheRepo] instances via weak references,
 * so the registry does not keep them alive, and lets all of them be cleared at once.
 */
object InMemoryCacheRepoRegistry {
    private val repos = arrayListOf<WeakReference<InMemoryCacheRepo>>()

    fun register(repo: InMemoryCacheRepo) {
        synchronized(this) { repos.add(WeakReference(repo)) }
    }

    fun unregister(repo: InMemoryCacheRepo) {
        // Removes every entry pointing at repo, including duplicate registrations.
        synchronized(this) { repos.removeAll { it.get() == repo } }
    }

    /**
     * By default user data is cleared only when the current user is not a guest.
     */
    fun clearAll(
        clearUserData: Boolean = !User.defaultUser.isGuest,
        clearDataBaseType: ClearAppDataBase? = null,
    ) {
        // Iterates over a copy, so the list can change during clearing; repos already collected
        // are skipped.
        synchronized(this) { repos.toList() }.forEach { it.get()?.clearCache(clearUserData, clearDataBaseType) }
    }
}
