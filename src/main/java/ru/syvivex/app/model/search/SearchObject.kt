/*
 * One search response holds the matched drugs and, when present, a suggested query string.
 */
package ru.syvivex.app.model.search

import ru.syvivex.app.model.drug.Drug

data class SearchObject(val drugs: List<Drug>, val suggest: String? = null)
