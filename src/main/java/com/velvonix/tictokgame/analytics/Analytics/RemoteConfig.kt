/*
 * Reads click-stream Kafka tuning values from Firebase Remote Config by fixed key, getting the
 * shared FirebaseRemoteConfig instance on every access. A key with no fetched or default value
 * reads as 0. The chunk size and minimum ping threshold are narrowed to Int with toInt, which
 * keeps only the low 32 bits of a larger stored number.
 */
package com.velvonix.tictokgame.analytics.Analytics

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

object RemoteConfig {

    /**
     * get the firebaseRemoteConfig
     */
    private val firebaseRemoteConfig: FirebaseRemoteConfig
        get() = FirebaseRemoteConfig.getInstance()

    /**
     * get the click_stream_kafka_defer_delay_millis
     */
    fun getClickStreamKafkaDeferDelayMillis() = firebaseRemoteConfig
        .getLong("click_stream_kafka_defer_delay_millis")

    /**
     * get the click_stream_kafka_defer_chunk_size
     */
    fun getClickStreamKafkaDeferChunkSize() = firebaseRemoteConfig
        .getLong("click_stream_kafka_defer_chunk_size").toInt()

    /**
     * get the click_stream_kafka_defer_min_ping_threshold
     */
    fun getClickStreamKafkaDeferMinPingThreshold() = firebaseRemoteConfig
        .getLong("click_stream_kafka_defer_min_ping_threshold").toInt()

    /**
     * get the click_stream_kafka_max_event_threshold
     */
    fun getClickStreamKafkaMaxEventThreshold() = firebaseRemoteConfig
        .getLong("click_stream_kafka_max_event_threshold")

    /**
     *get in ms click_streak_kafka_time_in_ms
     */
    fun getClickStreakKafkaTimeInMs() = firebaseRemoteConfig
        .getLong("click_streak_kafka_time_in_ms")

}
