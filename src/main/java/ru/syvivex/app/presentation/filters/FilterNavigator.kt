/*
 * Screen callbacks the filter view model calls after clearing, applying or restoring sorting.
 */
package ru.syvivex.app.presentation.filters

import ru.syvivex.app.presentation.common.RequestHandler

interface FilterNavigator : RequestHandler {
    fun onClearClick()
    fun onApplyClick()
    fun onSortingSet(sortId: Int?)
}
