// A small replacement of Cicerone 5 (ru.terrakok.cicerone) written for this project: only what the app calls.
package ru.terrakok.cicerone;

/**
 * Where a screen puts its navigator while it is able to navigate.
 */
public interface NavigatorHolder {
    void setNavigator(Navigator navigator);

    void removeNavigator();
}
