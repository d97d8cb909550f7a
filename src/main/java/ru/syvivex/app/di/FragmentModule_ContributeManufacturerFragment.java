/*
 * Registers ManufacturersFragment for dagger.android injection. A subcomponent factory is bound
 * into a map keyed by the fragment's class, so the injector can look up that factory and build a
 * subcomponent that injects the fragment.
 */
package ru.syvivex.app.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.syvivex.app.presentation.filters.ManufacturersFragment;

@dagger.Module(subcomponents = FragmentModule_ContributeManufacturerFragment.ManufacturersFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeManufacturerFragment {
    private FragmentModule_ContributeManufacturerFragment() {}

    /*
   Подкомпонент, который расширяет AndroidInjector<ManufacturersFragment>
    */
    @Subcomponent
    public interface ManufacturersFragmentSubcomponent extends AndroidInjector<ManufacturersFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ManufacturersFragment> { }
    }

    /**
     * Dagger rejects a second binding with the same class key in this map.
     */
    @Binds
    @IntoMap
    @ClassKey(ManufacturersFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ManufacturersFragmentSubcomponent.Factory factory);
}
