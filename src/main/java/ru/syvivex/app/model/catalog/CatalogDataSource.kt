/*
 * The contract the catalog repository implements: categories are fetched into storage as a
 * Completable and then read back synchronously, while drug lists come back as network Singles.
 */
package ru.syvivex.app.model.catalog

import io.reactivex.Completable
import io.reactivex.Single
import ru.syvivex.app.model.common.ApiResponse
import ru.syvivex.app.model.drug.Drug

interface CatalogDataSource {
    fun getCategoriesList(): Completable
    
    fun getCategoryDrugsList(
        categoryId: Int,
        cityId: Int,
        offset: Int? = null,
        limit: Int? = null
    ): Single<ApiResponse<List<Drug>>>
    
    fun getPromotionDrugList(cityId: Int): Single<ApiResponse<List<Drug>>>
    
    fun getMainCategoriesList(): List<Category>
    
    fun getSubCategoriesList(parentId: Int): List<Category>
}
