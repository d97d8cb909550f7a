/*
 * Keeps the user's auth token, push token, city id and drug store id in memory and mirrors each
 * non-null assignment into the injected settings holder. On construction, init reads back every
 * key the holder already contains, so the values survive restarts. Assigning null clears only the
 * in-memory field and leaves the stored value. removeAuthToken clears both the stored and the
 * in-memory auth token.
 */
package ru.syvivex.app.model.user.settings

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UserSettings @Inject constructor(private val settingsHolder: SettingsHolder) {

    /**
     * The setter persists only non-null values, and the next three properties follow the same
     * pattern.
     */
    var authToken : String? = null
        set(value) {
            field = value
            if (value != null) {
                writeAuthToken(value)
            }
        }

    var firebaseToken : String? = null
        set(value) {
            field = value
            if (value != null) {
                writeFirebaseToken(value)
            }
        }

    var cityId : Int? = null
        set(value) {
            field = value
            if (value != null) {
                writeCityId(value)
            }
        }

    var drugStoreId : Int? = null
        set(value) {
            field = value
            if (value != null) {
                writeDrugStoreId(value)
            }
        }
    // Restore previously persisted values
    init {
        // Each key is read only when present, so absent keys stay null. Assigning through the
        // setters also writes each restored value back to the holder.
        if (settingsHolder.contains(KEY_CITY_ID)) {
            cityId = settingsHolder.get(KEY_CITY_ID, 0)
        }
        if (settingsHolder.contains(KEY_AUTH_TOKEN)) {
            authToken = settingsHolder.get(KEY_AUTH_TOKEN, "")
        }
        if (settingsHolder.contains(KEY_FIREBASE_TOKEN)) {
            firebaseToken = settingsHolder.get(KEY_FIREBASE_TOKEN, "")
        }
        if (settingsHolder.contains(KEY_DRUG_STORE)) {
            drugStoreId = settingsHolder.get(KEY_DRUG_STORE, 0)
        }

    }

    private fun writeCityId(cityId: Int) {
        settingsHolder.write(KEY_CITY_ID, cityId)
    }

    private fun writeAuthToken(token: String) {
        settingsHolder.write(KEY_AUTH_TOKEN, token)
    }

    private fun writeDrugStoreId(id: Int) {
        settingsHolder.write(KEY_DRUG_STORE, id)
    }

    private fun writeFirebaseToken(token: String) {
        settingsHolder.write(KEY_FIREBASE_TOKEN, token)
    }

    companion object {
        const val KEY_CITY_ID = "city_id"
        const val KEY_AUTH_TOKEN = "auth_token_id"
        const val KEY_FIREBASE_TOKEN = "firebase_token"
        const val KEY_DRUG_STORE = "drug_store"
    }

    fun removeAuthToken() {
        // The stored value has to be removed explicitly because the setter skips writing null.
        settingsHolder.remove(KEY_AUTH_TOKEN)
        authToken = null
    }
}
