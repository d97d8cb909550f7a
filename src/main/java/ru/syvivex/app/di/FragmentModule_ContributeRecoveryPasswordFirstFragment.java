package ru.syvivex.app.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.syvivex.app.presentation.passwordrecovery.PasswordRecoveryFirstFragment;

/**
 * Этот модуль используется для составления дерева Dagger, чтобы иметь возможность
 * внедрения фрагментов, в которые внедряется набор типизированных зависимостей с привязкой фрагмента.
 */
@dagger.Module(subcomponents = FragmentModule_ContributeRecoveryPasswordFirstFragment.PasswordRecoveryFirstFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeRecoveryPasswordFirstFragment {
    private FragmentModule_ContributeRecoveryPasswordFirstFragment() {}

    /*
    Подкомпонент, который расширяет AndroidInjector<PasswordRecoveryFirstFragment>
     */
    @Subcomponent
    public interface PasswordRecoveryFirstFragmentSubcomponent extends AndroidInjector<PasswordRecoveryFirstFragment> {

        /**
         * This factory can be bound below only because the subcomponent is listed in the module
         * annotation.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PasswordRecoveryFirstFragment> { }
    }

    /**
     * The key must be the exact fragment class. The injector map is looked up by the runtime
     * class, so a subclass would not match.
     */
    @Binds
    @IntoMap
    @ClassKey(PasswordRecoveryFirstFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PasswordRecoveryFirstFragmentSubcomponent.Factory factory);
}
