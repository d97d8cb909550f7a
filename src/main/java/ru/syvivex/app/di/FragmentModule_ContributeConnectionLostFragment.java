package ru.syvivex.app.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.syvivex.app.presentation.connection_lost.ConnectionLostFragment;

/**
 * Этот модуль используется для составления дерева Dagger, чтобы иметь возможность
 * внедрения фрагментов, в которые внедряется набор типизированных зависимостей с привязкой фрагмента.
 */
@dagger.Module(subcomponents = FragmentModule_ContributeConnectionLostFragment.ConnectionLostFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeConnectionLostFragment {
    private FragmentModule_ContributeConnectionLostFragment() {}

    /*
    Подкомпонент, который расширяет AndroidInjector<ConnectionLostFragment>
     */
    @Subcomponent
    public interface ConnectionLostFragmentSubcomponent extends AndroidInjector<ConnectionLostFragment> {

        /**
         * Each create call builds a new subcomponent for the given ConnectionLostFragment
         * instance. Nothing is shared between calls.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ConnectionLostFragment> { }
    }

    /**
     * The factory is stored under ConnectionLostFragment.class. Injecting a fragment whose class
     * has no key fails at runtime.
     */
    @Binds
    @IntoMap
    @ClassKey(ConnectionLostFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ConnectionLostFragmentSubcomponent.Factory factory);
}
