/*
 * Inserts one WorkTag row per tag for a work id; the compat variant only forwards, and an empty
 * set inserts nothing.
 */
package androidx.work.impl.model

fun WorkTagDao.insertWorkTags(id: String, tags: Set<String>) {
    for (tag in tags) {
        insert(WorkTag(tag, id))
    }
}

fun WorkTagDao.insertWorkTagsCompat(id: String, tags: Set<String>) {
    insertWorkTags(id, tags)
}
