/*
 * Turns structured values into JSON text and back so Room can keep each one in a single text
 * column: each from* method serializes and each to* method parses. Most pairs go through the
 * shared Gson instance, with anonymous TypeToken subclasses carrying generic element types that
 * erasure would otherwise drop. CalendarCard and Icon use kotlinx.serialization instead. Icon
 * parsing is guarded: blank text and decode failures become null after being reported, and parse
 * time on the main thread can be logged.
 */
package com.velvonix.tictokgame.database.roomDatabase

import android.os.Looper
import androidx.room.TypeConverter
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.velvonix.tictokgame.gson
import com.velvonix.tictokgame.checkinFeature.database.Icon
import com.velvonix.tictokgame.checkinFeature.models.CalendarCard
import com.velvonix.tictokgame.data.model.DialogDataModel
import com.velvonix.tictokgame.data.model.PingPongConfigModel
import com.velvonix.tictokgame.database.roomDatabase.entities.GameCategories
import com.velvonix.tictokgame.model.GameEngineAssetModel
import com.velvonix.tictokgame.model.melvonor.BaaziDisplayItem
import com.velvonix.tictokgame.model.melvonor.BaaziPracticeModeInfo
import com.velvonix.tictokgame.model.melvonor.Format
import com.velvonix.tictokgame.model.melvonor.GameFormatStaticTutorialCount
import com.velvonix.tictokgame.model.melvonor.HighlightedRailInfo
import com.velvonix.tictokgame.remote.AppConfig
import com.velvonix.tictokgame.utils.logMainThreadParsingTime
import com.velvonix.tictokgame.utils.recordCrashlyticsException
import com.cydeno.corelib.Utils
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer
import kotlin.jvm.JvmStatic

object TypeConverters {

    @JvmStatic
    @TypeConverter
    fun fromFormatList(value: List<Format>): String? {
        return gson.toJson(value)
    }

    @JvmStatic
    @TypeConverter
    fun toFormatList(value: String?): List<Format> {
        // The anonymous subclass records List<Format>, so Gson builds Format elements; without it,
        // Gson would fill the list with generic maps.
        val listType = object : TypeToken<List<Format>>() {}.type
        return gson.fromJson(value, listType)
    }


    @JvmStatic
    @TypeConverter
    fun fromGameEngineAssetList(value: List<GameEngineAssetModel>): String? {
        return gson.toJson(value)
    }

    @JvmStatic
    @TypeConverter
    fun toGameEngineAssetList(value: String?): List<GameEngineAssetModel> {
        val listType = object : TypeToken<List<GameEngineAssetModel>>() {}.type
        return gson.fromJson(value, listType)
    }

    @JvmStatic
    @TypeConverter
    fun fromGameCategories(gameCategories: ArrayList<GameCategories>?): String? {
        // Gson writes a null argument as the text "null", not as a SQL NULL, and parsing that text
        // gives back null.
        return gson.toJson(gameCategories)
    }

    @JvmStatic
    @TypeConverter
    fun toGameCategories(jsonWhichDelimeter: String?): ArrayList<GameCategories>? {
        return gson.fromJson(jsonWhichDelimeter,
            object : TypeToken<ArrayList<GameCategories>>() {
            }.type
        )
    }

    @JvmStatic
    @TypeConverter
    fun toDialogDataModel(json: String?): DialogDataModel? {
        return gson.fromJson(json, DialogDataModel::class.java)
    }

    @JvmStatic
    @TypeConverter
    fun fromDialogDataModel(DialogDataModel: DialogDataModel?): String? {
        return gson.toJson(DialogDataModel)
    }

    @JvmStatic
    @TypeConverter
    fun fromIntArrayList(list: ArrayList<Int>?): String? {
        return gson.toJson(list)
    }

    @JvmStatic
    @TypeConverter
    fun toIntArrayList(jsonWhichDelimeter: String?): ArrayList<Int>? {
        // The type token makes Gson produce Int elements; without it, JSON numbers would come back
        // as Double.
        return gson.fromJson(jsonWhichDelimeter, object : TypeToken<ArrayList<Int>>() {}.type)
    }

    @JvmStatic
    @TypeConverter
    fun fromStringList(list: List<String>?): String? {
        return gson.toJson(list)
    }

    @JvmStatic
    @TypeConverter
    fun toStringList(jsonWhichDelimeter: String?): List<String>? {
        return gson.fromJson(
            jsonWhichDelimeter,
            object : TypeToken<List<String>>() {}.type
        )
    }

    @JvmStatic
    @TypeConverter
    fun fromHighlightedRailInfo(info: HighlightedRailInfo?): String? {
        return gson.toJson(info)
    }

    @JvmStatic
    @TypeConverter
    fun toHighlightedRailInfo(jsonWhichDelimeter: String?): HighlightedRailInfo? {
        return gson.fromJson(
            jsonWhichDelimeter,
            object : TypeToken<HighlightedRailInfo>() {}.type
        )
    }

