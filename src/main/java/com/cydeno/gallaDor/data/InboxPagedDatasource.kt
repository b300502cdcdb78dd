/*
 * Pages SocialChatItem lists through a suspending api that takes a key and load size and returns
 * the next key with the items. Initial and forward loads launch on a private scope and report only
 * while it is active. Invalidation cancels that scope, so pending loads drop their results.
 */
package com.cydeno.gallaDor.data

import androidx.paging.PageKeyedDataSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class InboxPagedDatasource(baseScope: CoroutineScope,val api:suspend (key: String?, limit: Int?)-> Pair<String?, List<SocialChatItem>?>) :PageKeyedDataSource<String,SocialChatItem>(){

    /**
     * SupervisorJob keeps one failing load from cancelling the other loads in this scope.
     */
    private val scope = CoroutineScope(baseScope.coroutineContext + SupervisorJob()
            + Dispatchers.Default)


    override fun invalidate() {
        super.invalidate()
        scope.cancel()
    }

    override fun loadAfter(params: LoadParams<String>, callback: LoadCallback<String, SocialChatItem>) {
        scope.launch {
           val resul =  api(params.key,params.requestedLoadSize)
            if (isActive){
                callback.onResult(resul.second.orEmpty().toList(),resul.first)

            }
        }
    }

    override fun loadBefore(params: LoadParams<String>, callback: LoadCallback<String, SocialChatItem>) {
        // no-op
    }

    override fun loadInitial(params: LoadInitialParams<String>, callback: LoadInitialCallback<String, SocialChatItem>) {
        scope.launch {
            val result = api(null,params.requestedLoadSize)
            if (isActive){
                // A null item list becomes an empty page, and no previous key is given.
                callback.onResult(result.second.orEmpty().toList(),null,result.first)
            }
        }
    }


}
