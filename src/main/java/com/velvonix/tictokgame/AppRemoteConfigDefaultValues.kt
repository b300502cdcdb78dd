/*
 * Holds the default config as JSON text, which AppRemoteConfig parses at startup and again on
 * every cache clear. A successful remote fetch replaces these values entirely. Flat keys such as
 * the state durations are read through AppRemoteConfig's typed getters. Nested objects can only be
 * read there as JSON strings through `getString`.
 */
package com.velvonix.tictokgame

object AppRemoteConfigDefaultValues {
    /**
     * Must stay valid JSON, because `createDefaultConfig` parses it without a fallback. The key
     * names must match the strings passed to the AppRemoteConfig getters.
     */
    val defaultJson = """ {
        "assetManagerConfig":{
            "ASSET_MANAGER_TIME_THRESHOLD_MIN":864000,
            "ASSET_MANAGER_APP_SIZE_THRESHOLD":1536,
            "ASSET_MANAGER_DEVICE_SIZE_THRESHOLD":1000,
            "ASSET_MANAGER_APK_DELETE_THRESHOLD_MIN":864000
        },
        "autoClickConfig":{
            "eventInterval":2000,
            "maxNumberOfEventInInterval":20,
            "maxSuchCases":2
        },
        "autoFlingClickConfig":{
            "eventInterval":2000,
            "maxNumberOfEventInInterval":13,
            "maxSuchCases":2
        },
        "challengeWaitTime":30,
        "fpsDetectorConfig":{
            "eventInterval":10000,
            "thresholdFps":20
        },
        "geolocationFetchInterval":1,
        "maxToggleClose":5,
        "otpTimeInSecond":15,
        "app_launch_threshold_for_permissions_data" : 10,
        "pingPongConfig": {
            "low": {
              "startValue": 0,
              "endValue": 300
            },
            "medium": {
              "startValue": 301,
              "endValue": 500
            },
            "high": {
              "startValue": 501,
              "endValue": 750
            },
            "veryHigh": {
              "startValue": 751,
              "endValue": 4000
            },
            "pingInterval": 5
        },
        "boot_deduct_state_duration": 2000,
        "calculating_skill_state_duration": 2000,
        "play_again_boot_deduct_state_duration": 1000,
        "play_again_calculating_skill_state_duration": 1000
}"""
}
