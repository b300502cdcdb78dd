package com.velvonix.tictokgame.perferences

import android.content.SharedPreferences

import com.velvonix.tictokgame.getGson
import com.velvonix.tictokgame.utils.CrashlyticsEventLogError
import com.velvonix.tictokgame.utils.EventX
import com.cydeno.logger.WLogger

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import android.annotation.SuppressLint
import com.google.gson.reflect.TypeToken
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Every instance registers itself in init, before the subclass's own properties are initialized.
 */
abstract class BasePref {

    /**
     * SharedPreferences instance backing this accessor.
     *
     */
    abstract val sharedPreferences: SharedPreferences

    fun getSharedPreferences2(): SharedPreferences = sharedPreferences

    /**
     * Array of keys that need to be removed when removeKeys() is called.
     *
     */
    open val keys: Array<String>? = null

    /**
     * Base constructor.
     *
     */
    init {
        // register with the registry
        PrefRegistry.register(this)
    }


    /**
     * Returns an instance of the SharedPreferences.Editor class.
     *
     */
    val editor: SharedPreferences.Editor
        get() = sharedPreferences.edit()

    /**
     * Uses commit, so the clear is written before this returns, unlike removeKeys.
     */
    fun clearAll() {
        val editor = editor
        editor.clear()
        editor.commit()
    }

    /**
     * Removes the keys listed in [keys].
     *
     */
    fun removeKeys() {
        // When keys is null the empty edit is still applied and nothing is removed.
        val editor = sharedPreferences.edit()
        keys?.forEach {key ->
            editor.remove(key)
        }
        // write-back
        editor.apply()
    }

    /**
     * Writes a boolean to shared preferences, synchronous if commit is true.
     *
     * @param key    preference accessor key
     * @param value  value
     * @param commit should this be in sync
     */
    fun saveBoolean(key: String?, value: Boolean, commit: Boolean = false) {
        val editor = sharedPreferences.edit()
        // put in shared preferences
        editor.putBoolean(key, value)
        saveEditor(editor, commit)
    }

    fun getBoolean(key: String?, defValue: Boolean): Boolean =
        sharedPreferences.getBoolean(key, defValue)

    /**
     * Writes a string to shared preferences.
     *
     * @param key   preference accessor key
     * @param value value
     */
    fun saveString(key: String?, value: String?) {
        val editor = sharedPreferences.edit()
        // put in shared preferences
        editor.putString(key, value)
        // Always asynchronous. Storing a null value removes the key.
        editor.apply()
    }

    /**
     * Returns a string value given to a key, or a default value if no corresponding key/value pair
     * is found.
     *
     * @param key accessor key
     * @return value or default value
     */
    fun getString(key: String?): String? = getString(key, null)

    fun getString(key: String?, defValue: String?): String? = sharedPreferences.getString(key, defValue)

    /**
     * Writes an int to shared preferences, synchronous if commit is true.
     *
     * @param key    preference accessor key
     * @param value  value
     * @param commit should this be in sync
     */
    fun saveInt(key: String?, value: Int, commit: Boolean = false) {
        val editor = sharedPreferences.edit()
        // put in shared preferences
        editor.putInt(key, value)
        saveEditor(editor, commit)
    }

    fun getInt(key: String?, defValue: Int): Int = sharedPreferences.getInt(key, defValue)

    fun saveLong(key: String?, value: Long) {
        val editor = sharedPreferences.edit()
        // put in shared preferences
        editor.putLong(key, value)
        editor.apply()
    }

    /**
     * Reads 0 when the key is absent.
     */
    fun getLong(key: String?): Long = getLong(key, 0)

    fun getLong(key: String?, defValue: Long): Long = sharedPreferences.getLong(key, defValue)

    /**
     * Stores an object in shared preferences.
     *
     * @param key    the key around which to store this
     * @param object an instance of the object to store
     */
    private fun <M> storeObject(key: String?, `object`: M?) {

        // write simple json representation in string
        val string = toJson(`object`)
        // A null object is stored as the JSON text "null", which getObject reads back as null.
        val editor = sharedPreferences.edit()
        // put in shared preferences
        editor.putString(key, string)
        editor.apply()
    }

