// A small replacement of Cicerone 5 (ru.terrakok.cicerone) written for this project: only what the app calls.
package ru.terrakok.cicerone.commands;

/**
 * A navigation command a router sends to a navigator.
 */
public interface Command {
}
