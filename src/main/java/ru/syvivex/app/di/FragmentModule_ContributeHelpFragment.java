package ru.syvivex.app.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.syvivex.app.presentation.call_hotline.HelpFragment;

/**
 * Этот модуль используется для составления дерева Dagger, чтобы иметь возможность
 * внедрения фрагментов, в которые внедряется набор типизированных зависимостей с привязкой фрагмента.
 */
@dagger.Module(subcomponents =  FragmentModule_ContributeHelpFragment.HelpFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeHelpFragment {
    /**
     * The module is never instantiated. Dagger only reads its annotations and the abstract binding
     * below.
     */
    private FragmentModule_ContributeHelpFragment() {}

    /*
    Подкомпонент, который расширяет AndroidInjector<HelpFragment>
     */
    @Subcomponent
    public interface HelpFragmentSubcomponent extends AndroidInjector<HelpFragment> {

        /**
         * The blank line does not detach the annotation, which still marks the interface below as
         * the subcomponent factory.
         */
        @Subcomponent.Factory

        interface Factory extends AndroidInjector.Factory<HelpFragment> { }
    }

    /*
    Мы используем @ClassKey (базовый класс), так что Dagger знает, какое Android добавит в карту инъекция
        @IntoMap обеспечивает введение в многоцелевое связывание
     */
    @Binds
    @IntoMap
    @ClassKey(HelpFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HelpFragmentSubcomponent.Factory factory);
}
