package com.velvonix.tictokgame.core.repo

import android.database.sqlite.SQLiteDatabaseLockedException
import com.velvonix.tictokgame.gson
import com.velvonix.tictokgame.core.SharedRemoteConfig
import com.velvonix.tictokgame.perferences.SharedPref
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.remote.coroutines.callServerApi
import com.velvonix.tictokgame.room.GenericResponse
import com.velvonix.tictokgame.room.GenericResponseDao
import com.velvonix.tictokgame.room.SharedDatabase
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import com.cydeno.logger.WLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

/**
 * Repository base: caches API responses in the DB and decides by TTL and
 * stored args whether to serve them from the DB or call the API again.
 */
abstract class BaseRepo {

    val dao: GenericResponseDao by lazy { provideDao() }
    val pref = SharedPref

    companion object {
        private fun provideDao(): GenericResponseDao {
            return SharedDatabase.getInstance().getGenericResponseDao()
        }

        private fun buildCacheLogMessage(key: String, response: Any?): String {
            return "coroutines:::" + key + "\n" + gson.toJson(response)
        }
    }

    private fun getLastUpdateTime(key: String): Long = pref.readLongPref(key)

    /**
     * After a failed call to [endPoint]: records the failure ([onApiFailure]) and, while
     * [isCacheValid], answers with the copy cached under [key] ([dbBlock]). Without a usable copy
     * the failed [result] is returned as it is.
     */
    suspend fun <T : Any> getCachedDataOnApiFailure(
        onApiFailure: () -> Unit,
        isCacheValid: () -> Boolean,
        endPoint: String,
        key: String,
        result: ResultWrapper<T>,
        dbBlock: suspend () -> T?
    ): ResultWrapper<T> {
        onApiFailure()
        if (!isCacheValid()) return result
        val cached = try {
            dbBlock()
        } catch (e: Exception) {
            WLogger.tag("BaseRepo").logInfoWithMessage(e) { "No cached $endPoint under $key" }
            null
        }
        return if (cached != null) ResultWrapper.OnSuccess(cached) else result
    }

    private fun joinArgs(args: List<Any?>): String {
        val sb = StringBuilder()
        // Each arg is prefixed with "Q". For example, [5, "a"] gives "Q5Qa", and an empty list
        // gives "".
        args.forEach { sb.append("Q$it") }
        return sb.toString()
    }

    private fun validityKey(endPoint: String) = "db_data_valid_key_$endPoint"

    /**
     * Returns cached DB data while the cache is valid and the args match; otherwise
     * calls the API via [callServerApi], passes a successful result to [onSuccess]
     * and returns it. Falls back to the API when reading the DB fails.
     */
    suspend fun <T : Any> getData(
        endPoint: String,
        remoteBlock: suspend () -> Response<out T?>,
        dbBlock: suspend () -> T?,
        argList: List<Any?> = emptyList(),
        forceCall: Boolean = false,
        ttlType: TTLType = TTLType.LongTermTTL,
        onSuccess: suspend (T) -> Unit
    ): ResultWrapper<T> {
        val key = buildEndpointKey(endPoint, argList)
        return if (isCacheExpired(endPoint, argList, ttlType) || forceCall) {
            // APIs may declare Response<X> or Response<X?>; both are the same object at run time.
            val response = callServerApi { remoteBlock() as Response<T?> }
            val user = User.defaultUser
            when(response) {
                is ResultWrapper.OnSuccess -> {
                    // The wallet breakup is copied to the current user before onSuccess, so it is
                    // updated even when the DB write then fails.
                    if(response.data is WalletBreakUpInterface) {
                        user.walletBreakUp = (response.data as WalletBreakUpInterface).getWalletBreakUp()
                    }
                    try {
                        // onSuccess runs before the validity time and args are saved. If it throws
                        // SQLiteDatabaseLockedException, the data is still returned but nothing is
                        // saved, so the next call goes to the API again.
                        onSuccess(response.data as T)
                    } catch (e: SQLiteDatabaseLockedException) {
                        // DB write failed but API succeeded; still return the data
                        return response as ResultWrapper<T>
                    }
                    // Save validity time and args
                    try {
                        // The timestamp is stored under the endpoint-plus-args key, while the args
                        // go under one key per endpoint. Only the latest args per endpoint are
                        // kept, so a call with different args counts as expired.
                        saveValidityTime(key)
                        saveArgs(endPoint, argList)
                    } catch (e: SQLiteDatabaseLockedException) {
                        // Ignore
                    }
                }

                else -> {
                }
            }
            return response as ResultWrapper<T>
        } else {
            val dbResult = getDataFromDb(endPoint) { dbBlock() }
            when (dbResult) {
                is ResultWrapper.OnDatabaseFetchError -> {
                    val error = dbResult.error
                    // A failed DB read retries with forceCall = true. That path never recurses, so
                    // there is at most one retry, and its result becomes the value of this branch.
                    getData<T>(
                        endPoint,
                        { remoteBlock() },
                        dbBlock,
                        argList,
                        forceCall = true,
                        ttlType,
                        onSuccess
                    )
                }

                is ResultWrapper.OnSuccess -> {
                    dbResult
                }

                else -> {
                    dbResult
                }
            }
        }
    }

