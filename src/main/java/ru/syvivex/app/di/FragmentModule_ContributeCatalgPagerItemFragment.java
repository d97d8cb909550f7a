package ru.syvivex.app.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.syvivex.app.presentation.catalog.DrugPagerItemFragment;

/**
 * Этот модуль используется для составления дерева Dagger, чтобы иметь возможность
 * внедрения фрагментов, в которые внедряется набор типизированных зависимостей с привязкой фрагмента.
 */
@dagger.Module(subcomponents = FragmentModule_ContributeCatalgPagerItemFragment.DrugPagerItemFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeCatalgPagerItemFragment {
    private FragmentModule_ContributeCatalgPagerItemFragment() {}

    /*
    Подкомпонент, который расширяет AndroidInjector<DrugPagerItemFragment>
     */
    @Subcomponent
    public interface DrugPagerItemFragmentSubcomponent extends AndroidInjector<DrugPagerItemFragment> {

        /**
         * This factory can be bound below only because the subcomponent is listed in the module
         * annotation.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DrugPagerItemFragment> { }
    }

    /**
     * The key must be the exact fragment class. The injector map is looked up by the runtime
     * class, so a subclass would not match.
     */
    @Binds
    @IntoMap
    @ClassKey(DrugPagerItemFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DrugPagerItemFragmentSubcomponent.Factory factory);
}
