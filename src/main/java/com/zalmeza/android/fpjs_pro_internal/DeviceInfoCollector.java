/*
 * Prepares, in one constructor, the system handles and helper objects that probes read from, and
 * keeps them in final fields. Each system service and string is fetched through OutcomeFactory and
 * unwrapped by ValueUtils.getOrDefault with null as the default, so a field can hold null. Helper
 * objects are built from these handles, and several handles are fetched a second time through
 * SafeRunner. No values are gathered here, since construction only prepares state. Fields are
 * assigned last, after every lookup has run.
 */
package com.zalmeza.android.fpjs_pro_internal;

import android.app.ActivityManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.SensorManager;
import android.hardware.input.InputManager;
import android.location.Geocoder;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.os.StatFs;
import android.os.UserManager;
import android.telephony.TelephonyManager;

import java.util.List;

import kotlin.Result;
import kotlin.ranges.IntRange;

public final class DeviceInfoCollector {
    /**
     * Both probe lists are stored as the caller passed them, without copying, checking or reading
     * them in this class.
     */
    public final List excludedProbes;
    public final String endpoint;
    public final boolean debugEnabled;
    public final List includedProbes;
    /**
     * This handle and the next three come from lookups unwrapped with a null default, so callers
     * must allow for null.
     */
    public final UserManager userManager;
    public final SensorManager sensorManager;
    public final PackageManager packageManager;
    public final ContentResolver contentResolver;
    /**
     * Comes from SystemIdLookup with a null default, and the same value is also given to
     * SystemSettingsSource.
     */
    public final String systemId;
    public final ErrorCollector errorCollector;
    public final String version;
    public final String sdkId;
    public final IntRange hexRange;
    public final ClockSource clockSource;
    public final ProviderSource providerSource;
    public final ProbeResolvers probeResolvers;
    public final SensorConfig sensorConfig;
    /**
     * Declared as ProbeBase, but it always holds the shared SecondaryTask instance.
     */
    public final ProbeBase secondaryProbe;
    public final NetworkContext networkContext;
    public final EmptyHolder emptyHolder;
    public final ProbeSet probeSet;
    public final LocationCollector locationCollector;
    public final ContextHolder contextHolder;
    public final LocationGeocoder locationGeocoder;
    public final TelephonyHolder telephonyHolder;
    /**
     * This is the same FileCache object that backs the CachedValueStore inside listState, so both
     * read and write one store.
     */
    public final StorageBackend storageBackend;
    public final ListStateHolder listState;
    public final LazyHolder lazyHolder;
    public final VersionParserWrapper versionParser;
    public final StorageHolder storageHolder;
    public final SystemSettingsSource systemSettingsSource;
    /**
     * A single static instance shared by every collector instead of being built per instance.
     */
    public static final SensorConfig DEFAULT_SENSOR_CONFIG = new SensorConfig(false, 1500L, 30, 5000, false, 1500L, 30, 5000, true, true, 100L, 1, false, true);
    public static final SecondaryTask SECONDARY_TASK = SecondaryTask.INSTANCE;

