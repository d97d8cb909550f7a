package ru.syvivex.app.model.filters

/**
 * Производитель фильтруемого товара
 */
data class Manufacturer(val id: Int,//UID производителя
                        var enabledFilter: Boolean = false,//Флаг показывает что текущий производитель попал в фильтр на отоброжение
                        val title: String) //Строковое имя производителя