    fun <M> saveObject(key: String?, `object`: M?, inBackground: Boolean = false) {
        // When inBackground is false, serialization and the write happen on the calling thread.
        if (inBackground)
            Single.fromCallable { storeObject(key, `object`) }.subscribeOn(Schedulers.io()).subscribe()
        else
            storeObject(key, `object`)
    }

    /**
     * Returns an object from shared preferences based on the specified class type. Simply checks the
     * incoming class type and sets an object of that type based on what is in the preferences. If no
     * corresponding key/value pair is found, null is returned.
     *
     * @param key      the key around which to store this object
     * @param classOfModelObject the class type we are querying for
     * @return the object if existing, or null
     */
    fun <M> getObject(key: String?, classOfModelObject: Class<M>): M? {

        // instantiate
        var `object`: M? = null
        // obtain JSON string from shared preferences
        val objectString = sharedPreferences.getString(key, null)
        // A missing key returns null without any parsing.
        if (objectString != null) {
            // Parse failures never throw. ClassCastException is only logged, any other exception
            // is also reported with the key, and null is returned in both cases. The
            // ClassCastException catch must stay ahead of the Exception one or it is never
            // reached.
            try {
                `object` = getGson().fromJson(objectString, classOfModelObject)
            } catch (e: ClassCastException) {
                WLogger.tag(TAG).logErrorWithMessage(e) {
                    "Cannot convert string obtained from prefs into collection of type ${classOfModelObject.name}"
                }
            } catch (e: Exception) {
                WLogger.tag(TAG).logErrorWithMessage(e) {
                    e.message.orEmpty()
                }
                // A null key is reported as the text "null".
                EventX.post(CrashlyticsEventLogError(e, mapOf("keyName" to key.toString())))
            }
        }


        // return object
        return `object`
    }

    companion object {

        private val TAG = BasePref::class.java.simpleName

        /**
         * Uses the same getGson() as getObject, so stored JSON parses back with the same settings.
         */
        fun toJson(objectz: Any?): String = getGson().toJson(objectz)

    }

}

/**
 * Commits an edit operation to shared preferences, waits for completion when commit argument is true.
 *
 * @param editor the editor to commit
 * @param commit a boolean indicating whether to wait for completion
 */
private fun saveEditor(editor: SharedPreferences.Editor, commit: Boolean = false) {
    // commit blocks until written and its success result is dropped. apply returns at once and
    // writes later.
    if (commit) {
        editor.commit()
    } else {
        editor.apply()
    }
}

// create the shared preference property delegate with given nullable default value.
@SuppressLint("CommitPrefEdits")
fun <R, T> createPreference(
    pref: SharedPreferences, name: String, defaultValue: T?,
    extraReader: (SharedPreferences, String, R) -> R,
    extraWriter: SharedPreferences.Editor.(String, R) -> Any,
    typeReader: (R) -> T = { it as T },
    typeWriter: (T) -> R = { it as R },
): ReadWriteProperty<Any?, T> {
    return object : ReadWriteProperty<Any?, T> {
        override fun getValue(thisRef: Any?, property: KProperty<*>): T {
            // A null default is handed to the getter as a null R, so a missing key reads back as
            // null. For Object, Gson turns a null string into a null result.
            val pre = extraReader(pref, name, defaultValue?.let { typeWriter(it) } as R)
            // A non-null default is converted to its stored form and parsed back, so Object and
            // list reads give a new instance on each call.
            return typeReader(pre)
        }

        @SuppressLint("CommitPrefEdits")
        override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
            val editor = pref.edit()
            // The put call's return value is ignored, which is why the writer may return Any.
            editor.extraWriter(name, typeWriter(value))
            // apply writes to disk in the background, but a read right after it already sees the
            // new value in memory.
            editor.apply()
        }
    }
}

