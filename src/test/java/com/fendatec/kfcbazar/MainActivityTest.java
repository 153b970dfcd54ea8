/*
 * Robolectric tests that check MainActivity as the launcher opens it, by reading the shop WebView,
 * the bottom navigation bar and back-button handling. Every test works on the same fields, a
 * freshly built activity and its WebView, and then checks them through Robolectric shadows.
 */
package com.fendatec.kfcbazar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * JUnit makes a new instance for each test, so these field initializers give every test its
     * own activity started from the launcher intent.
     */
    Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
            .getLaunchIntentForPackage(BuildConfig.APPLICATION_ID);
    /**
     * setup() runs the activity through create, start and resume, so the WebView has already
     * loaded its first page.
     */
    MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
    WebView webView = activity.findViewById(R.id.dokhinerbazar_webview);

    @Test
    public void launcherOpensTheShop() {
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        assertEquals("https://shop.example/", shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        assertTrue(webView.getSettings().getDomStorageEnabled());
    }

    @Test
    public void eachItemStartsMainActivityAndStaysSelected() {
        BottomNavigationView bar = activity.findViewById(R.id.bottom_navigation);
        // getNextStartedActivity removes the intent it returns from the queue, so each pass checks
        // only the start caused by that selection.
        for (int id : new int[] {R.id.plus_menu, R.id.loginpage, R.id.homepage}) {
            bar.setSelectedItemId(id);
            assertEquals(MainActivity.class.getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            assertEquals(id, bar.getSelectedItemId());
        }
    }

    @Test
    public void backWalksPagesBackThenLeaves() {
        // Two history entries let the first back press go back a page. The second back press has
        // no earlier page, so the activity finishes.
        shadowOf(webView).pushEntryToHistory("https://shop.example/");
        shadowOf(webView).pushEntryToHistory("https://shop.example/next");
        activity.onBackPressed();
        assertEquals("https://shop.example/", webView.getUrl());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