    /**
     * The form that keeps the response in the generic response table: the API result is stored
     * there as JSON under the endpoint-and-params key and read back with [dataType] while the
     * cache is valid.
     */
    suspend fun <T : Any> getData(
        apiModuleName: String,
        apiService: suspend () -> Response<out T?>,
        dataType: java.lang.reflect.Type,
        params: List<Any?> = emptyList(),
        ttlType: TTLType = TTLType.LongTermTTL,
        forceRefresh: Boolean = false
    ): ResultWrapper<T?> {
        val key = buildEndpointKey(apiModuleName, params)
        return getData<T>(
            endPoint = apiModuleName,
            remoteBlock = { apiService() },
            dbBlock = {
                val row: com.velvonix.tictokgame.room.GenericResponse? = dao.getByKey(key)
                row?.value?.let { gson.fromJson<T>(it, dataType) }
            },
            argList = params,
            forceCall = forceRefresh,
            ttlType = ttlType,
            onSuccess = { data ->
                dao.deleteByKey(key)
                insertDataToDb(key, data)
            }
        )
    }

    /**
     * Reads data from the DB via [block]; a null result or an exception is returned
     * as OnDatabaseFetchError.
     */
    private suspend fun <T : Any> getDataFromDb(
        endPoint: String,
        block: suspend () -> T?
    ): ResultWrapper<T> {
        return try {
            val dbResponse = block()
            WLogger.forest.tag("cache response from DB")
                .logDebug { buildCacheLogMessage(endPoint, dbResponse) }
            // A null row is treated as a fetch error, so getData falls back to the API instead of
            // returning empty data.
            if(dbResponse == null) {
                ResultWrapper.OnDatabaseFetchError(Throwable("DB Response is NULL"))
            } else {
                ResultWrapper.OnSuccess(dbResponse)
            }
        } catch (e: Exception) {
            ResultWrapper.OnDatabaseFetchError(e)
        }
    }

    /**
     * Returns the DB data if it could be read and [isNotValid] returns true; if it was read
     * otherwise, deletes the entry for [key]. In all other cases returns [onFailure].
     */
    suspend fun <T : Any> getDataFromDbIfValid(
        isSuccess: () -> Unit,
        isNotValid: () -> Boolean,
        endPoint: String,
        key: String,
        onFailure: ResultWrapper<T>,
        block: suspend () -> T?
    ): ResultWrapper<T> {
        try {
            val dbResponse = getDataFromDb(endPoint, block)
            if (dbResponse is ResultWrapper.OnSuccess) {
                isSuccess()
                // The DB data is returned only when isNotValid() is true. Otherwise the row for
                // key is deleted. Any exception is swallowed and onFailure is returned.
                if(isNotValid()) {
                    return dbResponse
                } else {
                    dao.deleteByKey(key)
                }
            }
        } catch (_: Exception) {
        }
        return onFailure
    }

    /**
     * For example, "wallet" with [5] gives "walletQ5".
     */
    fun buildEndpointKey(endPoint: String, argList: List<Any?>): String {
        return "$endPoint${joinArgs(argList)}"
    }

    private fun normalizeEndpoint(endPoint: String): String {
        return endPoint
    }

    /**
     * Serializes [value] to JSON on the IO dispatcher and stores it in the DB under [key].
     */
    suspend fun <T> insertDataToDb(
        key: String,
        value: T
    ) {
        // Only the JSON serialization runs on Dispatchers.IO; the insert runs in the caller's
        // context.
        val json = withContext(Dispatchers.IO) {
            gson.toJson(value)
        }
        val genericResponse = GenericResponse(primaryKey = key, value = json)
        dao.insertAsync(genericResponse)
    }

    fun saveArgs(endPoint: String, identifiers: List<Any?>) {
        val key = joinArgs(identifiers)
        pref.putStringPref(validityKey(endPoint), key)
    }

    fun saveValidityTime(key: String) {
        pref.putLongPref(key, System.currentTimeMillis())
    }

    private fun isSameArgs(endPoint: String, argList: List<Any?>): Boolean {
        val argString = joinArgs(argList)
        val shared = pref.readStringPref(validityKey(endPoint))
        return shared == argString
    }

    fun isCacheExpired(
        endPoint: String,
        argList: List<Any?>,
        ttlType: TTLType
    ): Boolean {
        val normalized = normalizeEndpoint(endPoint)
        val key = buildEndpointKey(endPoint, argList)
        // The cache is expired once the time since the last save reaches the TTL for ttlType, or
        // when the stored args differ from argList.
        return System.currentTimeMillis() - getLastUpdateTime(key) >= SharedRemoteConfig.getCacheTtlMs(normalized, ttlType) || !isSameArgs(
            endPoint,
            argList
        )
    }
}
