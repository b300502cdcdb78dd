/*
 * Gathers a fixed list of device signals and posts them to a list of URLs in order, stopping at
 * the first success. RequestDispatcher holds the connection settings, and sendRequest does all the
 * work in one pass. It checks a deadline, collects each signal, and wraps any failed or empty
 * reading as a null value with an error status. It then rechecks the deadline and builds one
 * AnalyticsRequest per URL for ResponseFetcher until a Success comes back. The four timestamp
 * setters are invoked around collection and passed into each request attempt.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.location.Location
import com.zalmeza.android.fpjs_pro.ClientTimeout
import com.zalmeza.android.fpjs_pro.UnknownError

/**
 * Holds what every request shares: the fetcher, the ordered fallback URLs, and the host, SDK
 * version, app id, proxy flag and optional extra headers copied unchanged into each
 * AnalyticsRequest.
 */
class RequestDispatcher(
    val client: ResponseFetcher,
    val urls: List<String>,
    val host: String,
    val sdkVersion: String,
    val appId: String,
    val useProxy: Boolean,
    val extraHeaders: List<Pair<String, String>>?
) {
    /**
     * Collects all signals once, then reuses that same list for every URL attempt. Returns
     * Failure(ClientTimeout()) if the deadline passes at any checkpoint, the first Success from
     * the fetcher, the last fetcher result if none succeed, or Failure(UnknownError()) when urls
     * is empty.
     */
    fun sendRequest(
        container: SignalCollector,
        dynamicBehaviour: Map<String, DynamicFilter>,
        publicKey: String?,
        connectionTimeout: Int?,
        collectStartTimestamp: TimestampFSetter,
        collectEndTimestamp: TimestampGSetter,
        requestStartTimestamp: IntTimestampSetter,
        requestEndTimestamp: TimestampISetter
    ): Outcome<*, *> {
        // A deadline exists only when both the clock reading and connectionTimeout are non-null.
        // For example, now = 1_000_000 and a timeout of 5000 give a deadline of 1_005_000; a null
        // timeout gives a null deadline.
        val now = TimeUtils.currentTimeMillis()
        val timeoutMillis = connectionTimeout?.toLong()
        val deadline =
            if (now != null && timeoutMillis != null) timeoutMillis + now else null
        val remainingTimeout = ElapsedTime(deadline)
        // The deadline is checked here before any work, again after collection, and again before
        // each URL, so a timeout can end the call at any of these points.
        if (remainingTimeout.isNegative()) return Failure(ClientTimeout())

        // Runs only after the first deadline check passes, so a call that times out immediately
        // records no collection timestamps.
        collectStartTimestamp.invoke()

        // A failed read turns into null through getOrNull, so both display signals then get a null
        // value with ErrorMinusOneStatus; a successful read fills each half separately, and a null
        // half still counts as an error.
        val displayReading = when (val reading = container.statsReader.read(DisplayConfigKey.get())) {
            is Success -> Success(Pair(reading.value.first, reading.value.second))
            is Failure -> reading
        }.getOrNull()
        val displayConfig = Pair(
            DisplayConfigFirstSignal(
                displayReading?.first?.toString(),
                if (displayReading?.first == null) ErrorMinusOneStatus else SuccessStatus
            ),
            DisplayConfigSecondSignal(
                displayReading?.second?.toString(),
                if (displayReading?.second == null) ErrorMinusOneStatus else SuccessStatus
            )
        )

        // Same pattern as the display reading, but with three parts, each of which gets its own
        // status from whether that part is null.
        val hardwareReading = when (val reading = container.statsReader.read(HardwareBundleKey.get())) {
            is Success -> Success(Triple(reading.value.first, reading.value.second, reading.value.third))
            is Failure -> reading
        }.getOrNull()
        val hardwareBundle = Triple(
            HardwareBundleFirstSignal(
                hardwareReading?.first?.toString(),
                if (hardwareReading?.first == null) ErrorMinusOneStatus else SuccessStatus
            ),
            HardwareBundleSecondSignal(
                hardwareReading?.second?.toString(),
                if (hardwareReading?.second == null) ErrorMinusOneStatus else SuccessStatus
            ),
            HardwareBundleThirdSignal(
                hardwareReading?.third?.toString(),
                if (hardwareReading?.third == null) ErrorMinusOneStatus else SuccessStatus
            )
        )

        // Same three-part pattern as the hardware bundle, applied to the ContainerInfoKey reading.
        val containerReading = when (val reading = container.statsReader.read(ContainerInfoKey.get())) {
            is Success -> Success(Triple(reading.value.first, reading.value.second, reading.value.third))
            is Failure -> reading
        }.getOrNull()
        val containerInfo = Triple(
            ContainerInfoFirstSignal(
                containerReading?.first?.toString(),
                if (containerReading?.first == null) ErrorMinusOneStatus else SuccessStatus
            ),
            ContainerInfoSecondSignal(
                containerReading?.second?.toString(),
                if (containerReading?.second == null) ErrorMinusOneStatus else SuccessStatus
            ),
            ContainerInfoThirdSignal(
                containerReading?.third?.toString(),
                if (containerReading?.third == null) ErrorMinusOneStatus else SuccessStatus
            )
        )

        // Present values are passed through unchanged into the signal.
        val passThrough: (Any) -> Any = { it }

        // An exception and an empty result both end up as the empty string, so both give a null
        // value with ErrorMinusOneStatus.
        val manufacturer = SafeRunner.runSafely { ManufacturerProvider.get() }.getOrDefault("")
        val manufacturerKey = ManufacturerKey.get()
        val manufacturerSignal = if (manufacturer.isEmpty()) {
            ValueMeta(manufacturerKey, null, ErrorMinusOneStatus)
        } else {
            ValueMeta(manufacturerKey, passThrough(manufacturer), SuccessStatus)
        }

        // Uses the same rule as the manufacturer: an empty or failed model read becomes a null
        // value with an error status.
        val model = SafeRunner.runSafely { ModelProvider.get() }.getOrDefault("")
        val modelKey = ModelKey.get()
        val modelSignal = if (model.isEmpty()) {
            ValueMeta(modelKey, null, ErrorMinusOneStatus)
        } else {
            ValueMeta(modelKey, passThrough(model), SuccessStatus)
        }

        val memoryStats = container.deviceProviders.memoryStats
        // Zero serves as the failure marker, so a provider that really reports 0 bytes is recorded
        // the same way as one that threw.
        val ram = SafeRunner.runSafely { memoryStats.totalRam() }.getOrDefault(0L)
        val ramKey = RamKey.get()
        val ramSignal = if (ram == 0L) {
            ValueMeta(ramKey, null, ErrorMinusOneStatus)
        } else {
            ValueMeta(ramKey, passThrough(ram), SuccessStatus)
        }

        // This reads the same memoryStats object as the RAM step, this time for total storage, and
        // zero again stands for failure.
        val storageStats = container.deviceProviders.memoryStats
        val storage = SafeRunner.runSafely { storageStats.totalStorage() }.getOrDefault(0L)
        val storageKey = StorageKey.get()
        val storageSignal = if (storage == 0L) {
            ValueMeta(storageKey, null, ErrorMinusOneStatus)
        } else {
            ValueMeta(storageKey, passThrough(storage), SuccessStatus)
        }

        val systemInfo = container.deviceProviders.systemInfo
        // A failed collection falls back to CoreMetrics.EMPTY. The first lambda given to
        // createSignal tests for emptiness and the second converts the metrics with toMap.
        val coreMetrics = SafeRunner.runSafely { systemInfo.collectCoreMetrics() }
            .getOrDefault(CoreMetrics.EMPTY)
        val coreMetricsSignal = createSignal(
            CoreMetricsSignal(coreMetrics),
            CoreMetricsKey.get(),
            { it.isEmpty() },
            { it.toMap() }
        )

        val audioConfigs = container.deviceProviders.audioConfigs
        val audioConfigList = SafeRunner.runSafely { audioConfigs.readAudioConfig() }.getOrDefault(emptyList())
        // Failure falls back to an empty list; createListSignal receives only the per-item toMap
        // conversion and no emptiness test.
        val audioConfigSignal = createListSignal(
            AudioConfigSignal(audioConfigList),
            AudioConfigKey.get(),
            { it.toMap() }
        )

        val sensorBundles = container.deviceProviders.sensorBundles
        val sensorBundleList = SafeRunner.runSafely { sensorBundles.collectSensorBundle() }.getOrDefault(emptyList())
        val sensorBundleSignal = createListSignal(
            SensorBundleSignal(sensorBundleList),
            SensorBundleKey.get(),
            { it.toMap() }
        )

        val activityServices = container.deviceProviders.systemServices
        // The activity manager and database manager both come from systemServices and follow the
        // empty-string-means-error rule.
        val activityManager = SafeRunner.runSafely { activityServices.getActivityManager() }.getOrDefault("")
        val activityManagerKey = ActivityManagerKey.get()
        val activityManagerSignal = if (activityManager.isEmpty()) {
            ValueMeta(activityManagerKey, null, ErrorMinusOneStatus)
        } else {
            ValueMeta(activityManagerKey, passThrough(activityManager), SuccessStatus)
        }

        val databaseServices = container.deviceProviders.systemServices
        val databaseManager = SafeRunner.runSafely { databaseServices.getDatabaseManager() }.getOrDefault("")
        val databaseManagerKey = DatabaseManagerKey.get()
        val databaseManagerSignal = if (databaseManager.isEmpty()) {
            ValueMeta(databaseManagerKey, null, ErrorMinusOneStatus)
        } else {
            ValueMeta(databaseManagerKey, passThrough(databaseManager), SuccessStatus)
        }

        val mediaBundles = container.deviceProviders.mediaBundles
        val mediaBundleList = SafeRunner.runSafely { mediaBundles.collectMediaBundle() }.getOrDefault(emptyList())
        val mediaBundleSignal = createListSignal(
            MediaBundleSignal(mediaBundleList),
            MediaBundleKey.get(),
            { it.toMap() }
        )

        val connectivity = container.deviceProviders.connectivity
        val connectivityMonitor = SafeRunner.runSafely { connectivity.getConnectivityMonitor() }.getOrDefault("")
        val connectivityMonitorKey = ConnectivityMonitorKey.get()
        val connectivityMonitorSignal = if (connectivityMonitor.isEmpty()) {
            ValueMeta(connectivityMonitorKey, null, ErrorMinusOneStatus)
        } else {
            ValueMeta(connectivityMonitorKey, passThrough(connectivityMonitor), SuccessStatus)
        }

        val bridgeInfo = container.deviceProviders.systemInfo
        // Bridge names use the same empty-string rule, and the hardware data below uses 0 as its
        // failure marker.
        val bridgeNames = SafeRunner.runSafely { bridgeInfo.getBridgeNames() }.getOrDefault("")
        val bridgeNamesKey = BridgeNamesKey.get()
        val bridgeNamesSignal = if (bridgeNames.isEmpty()) {
            ValueMeta(bridgeNamesKey, null, ErrorMinusOneStatus)
        } else {
            ValueMeta(bridgeNamesKey, passThrough(bridgeNames), SuccessStatus)
        }

        val hardwareInfo = container.deviceProviders.systemInfo
        val hardwareData = SafeRunner.runSafely { hardwareInfo.collectHardwareData() }.getOrDefault(0)
        val hardwareDataKey = HardwareDataKey.get()
        val hardwareDataSignal = if (hardwareData == 0) {
            ValueMeta(hardwareDataKey, null, ErrorMinusOneStatus)
        } else {
            ValueMeta(hardwareDataKey, passThrough(hardwareData), SuccessStatus)
        }

        // Both snapshot signals carry the whole snapshot value. Only the status differs, based on
        // whether the primary or the secondary part is empty.
        val primarySnapshotSignal = PrimarySnapshotSignal(
            container.deferredSnapshot.value,
            if (container.deferredSnapshot.value.primary.isEmpty()) ErrorMinusOneStatus else SuccessStatus
        )
        val secondarySnapshotSignal = SecondarySnapshotSignal(
            container.deferredSnapshot.value,
            if (container.deferredSnapshot.value.secondary.isEmpty()) ErrorMinusOneStatus else SuccessStatus
        )

        // Each loader field is checked for null on its own, so one missing field marks only its
        // own signal as an error.
        val loaderLevelSignal = LoaderLevelSignal(
            container.deferredLoader.value.level,
            if (container.deferredLoader.value.level == null) ErrorMinusOneStatus else SuccessStatus
        )
        val loaderEnabledSignal = LoaderEnabledSignal(
            container.deferredLoader.value.enabled,
            if (container.deferredLoader.value.enabled == null) ErrorMinusOneStatus else SuccessStatus
        )
        val loaderAvailableSignal = LoaderAvailableSignal(
            container.deferredLoader.value.available,
            if (container.deferredLoader.value.available == null) ErrorMinusOneStatus else SuccessStatus
        )

        val endpoint = container.endpoint
        // The extension package is looked up only when an endpoint is set. With no endpoint, or
        // when the lookup falls back to BasicInfo(null), the signal gets ErrorMinusOneStatus.
        val extensionInfo = if (endpoint != null) {
            val packageManager = container.packageManager
            commandLineSuOkIfHasResultWithObserveOnFallback(
                0L,
                { packageManager.resolveExtensionPackage(endpoint) },
                7
            ).getOrDefault(BasicInfo(null))
        } else {
            null
        }
        val extensionValue = extensionInfo?.value
        val extensionPackageSignal = ExtensionPackageSignal(
            extensionInfo?.value,
            if (!extensionValue.isNullOrEmpty()) SuccessStatus else ErrorMinusOneStatus
        )

        val audioSettings = container.audioSettings
        // The cast expects the blocking call to yield a String or null. A null or empty string
        // gives ErrorMinusOneStatus.
        val audioSettingsValue =
            runBlockingWithTimeout { audioSettings.getAudioConfig() }.getOrNull() as String?
        val audioSettingsSignal = AudioSettingsSignal(
            audioSettingsValue,
            if (!audioSettingsValue.isNullOrEmpty()) SuccessStatus else ErrorMinusOneStatus
        )

        val networkInfo = container.networkInfo
        val networkInfoValue =
            runBlockingWithTimeout { networkInfo.readNetworkInfo() }.getOrNull() as String?
        val networkInfoSignal = NetworkInfoSignal(
            networkInfoValue,
            if (!networkInfoValue.isNullOrEmpty()) SuccessStatus else ErrorMinusOneStatus
        )

        val testKeys = container.testKeys
        // If the wrapped call fails, the empty-string default applies, and the signal then gets
        // ErrorMinusOneStatus just as it would for a null result.
        val testKeysValue = commandLineSuOkIfHasResultWithObserveOnFallback(
            0L,
            { testKeys.getTestKeys() },
            7
        ).getOrDefault("") as String?
        val testKeysSignal = TestKeysSignal(
            testKeysValue,
            if (!testKeysValue.isNullOrEmpty()) SuccessStatus else ErrorMinusOneStatus
        )

        val propertiesChecker = container.emulatorChecker
        // Exceptions thrown by the check itself are reported as a generic check failure.
        val propertiesCheck = when (val checked = runBlockingWithTimeout { propertiesChecker.checkProperties() }) {
            is Success -> checked
            is Failure -> Failure(PropertiesCheckFailed)
        }.flatten()
        val emulatorPropertiesSignal = when (propertiesCheck) {
            is Success -> EmulatorPropertiesSignal(propertiesCheck.value, SuccessStatus)
            is Failure -> {
                // Each error maps to its own status, so a caller can tell them apart. For example,
                // an inner Failure(PropertiesUnreadable) yields ErrorMinusThreeStatus, while a
                // failed blocking run yields ErrorMinusOneStatus. The when has no else branch, so
                // it names every error case.
                val status: Status = when (propertiesCheck.error) {
                    PropertiesNotFound -> ErrorMinusTwoStatus
                    PropertiesUnreadable -> ErrorMinusThreeStatus
                    PropertiesMalformed -> ErrorMinusFourStatus
                    PropertiesCheckFailed -> ErrorMinusOneStatus
                }
                EmulatorPropertiesSignal(null, status)
            }
        }

        val filesChecker = container.emulatorChecker
        // Same two-level handling as the properties check, but with only two error cases:
        // FilesNotFound maps to ErrorMinusTwoStatus and a failed run maps to ErrorMinusOneStatus.
        val filesCheck = when (val checked = runBlockingWithTimeout { filesChecker.checkFiles() }) {
            is Success -> checked
            is Failure -> Failure(FilesCheckFailed)
        }.flatten()
        val emulatorFilesSignal = when (filesCheck) {
            is Success -> EmulatorFilesSignal(filesCheck.value, SuccessStatus)
            is Failure -> {
                val status: Status = when (filesCheck.error) {
                    FilesNotFound -> ErrorMinusTwoStatus
                    FilesCheckFailed -> ErrorMinusOneStatus
                }
                EmulatorFilesSignal(null, status)
            }
        }

        val sensorSnapshot = container.sensorSnapshot
        // On success, each sensor becomes a two-entry map of name and enabled flag. Any failure
        // discards the whole list.
        val sensorSnapshotSignal = when (val snapshot = runBlockingWithTimeout { sensorSnapshot.collectSensorSnapshot() }) {
            is Success -> SensorSnapshotSignal(
                snapshot.value.map {
                    mapOf(
                        SensorNameKey.get() to it.name,
                        SensorEnabledKey.get() to it.enabled
                    )
                },
                SuccessStatus
            )
            is Failure -> SensorSnapshotSignal(null, ErrorMinusOneStatus)
        }

        val propertyFiles = container.propertyFiles
        // Each entry is cleaned up and its non-blank lines are joined into a single value.
        val propertyEntries = when (val read = runBlockingWithTimeout { propertyFiles.readEntries() }) {
            is Success -> try {
                // An exception thrown while cleaning any entry turns the whole result into a
                // Failure instead of escaping sendRequest. Because distinct runs after cleaning,
                // two entries that differ only in removed text or blank lines end up as one.
                Success(
                    read.value.map { entry ->
                        Regex(CleanupPattern.get())
                            .replace(entry, CleanupReplacement.get())
                            .lines()
                            .filter { !it.isBlank() }
                            .joinToString(LineSeparator.get())
                    }.distinct()
                )
            } catch (e: Throwable) {
                Failure(e)
            }
            is Failure -> read
        }
        val propertyFilesSignal = when (propertyEntries) {
            is Success -> PropertyFilesSignal(propertyEntries.value, SuccessStatus)
            is Failure -> PropertyFilesSignal(null, ErrorMinusOneStatus)
        }

        val locationCollector = container.locationCollector
        val locationProfile = container.locationProfile
        // When collectGyroscope is false, the thrown exception makes runCatching fail. The
        // locations signal then holds an empty list rather than an error status.
        val locations = runCatching {
            if (!locationProfile.collectGyroscope) {
                throw Exception()
            }
            // The last known location is appended after the collected ones, even when the
            // fallback-wrapped fetch gives null; that null is handed to
            // LocationCollector.fromLocation.
            locationCollector.collectLocations() + listOf(
                LocationCollector.fromLocation(
                    commandLineSuOkIfHasResultWithObserveOnFallback(
                        0L,
                        { locationCollector.fetchLastLocation() },
                        7
                    ).getOrDefault(null) as Location?,
                    TwentySecondTask.get()
                )
            )
        }
        // Each location becomes a map of its provider and timestamp, and any failure in the block
        // becomes an empty list.
        val locationsSignal = LocationsSignal(
            locations.toOutcome().getOrDefault(emptyList()).map {
                mapOf(
                    LocationProviderKey.get() to it.provider,
                    LocationTimestampKey.get() to it.timestamp
                )
            }
        )

        val featureStates = container.featureStates
        // Each state becomes a number. For example, [FeatureEnabled, FeatureDisabled] becomes [1,
        // 0], and a failed collection becomes an empty list.
        val featureStatesSignal = FeatureStatesSignal(
            commandLineSuOkIfHasResultWithObserveOnFallback(
                0L,
                { featureStates.collectStates() },
                7
            ).getOrDefault(emptyList()).map { state ->
                when (state) {
                    FeatureDisabled -> 0
                    FeatureEnabled -> 1
                }
            }
        )

        val primaryProperties = container.systemProperties
        val primaryPropertySignal = when (val property = runBlockingWithTimeout { primaryProperties.readPrimaryProperty() }) {
            is Success -> PrimaryPropertySignal(property.value, SuccessStatus)
            is Failure -> PrimaryPropertySignal(null, ErrorMinusOneStatus)
        }

        // The user locale and the container getters at the end of the signal list come ready-made
        // from the container, with no status wrapping here.
        val userLocaleSignal = container.getUserLocale()

        val secondaryProperties = container.systemProperties
        val secondaryPropertySignal = when (val property = runBlockingWithTimeout { secondaryProperties.readSecondaryProperty() }) {
            is Success -> SecondaryPropertySignal(property.value, SuccessStatus)
            is Failure -> SecondaryPropertySignal(null, ErrorMinusOneStatus)
        }

        // The same list object goes into a new SignalPayload on each URL attempt, so every attempt
        // sends identical signal values.
        val signals = listOf(
            manufacturerSignal,
            modelSignal,
            ramSignal,
            storageSignal,
            coreMetricsSignal,
            audioConfigSignal,
            sensorBundleSignal,
            activityManagerSignal,
            databaseManagerSignal,
            mediaBundleSignal,
            connectivityMonitorSignal,
            bridgeNamesSignal,
            hardwareDataSignal,
            primarySnapshotSignal,
            secondarySnapshotSignal,
            loaderLevelSignal,
            loaderEnabledSignal,
            loaderAvailableSignal,
            extensionPackageSignal,
            displayConfig.first,
            displayConfig.second,
            hardwareBundle.first,
            hardwareBundle.second,
            hardwareBundle.third,
            containerInfo.first,
            containerInfo.second,
            containerInfo.third,
            audioSettingsSignal,
            networkInfoSignal,
            testKeysSignal,
            emulatorPropertiesSignal,
            emulatorFilesSignal,
            sensorSnapshotSignal,
            propertyFilesSignal,
            locationsSignal,
            featureStatesSignal,
            primaryPropertySignal,
            userLocaleSignal,
            secondaryPropertySignal,
            container.getSdkBuild(),
            container.getHardwareFlavor(),
            container.getMemoryThreshold(),
            container.getNetworkTypeLabel(),
            container.getHardwareSerial(),
            container.getInstalledPackageNames(),
            container.getMountPoints(),
            container.getSystemProperties()
        )

        // Marks the end of collection after all blocking reads, so the measured span includes
        // every timeout-bounded call above.
        collectEndTimestamp.invoke()

        // Collection can take long enough to pass the deadline, so the deadline is checked again
        // before any network work.
        if (remainingTimeout.isNegative()) return Failure(ClientTimeout())

        val deviceId = container.getDeviceId()
        val sessionId = container.getSessionId()
        val installId = container.getInstallId()
        // This is the starting result. It is returned unchanged if urls is empty, because the loop
        // then never calls the fetcher.
        var outcome: Outcome<*, *> = Failure(UnknownError())

        // Each URL is tried in turn until one of them succeeds.
        urls.forEachIndexed { index, url ->
            if (outcome !is Success<*>) {
                // Because forEachIndexed is inline, this return leaves sendRequest itself. A
                // timeout before a later URL therefore replaces the earlier URL's failure with
                // ClientTimeout.
                if (remainingTimeout.isNegative()) return Failure(ClientTimeout())

                // A fresh request is built for each URL. sessionId fills two of the constructor
                // positions, and only the url changes between attempts.
                val request = AnalyticsRequest(
                    url,
                    host,
                    deviceId,
                    sessionId,
                    installId,
                    sessionId,
                    SignalPayload(signals, container),
                    dynamicBehaviour,
                    sdkVersion,
                    appId,
                    useProxy,
                    extraHeaders,
                    publicKey
                )

                // The remaining time is passed on only if it fits in an Int; otherwise null is
                // passed. For example, 3_000_000_000 ms exceeds Int.MAX_VALUE (2_147_483_647), so
                // the fetcher receives null.
                val t = remainingTimeout.getTimeMillis()
                // requestStartTimestamp goes in as onSuccessCallback and requestEndTimestamp as
                // onErrorCallback, each paired with the URL's index so recorded times can be tied
                // to the attempt.
                outcome = client.fetchResponse(
                    analyticsRequest = request,
                    connectionTimeout = t?.takeIf { it in (Int.MIN_VALUE .. Int.MAX_VALUE) }?.toInt(),
                    onSuccessCallback = ErrorHandlerOne(requestStartTimestamp, index),
                    onErrorCallback = ErrorHandlerTwo(requestEndTimestamp, index)
                )
            }
        }
        // This is either the first Success, which skips all later URLs, or the last URL's failure.
        return outcome
    }
}
