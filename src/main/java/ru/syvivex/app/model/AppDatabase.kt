package ru.syvivex.app.model

import androidx.room.RoomDatabase
import ru.syvivex.app.model.cart.CartDao
import ru.syvivex.app.model.catalog.CategoryDao
import ru.syvivex.app.model.city.CityDao
import ru.syvivex.app.model.drugstore.DrugStoreDao
import ru.syvivex.app.model.favorite.FavoriteDao
import ru.syvivex.app.model.user.UserDao

/**
 * Room supplies the implementation; callers get each DAO only through these abstract getters.
 */
abstract class AppDatabase: RoomDatabase() {
    abstract fun userDao(): UserDao
    abstract fun favoriteDao(): FavoriteDao
    abstract fun cityDao(): CityDao
    abstract fun categoryDao(): CategoryDao
    abstract fun drugStoreDao(): DrugStoreDao
    abstract fun cartDao(): CartDao
}
