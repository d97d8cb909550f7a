/*
 * Room queries on the DrugStore table that wipe it, read every row, or look rows up by one id or a
 * list of ids, alongside BaseDao's inherited insert.
 */
package ru.syvivex.app.model.drugstore

import androidx.room.Dao
import androidx.room.Query

import ru.syvivex.app.model.common.BaseDao

@Dao
abstract class DrugStoreDao : BaseDao<DrugStore>() {
    @Query("DELETE FROM DrugStore")
    abstract fun clearTable()

    @Query("SELECT * FROM DrugStore")
    abstract fun getAll(): List<DrugStore>

    @Query("SELECT * FROM DrugStore WHERE :id=id")
    abstract fun getById(id: Int): DrugStore

    @Query("SELECT * FROM DrugStore WHERE id IN (:listId)")
    abstract fun getByListId(listId: List<Int>): List<DrugStore>
}
