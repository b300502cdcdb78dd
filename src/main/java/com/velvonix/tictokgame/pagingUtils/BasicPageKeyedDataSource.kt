/*
 * Loads pages of Value from an Rx Observable built per page number, for the paging library's
 * PageKeyedDataSource. loadInitial asks for initialPage and loadAfter for the key the previous
 * page returned; both reach loadData through loadPage, which posts LOADING, subscribes, and hands
 * the response or error to handleSuccess or handleError. Success feeds the paging callback and
 * posts LOADED, while failure posts an ERROR and keeps a closure in retryFunction that reruns the
 * same load. networkState tracks every load, while initialState tracks only the initial one.
 */
package com.velvonix.tictokgame.pagingUtils

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.velvonix.tictokgame.utils.ErrorHandler
import io.reactivex.Observable
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/*
 * Page-keyed data source that loads its pages from the given data observable
 */
class BasicPageKeyedDataSource<Response, Value>(
    /*
     * Dependent parameter for create data source
     */
    private val initialPage: Int,
    /*
     * Dependent parameter for create data source
     */
    private val dataObservable: (page: Int) -> Observable<Response>,
    /*
     * Dependent parameter for create data source
     */
    private val getNextPage: (response: Response) -> Int,
    /*
     * Dependent parameter for create data source
     */
    private val getList: (response: Response) -> List<Value>?,
    private val retryExecutor: Executor = Executors.newFixedThreadPool(5)
) : PageKeyedDataSource<Int, Value>() {
    /**
     * Posted from every load; observers see LOADING, then LOADED or ERROR.
     */
    val networkState = MutableLiveData<PagingNetworkState>()
    /**
     * Starts as LOADING so observers see the first load in progress before loadInitial posts
     * anything.
     */
    val initialState = MutableLiveData<PagingNetworkState>(PagingNetworkState.LOADING)
    /**
     * Set by handleError to replay the failed load and cleared by handleSuccess, so it is non-null
     * only after an error not yet followed by a success.
     */
    private var retryFunction: (() -> Any)? = null

    companion object {
        /**
         * Callers pass exactly one callback: loadInitial the initial one, loadAfter the plain one.
         */
        private fun <Response, Value> loadPage(
            dataSource: BasicPageKeyedDataSource<Response, Value>,
            dataObservable: Observable<Response>,
            getNextPage: (response: Response) -> Int,
            getList: (response: Response) -> List<Value>?,
            loadInitialCallback: PageKeyedDataSource.LoadInitialCallback<Int, Value>? = null,
            loadCallback: PageKeyedDataSource.LoadCallback<Int, Value>? = null
        ) {
            dataSource.loadData(
                dataObservable,
                getNextPage,
                getList,
                loadInitialCallback,
                loadCallback
            )
        }

        private fun <Response, Value> handleSuccess(
            loadInitialCallback: PageKeyedDataSource.LoadInitialCallback<Int, Value>?,
            loadCallback: PageKeyedDataSource.LoadCallback<Int, Value>?,
            getList: (response: Response) -> List<Value>?,
            getNextPage: (response: Response) -> Int,
            dataSource: BasicPageKeyedDataSource<Response, Value>,
            response: Response
        ) {
            // Only one of the two callback blocks runs, because the other callback is null.
            dataSource.apply {
                loadInitialCallback?.apply {
                    val list = getList(response)
                    // previousKey is null since loadBefore loads nothing; the next key comes from
                    // the response, so getNextPage returning 3 makes a later loadAfter request
                    // dataObservable(3). A null list is passed on as empty.
                    onResult(list ?: emptyList(), null, getNextPage(response))
                    initialState.postValue(PagingNetworkState.LOADED)
                }
                loadCallback?.apply {
                    val list = getList(response)
                    onResult(list ?: emptyList(), getNextPage(response))
                }
                networkState.postValue(PagingNetworkState.LOADED)
                // A successful load drops any pending retry.
                retryFunction = null
            }
        }

        private fun <Response, Value> handleError(
            dataSource: BasicPageKeyedDataSource<Response, Value>,
            loadInitialCallback: PageKeyedDataSource.LoadInitialCallback<Int, Value>?,
            dataObservable: Observable<Response>,
            getNextPage: (response: Response) -> Int,
            getList: (response: Response) -> List<Value>?,
            loadCallback: PageKeyedDataSource.LoadCallback<Int, Value>?,
            throwable: Throwable
        ) = dataSource.apply {
            // The same ERROR instance goes to networkState and, for initial loads only, to
            // initialState, so both show the same message.
            val parsedErrorState = PagingNetworkState.ERROR(ErrorHandler.parseErrorMessage(throwable))
            networkState.postValue(parsedErrorState)
            loadInitialCallback?.apply {
                initialState.postValue(parsedErrorState)
            }
            // The retry resubscribes to the same Observable with the same callbacks, so a retried
            // page still reports to the callback that asked for it.
            retryFunction = {
                retryLoad(
                    dataSource,
                    dataObservable,
                    getNextPage,
                    getList,
                    loadInitialCallback,
                    loadCallback
                )
            }
        }

        /**
         * Reruns loadData with the arguments captured when the load failed.
         */
        private fun <Response, Value> retryLoad(
            dataSource: BasicPageKeyedDataSource<Response, Value>,
            dataObservable: Observable<Response>,
            getNextPage: (response: Response) -> Int,
            getList: (response: Response) -> List<Value>?,
            loadInitialCallback: PageKeyedDataSource.LoadInitialCallback<Int, Value>?,
            loadCallback: PageKeyedDataSource.LoadCallback<Int, Value>?
        ) = dataSource.loadData(
            dataObservable,
            getNextPage,
            getList,
            loadInitialCallback,
            loadCallback
        )
    }

    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, Value>
    ) {
        // Pages are only appended; nothing is loaded before the initial page.
    }

    /**
     * params.key is the next key handed to the previous onResult.
     */
    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, Value>
    ) {
        loadPage(
            this,
            dataObservable(params.key),
            getNextPage,
            getList,
            null,
            callback
        )
    }

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, Value>
    ) {
        // Re-posted so every initial load, not just the first, shows LOADING.
        initialState.postValue(PagingNetworkState.LOADING)
        loadPage(
            this,
            dataObservable(initialPage),
            getNextPage,
            getList,
            callback,
            null
        )
    }

    /**
     * Shared by first loads, later pages and retries; which callback is non-null decides how
     * handleSuccess reports the result.
     */
    private fun loadData(
        observable: Observable<Response>,
        getNextPage: (response: Response) -> Int,
        getList: (response: Response) -> List<Value>?,
        loadInitialCallback: LoadInitialCallback<Int, Value>? = null,
        loadCallback: LoadCallback<Int, Value>? = null
    ) {
        // LOADING is posted before subscribing, so a result delivered later on the main thread replaces it.
        networkState.postValue(PagingNetworkState.LOADING)
        // Both handlers receive this source so the companion helpers can update its state and
        // retryFunction.
        observable.subscribe(
            { response ->
                handleSuccess(
                    loadInitialCallback,
                    loadCallback,
                    getList,
                    getNextPage,
                    this,
                    response
                )
            },
            { throwable ->
                handleError(
                    this,
                    loadInitialCallback,
                    observable,
                    getNextPage,
                    getList,
                    loadCallback,
                    throwable
                )
            }
        ).dispose()
    }
}
