/*
 * Room type converters that store objects and lists as JSON text columns through the shared Gson
 * instance. Each pair turns one declared type into a string and back again.
 */
package com.velvonix.tictokgame.room

import androidx.room.TypeConverter
import com.google.gson.reflect.TypeToken
import com.velvonix.tictokgame.data.model.Events
import com.velvonix.tictokgame.data.model.PingData
import com.velvonix.tictokgame.data.model.ProfileThemeData
import com.velvonix.tictokgame.data.model.TopBarIconData
import com.velvonix.tictokgame.data.model.VendorCategories
import com.velvonix.tictokgame.data.model.CydenoStoriesItemDTO
import com.velvonix.tictokgame.gson
import java.lang.reflect.Type

/**
 * Room picks these by exact declared type. ArrayList<CydenoStoriesItemDTO> therefore uses its own
 * pair of converters, not the List ones.
 */
object TypeConverters {

    /**
     * JvmStatic exposes each method as a static method of the class as well as on the object.
     */
    @TypeConverter
    @JvmStatic
    fun eventsToJson(value: List<Events>): String? = gson.toJson(value)

    @TypeConverter
    @JvmStatic
    fun profileThemeToJson(value: ProfileThemeData) = gson.toJson(value)

    @TypeConverter
    @JvmStatic
    fun vendorCategoriesToJson(value: VendorCategories) = gson.toJson(value)

    /**
     * Gson writes a null list as the text null, not as a SQL NULL. toPingList turns that text back
     * into null.
     */
    @TypeConverter
    @JvmStatic
    fun pingListToJson(list: List<PingData>?): String? = gson.toJson(list)

    @TypeConverter
    @JvmStatic
    fun topBarIconsToJson(list: List<TopBarIconData>?): String? = gson.toJson(list)

    @TypeConverter
    @JvmStatic
    fun stringListToJson(list: List<String>?): String? = gson.toJson(list)

    @TypeConverter
    @JvmStatic
    fun cydenoStoriesToJson(value: ArrayList<CydenoStoriesItemDTO>): String? = gson.toJson(value)

    /**
     * The TypeToken keeps the element type, which erasure would otherwise lose. Without it, Gson
     * would build maps instead of Events.
     */
    @TypeConverter
    @JvmStatic
    fun toEventsList(string: String?): List<Events> =
        gson.fromJson(string, object: TypeToken<List<Events>>() {}.type)

    /**
     * A class literal is enough here because the type is not generic.
     */
    @TypeConverter
    @JvmStatic
    fun toVendorCategories(string: String) =
        gson.fromJson(string, VendorCategories::class.java)

    @TypeConverter
    @JvmStatic
    fun toProfileThemeData(string: String) =
        gson.fromJson(string, ProfileThemeData::class.java)

    /**
     * Gson returns null for a null string, so a NULL column reads back as a null list.
     */
    @TypeConverter
    @JvmStatic
    fun toPingList(string: String?): List<PingData>? =
        gson.fromJson(string, object: TypeToken<List<PingData>>() {}.type)

    @TypeConverter
    @JvmStatic
    fun toStringList(string: String?): List<String>? {
        val type: Type = object: TypeToken<List<String?>?>() {}.type
        return gson.fromJson<List<String>>(string, type)
    }

    /**
     * Returns an ArrayList so that it matches the parameter type of CydenoStoriesDao.updateItems.
     */
    @TypeConverter
    @JvmStatic
    fun toCydenoStoriesList(string: String?): ArrayList<CydenoStoriesItemDTO>? =
        gson.fromJson(string, object: TypeToken<ArrayList<CydenoStoriesItemDTO>?>() {}.type)

    @TypeConverter
    @JvmStatic
    fun toTopBarIconList(string: String?): List<TopBarIconData>? =
        gson.fromJson(string, object: TypeToken<List<TopBarIconData>?>() {}.type)
}
