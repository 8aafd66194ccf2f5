package com.evdedor.watertest.ui.other

import android.content.Context
import android.webkit.WebView
import web.InAppWebViewClient

/**
 * Builds the WebView of the About page (kind 9) or the Terms of Use page (kind 10) from the
 * screen's Context; the pages come from the host the setting watertest.web.baseUrl names.
 */
class WebPageFactory(val kind: Int) : (Context) -> WebView {
    override fun invoke(entry: Context): WebView = when (kind) {

        // Every call creates a new WebView from the given Context and starts loading the page at
        // once, with JavaScript and DOM storage turned on.
        9 -> { WebView(entry as Context).apply { webViewClient = InAppWebViewClient(0); settings.javaScriptEnabled = true; settings.domStorageEnabled = true; loadUrl(app.network.ServerSettings.get(app.network.ServerSettings.WEB_BASE_URL, "https://app.example/xieyi/") + "about.html${"?version=1.0.260723"}") } }

        10 -> { WebView(entry as Context).apply { webViewClient = InAppWebViewClient(1); settings.javaScriptEnabled = true; settings.domStorageEnabled = true; loadUrl(app.network.ServerSettings.get(app.network.ServerSettings.WEB_BASE_URL, "https://app.example/xieyi/") + "agreement1.html") } }

        else -> throw IllegalArgumentException("no web page of kind $kind")
    }
}
