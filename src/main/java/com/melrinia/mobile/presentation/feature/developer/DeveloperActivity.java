package com.melrinia.mobile.presentation.feature.developer;

import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import api.client.UrlResultLoader;

import app.network.SimpleApiFactory;
import app.security3.ServerConfig;
import app.security3.ServerConfigFactory;

import com.melrinia.mobile.R;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import preferences.SharedPreferencesProvider;

/**
 * The developer screen the login screen opens: the server address the app talks to. A new
 * address must be an origin (scheme and host, no path) and must answer (any answer, or 401, counts
 * as a server being there); it is then saved in the server-address setting and the screen returns
 * RESULT_OK, on which the login screen restarts the app.
 */
public final class DeveloperActivity extends AppCompatActivity {
    private ServerConfig serverConfig;
    private Disposable check;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_developer);
        this.serverConfig = ServerConfigFactory.newInstance(new SharedPreferencesProvider(getApplicationContext()));
        EditText urlField = findViewById(R.id.etServerUrl);
        urlField.setText(this.serverConfig.getCurrentUrl());
        Button save = findViewById(R.id.btnServerSave);
        save.setOnClickListener(v -> checkAndSave(urlField.getText().toString().trim()));
    }

    /**
     * True for an origin: http or https, a host, optionally a port, and nothing after it.
     */
    public static boolean isOrigin(String url) {
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        String path = uri.getEncodedPath();
        return ("http".equals(scheme) || "https".equals(scheme)) && uri.getHost() != null && !uri.getHost().isEmpty()
                && (path == null || path.isEmpty()) && uri.getEncodedQuery() == null && uri.getEncodedFragment() == null;
    }

    private void checkAndSave(String url) {
        TextView error = findViewById(R.id.tvServerError);
        if (!isOrigin(url)) {
            error.setText(R.string.developer_server_invalid);
            return;
        }
        error.setText("");
        dispose();
        this.check = new UrlResultLoader(new SimpleApiFactory()).loadWithFallback(url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> save(url), failure -> error.setText(R.string.developer_server_unreachable), () -> save(url));
    }

    private void save(String url) {
        this.serverConfig.setCurrentUrl(url);
        setResult(RESULT_OK);
        finish();
    }

    private void dispose() {
        if (this.check != null) {
            this.check.dispose();
        }
    }

    @Override
    protected void onDestroy() {
        dispose();
        super.onDestroy();
    }
}
