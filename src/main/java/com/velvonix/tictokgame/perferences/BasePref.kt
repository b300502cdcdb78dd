package com.velvonix.tictokgame.perferences

import android.content.SharedPreferences

import com.velvonix.tictokgame.getGson
import com.velvonix.tictokgame.utils.CrashlyticsEventLogError
import com.velvonix.tictokgame.utils.EventX
import com.cydeno.logger.WLogger

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

/**
 * Every instance registers itself in init, before the subclass's own properties are initialized.
 */
abstract class BasePref {

    /**
     * SharedPreferences instance backing this accessor.
     *
     */
    abstract val sharedPreferences: SharedPreferences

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
            Single.b { storeObject(key, `object`) }.g(Schedulers.a()).d()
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
                    e.message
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
