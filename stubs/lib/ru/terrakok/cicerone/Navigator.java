// A small replacement of Cicerone 5 (ru.terrakok.cicerone) written for this project: only what the app calls.
package ru.terrakok.cicerone;

import ru.terrakok.cicerone.commands.Command;

/**
 * Carries out navigation commands on a screen.
 */
public interface Navigator {
    void applyCommands(Command[] commands);
}
