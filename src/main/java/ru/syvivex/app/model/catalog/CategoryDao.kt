/*
 * An abstract category DAO built on BaseDao that adds two list queries, one filtered by parent id.
 */
package ru.syvivex.app.model.catalog

import ru.syvivex.app.model.common.BaseDao

abstract class CategoryDao : BaseDao<Category>() {
    
    abstract fun getMainCategories():List<Category>
    
    abstract fun getSubCategories(parentId:Int):List<Category>
    
}
