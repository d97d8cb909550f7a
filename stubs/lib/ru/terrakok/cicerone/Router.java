// A small replacement of Cicerone 5 (ru.terrakok.cicerone) written for this project: only what the app calls.
package ru.terrakok.cicerone;

import ru.terrakok.cicerone.commands.Command;
import ru.terrakok.cicerone.commands.Replace;

/**
 * Turns navigation calls into commands for the current navigator.
 */
public class Router {
    private final CommandBuffer commandBuffer = new CommandBuffer();

    CommandBuffer getCommandBuffer() {
        return commandBuffer;
    }

    /**
     * Replaces the current screen with the given one.
     */
    public void replaceScreen(Screen screen) {
        commandBuffer.executeCommands(new Command[]{new Replace(screen)});
    }
}