    @JvmStatic
    @TypeConverter
    fun fromIntList(list: List<Int>?): String? {
        return gson.toJson(list)
    }

    @JvmStatic
    @TypeConverter
    fun toIntList(jsonWhichDelimeter: String?): List<Int>? {
        // Kotlin's nullability markers disappear in the Java type, so this token has the same
        // effect as List<Int>.
        return gson.fromJson(
            jsonWhichDelimeter, object : TypeToken<List<Int?>?>() {}.type
        )
    }

    @JvmStatic
    @TypeConverter
    fun fromPracticeModeInfoList(list: List<BaaziPracticeModeInfo>?): String? {
        return gson.toJson(list)
    }

    @JvmStatic
    @TypeConverter
    fun toPracticeModeInfoList(jsonWhichDelimeter: String?): List<BaaziPracticeModeInfo>? {
        return gson.fromJson(jsonWhichDelimeter,
            object : TypeToken<List<BaaziPracticeModeInfo>>() {
            }.type)
    }

    /**
     * The parameter is non-null, so a row whose column is NULL cannot be passed in.
     */
    @JvmStatic
    @TypeConverter
    fun toStaticTutorialCount(json: String): GameFormatStaticTutorialCount {
        return gson.fromJson(json, object : TypeToken<GameFormatStaticTutorialCount>() {}.type)
    }

    @JvmStatic
    @TypeConverter
    fun fromStaticTutorialCount(staticTutorialCount: GameFormatStaticTutorialCount?): String? {
        // Unlike the Gson pairs above, a null value becomes a real NULL here rather than the text
        // "null".
        return staticTutorialCount?.let { gson.toJson(it) }
    }


    @JvmStatic
    @TypeConverter
    fun fromJsonObject(jsonObject: JsonObject?): String? {
        // JsonObject.toString already gives compact JSON text, so no Gson call is needed for
        // writing.
        return jsonObject?.toString()
    }

    @JvmStatic
    @TypeConverter
    fun toJsonObject(json: String?): JsonObject? {
        // Parsing with the JsonObject token keeps the data as a Gson tree instead of mapping it
        // onto a model class.
        val jsonObjectType = object : TypeToken<JsonObject>() {}.type
        return gson.fromJson(json, jsonObjectType)
    }

    @JvmStatic
    @TypeConverter
    fun fromPingPongConfig(json: PingPongConfigModel?): String? {
        return gson.toJson(json)
    }

    @JvmStatic
    @TypeConverter
    fun fromRummyDisplayList(value: List<BaaziDisplayItem>): String? {
        return gson.toJson(value)
    }

    @JvmStatic
    @TypeConverter
    fun toPingPongConfig(jsonWhichDelimeter: String?): PingPongConfigModel? {
        return gson.fromJson(
            jsonWhichDelimeter,
            object : TypeToken<PingPongConfigModel>() {}.type
        )
    }

    @TypeConverter
    fun toCalendarCard(jsonString: String) =
        Json.decodeFromString(CalendarCard.serializer(), jsonString)

    @TypeConverter
    fun fromCalendarCard(card: CalendarCard): String? =
        Json.encodeToString(CalendarCard.serializer(), card)

    @TypeConverter
    fun fromIcon(value: Icon?): String? {
        // The Icon? serializer is looked up through this instance's serializersModule, so any
        // contextual serializers registered there apply; a null Icon is written as the JSON
        // literal null.
        val json = Utils.selectJson(false, false)
        return json.encodeToString(json.serializersModule.serializer<Icon?>(), value)
    }

    // Records how long decoding took when it runs on the main thread and logging is enabled.
    @TypeConverter
    fun toIcon(value: String?): Icon? = value?.let { string ->
        if (AppConfig.isLoggingEnabledParsingMainThread){
            val startTime = System.currentTimeMillis()
            // Looper.myLooper() is null on a thread without a looper, so such threads count as not
            // the main thread.
            val isMainThread = Looper.getMainLooper() == Looper.myLooper()
            val res = safeDecodeStringAsObject(string)
            // Background-thread decodes are still done here, but their time is not logged.
            if (isMainThread) {
                val endTime = System.currentTimeMillis()
                logMainThreadParsingTime(endTime - startTime)
            }
            res
        } else {
            safeDecodeStringAsObject(string)
        }
    }

    /**
     * A blank column gives null, and any decode exception is reported and swallowed, so a bad
     * stored value yields a null Icon instead of crashing the query.
     */
    private fun safeDecodeStringAsObject(string: String): Icon? {
        return try {
            if (string.isNotBlank()) {
                // Decoding uses gameSDKJson, while fromIcon encodes with Utils.selectJson, so both
                // instances must agree on Icon's JSON shape for a value to come back.
                com.cydeno.utilitymodule.Utils.gameSDKJson.let { json -> json.decodeFromString(json.serializersModule.serializer<Icon?>(), string) }
            } else {
                null
            }
        } catch (exception: SerializationException) {
            recordCrashlyticsException(exception)
            null
        } catch (exception: Exception) {
            recordCrashlyticsException(exception)
            null
        }
    }
}
