/*
 * Declares Region-table reads and a full clear on top of BaseDao's writes.
 */
package ru.syvivex.app.model.city

import androidx.room.Dao
import androidx.room.Query

import ru.syvivex.app.model.common.BaseDao

@Dao
abstract class CityDao : BaseDao<Region>() {

    @Query("SELECT * FROM Region")
    abstract fun getAll(): List<Region>

    @Query("DELETE FROM Region")
    abstract fun clearTable()
}
