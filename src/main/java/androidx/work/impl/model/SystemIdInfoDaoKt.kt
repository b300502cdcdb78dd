/*
 * Adds WorkGenerationalId overloads that split the id into work spec id and generation; the find
 * and delete variants only forward to them.
 */
package androidx.work.impl.model

fun SystemIdInfoDao.getSystemIdInfo(id: WorkGenerationalId): SystemIdInfo? =
    getSystemIdInfo(id.workSpecId, id.generation)

fun SystemIdInfoDao.removeSystemIdInfo(id: WorkGenerationalId) {
    removeSystemIdInfo(id.workSpecId, id.generation)
}

fun SystemIdInfoDao.findSystemIdInfo(id: WorkGenerationalId): SystemIdInfo? =
    getSystemIdInfo(id)

fun SystemIdInfoDao.deleteSystemIdInfo(id: WorkGenerationalId) {
    removeSystemIdInfo(id)
}
