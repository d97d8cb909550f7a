// A plain stand-in of the Jivo chat SDK (ru.syvivex.app.jivo_sdk), the chat service not rebuilt here.
package ru.syvivex.app.jivo_sdk;

/**
 * Told of the chat page's events, e.g. "chat.ready".
 */
public interface JivoDelegate {
    void onEvent(String name, String data);
}
