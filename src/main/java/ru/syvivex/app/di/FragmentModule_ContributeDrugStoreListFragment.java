package ru.syvivex.app.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.syvivex.app.presentation.drugstore.DrugStoreListFragment;

/**
 * Этот модуль используется для составления дерева Dagger, чтобы иметь возможность
 * внедрения фрагментов, в которые внедряется набор типизированных зависимостей с привязкой фрагмента.
 */
@dagger.Module(subcomponents = FragmentModule_ContributeDrugStoreListFragment.DrugStoreListFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeDrugStoreListFragment {
    private FragmentModule_ContributeDrugStoreListFragment() {}

    /*
    Подкомпонент, который расширяет AndroidInjector<DrugStoreListFragment>
     */
    @Subcomponent
    public interface DrugStoreListFragmentSubcomponent extends AndroidInjector<DrugStoreListFragment> {

        /**
         * The subcomponent lists no modules, so apart from the fragment itself it only sees
         * bindings from its parent.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DrugStoreListFragment> { }
    }

    /**
     * The key must be the exact fragment class. The injector map is looked up by the runtime
     * class, so a subclass would not match.
     */
    @Binds
    @IntoMap
    @ClassKey(DrugStoreListFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DrugStoreListFragmentSubcomponent.Factory factory);
}
