package com.velvonix.tictokgame.pagingUtils

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import io.reactivex.Observable

/*
 * Main class responsible for created the data source given the data observable
 */
class BasicDataSourceFactory<Response, Value>(
    /*
     * Dependent parameter for create data source
     */
    private var initialPage: Int,
    /*
     * Dependent parameter for create data source
     */
    private var dataObservable: (page: Int) -> Observable<Response>,
    /*
     * Dependent parameter for create data source
     */
    private var getNextPage: (response: Response) -> Int,
    /*
     * Dependent parameter for create data source
     */
    private var getList: (response: Response) -> List<Value>,
    /*
     * Receives every data source this factory creates
     */
    private var sourceLiveData: MutableLiveData<BasicPageKeyedDataSource<Response, Value>>
) : DataSource.Factory<Int, Value>() {
    /**
     * Each call builds a fresh source with the same initial page and callbacks, so a new source
     * restarts from initialPage.
     */
    override fun create(): DataSource<Int, Value> {
        val source = BasicPageKeyedDataSource(
            initialPage,
            dataObservable,
            getNextPage,
            getList
        )
        // Each new source is published, so observers can follow the current source's network
        // states.
        sourceLiveData.postValue(source)
        return source
    }
}
