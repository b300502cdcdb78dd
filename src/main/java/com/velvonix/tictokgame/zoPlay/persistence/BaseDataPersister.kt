package com.velvonix.tictokgame.zoPlay.persistence

import com.velvonix.tictokgame.zoPlay.models.network.ServerDataModel
import kotlin.reflect.KClass

abstract class BaseDataPersister<T : ServerDataModel>(private val modelClass: KClass<T>) {

    // Only the items of this persister's model type are handed on to persistList.
    suspend fun persist(data: List<ServerDataModel>) {
        val list = data.filterIsInstance(modelClass.java)
        // When no item matches this type, persistList is never called, so subclasses never receive
        // an empty list.
        if (list.isNotEmpty()) {
            persistList(list)
        }
    }

    abstract suspend fun persistList(list: List<T>)
}
