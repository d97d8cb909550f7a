package ru.syvivex.app.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.syvivex.app.presentation.signup.SignUpFirstFragment;

/**
 * Этот модуль используется для составления дерева Dagger, чтобы иметь возможность
 * внедрения фрагментов, в которые внедряется набор типизированных зависимостей с привязкой фрагмента.
 */
@dagger.Module(subcomponents = FragmentModule_ContributeSignUpFirstFragment.SignUpFirstFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeSignUpFirstFragment {
    /**
     * The module is never instantiated. Dagger only reads its annotations and the abstract binding
     * below.
     */
    private FragmentModule_ContributeSignUpFirstFragment() {}

    /*
    Подкомпонент, который расширяет AndroidInjector<SignUpFirstFragment>
     */
    @Subcomponent
    public interface SignUpFirstFragmentSubcomponent extends AndroidInjector<SignUpFirstFragment> {

        /**
         * The blank line does not detach the annotation. Dagger generates the factory, which binds
         * the given SignUpFirstFragment into a new subcomponent.
         */
        @Subcomponent.Factory

        interface Factory extends AndroidInjector.Factory<SignUpFirstFragment> { }
    }

    /*
    Мы используем @ClassKey (базовый класс), так что Dagger знает, какое Android добавит в карту инъекция
        @IntoMap обеспечивает введение в многоцелевое связывание
     */
    @Binds
    @IntoMap
    @ClassKey(SignUpFirstFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SignUpFirstFragmentSubcomponent.Factory factory);
}
