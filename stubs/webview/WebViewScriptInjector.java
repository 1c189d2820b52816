// Stand-in for the OMID (Open Measurement) SDK's script injector: runs a script in a WebView.
package webview;

import android.net.Uri;
import android.webkit.WebView;

import java.util.Set;

public final class WebViewScriptInjector {
    private WebViewScriptInjector() {
    }

    public static void injectScript(WebView view, String script) {
        view.evaluateJavascript(script, null);
    }

    /** Runs the script only while the page's host is in the allowlist, then reports its result. */
    public static void injectScriptWithCallback(WebView view, String script, Set<String> allowlist, InjectionCallback callback) {
        String url = view.getUrl();
        String host = url == null ? null : Uri.parse(url).getHost();
        if (host == null || !allowlist.contains(host)) return;
        view.evaluateJavascript(script, callback::onInjected);
    }

    public interface InjectionCallback {
        void onInjected(String result);
    }
}
