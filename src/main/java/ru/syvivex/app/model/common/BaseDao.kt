package ru.syvivex.app.model.common

import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Update

/**
 * Writes shared by every DAO. Rows are matched by primary key; an insert replaces a row with the
 * same key.
 */
abstract class BaseDao<T> {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(vararg obj: T)

    @Update
    abstract fun update(vararg obj: T)

    @Delete
    abstract fun delete(vararg obj: T)
}
