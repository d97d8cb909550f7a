/*
 * Room data access for the cached User table: lookup by id, reads of every row and a full wipe, on
 * top of BaseDao's shared operations.
 */
package ru.syvivex.app.model.user

import androidx.room.Dao
import androidx.room.Query

import ru.syvivex.app.model.common.BaseDao

@Dao
abstract class UserDao : BaseDao<User>() {

    @Query("SELECT * FROM User WHERE id = :id")
    abstract fun getById(id: Int): User

    @Query("SELECT * FROM User")
    abstract fun getAll(): List<User>

    @Query("DELETE FROM User")
    abstract fun truncate()

}
