/*
 * Room access to favorite ids kept on the device; insert is inherited from BaseDao.
 */
package ru.syvivex.app.model.favorite

import androidx.room.Dao
import androidx.room.Query

import ru.syvivex.app.model.common.BaseDao

@Dao
abstract class FavoriteDao : BaseDao<Favorite>() {

    /**
     * Returns null when the id is not stored.
     */
    @Query("SELECT * FROM favorites WHERE id = :id")
    abstract fun getById(id: Int): Favorite?

    @Query("DELETE FROM favorites")
    abstract fun clearLocalFavorite()

    @Query("SELECT * FROM favorites")
    abstract fun getAll(): List<Favorite>

    /**
     * Deleting an id that is absent changes nothing and raises no error.
     */
    @Query("DELETE FROM favorites WHERE id = :id")
    abstract fun deleteById(id: Int)
}
