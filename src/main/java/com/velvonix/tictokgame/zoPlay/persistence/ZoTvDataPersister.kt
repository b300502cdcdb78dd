/*
 * Stores the series carried by ZoTvServerData items through the ZoTV DAO, working on the IO
 * dispatcher; the base persister has already narrowed the incoming list to this type before
 * persistList runs.
 */
package com.velvonix.tictokgame.zoPlay.persistence

import com.velvonix.tictokgame.zoPlay.models.network.ZoTvServerData
import com.cydeno.zoTV.db.ZoTVDao
import com.cydeno.zoTV.db.ZoTVDatabase
import com.cydeno.zoTV.models.ZoTvSpecialData
import com.cydeno.zoTV.models.ZoTvStandardData
import com.cydeno.zoTV.utils.toSeriesEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ZoTvDataPersister(
    private val zoTvDao: ZoTVDao = ZoTVDatabase.getDatabase().getZoTVDao(),
) : BaseDataPersister<ZoTvServerData>(ZoTvServerData::class) {

    override suspend fun persistList(list: List<ZoTvServerData>) {
        withContext(Dispatchers.IO) {
            // Special data adds nothing and each standard item adds one series entity, so the DAO
            // is called only when at least one standard item was present.
            list.flatMap {
                when (val zoTvData = it.zoTvData) {
                    is ZoTvSpecialData -> emptyList()
                    is ZoTvStandardData -> listOf(zoTvData.series.toSeriesEntity())
                }
            }.takeIf { it.isNotEmpty() }?.let { entities ->
                zoTvDao.insertSeriesPreservingFields(entities, false)
            }
        }
    }
}
