/*
 * Runs one identification request as a task. It resolves the sensor configuration from stored
 * data, rebuilds a SignalCollector around it, and sends the request through the agent's dispatcher
 * with callbacks that timestamp ClientInfo. The stored configuration is read first because it
 * decides which sensor settings the SensorReader uses. A failure outcome is logged with its two
 * error fields, then returned unchanged like a success.
 */
package com.zalmeza.android.fpjs_pro_internal

import com.zalmeza.android.fpjs_pro.Error

internal class RequestInvoker(
    private val client: AgentState,
    private val extras: Map<String, Any>,
    private val endpoint: String,
    private val idProvider: TokenProvider,
    private val stateHolder: ClientInfo,
) : (TaskScope) -> Outcome<FetchResult, Error> {

    override fun invoke(p1: TaskScope): Outcome<FetchResult, Error> {
        // Stored sensor configuration, or the handler's default when it cannot be read
        val cachedSensors = with(client.handler) {
            // Reads the stored file named by the decoded probe value and parses it with the
            // handler's config. If either the read or the parse fails, the handler's own config is
            // used instead.
            val stored = storage.readFile(probe.decode())
            val parsed = when (stored) {
                is OkResult -> parser.parse(stored.value, config)
                is FailureResult -> stored
            }
            val config = when (parsed) {
                is OkResult -> OkResult(parsed.value.config)
                is FailureResult -> parsed
            }.let {
                when (it) {
                    is OkResult -> it.value
                    is FailureResult -> this.config
                }
            }
            // Starts CacheStoreTask through TaskRunner.runOnExecutor; the resulting outcome is
            // discarded here.
            OutcomeUtils.fromResult(TaskRunner.runOnExecutor(TaskWrapper(CacheStoreTask(this))))
            config
        }

        val dispatcher = client.dispatcher

        val signalCollector = with(client.signals) {
            // If the resolved config is null, the signal set's own sensorConfig is used. The
            // sensor reader then falls back once more to the sensor context's config.
            val id = cachedSensors ?: sensorConfig

            SignalCollector(
                contentResolverHolder = contentResolverHolder,
                sensorReader = with(sensorContext) { SensorReader(sensorManager, id ?: this.config) },
                emptyMarker = emptyMarker,
                resolverHolder = resolverHolder,
                sensorConfig = id,
                packageManagerHolder = packageManagerHolder,
                timing = timing,
                sdkVersion = sdkVersion,
                userManagerHolder = userManagerHolder,
                providerSource = providerSource,
                probeResolvers = probeResolvers,
                networkContext = networkContext,
                emptyHolder = emptyHolder,
                probeSet = probeSet,
                locationCollector = locationCollector,
                contextHolder = contextHolder,
                locationGeocoder = locationGeocoder,
                telephonyHolder = telephonyHolder,
                listStateHolder = listStateHolder,
                lazyHolder = lazyHolder,
                versionParser = versionParser,
                storageHolder = storageHolder,
                systemSettingsSource = systemSettingsSource,
            )
        }

        // An elapsed value that fits in Int becomes the request ID, e.g. 1500L gives 1500. A null,
        // or a value outside Int range, gives null.
        val requestId = idProvider.elapsedMillis()?.let {
            if (it in Int.MIN_VALUE..Int.MAX_VALUE) it.toInt() else null
        }

        // The four setters write endTime, lastSeen, revision with expiresAt, and createdAt on the
        // same ClientInfo, whenever sendRequest calls them.
        val result = with(dispatcher) {
            sendRequest(
                signalCollector,
                extras,
                endpoint,
                requestId,
                EndTimeSetter(stateHolder),
                LastSeenSetter(stateHolder),
                IntTimestampSetter(stateHolder),
                CreatedAtSetter(stateHolder),
            )
        }

        // Only failures are logged: the task scope goes to the logger, and the message carries
        // error.a() as the error and error.b() as the request ID.
        if (result is FailureResult) {
            val error = result.value
            client.logger.log(p1, "Error: ${error.a()} Request ID: ${error.b()}")
        }

        return result
    }
}