    /**
     * The five caller arguments are stored untouched, and every other field is derived from
     * context.
     */
    public DeviceInfoCollector(final Context context, final List excludedProbes, final String endpoint, final boolean debugEnabled, final List includedProbes) {
        // Every fetch below uses the same OutcomeFactory arguments and unwraps with a null
        // default, so one lookup returning no value does not stop the others.
        final Outcome userManagerOutcome = OutcomeFactory.fetchWithDefaultTimeout(0L, new UserManagerLookup(context), 7);
        final UserManager userManager = (UserManager) ValueUtils.getOrDefault(userManagerOutcome, null);
        final Outcome sensorManagerOutcome = OutcomeFactory.fetchWithDefaultTimeout(0L, new SensorManagerLookup(context), 7);
        final SensorManager sensorManager = (SensorManager) ValueUtils.getOrDefault(sensorManagerOutcome, null);
        final Outcome packageManagerOutcome = OutcomeFactory.fetchWithDefaultTimeout(0L, new PackageManagerLookup(context), 7);
        final PackageManager packageManager = (PackageManager) ValueUtils.getOrDefault(packageManagerOutcome, null);
        final Outcome contentResolverOutcome = OutcomeFactory.fetchWithDefaultTimeout(0L, new ContentResolverLookup(context), 7);
        final ContentResolver contentResolver = (ContentResolver) ValueUtils.getOrDefault(contentResolverOutcome, null);
        final Outcome connectivityOutcome = OutcomeFactory.fetchWithDefaultTimeout(0L, new ConnectivityManagerLookup(context), 7);
        final ConnectivityManager connectivityManager = (ConnectivityManager) ValueUtils.getOrDefault(connectivityOutcome, null);
        final Outcome systemIdOutcome = OutcomeFactory.fetchWithDefaultTimeout(0L, new SystemIdLookup(context), 7);
        final String systemId = (String) ValueUtils.getOrDefault(systemIdOutcome, null);
        final Outcome locationOutcome = OutcomeFactory.fetchWithDefaultTimeout(0L, new LocationManagerLookup(context), 7);
        final LocationManager locationManager = (LocationManager) ValueUtils.getOrDefault(locationOutcome, null);
        final Outcome telephonyOutcome = OutcomeFactory.fetchWithDefaultTimeout(0L, new TelephonyLookup(context), 7);
        final TelephonyManager telephonyManager = (TelephonyManager) ValueUtils.getOrDefault(telephonyOutcome, null);
        final Outcome geocoderOutcome = OutcomeFactory.fetchWithDefaultTimeout(0L, new GeocoderFactory(context), 7);
        final Geocoder geocoder = (Geocoder) ValueUtils.getOrDefault(geocoderOutcome, null);
        // This string is the base directory for FileCache, and FileCache receives null if the
        // lookup gave nothing.
        final Outcome filesDirOutcome = OutcomeFactory.fetchWithDefaultTimeout(0L, new BaseDirLookup(context), 7);
        final String baseDir = (String) ValueUtils.getOrDefault(filesDirOutcome, null);

        final ErrorCollector errorCollector = new ErrorCollector();
        final String sdkId = SdkIdKey.INSTANCE.getKey();
        final IntRange hexRange = HexDigitRange.hexRange;
        final ClockSource clockSource = new ClockSource();
        final ProcessorSource processorSource = new ProcessorSource();
        // When the Result.g check holds, the handle falls back to null; otherwise the raw result
        // is cast. Each SafeRunner call below repeats this pattern.
        final java.lang.Object activityManagerResult = SafeRunner.runSafely(new ActivityManagerProvider(context));
        final ActivityManager activityManager;
        if (Result.g(activityManagerResult)) {
            activityManager = null;
        } else {
            activityManager = (ActivityManager) activityManagerResult;
        }
        final java.lang.Object statFsResult = SafeRunner.runSafely(RootStatFsProvider.INSTANCE);
        final StatFs rootStatFs;
        if (Result.g(statFsResult)) {
            rootStatFs = null;
        } else {
            rootStatFs = (StatFs) statFsResult;
        }
        final java.lang.Object externalStatFsResult = SafeRunner.runSafely(new ExternalStatFsProvider(context));
        final StatFs externalStatFs;
        if (Result.g(externalStatFsResult)) {
            externalStatFs = null;
        } else {
            externalStatFs = (StatFs) externalStatFsResult;
        }
        // Either argument can be null if its provider did not produce a value.
        final MemoryStorageInfo memoryStorageInfo = new MemoryStorageInfo(activityManager, rootStatFs);
        // SensorManager is obtained again here, separately from the earlier lookup. This copy goes
        // only to SensorInfo, while the earlier one is stored in the sensorManager field.
        final java.lang.Object sensorManagerResult = SafeRunner.runSafely(new SensorManagerProvider(context));
        final SensorManager sensorManagerInstance;
        if (Result.g(sensorManagerResult)) {
            sensorManagerInstance = null;
        } else {
            sensorManagerInstance = (SensorManager) sensorManagerResult;
        }
        final SensorInfo sensorInfo = new SensorInfo(sensorManagerInstance);
        final java.lang.Object inputManagerResult = SafeRunner.runSafely(new InputManagerProvider(context));
        final InputManager inputManager;
        if (Result.g(inputManagerResult)) {
            inputManager = null;
        } else {
            inputManager = (InputManager) inputManagerResult;
        }
        final InputDeviceInfo inputDeviceInfo = new InputDeviceInfo(inputManager);
        final ContextHolderAlt contextHolderAlt = new ContextHolderAlt(context);
        final CameraInfoCollector2 cameraInfoCollector = new CameraInfoCollector2();
        // A second ActivityManager, separate from the one passed to MemoryStorageInfo, is used
        // only by ActivityManagerHolder.
        final java.lang.Object activityManagerResult2 = SafeRunner.runSafely(new ActivityManagerSource(context));
        final ActivityManager activityManager2;
        if (Result.g(activityManagerResult2)) {
            activityManager2 = null;
        } else {
            activityManager2 = (ActivityManager) activityManagerResult2;
        }
        final ActivityManagerHolder activityManagerHolder = new ActivityManagerHolder(activityManager2);
        final ResultCounter resultCounter = new ResultCounter();
        // ProviderSource bundles the hardware helpers built above, and any of them may wrap a null
        // handle.
        final ProviderSource providerSource = new ProviderSource(processorSource, memoryStorageInfo, sensorInfo, inputDeviceInfo, contextHolderAlt, cameraInfoCollector, activityManagerHolder, resultCounter);
        // Two more ContentResolver handles come from separate sources, one for
        // ContentResolverHolder and one for SettingsResolver. Neither of them is the
        // contentResolver field.
        final java.lang.Object contentResolverResult1 = SafeRunner.runSafely(new ContentResolverProvider(context));
        final ContentResolver contentResolverApp;
        if (Result.g(contentResolverResult1)) {
            contentResolverApp = null;
        } else {
            contentResolverApp = (ContentResolver) contentResolverResult1;
        }
        final ContentResolverHolder contentResolverHolder = new ContentResolverHolder(contentResolverApp);
        final java.lang.Object contentResolverResult2 = SafeRunner.runSafely(new ContentResolverSource(context));
        final ContentResolver contentResolverSystem;
        if (Result.g(contentResolverResult2)) {
            contentResolverSystem = null;
        } else {
            contentResolverSystem = (ContentResolver) contentResolverResult2;
        }
        final SettingsResolver settingsResolver = new SettingsResolver(contentResolverSystem);
        final MediaDrmDeviceIdHasher mediaDrmHasher = new MediaDrmDeviceIdHasher();
        final ProbeResolvers probeResolvers = new ProbeResolvers(contentResolverHolder, settingsResolver, mediaDrmHasher);
        final SensorConfig sensorConfig = DEFAULT_SENSOR_CONFIG;
        final SecondaryTask secondaryTask = SECONDARY_TASK;
        // Takes connectivityManager from the lookup with a null default, so it may receive null.
        final NetworkContext networkContext = new NetworkContext(context, connectivityManager);
        final EmptyHolder emptyHolder = new EmptyHolder();
        final ProbeSet probeSet = new ProbeSet();
        final LocationCollector locationCollector = new LocationCollector(context, locationManager);
        final ContextHolder contextHolder = new ContextHolder(context);
        // locationManager is shared by LocationCollector and GeocoderProbe, and geocoder may be
        // null.
        final GeocoderProbe geocoderProbe = new GeocoderProbe(context, locationManager, geocoder);
        final LocationGeocoder locationGeocoder = new LocationGeocoder(geocoderProbe, contextHolder);
        final TelephonyHolder telephonyHolder = new TelephonyHolder(telephonyManager);

        // One FileCache is created here and used in two places: inside CachedValueStore and as the
        // storageBackend field.
        final FileCache fileCache = new FileCache(baseDir);
        final JsonCodec jsonCodec = new JsonCodec();
        final MediaDrmProbe mediaDrmProbe = MediaDrmProbe.INSTANCE;
        final String telemetryName = mediaDrmProbe.getKey();
        // Cached values are stored under the MediaDrmProbe key string and encoded with JsonCodec.
        final CachedValueStore cachedValueStore = new CachedValueStore(fileCache, telemetryName, jsonCodec);
        final ListStateHolder listState = new ListStateHolder(cachedValueStore);
        final LazyHolder lazyHolder = new LazyHolder();
        final VersionRegexParser versionRegexParser = new VersionRegexParser();
        final VersionParserWrapper versionParser = new VersionParserWrapper(versionRegexParser);
        final KeyStore2 keyStore = new KeyStore2();
        final StorageHolder storageHolder = new StorageHolder(keyStore);
        final SystemSettingsSource systemSettingsSource = new SystemSettingsSource(packageManager, systemId);
        // Each assignment only copies a local computed above, so reordering these lines changes
        // nothing.
        this.excludedProbes = excludedProbes;
        this.endpoint = endpoint;
        this.debugEnabled = debugEnabled;
        this.includedProbes = includedProbes;
        this.userManager = userManager;
        this.sensorManager = sensorManager;
        this.packageManager = packageManager;
        this.contentResolver = contentResolver;
        this.systemId = systemId;
        this.errorCollector = errorCollector;
        // A fixed string, not derived from any input.
        this.version = "2.8.0";
        this.sdkId = sdkId;
        this.hexRange = hexRange;
        this.clockSource = clockSource;
        this.providerSource = providerSource;
        this.probeResolvers = probeResolvers;
        this.sensorConfig = sensorConfig;
        this.secondaryProbe = secondaryTask;
        this.networkContext = networkContext;
        this.emptyHolder = emptyHolder;
        this.probeSet = probeSet;
        this.locationCollector = locationCollector;
        this.contextHolder = contextHolder;
        this.locationGeocoder = locationGeocoder;
        this.telephonyHolder = telephonyHolder;
        this.storageBackend = fileCache;
        this.listState = listState;
        this.lazyHolder = lazyHolder;
        this.versionParser = versionParser;
        this.storageHolder = storageHolder;
        this.systemSettingsSource = systemSettingsSource;
    }
}
