// A plain stand-in of the Jivo chat SDK (ru.syvivex.app.jivo_sdk), the chat service not rebuilt here:
// it shows the local page assets/html/index_<lang>.html in the WebView.
package ru.syvivex.app.jivo_sdk;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

/**
 * Loads the chat page into a WebView, passes the page's events to the delegate and calls the page's API.
 * The page reports an event by calling JivoBridge.onEvent(name, data); its API is the object jivo_api.
 */
public class JivoSdk {
    private final WebView webView;
    private final String language;
    private JivoDelegate delegate;

    public JivoSdk(WebView webView, String language) {
        this.webView = webView;
        this.language = language;
    }

    public JivoDelegate getDelegate() {
        return delegate;
    }

    public void setDelegate(JivoDelegate delegate) {
        this.delegate = delegate;
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public void prepare() {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.addJavascriptInterface(new Bridge(), "JivoBridge");
        webView.loadUrl("file:///android_asset/html/index_" + language + ".html");
    }

    /**
     * Runs jivo_api.name(data) in the page; data is a JavaScript value, e.g. a JSON object.
     */
    public void callApiMethod(String name, String data) {
        webView.evaluateJavascript("jivo_api." + name + "(" + data + ");", null);
    }

    private class Bridge {
        private final Handler mainHandler = new Handler(Looper.getMainLooper());

        /** Called by the page on a WebView thread; the delegate is told on the main thread. */
        @JavascriptInterface
        public void onEvent(final String name, final String data) {
            mainHandler.post(() -> {
                if (delegate != null) {
                    delegate.onEvent(name, data);
                }
            });
        }
    }
}
