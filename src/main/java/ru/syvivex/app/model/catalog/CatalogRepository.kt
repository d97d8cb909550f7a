/*
 * Implements the catalog data source by combining the Retrofit API, the database injected under
 * the APP_DATABASE_IN_MEMORY name, and the current filter settings. Category data goes from the
 * network into the category DAO. The main and sub category reads only return what an earlier
 * completed getCategoriesList inserted. Drug lists are not stored, and each request carries the
 * filters current when it is built.
 */
package ru.syvivex.app.model.catalog

import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Named
import ru.syvivex.app.model.AppDatabase
import ru.syvivex.app.model.common.ApiResponse
import ru.syvivex.app.model.drug.Drug
import ru.syvivex.app.model.filters.FiltersSettings
import ru.syvivex.app.presentation.common.Dagger

class CatalogRepository @Inject constructor(private val catalogApi: CatalogApi, @Named(Dagger.APP_DATABASE_IN_MEMORY) private val appDatabase: AppDatabase, private val filtersSettings: FiltersSettings) : CatalogDataSource {
    
    /**
     * получаем список категорий
     */
    override fun getCategoriesList(): Completable {
        return catalogApi
            .getCategoriesList()
            .doOnSuccess {
                // The spread operator turns the response list into DAO varargs. The insert runs
                // only on success, so a failed request inserts nothing and instead surfaces as the
                // Completable's error.
                appDatabase.categoryDao().insert(*it.data.toTypedArray())
            }.toCompletable()
    }
    
    override fun getMainCategoriesList(): List<Category> {
        return appDatabase.categoryDao().getMainCategories()
    }
    
    override fun getSubCategoriesList(parentId: Int): List<Category> {
        return appDatabase.categoryDao().getSubCategories(parentId)
    }
    
    /**
     * получаем список лекарств по категории
     */
    override fun getCategoryDrugsList(categoryId: Int, cityId: Int, offset: Int?, limit: Int?): Single<ApiResponse<List<Drug>>> {
        // The filter values are read when this method is called, not when the Single is subscribed
        // to, so a filter change affects only requests built afterwards.
        return catalogApi
            .getCategoryDrugsList(
                categoryId = categoryId,
                cityId = cityId,
                offset = offset,
                limit = limit,
                order = filtersSettings.filterToServer.order,
                sort = filtersSettings.filterToServer.sort,
                priceMin = filtersSettings.filterToServer.price.min,
                priceMax = filtersSettings.filterToServer.price.max,
                manufacturers = filtersSettings.getManufacturersString()
                
            )
    }
    
    override fun getPromotionDrugList(cityId: Int): Single<ApiResponse<List<Drug>>> {
        // Only cityId is passed here, so the API defaults for category, sales and limit apply.
        return catalogApi
            .getPromotionDrugsList(
                cityId = cityId,
            )
    }
    
}
