/*
 * Starts MainActivity under Robolectric and takes the WebView as the first child of the content
 * frame. It checks that the WebView loads the portal and that its client keeps portal links
 * inside. Other hosts and schemes go to an ACTION_VIEW intent carrying the same URI.
 */
package com.telnelin.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void opensThePortalAndRoutesItsLinks() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        WebView webView = (WebView) content.getChildAt(0);
        WebViewClient client = webView.getWebViewClient();
        assertTrue(client instanceof MyWebViewClient);
        assertEquals("https://portal.example/", shadowOf(webView).getLastLoadedUrl());

        ShadowActivity shadow = shadowOf(activity);
        // Host matching ignores case and accepts subdomains; false means the WebView loads the
        // page itself and no activity is started.
        for (String own : new String[] {"https://portal.example/bills", "https://Shop.PORTAL.example/x"}) {
            assertFalse(own, client.shouldOverrideUrlLoading(webView, own));
            assertNull(own, shadow.getNextStartedActivity());
        }
        for (String other : new String[] {
                "https://maps.example/x", "https://otherportal.example/", "mailto:help@portal.example"}) {
            assertTrue(other, client.shouldOverrideUrlLoading(webView, other));
            Intent intent = shadow.getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals(Uri.parse(other), intent.getData());
        }
        // With checks on, starting an activity nobody handles fails, yet the client must still
        // report the unknown scheme as handled.
        shadowOf(activity.getApplication()).checkActivities(true);
        assertTrue(client.shouldOverrideUrlLoading(webView, "nohandler:x"));
    }
}
