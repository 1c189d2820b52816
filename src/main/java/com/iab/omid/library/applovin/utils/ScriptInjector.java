/*
 * Hands script injection for an Android WebView to the static WebViewScriptInjector helper: one
 * overload injects the script alone, the other also passes an allowlist and a completion callback.
 */
package com.iab.omid.library.applovin.utils;

import android.webkit.WebView;

import androidx.annotation.NonNull;

import java.util.Set;

import webview.WebViewScriptInjector;

public class ScriptInjector
{
    public void injectScript(@NonNull WebView view, @NonNull String metricsJs)
    {
        WebViewScriptInjector.injectScript(view, metricsJs);
    }

    public void injectScript(@NonNull WebView view, @NonNull String metricsJs, @NonNull Set<String> allowlist, @NonNull WebViewScriptInjector.InjectionCallback callback)
    {
        WebViewScriptInjector.injectScriptWithCallback(view, metricsJs, allowlist, callback);
    }
}
