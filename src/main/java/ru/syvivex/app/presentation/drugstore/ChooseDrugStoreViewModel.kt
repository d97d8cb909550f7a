/*
 * Records the chosen drug store by writing its id to drugStoreId on the injected UserRepository.
 */
package ru.syvivex.app.presentation.drugstore

import javax.inject.Inject

import ru.syvivex.app.di.schedulers.SchedulerProvider
import ru.syvivex.app.model.user.UserRepository
import ru.syvivex.app.presentation.common.view.BaseViewModel

class ChooseDrugStoreViewModel @Inject constructor(
        schedulerProvider: SchedulerProvider,
        private val userRepository: UserRepository
) : BaseViewModel(schedulerProvider) {

    fun setDrugStoreId(drugStoreId: Int) {
        userRepository.drugStoreId = drugStoreId
    }

}
