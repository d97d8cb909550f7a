/*
 * Defines the app's Room database holding six entity tables at schema version 1, with one accessor
 * per DAO that Room's generated subclass implements.
 */
package ru.syvivex.app.model

import androidx.room.Database
import androidx.room.RoomDatabase
import ru.syvivex.app.model.cart.CartDao
import ru.syvivex.app.model.cart.DrugInCart
import ru.syvivex.app.model.catalog.Category
import ru.syvivex.app.model.catalog.CategoryDao
import ru.syvivex.app.model.city.CityDao
import ru.syvivex.app.model.city.Region
import ru.syvivex.app.model.drugstore.DrugStore
import ru.syvivex.app.model.drugstore.DrugStoreDao
import ru.syvivex.app.model.favorite.Favorite
import ru.syvivex.app.model.favorite.FavoriteDao
import ru.syvivex.app.model.user.User
import ru.syvivex.app.model.user.UserDao

/**
 * Adding or changing an entity here changes the schema, so the version must be raised and a
 * migration supplied before existing installs can open it.
 */
@Database(entities = [User::class, Favorite::class, Region::class, Category::class, DrugStore::class, DrugInCart::class], version = 1)
abstract class AppDatabase: RoomDatabase() {
    abstract fun userDao(): UserDao
    abstract fun favoriteDao(): FavoriteDao
    abstract fun cityDao(): CityDao
    abstract fun categoryDao(): CategoryDao
    abstract fun drugStoreDao(): DrugStoreDao
    abstract fun cartDao(): CartDao
}
