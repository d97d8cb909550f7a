package ru.syvivex.app.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.syvivex.app.presentation.signup.SignUpSecondFragment;

/**
 * Этот модуль используется для составления дерева Dagger, чтобы иметь возможность
 * внедрения фрагментов, в которые внедряется набор типизированных зависимостей с привязкой фрагмента.
 */
@dagger.Module(subcomponents = FragmentModule_ContributeSignUpSecondFragment.SignUpSecondFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeSignUpSecondFragment {
    /**
     * The module is never instantiated. Dagger only reads its annotations and the abstract binding
     * below.
     */
    private FragmentModule_ContributeSignUpSecondFragment() {}

    /*
    Подкомпонент, который расширяет AndroidInjector<SignUpSecondFragment>
     */
    @Subcomponent
    public interface SignUpSecondFragmentSubcomponent extends AndroidInjector<SignUpSecondFragment> {

        /**
         * The blank line does not detach the annotation. The subcomponent lists no modules, so
         * apart from the fragment it only sees parent bindings.
         */
        @Subcomponent.Factory

        interface Factory extends AndroidInjector.Factory<SignUpSecondFragment> { }
    }

    /*
    Мы используем @ClassKey (базовый класс), так что Dagger знает, какое Android добавит в карту инъекция
        @IntoMap обеспечивает введение в многоцелевое связывание
     */
    @Binds
    @IntoMap
    @ClassKey(SignUpSecondFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SignUpSecondFragmentSubcomponent.Factory factory);
}
