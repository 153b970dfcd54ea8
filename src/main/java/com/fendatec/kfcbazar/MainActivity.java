/*
 * Shows a website inside a full-screen WebView with a bottom navigation bar. onCreate wires the
 * bar, sets cookie and JavaScript/DOM storage settings, attaches a WebViewClient, then loads the
 * start URL. The back key walks the WebView's page history before leaving the activity.
 */
package com.fendatec.kfcbazar;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public class MainActivity extends AppCompatActivity {

    WebView dokhinerbazar_webview;
     Intent intent;
    BottomNavigationView bottomNavigationView;

    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        bottomNavigationView = findViewById(R.id.bottom_navigation);


        // Every handled item launches a fresh MainActivity on top of the current one, which loads
        // the start page again.
        bottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                switch (item.getItemId()){
                    case R.id.homepage:
                        intent = new Intent(MainActivity.this, MainActivity.class);
                        startActivity(intent);
                        break;
                    case R.id.loginpage:
                        intent = new Intent(MainActivity.this, MainActivity.class);
                        startActivity(intent);
                        break;
                    case R.id.plus_menu:
                        intent = new Intent(MainActivity.this, MainActivity.class);
                        startActivity(intent);
                        break;
                }
                // Returning true lets the bar mark the tapped item as selected.
                return true;
            }
        });


        dokhinerbazar_webview = findViewById(R.id.dokhinerbazar_webview);


        // setAcceptThirdPartyCookies exists only from API 21, so older devices skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            CookieManager.getInstance().setAcceptThirdPartyCookies(dokhinerbazar_webview,true);
        }


        WebSettings webSettings = dokhinerbazar_webview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        dokhinerbazar_webview.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        dokhinerbazar_webview.setScrollbarFadingEnabled(false);


        // Having a WebViewClient set keeps link navigation inside this WebView instead of handing
        // URLs to an external browser.
        dokhinerbazar_webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
            }

            @Override
            public void onPageCommitVisible(WebView view, String url) {
            }


        });
        // The client is attached before loading, so the first page already goes through it.
        dokhinerbazar_webview.loadUrl("https://shop.example/");
    }

    @Override
    public void onBackPressed() {
        // Pages visited inside the WebView are undone first; only with no history left does the
        // default behaviour close the activity.
        if(dokhinerbazar_webview.canGoBack()){
            dokhinerbazar_webview.goBack();

        }else{
            super.onBackPressed();

        }

    }


}
