/*
 * Mutable record of two optional ids, a category, a revision and six timestamps, all volatile so
 * each write is visible to other threads; category and startTime must be given, revision starts at
 * 0.
 */
package com.zalmeza.android.fpjs_pro_internal

data class ClientInfo(
    @Volatile
    var primaryId: String? = null,
    @Volatile
    var secondaryId: String? = null,
    @Volatile
    var category: Int?,
    @Volatile
    var revision: Int = 0,
    @Volatile
    var startTime: Long?,
    @Volatile
    var endTime: Long? = null,
    @Volatile
    var lastSeen: Long? = null,
    @Volatile
    var expiresAt: Long? = null,
    @Volatile
    var createdAt: Long? = null,
    @Volatile
    var updatedAt: Long? = null,
) {
    /**
     * Returns an empty string whatever the field values are.
     */
    override fun toString(): String {
        return ""
    }
}
