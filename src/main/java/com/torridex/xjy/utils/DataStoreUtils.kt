/*
 * Reads and writes typed settings in one Preferences DataStore file. init must run before any
 * other call, because dataStore is lateinit and otherwise throws on first use. getSyncData,
 * putSyncData and clearSome wrap the suspend calls in runBlocking, which blocks the calling thread
 * until DataStore finishes.
 */
package com.torridex.xjy.utils

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStoreFile
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

/**
 * Key-value settings in a Preferences DataStore; init(context) must run first (the Application
 * does it). The type of the default (or value) picks the key type.
 */
object DataStoreUtils {

    private const val STORE_NAME = "xjy_data_store"
    private lateinit var dataStore: DataStore<Preferences>

    fun init(context: Context) {
        dataStore = PreferenceDataStoreFactory.create {
            context.applicationContext.preferencesDataStoreFile(STORE_NAME)
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun <U> getSyncData(key: String, default: U): U = runBlocking {
        // first() takes the current snapshot of the stored preferences and stops collecting.
        val preferences = dataStore.data.first()
        // The default's runtime type picks the key. getSyncData("count", 0) reads an Int key and
        // returns 0 if it is absent; a null default matches no branch and throws.
        val value: Any? = when (default) {
            is Long -> preferences[longPreferencesKey(key)]
            is String -> preferences[stringPreferencesKey(key)]
            is Int -> preferences[intPreferencesKey(key)]
            is Boolean -> preferences[booleanPreferencesKey(key)]
            is Float -> preferences[floatPreferencesKey(key)]
            else -> throw IllegalArgumentException("This type can not be saved into DataStore")
        }
        (value ?: default) as U
    }

    suspend fun <U> putData(key: String, value: U) {
        when (value) {
            is Long -> saveLongData(key, value)
            is String -> saveStringData(key, value)
            is Int -> saveIntData(key, value)
            is Boolean -> saveBooleanData(key, value)
            is Float -> saveFloatData(key, value)
            // null clears the key. DataStore matches keys by name alone, so the string-typed key
            // removes a value stored under any type.
            null -> dataStore.edit { it.remove(stringPreferencesKey(key)) }
            else -> throw IllegalArgumentException("This type can not be saved into DataStore")
        }
    }

    /**
     * Blocks the caller until the edit has been written.
     */
    fun <U> putSyncData(key: String, value: U) = runBlocking { putData(key, value) }

    /**
     * Removes the key whatever type it was stored as.
     */
    fun clearSome(key: String) = runBlocking {
        dataStore.edit { it.remove(stringPreferencesKey(key)) }
    }

    suspend fun saveStringData(key: String, value: String) {
        // edit applies the change and suspends until it is stored.
        dataStore.edit { it[stringPreferencesKey(key)] = value }
    }

    suspend fun saveIntData(key: String, value: Int) {
        dataStore.edit { it[intPreferencesKey(key)] = value }
    }

    suspend fun saveLongData(key: String, value: Long) {
        dataStore.edit { it[longPreferencesKey(key)] = value }
    }

    suspend fun saveFloatData(key: String, value: Float) {
        dataStore.edit { it[floatPreferencesKey(key)] = value }
    }

    suspend fun saveBooleanData(key: String, value: Boolean) {
        dataStore.edit { it[booleanPreferencesKey(key)] = value }
    }
}
