package ru.syvivex.app.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.syvivex.app.presentation.main.MenuFragment;

@dagger.Module(subcomponents = FragmentModule_ContributeMainMenuFragment.MenuFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeMainMenuFragment {
    private FragmentModule_ContributeMainMenuFragment() {}

    /*
    Подкомпонент, который расширяет AndroidInjector<MenuFragment>
     */
    @Subcomponent
    public interface MenuFragmentSubcomponent extends AndroidInjector<MenuFragment> {

        /**
         * Each create call builds a new subcomponent for the given MenuFragment instance.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MenuFragment> { }
    }

    /*
    Мы используем @ClassKey (базовый класс), так что Dagger знает, какое Android добавит в карту инъекция
        @IntoMap обеспечивает введение в многоцелевое связывание
     */
    @Binds
    @IntoMap
    @ClassKey(MenuFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MenuFragmentSubcomponent.Factory factory);
}
