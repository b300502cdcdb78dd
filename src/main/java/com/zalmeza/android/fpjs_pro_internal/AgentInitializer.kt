/*
 * Builds the agent's runtime state in one call. A DeviceInfoCollector is created from the
 * application context and the configuration. Its fields feed the request dispatcher, the signal
 * set and the response handler. These three are bundled with the collector's logger and list state
 * holder into an AgentState. Because the collector is the single source, every part receives the
 * same clock, content resolver, sensor configuration and logger objects. Each invoke constructs a
 * new collector and a new object graph.
 */
package com.zalmeza.android.fpjs_pro_internal

import com.zalmeza.android.fpjs_pro.Configuration

internal class AgentInitializer(
    private val holder: AppContextHolder,
    private val configuration: Configuration,
) : () -> AgentState {
    override fun invoke(): AgentState {
        // The endpoint list puts configuration.b() first and then appends configuration.d(), so
        // b() = X with d() = [Y, Z] gives [X, Y, Z].
        val collector = DeviceInfoCollector(
            context = holder.applicationContext,
            endpointUrls = listOf(configuration.b()) + configuration.d(),
            isDebug = configuration.a(),
            hasRetryOrNull = configuration.c(),
            isSpaReady = configuration.e(),
        )
        // The sender chain wraps the collector's logger in a SourceWrapper whose tracker is a
        // TimingSource built on the collector's clock, then wraps that in a RetryingFetcher.
        // Collector fields go to parameters as named, e.g. endpointUrls into extractState.
        val dispatcher = RequestDispatcher(
            sender = RetryingFetcher(
                delegate = SourceWrapper(
                    fetcher = collector.logger,
                    rateLimitTracker = TimingSource(
                        clock = collector.clock,
                        timeSource = collector.clock,
                        enabled = true,
                    ),
                ),
                clock = collector.hasRetryOrNull,
            ),
            extractState = collector.endpointUrls,
            sendLog = collector.apiKey,
            fpjsPackage = collector.packageName,
            logger = collector.hasRetryOrNull,
            collector = collector.integrations,
            timestamp = collector.sdkVersion,
        )
        val signalCollector = SignalSet(
            timing = TimingFetcher(buildSource = BuildSource()),
            contentResolverHolder = ContentResolverHolder(contentResolver = collector.contentResolver),
            emptyMarker = EmptyMarker(),
            resolverHolder = ResolverHolder(contentResolver = collector.contentResolver),
            packageManagerHolder = PackageManagerHolder(packageManager = collector.packageManager),
            sensorContext = SensorContext(
                sensorManager = collector.sensorManager,
                config = collector.sensorConfig,
            ),
            userManagerHolder = UserManagerHolder(userManager = collector.userManager),
            providerSource = collector.providerSource,
            sdkVersion = collector.sdkVersion,
            probeResolvers = collector.probeResolvers,
            sensorConfig = collector.sensorConfig,
            networkContext = collector.networkContext,
            emptyHolder = collector.emptyHolder,
            probeSet = collector.probeSet,
            locationCollector = collector.locationCollector,
            contextHolder = collector.contextHolder,
            locationGeocoder = collector.locationGeocoder,
            telephonyHolder = collector.telephonyHolder,
            listStateHolder = collector.listStateHolder,
            lazyHolder = collector.lazyHolder,
            versionParser = collector.versionParser,
            storageHolder = collector.storageHolder,
            systemSettingsSource = collector.systemSettingsSource,
        )
        // Unlike the dispatcher's wrapper, this SourceWrapper gets no rate-limit tracker; it is
        // paired with a ResponseConfig built from the version name, API key, package name and
        // version range.
        val handler = ResponseHandler(
            fetcher = FallbackSource(
                clock = SourceWrapper(fetcher = collector.logger, rateLimitTracker = null),
                gson = ResponseConfig(
                    sdkVersion = collector.versionName,
                    apiKey = collector.apiKey,
                    packageInfoHolder = collector.packageName,
                    listLimit = collector.versionRange,
                ),
            ),
            storage = collector.storage,
            parser = ResponseParser(
                codecAdapter = CodecAdapter(timeSource = collector.clock),
            ),
            config = collector.sensorConfig,
            probe = collector.probe,
        )
        // The logger and list state holder are the same collector objects already handed to the
        // dispatcher chain and the signal set.
        val state = AgentState(
            dispatcher = dispatcher,
            signals = signalCollector,
            handler = handler,
            logger = collector.logger,
            listStateHolder = collector.listStateHolder,
        )
        return state
    }
}
