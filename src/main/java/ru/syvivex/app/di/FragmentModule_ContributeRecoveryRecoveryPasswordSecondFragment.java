package ru.syvivex.app.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.syvivex.app.presentation.passwordrecovery.PasswordRecoverySecondFragment;

/**
 * Этот модуль используется для составления дерева Dagger, чтобы иметь возможность
 * внедрения фрагментов, в которые внедряется набор типизированных зависимостей с привязкой фрагмента.
 */
@dagger.Module(subcomponents = FragmentModule_ContributeRecoveryRecoveryPasswordSecondFragment.PasswordRecoverySecondFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeRecoveryRecoveryPasswordSecondFragment {
    private FragmentModule_ContributeRecoveryRecoveryPasswordSecondFragment() {}

    /*
    Подкомпонент, который расширяет AndroidInjector<PasswordRecoverySecondFragment>
     */
    @Subcomponent
    public interface PasswordRecoverySecondFragmentSubcomponent extends AndroidInjector<PasswordRecoverySecondFragment> {

        /**
         * Each create call builds a new subcomponent for the given PasswordRecoverySecondFragment.
         * Nothing is shared between calls.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PasswordRecoverySecondFragment> { }
    }

    /**
     * A second module that binds the same class key into this map is rejected by Dagger as a
     * duplicate key.
     */
    @Binds
    @IntoMap
    @ClassKey(PasswordRecoverySecondFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PasswordRecoverySecondFragmentSubcomponent.Factory factory);
}
