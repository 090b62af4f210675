/*
 * Shows a web page in a WebView under a bar with a back arrow and a title, taking the page address
 * and an optional fixed title from the launching intent. onCreate inflates whatever layout
 * createContentView returns, which subclasses override, and then finds the back icon, the title
 * text and the WebView by shared ids, so every overriding layout must contain those three ids.
 * Back presses step through the page history before the screen closes, and the WebView is
 * destroyed with the activity.
 */
package com.calberel.smy_guide.ui.web;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.calberel.smy_guide.databinding.ActivitySimpleWebBinding;

/**
 * An H5 page with a back button and a title: extras "url" (the page) and "title" (shown until the
 * page gives its own title).
 */
@Route(path = "/guide/path/SimpleWebActivity")
public class SimpleWebActivity extends AppCompatActivity {

    /**
     * Assigned in onCreate and null before then, which is why onBackPressed and onDestroy check
     * it.
     */
    protected WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the lookups below; a subclass layout without backIv, titleTv or webView
        // makes a lookup return null and the next call on it throw.
        setContentView(createContentView());
        ImageView backIv = findViewById(com.calberel.smy_guide.R.id.backIv);
        TextView titleTv = findViewById(com.calberel.smy_guide.R.id.titleTv);
        webView = findViewById(com.calberel.smy_guide.R.id.webView);
        titleTv.setText(getIntent().getStringExtra("title"));
        backIv.setOnClickListener(v -> onBackPressed());
        initWebView(titleTv);
        String url = getIntent().getStringExtra("url");
        // A null or empty url leaves the WebView blank.
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    /** the screen's layout; each web screen has its own */
    protected View createContentView() {
        return ActivitySimpleWebBinding.inflate(getLayoutInflater()).getRoot();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView(TextView titleTv) {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                // The page's own title replaces the text only when no "title" extra was passed, so
                // a passed title stays fixed.
                if (!TextUtils.isEmpty(title) && TextUtils.isEmpty(getIntent().getStringExtra("title"))) {
                    titleTv.setText(title);
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // After following two links inside the page, the first two presses go back through them
        // and only the third closes the screen.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }
}
