/*
 * Room entity and Gson model for the user's profile, keyed by the server id because Room does not
 * generate it; isNotify is stored and serialized under is_notify.
 */
package ru.syvivex.app.model.user

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.google.gson.annotations.SerializedName

@Entity
data class User(
        @PrimaryKey(autoGenerate = false) var id: Int = 0,
        var firstname: String? = null,
        var lastname: String? = null,
        var surname: String? = null,
        var phone: String? = null,
        var email: String? = null,
        @ColumnInfo(name = "is_notify") @SerializedName("is_notify") var isNotify: Boolean = false) {

    // Reads isNotify; writing updates both flags
    var customIsNotify: Boolean = isNotify
        get() = isNotify
        set(value) {
            field = value
            isNotify = value
        }
}
