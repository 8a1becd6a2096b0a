/*
 * Keeps links whose host is portal.example or one of its subdomains loading inside the WebView,
 * and hands every other link to Android as a view intent so another app opens it.
 */
package com.telnelin.customer;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class MyWebViewClient extends WebViewClient {


    /** Pages of the own site load in the WebView; any other link opens in an external app. */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        Uri uri = Uri.parse(url);

        Log.d("HHHH", "host : " + uri.getHost());
        Log.d("HHHH", "path : " + uri.getPath());
        Log.d("HHHH", "Scheme : " + uri.getScheme());

       if (isOwnHost(uri.getHost())) {
            // Returning false lets the WebView load the page itself.
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        try {
            view.getContext().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No installed app handles this link; the current page stays.
        }
        // True stops the WebView loading the link, whether or not an app was found.
        return true;
    }

    private boolean isOwnHost(String host) {
        // Links without a host, such as mailto: links, count as external.
        if (host == null) {
            return false;
        }
        // Lowercasing makes Shop.PORTAL.example match, and the leading dot keeps hosts like
        // myportal.example out.
        String h = host.toLowerCase(java.util.Locale.ROOT);
        return h.equals("portal.example") || h.endsWith(".portal.example");
    }

    private boolean isPayment(Uri uri) {
        if (uri.getPath() != null) {
            uri.getPath().contains("peppayment.aspx");
            return true;
        }
        return false;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
    }
}
