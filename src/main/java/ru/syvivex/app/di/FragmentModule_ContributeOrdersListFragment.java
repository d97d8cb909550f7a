package ru.syvivex.app.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.syvivex.app.presentation.order.OrdersListFragment;

/**
 * Этот модуль используется для составления дерева Dagger, чтобы иметь возможность
 * внедрения фрагментов, в которые внедряется набор типизированных зависимостей с привязкой фрагмента.
 */
@dagger.Module(subcomponents = FragmentModule_ContributeOrdersListFragment.OrdersListFragmentSubcomponent.class)
public abstract class  FragmentModule_ContributeOrdersListFragment {
    private FragmentModule_ContributeOrdersListFragment() {}

    /*
    Подкомпонент, который расширяет AndroidInjector<OrdersListFragment>
     */
    @Subcomponent
    public interface OrdersListFragmentSubcomponent extends AndroidInjector<OrdersListFragment> {

        /**
         * The subcomponent lists no modules, so apart from the fragment itself it only sees
         * bindings from its parent.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<OrdersListFragment> { }
    }

    /**
     * The factory is stored under OrdersListFragment.class. Injecting a fragment whose class has
     * no key fails at runtime.
     */
    @Binds
    @IntoMap
    @ClassKey(OrdersListFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OrdersListFragmentSubcomponent.Factory factory);
}