// create the shared preference property delegate with a non-null default value.
@SuppressLint("CommitPrefEdits")
fun <R, T> createPreferenceWithDefault(
    pref: SharedPreferences, name: String, defaultValue: T,
    extraReader: (SharedPreferences, String, R) -> R,
    extraWriter: SharedPreferences.Editor.(String, R) -> Any,
    typeReader: (R) -> T = { it as T },
    typeWriter: (T) -> R = { it as R },
): ReadWriteProperty<Any?, T> {
    return object : ReadWriteProperty<Any?, T> {
        override fun getValue(thisRef: Any?, property: KProperty<*>): T {
            // The default must be non-null here because the primitive getters take a non-null
            // fallback.
            val pre = extraReader(pref, name, typeWriter(defaultValue))
            return typeReader(pre)
        }

        @SuppressLint("CommitPrefEdits")
        override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
            val editor = pref.edit()
            editor.extraWriter(name, typeWriter(value))
            editor.apply()
        }
    }
}

@JvmName("prefsCreatePreference")
fun <R, T> SharedPreferences.createPreference(
    name: String, defaultValue: T?,
    extraReader: (SharedPreferences, String, R) -> R,
    extraWriter: SharedPreferences.Editor.(String, R) -> Any,
    typeReader: (R) -> T = { it as T },
    typeWriter: (T) -> R = { it as R },
): ReadWriteProperty<Any?, T> = createPreference(this, name, defaultValue, extraReader, extraWriter, typeReader, typeWriter)

@JvmName("prefsCreatePreferenceWithDefault")
fun <R, T> SharedPreferences.createPreferenceWithDefault(
    name: String, defaultValue: T,
    extraReader: (SharedPreferences, String, R) -> R,
    extraWriter: SharedPreferences.Editor.(String, R) -> Any,
    typeReader: (R) -> T = { it as T },
    typeWriter: (T) -> R = { it as R },
): ReadWriteProperty<Any?, T> = createPreferenceWithDefault(this, name, defaultValue, extraReader, extraWriter, typeReader, typeWriter)

// Object stored as its JSON string.
inline fun <reified M> SharedPreferences.Object(name: String, defaultValue: M?): ReadWriteProperty<Any?, M?> =
    createPreference(
        this, name, defaultValue,
        SharedPreferences::getString,
        SharedPreferences.Editor::putString,
        { getGson().fromJson(it, M::class.java) },
        { getGson().toJson(it, M::class.java) },
    )

/**
 * The default reader and writer are plain casts, so the stored type and the property type are the
 * same. Reading a key that holds another type throws ClassCastException.
 */
fun SharedPreferences.boolean(name: String, defaultValue: Boolean): ReadWriteProperty<Any?, Boolean> =
    createPreferenceWithDefault(
        this, name, defaultValue,
        SharedPreferences::getBoolean,
        SharedPreferences.Editor::putBoolean,
    )

fun SharedPreferences.double(name: String, defaultValue: Double): ReadWriteProperty<Any?, Double> =
    createPreferenceWithDefault(
        this, name, defaultValue,
        SharedPreferences::getDouble,
        SharedPreferences.Editor::putDouble,
    )

fun SharedPreferences.float(name: String, defaultValue: Float): ReadWriteProperty<Any?, Float> =
    createPreferenceWithDefault(
        this, name, defaultValue,
        SharedPreferences::getFloat,
        SharedPreferences.Editor::putFloat,
    )

fun SharedPreferences.int(name: String, defaultValue: Int): ReadWriteProperty<Any?, Int> =
    createPreferenceWithDefault(
        this, name, defaultValue,
        SharedPreferences::getInt,
        SharedPreferences.Editor::putInt,
    )

// List stored as its JSON string.
inline fun <reified M> SharedPreferences.list(name: String, defaultValue: List<M>?): ReadWriteProperty<Any?, List<M>?> =
    createPreference(
        this, name, defaultValue,
        SharedPreferences::getString,
        SharedPreferences.Editor::putString,
        { getGson().fromJson<List<M>>(it, object : TypeToken<List<M>>() {}.type) },
        { getGson().toJson(it, object : TypeToken<List<M>>() {}.type) },
    )

fun SharedPreferences.long(name: String, defaultValue: Long): ReadWriteProperty<Any?, Long> =
    createPreferenceWithDefault(
        this, name, defaultValue,
        SharedPreferences::getLong,
        SharedPreferences.Editor::putLong,
    )

fun SharedPreferences.string(name: String, defaultValue: String?): ReadWriteProperty<Any?, String?> =
    createPreference(
        this, name, defaultValue,
        SharedPreferences::getString,
        SharedPreferences.Editor::putString,
    )
