package ru.syvivex.app.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.syvivex.app.presentation.catalog.CatalogFragment;

/**
 * Этот модуль используется для составления дерева Dagger, чтобы иметь возможность
 * внедрения фрагментов, в которые внедряется набор типизированных зависимостей с привязкой фрагмента.
 */
@dagger.Module(subcomponents = FragmentModule_ContributeCatalogFragment.CatalogFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeCatalogFragment {
    private FragmentModule_ContributeCatalogFragment() {}

    /*
    Подкомпонент, который расширяет AndroidInjector<CatalogFragment>
     */
    @Subcomponent
    public interface CatalogFragmentSubcomponent extends AndroidInjector<CatalogFragment> {

        /**
         * Dagger generates this factory. Its create call binds the given CatalogFragment into a
         * fresh subcomponent.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CatalogFragment> { }
    }

    /**
     * A second module that binds the same class key into this map is rejected by Dagger as a
     * duplicate key.
     */
    @Binds
    @IntoMap
    @ClassKey(CatalogFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CatalogFragmentSubcomponent.Factory factory);
}
