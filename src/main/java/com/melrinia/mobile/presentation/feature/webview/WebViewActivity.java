/*
 * Displays either a remote page or a block of HTML in a WebView under a toolbar title. onCreate
 * reads the title and content extras written by the Companion's createIntent, which callers reach
 * through the static factory field. It then picks loadUrl or loadDataWithBaseURL by the content's
 * prefix, and onDestroy destroys the WebView before the activity goes away. BindingInflater
 * supplies the view binding the base activity works with.
 */
package com.melrinia.mobile.presentation.feature.webview;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.webkit.WebViewClient;

import androidx.appcompat.app.ActionBar;

import app.databinding.ActivityWebViewBinding;
import app.ui.base.BaseActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shows a page under a title. The content is either the page address (http or https) or the
 * page's HTML itself, as the INN look-ups return it.
 */
public final class WebViewActivity extends BaseActivity<ActivityWebViewBinding> {
    public static final WebViewIntentFactory factory = new WebViewIntentFactory(null);
    private static final String EXTRA_KEY_CONTENT = "EXTRA_KEY_CONTENT";
    private static final String EXTRA_KEY_TITLE = "EXTRA_KEY_TITLE";

    public WebViewActivity() {
        super(BindingInflater.INSTANCE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityWebViewBinding binding = getBinding();
        setSupportActionBar(binding.toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        setTitle(getIntent().getStringExtra(EXTRA_KEY_TITLE));
        // Links open in this screen, not in an outside browser.
        binding.webView.setWebViewClient(new WebViewClient());
        // A missing content extra is treated as empty text, which falls to the HTML branch and
        // shows a blank page.
        String content = getIntent().getStringExtra(EXTRA_KEY_CONTENT);
        if (content == null) {
            content = "";
        }
        if (content.startsWith("http://") || content.startsWith("https://")) {
            binding.webView.loadUrl(content);
        } else {
            // With no base URL, relative links and resources in the HTML have nothing to resolve
            // against.
            binding.webView.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
        }
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed while the binding is still reachable, before the base class
        // runs its own teardown.
        getBinding().webView.destroy();
        super.onDestroy();
    }

    public static class Companion {
        Companion() {
        }

        /**
         * content is the page address or the page's HTML.
         */
        public final Intent createIntent(Context context, String content, String title) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(content, "content");
            Intrinsics.checkNotNullParameter(title, "title");
            Intent intent = new Intent(context, WebViewActivity.class);
            intent.putExtra(EXTRA_KEY_CONTENT, content);
            intent.putExtra(EXTRA_KEY_TITLE, title);
            return intent;
        }
    }

    /**
     * The companion under the name most callers give it.
     */
    public static final class WebViewIntentFactory extends Companion {
        private WebViewIntentFactory() {
        }

        public WebViewIntentFactory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * A function reference to ActivityWebViewBinding.inflate, handed to the base activity through
     * the constructor. The Object overload casts its argument and delegates to the typed invoke.
     */
    private static final class BindingInflater extends FunctionReferenceImpl implements Function1 {
        static final BindingInflater INSTANCE = new BindingInflater();

        BindingInflater() {
            super(1, ActivityWebViewBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lapp/databinding/ActivityWebViewBinding;", 0);
        }

        public final ActivityWebViewBinding invoke(LayoutInflater layoutInflater) {
            Intrinsics.checkNotNullParameter(layoutInflater, "p0");
            return ActivityWebViewBinding.inflate(layoutInflater);
        }

        @Override
        public Object invoke(Object p0) {
            return invoke((LayoutInflater) p0);
        }
    }
}
