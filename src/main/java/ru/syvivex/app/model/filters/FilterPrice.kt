package ru.syvivex.app.model.filters

/**
 * Установка границ фильтра по цене
 */
data class FilterPrice(var max: Double? = null, //Верхняя граница цены
                       var min: Double? = null) //Нижняя граница цены
