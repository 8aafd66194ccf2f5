package web

import android.webkit.WebViewClient

/**
 * The client of the About (kind 0) and Terms (kind 1) pages' WebView: with a client set, the links
 * a page follows load in the same WebView, inside the app, rather than in a browser.
 */
class InAppWebViewClient(val kind: Int) : WebViewClient()
