/*
 * Gathers device signals through one getter per signal, and most getters wrap the outcome in a
 * result object that pairs a value with a status. The status is SuccessStatus, or a null value
 * with one of the numbered error statuses. Probes run through ProbeRunner, SafeRunner or
 * runCatching, so a failed probe in those getters becomes an error status or a default instead of
 * a thrown exception. Kotlin Results pass through OutcomeFactory into the OkResult/FailureResult
 * pair. List-shaped data is flattened into maps keyed by the value field of the key constants.
 */
package com.zalmeza.android.fpjs_pro_internal

import java.io.File

internal class SignalCollector(
    private val settings: PackageManagerHolder,
    private val deviceInfo: SensorReader,
    val storage: UserManagerHolder,
    private val endpoint: String,
    private val provider: ProviderSource,
    private val systemInfo: ProbeResolvers,
    private val locationOptions: SensorConfig,
    private val screenInfo: TimingFetcher,
    private val gpuInfo: ContentResolverHolder2,
    private val sensorInfo: EmptyMarker,
    private val memoryInfo: ResolverHolder,
    private val audioInfo: NetworkContext,
    private val mediaInfo: EmptyHolder,
    private val localeInfo: ProbeSet,
    private val context: LocationCollector,
    private val installedAppsReader: ContextHolder,
    private val locationSource: LocationGeocoder,
    private val cpuInfo: CpuInfoSource,
    private val storageInfo: ListStateHolder,
    private val suspiciousFiles: SuspiciousFileSource,
    private val processInfo: VersionParserWrapper,
    private val systemProperties: SystemPropertySource,
    private val systemSettings: SystemSettingsSource,
) {
    /**
     * Built by a DeferredStateLoader given this collector, and run at most once on first access
     * under lazy's default synchronized mode.
     */
    private val deferredSnapshot = lazy(DeferredStateLoader(this))
    /**
     * The loader reads storage from this collector, and storage is a constructor property, so it
     * is already set when the lazy first runs.
     */
    private val deferredLoader = lazy(DeferredSnapshotLoader(this))

    /**
     * Gives an empty string when the action on the secondary resolver fails.
     */
    fun getBuildVersion(): String {
        return SafeRunner.runSafely(SystemPropertyAction(systemInfo.secondaryResolver))
            .getOrDefault("")
    }

    /**
     * On failure the value is null with ErrorStatusMinusOne, instead of a default number that
     * could pass for real data.
     */
    fun getMemoryClass(): IntegerProbeResult {
        val value = ProbeRunner.fromProbe(ResolverHolderProbe(memoryInfo))

        return when (value) {
            is OkResult -> IntegerProbeResult(
                value.value, SuccessStatus
            )

            is FailureResult -> IntegerProbeResult(
                value = null,
                getEcho = ErrorStatusMinusOne,
            )
        }
    }

    /**
     * Each architecture variant maps to a fixed code from 0 to 6; for example, EmptyResultF gives
     * 4. The when is used as an expression without else, so a new variant will not compile until
     * it gets a code here.
     */
    fun getCpuArchitecture(): CpuArchitectureResult {
        val value = ProbeRunner.fromProbe(CpuProbe(cpuInfo))

        return when (value) {
            is OkResult -> CpuArchitectureResult(
                when (value.value) {
                    EmptyResultG -> 0
                    EmptyResultC -> 1
                    EmptyResultB -> 2
                    EmptyResultA -> 3
                    EmptyResultF -> 4
                    EmptyResultD -> 5
                    EmptyResultE -> 6
                }, SuccessStatus
            )

            is FailureResult -> CpuArchitectureResult(
                value = null,
                getEcho = ErrorStatusMinusOne,
            )
        }
    }

    /**
     * The trailing elvis also turns a null success value into an empty string, so callers never
     * see null.
     */
    fun getPlatformName(): String {
        return SafeRunner.runSafely(PlatformNameAction(systemInfo.platformResolver))
            .getOrDefault("") ?: ""
    }

    /**
     * The checks run in a fixed order, and the first one that fails wins: an empty source list
     * gives -2, missing location support gives -3, and disabled options give -4. An exception
     * anywhere in the block becomes ProbeStatusB and so gives -1.
     */
    fun getMockLocations(): LocationSourceResult {
        return runCatching {
            if (ContextHolderListTask(locationSource.locationSource).fetchWithDefaultTimeout().getOrDefault(emptyList()).isEmpty()) {
                FailureResult(ProbeStatusA)
            } else if (!LocationSupport.isPresent()) {
                FailureResult(ComputeStrategy)
            } else if (!locationOptions.enabled) {
                FailureResult(IoStrategy)
            } else {
                // One deadline covers both phases, so the second phase gets only what the first
                // leaves. Example: with a 5000 ms timeout and a first fix that takes 3200 ms, the
                // collector task gets 1800 ms. If the first phase uses it all, the extra list is
                // empty.
                val deadlineMillis = System.currentTimeMillis() + locationOptions.timeoutMillis

                // With getOrDefault(null), a first fix that times out or fails is dropped instead
                // of failing the whole call.
                val initialLocation = FirstLocationTask(
                    locationSource,
                    locationOptions.sampleCount,
                ).fetchWithDefaultTimeout(locationOptions.timeoutMillis).getOrDefault(null)

                var remainingTime = deadlineMillis - System.currentTimeMillis()

                val additionalLocations = if (remainingTime > 0) {
                    val list = ArrayList<MockLocationEntry>()
                    // The task's own return value is discarded; only the list it was handed is
                    // read afterwards.
                    LocationCollectorTask(locationSource, locationOptions.sampleCount, list)
                        .fetchWithDefaultTimeout(remainingTime)
                    list
                } else {
                    emptyList()
                }

                // The first fix, if there is one, comes first, followed by the collected entries,
                // and listOfNotNull drops a null first fix.
                val resolvedEntries = listOfNotNull(initialLocation, *additionalLocations.toTypedArray())
                OkResult(resolvedEntries)
            }
        }.let {
            OutcomeFactory.fromResult(it)
        }.let {
            when (it) {
                is OkResult -> it
                is FailureResult -> FailureResult(ProbeStatusB)
            }
        }.let {
            OutcomeFactory.toOutcome(it)
        }.let {
            when (it) {
                is OkResult -> LocationSourceResult(
                    location = it.value.map {
                        // Each location entry becomes a four-key map of label, flag, detail and
                        // number.
                        mapOf(
                            NetworkProbe.value to it.label,
                            FlagKey.value to it.flag,
                            VirtualProbe.value to it.detail,
                            NumberKey.value to it.number,
                        )
                    },
                    getEcho = SuccessStatus,
                )

                is FailureResult -> LocationSourceResult(
                    location = null,
                    getEcho = when (it.value) {
                        ProbeStatusA -> ErrorStatusMinusTwo
                        ComputeStrategy -> ErrorStatusMinusThree
                        IoStrategy -> ErrorStatusMinusFour
                        ProbeStatusB -> ErrorStatusMinusOne
                    }
                )
            }
        }
    }

    fun getLocale(): String {
        // A failed lookup and a null locale both become an empty string.
        return SafeRunner.runSafely(LocaleProbeAction(systemInfo.localeResolver)).getOrDefault(null) ?: ""
    }

    fun getInstalledPackages(): PackageEntryResult {
        // Reads both package-source properties as one text with one entry per line. Lines that
        // VersionParser returns null for are skipped, but an exception while parsing makes the
        // whole result fail with ErrorStatusMinusOne.
        val entries = when (val raw = SystemPropertyStringList.read(listOf(PrimaryPackageSource.value, SecondaryPackageSource.value))) {
            is OkResult -> runCatching {
                raw.value.lines().mapNotNull { VersionParser.parse(it) }
            }.let {
                OutcomeFactory.fromResult(it)
            }

            is FailureResult -> raw
        }

        return when (entries) {
            is OkResult -> PackageEntryResult(
                entries.value.map {
                    mapOf(
                        PackageNameKey.value to it.name,
                        VirtualProbe.value to it.detail,
                        NumberKey.value to it.number,
                    )
                },
                SuccessStatus
            )

            is FailureResult -> PackageEntryResult(null, ErrorStatusMinusOne)
        }
    }

    /**
     * An empty list is reported apart from a failed read: empty gives -2 and failure gives -1,
     * both with a null value.
     */
    fun getNetworkInfo(): MapRequestResult {
        return storageInfo.getState()
            .let {
                when (it) {
                    is OkResult -> {
                        val entries = it.value
                        if (entries.isEmpty()) {
                            MapRequestResult(
                                value = null,
                                getEcho = ErrorStatusMinusTwo
                            )
                        } else {
                            // Besides the per-entry maps under "el", the map holds the latest span
                            // and the number of entries whose label is non-null.
                            MapRequestResult(
                                value = mapOf(
                                    // Span of the entry with the latest end time, 0 when unknown
                                    LatestDurationKey.value to (entries.maxByOrNull { entry -> entry.endTime ?: 0L }
                                        ?.let { latest ->
                                            val end = latest.endTime
                                            // Example: for entries (start 40, end 100) and (start
                                            // 200, end 250), the second is picked, giving 50. If
                                            // every end time is null, maxByOrNull keeps the first
                                            // entry. A missing start or end then yields 0 through
                                            // the elvis.
                                            val start = latest.startTime
                                            if (end != null && start != null) end - start else null
                                        } ?: 0L),
                                    LabelCountKey.value to entries.count { entry -> entry.label != null },
                                    "el" to entries.map { entry ->
                                        mapOf(
                                            ClientNameKey.value to entry.name,
                                            ClientLabelKey.value to entry.label,
                                            ClientTypeKey.value to entry.type,
                                            ClientDescriptionKey.value to entry.description,
                                            ClientStartTimeKey.value to entry.startTime,
                                            ClientStateKey.value to entry.state,
                                            ClientFlagsKey.value to entry.flags,
                                            ClientSourceKey.value to entry.source,
                                            ClientTargetKey.value to entry.target,
                                            ClientEndTimeKey.value to entry.endTime,
                                        )
                                    },
                                ),
                                getEcho = SuccessStatus
                            )
                        }
                    }

                    is FailureResult -> MapRequestResult(
                        value = null,
                        getEcho = ErrorStatusMinusOne
                    )
                }
            }
    }

    fun getBatteryState(): FlagResult {
        // The four flag states map to codes 0 to 3, and the exhaustive when forces a code for any
        // new state.
        val value = ProbeRunner.fromProbe(CpuFlagProbe(cpuInfo))

        return when (value) {
            is OkResult -> FlagResult(
                when (value.value) {
                    FlagStateZero -> 0
                    FlagStateOne -> 1
                    FlagStateTwo -> 2
                    FlagStateThree -> 3
                }, SuccessStatus
            )

            is FailureResult -> FlagResult(null, ErrorStatusMinusOne)
        }
    }

    fun getSystemProperties(): MapStatus {
        // Passes the property map through unchanged on success; on failure the value is null with
        // ErrorStatusMinusOne.
        return systemSettings.readProperties()
            .let {
                when (it) {
                    is OkResult -> MapStatus(
                        value = it.value,
                        getEcho = SuccessStatus
                    )

                    is FailureResult -> MapStatus(
                        value = null,
                        getEcho = ErrorStatusMinusOne,
                    )
                }
            }
    }

    fun getMissingFiles(): MissingFilesResult {
        // Keeps only the configured paths that exist, in their original order. A path whose exists
        // check throws counts as absent and does not fail the whole result.
        return suspiciousFiles.paths.value.mapNotNull {
            runCatching { File(it).exists() }
                .let {
                    OutcomeFactory.fromResult(it)
                }.let {
                    it.getOrDefault(false)
                }.let { exists ->
                    if (exists) it else null
                }
        }.let {
            MissingFilesResult(it)
        }
    }

    fun getMountPoints(): MountPointsResult {
        val entries = when (val raw = SystemPropertyStringList.read(listOf(MountPointsSource.value))) {
            is OkResult -> runCatching {
                // Scans the mount text with the pattern, maps each match, and drops the matches
                // the parser returns null for. Any exception fails the whole result with
                // ErrorStatusMinusOne.
                Regex(MountPointPattern.value).findAll(raw.value)
                    .map(MountMatchMapper)
                    .mapNotNull(MountEntryParser)
                    .toList()
            }.let {
                OutcomeFactory.fromResult(it)
            }

            is FailureResult -> raw
        }

        return when (entries) {
            is OkResult -> MountPointsResult(
                value = entries.value.associate { it.key to it.value },
                getEcho = SuccessStatus
            )

            is FailureResult -> MountPointsResult(
                value = null,
                getEcho = ErrorStatusMinusOne
            )
        }
    }
}
