/*
 * Local DrugInCart store; concrete helpers build existence, emptiness and counts on the abstract
 * queries.
 */
package ru.syvivex.app.model.cart

import ru.syvivex.app.model.common.BaseDao

abstract class CartDao : BaseDao<DrugInCart>() {

    abstract fun getAll(): List<DrugInCart>

    abstract fun getById(id: Int): DrugInCart?

    abstract fun getSize(): Int

    abstract fun deleteById(id: Int)

    fun isExists(drugId: Int) = getById(drugId) != null

    fun isEmpty() = getAll().isEmpty()

    abstract fun clearLocalCart()

    /**
     * Gives 0, never null, when the drug has no row.
     */
    fun getCount(drugId: Int): Int? = getById(drugId)?.count ?: 0
}
