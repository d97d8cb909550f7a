package ru.syvivex.app.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.syvivex.app.presentation.drugstore.DrugStoreMapFragment;

/**
 * Этот модуль используется для составления дерева Dagger, чтобы иметь возможность
 * внедрения фрагментов, в которые внедряется набор типизированных зависимостей с привязкой фрагмента.
 */
@dagger.Module(subcomponents = FragmentModule_ContributeDrugStoreMapFragment.DrugStoreMapFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeDrugStoreMapFragment {
    private FragmentModule_ContributeDrugStoreMapFragment() {}

    /*
    Подкомпонент, который расширяет AndroidInjector<DrugStoreMapFragment>
     */
    @Subcomponent
    public interface DrugStoreMapFragmentSubcomponent extends AndroidInjector<DrugStoreMapFragment> {

        /**
         * This factory can be bound below only because the subcomponent is listed in the module
         * annotation.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DrugStoreMapFragment> { }
    }

    /**
     * A second module that binds the same class key into this map is rejected by Dagger as a
     * duplicate key.
     */
    @Binds
    @IntoMap
    @ClassKey(DrugStoreMapFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DrugStoreMapFragmentSubcomponent.Factory factory);
}
