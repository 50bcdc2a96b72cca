package com.melrinia.mobile.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.security3.MigrationState;
import app.security3.ServerConfig;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import preferences.SharedPreferencesProvider;

/**
 * The host's part of starting the app, as a user starts it: Robolectric creates the Application
 * the manifest names, then this starts the launcher activity the package manager finds, follows
 * the screens the app opens, runs the given actions, prints the current screen's views and saves
 * screenshots (the open dialogs' views too). Not matched by Surefire's default includes, so "mvn verify" does not run it.
 *
 *   mvn -B -o test -Dtest=AppLauncher -Dsurefire.failIfNoSpecifiedTests=false \
 *       -Dlauncher.server=http://127.0.0.1:PORT -Dlauncher.actions="wait:3000;type:efUserName=ivanov;click:buttonEnter"
 *
 * launcher.server: written into the app's server-address setting before the launcher starts, as the
 * developer screen leaves it after its restart (the first run's clean-up of old data behind it).
 * launcher.actions (";"-separated): type:ID=TEXT, sms:ID (types the code of the last SMS the stand-in
 * sent), click:ID, wait:MS, back, shot:NAME; ID@N is the Nth (from 0) view with that id.
 * launcher.wait: how long to let the launcher work before the actions (ms, default 5000).
 * launcher.out: where the screenshots go (default target/run).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {
    private Activity current;
    private File out;
    private int shots;

    @Test
    public void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("application: " + app.getClass().getName());
        String server = System.getProperty("launcher.server", "");
        if (!server.isEmpty()) {
            new ServerConfig(new SharedPreferencesProvider(app)).setCurrentUrl(server);
            // As after the developer screen and its restart: the first run's clean-up of old data
            // (which would clear the setting) is behind the app.
            new MigrationState(new SharedPreferencesProvider(app)).setAppMigrated(true);
            System.out.println("server address: " + server);
        }
        this.out = new File(System.getProperty("launcher.out", "target/run"));
        this.out.mkdirs();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (launch == null) {
            throw new AssertionError("no launcher activity in the manifest");
        }
        open(launch);
        waitFor(Long.parseLong(System.getProperty("launcher.wait", "5000")));
        for (String action : System.getProperty("launcher.actions", "").split(";")) {
            action = action.trim();
            if (action.isEmpty()) {
                continue;
            }
            // Robolectric's activity keeps its own current focus (set only through its shadow); give it
            // the window's, as a device's activity reads it.
            shadowOf(this.current).setCurrentFocus(this.current.getWindow().getDecorView().findFocus());
            String verb = action.contains(":") ? action.substring(0, action.indexOf(':')) : action;
            String arg = action.contains(":") ? action.substring(action.indexOf(':') + 1) : "";
            switch (verb) {
                case "click":
                    find(arg).performClick();
                    break;
                case "type": {
                    String[] idAndText = arg.split("=", 2);
                    View view = find(idAndText[0]);
                    EditText edit = view instanceof EditText ? (EditText) view : firstEditText(view);
                    if (edit == null) {
                        throw new IllegalArgumentException("no text field in " + idAndText[0]);
                    }
                    edit.setText(idAndText[1]);
                    break;
                }
                case "sms": {
                    // The code of the last SMS the stand-in sent, as a user reads it off the phone
                    String body = new String(new java.net.URL(server + "/_stub/outbox?kind=sms").openStream().readAllBytes(),
                            java.nio.charset.StandardCharsets.UTF_8);
                    java.util.regex.Matcher code = java.util.regex.Pattern.compile(": (\\d{4,8})\\.").matcher(body);
                    String last = null;
                    while (code.find()) {
                        last = code.group(1);
                    }
                    View view = find(arg);
                    EditText edit = view instanceof EditText ? (EditText) view : firstEditText(view);
                    if (edit == null || last == null) {
                        throw new IllegalArgumentException("no SMS code or no text field in " + arg);
                    }
                    edit.setText(last);
                    break;
                }
                case "back":
                    this.current.onBackPressed();
                    break;
                case "wait":
                    waitFor(Long.parseLong(arg));
                    break;
                case "shot":
                    screenshot(arg.isEmpty() ? "shot" + (++this.shots) : arg);
                    break;
                default:
                    throw new IllegalArgumentException("unknown action " + action);
            }
            System.out.println("did " + action);
            waitFor(300);
        }
        System.out.println("screen: " + this.current.getClass().getName());
        dump(this.current.getWindow().getDecorView(), 0);
        if (this.current instanceof FragmentActivity) {
            for (Fragment fragment : ((FragmentActivity) this.current).getSupportFragmentManager().getFragments()) {
                if (fragment instanceof DialogFragment && ((DialogFragment) fragment).getDialog() != null
                        && ((DialogFragment) fragment).getDialog().isShowing()) {
                    System.out.println("dialog: " + fragment.getClass().getName());
                    dump(((DialogFragment) fragment).getDialog().getWindow().getDecorView(), 1);
                }
            }
        }
        screenshot("screen");
    }

    private void open(Intent intent) throws Exception {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        this.current = Robolectric.buildActivity(cls, intent).setup().get();
        System.out.println("opened: " + cls.getName());
        shadowOf(Looper.getMainLooper()).idle();
        screenshot(cls.getSimpleName());
    }

    /**
     * Runs the main looper for a while, as the app's background work answers, and follows every
     * screen the app opens.
     */
    private void waitFor(long millis) throws Exception {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(this.current).getNextStartedActivity();
            if (next == null) {
                next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            if (next != null && next.getComponent() != null) {
                open(next);
                continue;
            }
            Thread.sleep(50);
        } while (System.currentTimeMillis() < end);
    }

    /** ID, or ID@N for the Nth (from 0) view with that id, as in a list's rows. */
    private View find(String idName) {
        int at = idName.contains("@") ? Integer.parseInt(idName.substring(idName.indexOf('@') + 1)) : 0;
        idName = idName.contains("@") ? idName.substring(0, idName.indexOf('@')) : idName;
        int id = this.current.getResources().getIdentifier(idName, "id", this.current.getPackageName());
        java.util.ArrayList<View> views = new java.util.ArrayList<>();
        if (id != 0) {
            collect(this.current.getWindow().getDecorView(), id, views);
        }
        View view = at < views.size() ? views.get(at) : null;
        if (view == null) {
            throw new IllegalArgumentException("no view with id " + idName + " on " + this.current.getClass().getSimpleName());
        }
        return view;
    }

    private static void collect(View view, int id, java.util.List<View> views) {
        if (view.getId() == id) {
            views.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), id, views);
            }
        }
    }

    private static EditText firstEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = firstEditText(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private void screenshot(String name) throws Exception {
        View root = this.current.getWindow().getDecorView();
        if (root.getWidth() == 0 || root.getHeight() == 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File(this.out, name + ".png");
        try (FileOutputStream stream = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("screenshot: " + file.getPath());
    }

    private static void dump(View view, int depth) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        StringBuilder line = new StringBuilder("  ".repeat(depth)).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException ignored) {
                // ids the app generates at run time have no name
            }
        }
        if (view instanceof TextView) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        line.append(" [").append(view.getLeft()).append(',').append(view.getTop()).append(' ')
                .append(view.getWidth()).append('x').append(view.getHeight()).append(']');
        System.out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dump(group.getChildAt(i), depth + 1);
            }
        }
    }
}
