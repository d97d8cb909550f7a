package ru.syvivex.app.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.syvivex.app.presentation.cart.CartFragment;

/**
 * Этот модуль используется для составления дерева Dagger, чтобы иметь возможность
 * внедрения фрагментов, в которые внедряется набор типизированных зависимостей с привязкой фрагмента.
 */
@dagger.Module(subcomponents = FragmentModule_ContributeCartFragment.CartFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeCartFragment {
    /**
     * The module is never instantiated. Dagger only reads its annotations and the abstract binding
     * below.
     */
    private FragmentModule_ContributeCartFragment() {}

    /*
    Подкомпонент, который расширяет AndroidInjector<CartFragment>
     */
    @Subcomponent
    public interface CartFragmentSubcomponent extends AndroidInjector<CartFragment> {

        /**
         * Dagger generates this factory. Its create call takes the CartFragment instance and binds
         * it in the new subcomponent, which otherwise sees only its parent's bindings.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CartFragment> { }
    }

    /*
    Мы используем @ClassKey (базовый класс), так что Dagger знает, какое Android добавит в карту инъекция
        @IntoMap обеспечивает введение в многоцелевое связывание
     */
    @Binds
    @IntoMap
    @ClassKey(CartFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CartFragmentSubcomponent.Factory factory);
}
