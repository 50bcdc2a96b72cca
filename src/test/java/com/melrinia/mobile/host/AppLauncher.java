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
 * sent), click:ID, wait:MS, until:SCREEN (waits for the screen of that simple class name), back,
 * restart (the app started again), shot:NAME; ID@N is the Nth (from 0) view with that id,
 * on the screen or in its open dialogs; tap:TEXT clicks the view showing that text (its nearest
 * clickable parent, as a list row), TEXT@N the Nth; longtap:TEXT long-presses it; popup:TITLE picks
 * the item of the popup menu shown; touch:ID taps the view's text field with touch events
 * (a field that opens its picker on touch); permission:grant|deny answers the system's permission dialog
 * the app asked for; scan:TEXT hands the QR reader's analyzer callback the text a scan gives; menu:ID
 * picks the options menu item (or the shown toolbar menu's item of that id); pref:KEY
 * clicks the shown settings screen's preference of that key; compose:TEXT clicks the Compose node
 * showing that text; fingerprint:enrol sets a finger up on the device, fingerprint:ok and
 * fingerprint:fail touch the sensor with it or with another finger; idle:MS lets the device's clock run on that long untouched (the app's timers fire);
 * clock:S moves the stand-in's time on S seconds; view:URL opens a link from another app (the screen
 * whose intent filter takes it); crash:TEXT ends a thread of the app with an uncaught error of that text; update:VERSION has the store download an update
 * of that version code (the screen's update-ready message).
 * launcher.wait: how long to let the launcher work before the actions (ms, default 5000).
 * launcher.out: where the screenshots go (default target/run).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {
    private Activity current;
    /** The open screens, the current one last. */
    private final java.util.List<Activity> stack = new java.util.ArrayList<>();
    /** How each open screen was started, to end it (pause, stop, destroy) once it is finished. */
    private final java.util.Map<Activity, org.robolectric.android.controller.ActivityController<? extends Activity>> controllers =
            new java.util.HashMap<>();
    private File out;
    private int shots;

    private Intent launch;
    /** The permission request the app's screen made and the user has not answered yet. */
    private org.robolectric.shadows.ShadowActivity.PermissionsRequest permissionRequest;
    private org.robolectric.shadows.ShadowActivity.PermissionsRequest answeredPermission;
    private Activity permissionAsker;

    @Test
    public void launch() throws Exception {
        System.out.println("application: " + RuntimeEnvironment.getApplication().getClass().getName());
        this.out = new File(System.getProperty("launcher.out", "target/run"));
        this.out.mkdirs();
        start(System.getProperty("launcher.server", ""), Long.parseLong(System.getProperty("launcher.wait", "5000")));
        run(System.getProperty("launcher.actions", ""));
        System.out.println("screen: " + this.current.getClass().getName());
        dump(this.current.getWindow().getDecorView(), 0);
        for (View dialog : dialogs()) {
            System.out.println("dialog:");
            dump(dialog, 1);
        }
        if (org.robolectric.shadows.ShadowToast.getLatestToast() != null) {
            System.out.println("toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        }
        screenshot("screen");
    }

    /**
     * Starts the app as a user does, from the launcher activity, with the server address set as the
     * developer screen leaves it (none: the app's own), and lets it work for the given time.
     */
    public void start(String server, long millis) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        newProcess();
        // a new process: FileProvider finds its roots afresh, in this run's files (its cache is a static)
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        HostKeyStore.install();
        // a new device: the host's FCM token, no queued work (Robolectric keeps the shadows' statics)
        ShadowFirebaseMessaging.token = "host-push-token";
        ShadowJobQueue.WORK.clear();
        ShadowAppLocales.changed = false;
        // a device online: its active network reaches the internet (Robolectric's has no capabilities)
        android.net.ConnectivityManager connectivity = app.getSystemService(android.net.ConnectivityManager.class);
        android.net.NetworkCapabilities online = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), online);
        if (!server.isEmpty()) {
            new ServerConfig(new SharedPreferencesProvider(app)).setCurrentUrl(server);
            // As after the developer screen and its restart: the first run's clean-up of old data
            // (which would clear the setting) is behind the app.
            new MigrationState(new SharedPreferencesProvider(app)).setAppMigrated(true);
            System.out.println("server address: " + server);
        }
        this.launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (this.launch == null) {
            throw new AssertionError("no launcher activity in the manifest");
        }
        open(this.launch);
        waitFor(millis);
    }

    /**
     * A start is a new process: the application component that App keeps in a static (built on
     * first use) is built again for this run's Application, as a device builds it in each process.
     * Robolectric keeps the classes, and with them that static, from one test to the next.
     */
    private static void newProcess() throws Exception {
        Object holder = com.melrinia.mobile.App.getComponentLazy();
        if (!((kotlin.Lazy<?>) holder).isInitialized()) {
            return;
        }
        java.lang.reflect.Field value = holder.getClass().getDeclaredField("_value");
        java.lang.reflect.Field initializer = holder.getClass().getDeclaredField("initializer");
        value.setAccessible(true);
        initializer.setAccessible(true);
        java.lang.reflect.Field builder = Class.forName("com.melrinia.mobile.ComponentInitializer").getDeclaredField("INSTANCE");
        builder.setAccessible(true);
        initializer.set(holder, builder.get(null));
        value.set(holder, kotlin.UNINITIALIZED_VALUE.INSTANCE);
    }

    /** The last intent that left the app, or null. */
    public Intent left() {
        return this.left.isEmpty() ? null : this.left.get(this.left.size() - 1);
    }

    /** The screen the user sees. */
    public Activity current() {
        return this.current;
    }

    /** The current screen's shown fragments, as " [Name, ...]", or nothing. */
    private String fragments() {
        java.util.List<String> names = new java.util.ArrayList<>();
        if (this.current instanceof FragmentActivity) {
            for (Fragment fragment : ((FragmentActivity) this.current).getSupportFragmentManager().getFragments()) {
                if (fragment.isVisible()) {
                    names.add(fragment.getClass().getSimpleName());
                }
            }
        }
        return names.isEmpty() ? "" : " " + names;
    }

    /** The decor views of the current screen's open dialogs (those its fragments show too) and popups. */
    public java.util.List<View> dialogs() {
        java.util.List<View> views = new java.util.ArrayList<>();
        if (this.current instanceof FragmentActivity) {
            addDialogs(((FragmentActivity) this.current).getSupportFragmentManager(), views);
        }
        // a popup window (a field's suggestions) is a window of its own over the screen
        try {
            java.lang.reflect.Field all = Class.forName("android.view.WindowManagerGlobal").getDeclaredField("mViews");
            all.setAccessible(true);
            Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
            for (Object root : new java.util.ArrayList<>((java.util.List<?>) all.get(global))) {
                if (root.getClass().getName().endsWith("PopupDecorView") && ((View) root).isShown()) {
                    views.add((View) root);
                }
            }
        } catch (ReflectiveOperationException noWindows) {
            // no popups to show
        }
        return views;
    }

    private static void addDialogs(androidx.fragment.app.FragmentManager manager, java.util.List<View> views) {
        for (Fragment fragment : manager.getFragments()) {
            if (fragment instanceof DialogFragment && ((DialogFragment) fragment).getDialog() != null
                    && ((DialogFragment) fragment).getDialog().isShowing()) {
                views.add(((DialogFragment) fragment).getDialog().getWindow().getDecorView());
            }
            if (fragment.isAdded()) {
                addDialogs(fragment.getChildFragmentManager(), views);
            }
        }
    }

    /** Runs the actions (";"-separated) as a user does them. */
    public void run(String actions) throws Exception {
        String server = new ServerConfig(new SharedPreferencesProvider(RuntimeEnvironment.getApplication())).getCurrentUrl();
        for (String action : actions.split(";")) {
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
                    // The code of the last SMS the stand-in sent, as a user reads it off the phone (a
                    // number of 4 to 8 digits, not a document number or an amount)
                    String body = new String(new java.net.URL(server + "/_stub/outbox?kind=sms").openStream().readAllBytes(),
                            java.nio.charset.StandardCharsets.UTF_8);
                    java.util.regex.Matcher text = java.util.regex.Pattern.compile("\"body\": *\"([^\"]*)\"").matcher(body);
                    String last = null;
                    while (text.find()) {
                        java.util.regex.Matcher code = java.util.regex.Pattern.compile("(?<![№\\d])(\\d{4,8})(?!\\d|\\.\\d)").matcher(text.group(1));
                        last = code.find() ? code.group(1) : last;
                    }
                    View view = find(arg);
                    EditText edit = view instanceof EditText ? (EditText) view : firstEditText(view);
                    if (edit == null || last == null) {
                        throw new IllegalArgumentException("no SMS code or no text field in " + arg);
                    }
                    edit.setText(last);
                    break;
                }
                case "tap": {
                    View shown = await(() -> findText(arg), "text " + arg);
                    // A row of a plain list (a popup menu's) is picked through its list
                    View row = shown;
                    while (row.getParent() instanceof View && !(row.getParent() instanceof android.widget.AdapterView)) {
                        row = (View) row.getParent();
                    }
                    if (row.getParent() instanceof android.widget.AdapterView) {
                        android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) row.getParent();
                        list.performItemClick(row, list.getPositionForView(row), list.getItemIdAtPosition(list.getPositionForView(row)));
                    } else {
                        clickable(shown).performClick();
                    }
                    break;
                }
                case "longtap":
                    // a long press on the view showing that text (its list row), as for a row's actions
                    clickable(await(() -> findText(arg), "text " + arg)).performLongClick();
                    break;
                case "press": {
                    // a finger held on the view showing that text, then lifted: the touch events a device
                    // sends to the window (a list's selection starts on them, not on a long click)
                    View shown = await(() -> findText(arg), "text " + arg);
                    // a row only partly shown is brought into view first, as a user scrolls to it
                    shown.requestRectangleOnScreen(new android.graphics.Rect(0, 0, shown.getWidth(), shown.getHeight()), true);
                    shadowOf(Looper.getMainLooper()).idle();
                    int[] at = new int[2];
                    shown.getLocationInWindow(at);
                    float x = at[0] + shown.getWidth() / 2f;
                    float y = at[1] + shown.getHeight() / 2f;
                    View window = shown.getRootView();
                    long now = android.os.SystemClock.uptimeMillis();
                    window.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
                    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(android.view.ViewConfiguration.getLongPressTimeout() + 100));
                    long up = android.os.SystemClock.uptimeMillis();
                    window.dispatchTouchEvent(android.view.MotionEvent.obtain(now, up, android.view.MotionEvent.ACTION_UP, x, y, 0));
                    break;
                }
                case "popup": {
                    // picks the item of that title in the popup menu the app shows
                    android.widget.PopupMenu popup = org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu();
                    android.view.MenuItem item = null;
                    for (int i = 0; popup != null && i < popup.getMenu().size(); i++) {
                        if (arg.equals(String.valueOf(popup.getMenu().getItem(i).getTitle()))) {
                            item = popup.getMenu().getItem(i);
                        }
                    }
                    if (item == null) {
                        throw new IllegalArgumentException("no popup menu item " + arg);
                    }
                    shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(item);
                    break;
                }
                case "touch": {
                    // a finger's tap on the view's text field: the touch events a device sends (a field
                    // that opens its picker on touch, as the account fields do)
                    View view = find(arg);
                    View target = view instanceof EditText || firstEditText(view) == null ? view : firstEditText(view);
                    long now = android.os.SystemClock.uptimeMillis();
                    float x = target.getWidth() / 2f;
                    float y = target.getHeight() / 2f;
                    target.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
                    target.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
                    break;
                }
                case "date": {
                    // the day a user turns the date picker the app shows to (dd.MM.yyyy), before its OK
                    String[] day = arg.split("\\.");
                    ((android.app.DatePickerDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).updateDate(
                            Integer.parseInt(day[2]), Integer.parseInt(day[1]) - 1, Integer.parseInt(day[0]));
                    break;
                }
                case "link": {
                    // a finger's tap on the link (clickable span) a text view shows, as the access message's
                    TextView text = (TextView) find(arg);
                    android.text.Spanned spanned = (android.text.Spanned) text.getText();
                    spanned.getSpans(0, spanned.length(), android.text.style.ClickableSpan.class)[0].onClick(text);
                    break;
                }
                case "permission": {
                    // the user answers the system's permission dialog: grant or deny
                    org.robolectric.shadows.ShadowActivity.PermissionsRequest request = await(() -> this.permissionRequest, "permission request");
                    boolean grant = "grant".equals(arg);
                    if (grant) {
                        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
                    } else if (java.util.Arrays.asList(request.requestedPermissions).contains("android.permission.POST_NOTIFICATIONS")) {
                        // Android 13 turns the app's notifications off when that permission is refused
                        shadowOf((android.app.NotificationManager) RuntimeEnvironment.getApplication()
                                .getSystemService(android.content.Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
                    }
                    int[] results = new int[request.requestedPermissions.length];
                    java.util.Arrays.fill(results, grant ? android.content.pm.PackageManager.PERMISSION_GRANTED
                            : android.content.pm.PackageManager.PERMISSION_DENIED);
                    this.answeredPermission = request;
                    this.permissionRequest = null;
                    this.permissionAsker.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
                    break;
                }
                case "pick": {
                    // pick:NAME=TEXT: the system's file picker the app asked (its last leaving intent) answers with the
                    // content URI of the file NAME holding TEXT, as a user picks it there
                    String[] picked = arg.split("=", 2);
                    java.io.File file = new java.io.File(this.current.getCacheDir(), picked[0]);
                    java.nio.file.Files.write(file.toPath(), picked[1].getBytes(java.nio.charset.StandardCharsets.UTF_8));
                    shadowOf(this.current).receiveResult(this.left.get(this.left.size() - 1), Activity.RESULT_OK, new Intent().setData(
                            androidx.core.content.FileProvider.getUriForFile(this.current, this.current.getPackageName() + ".file_provider", file)));
                    break;
                }
                case "scan": {
                    // the camera's barcode recogniser reads a code: the QR reader's analyzer hands its
                    // result callback the text the scan gives
                    Activity reader = await(() -> this.current.getClass().getSimpleName().equals("QrCodeReaderActivity") ? this.current : null, "QR reader");
                    java.lang.reflect.Field callback = reader.getClass().getDeclaredField("onQrDataReceived");
                    callback.setAccessible(true);
                    ((kotlin.jvm.functions.Function1<String, ?>) callback.get(reader)).invoke(arg);
                    break;
                }
                case "menu": {
                    int id = this.current.getResources().getIdentifier(arg, "id", this.current.getPackageName());
                    // A shown toolbar's own menu holding the item, as a user picks it there; else the options menu
                    androidx.appcompat.widget.Toolbar bar = toolbarWith(this.current.getWindow().getDecorView(), id);
                    if (bar != null) {
                        bar.getMenu().performIdentifierAction(id, 0);
                    } else {
                        shadowOf(this.current).clickMenuItem(id);
                    }
                    break;
                }
                case "pref": {
                    // a switch the app greys out while its request is on the way takes no tap: the user waits for it
                    androidx.preference.Preference preference = await(() -> findPreference(arg), "preference " + arg);
                    awaitOrNull(() -> preference.isEnabled() ? preference : null, 10_000);
                    preference.performClick();
                    break;
                }
                case "compose":
                    await(() -> findComposeClick(arg), "compose node " + arg).invoke();
                    break;
                case "composetap": {
                    // a finger's tap on the Compose node showing that text: the touch events a device sends
                    // to its window (a dropdown box opens on them, its field's own click only focuses it)
                    Object[] found = await(() -> findComposeNode(arg), "compose node " + arg);
                    androidx.compose.ui.geometry.Rect at = ((androidx.compose.ui.semantics.SemanticsNode) found[1]).getBoundsInRoot();
                    float x = (at.getLeft() + at.getRight()) / 2f;
                    float y = (at.getTop() + at.getBottom()) / 2f;
                    long now = android.os.SystemClock.uptimeMillis();
                    ((View) found[0]).dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
                    ((View) found[0]).dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
                    break;
                }
                case "composeicon": {
                    // a finger's tap on the icon at the end of the Compose row showing that text (an attachment's remove icon)
                    androidx.compose.ui.semantics.SemanticsNode row = ((androidx.compose.ui.semantics.SemanticsNode) await(() -> findComposeNode(arg), "compose node " + arg)[1]).getParent();
                    for (androidx.compose.ui.semantics.SemanticsNode child : row.getChildren()) {
                        androidx.compose.ui.semantics.AccessibilityAction<?> onClick = androidx.compose.ui.semantics.SemanticsConfigurationKt.getOrNull(
                                child.getConfig(), androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getOnClick());
                        if (onClick != null && onClick.getAction() != null) {
                            ((kotlin.jvm.functions.Function0<?>) onClick.getAction()).invoke();
                        }
                    }
                    break;
                }
                case "icon":
                    // a finger's tap on the field's action icon (the picker arrow at its end)
                    clickableIcon(find(arg)).performClick();
                    break;
                case "fingerprint": {
                    // enrol: the user sets a finger up in the device's settings (sensor, lock screen);
                    // ok / fail: the user touches the sensor with that finger / another one
                    org.robolectric.shadows.ShadowFingerprintManager sensor = org.robolectric.shadow.api.Shadow.extract(
                            this.current.getSystemService(android.hardware.fingerprint.FingerprintManager.class));
                    if (arg.equals("enrol")) {
                        shadowOf(this.current.getPackageManager()).setSystemFeature(android.content.pm.PackageManager.FEATURE_FINGERPRINT, true);
                        sensor.setIsHardwareDetected(true);
                        sensor.setDefaultFingerprints(1);
                        shadowOf(this.current.getSystemService(android.app.KeyguardManager.class)).setIsKeyguardSecure(true);
                    } else if (arg.equals("ok")) {
                        sensor.authenticationSucceeds();
                    } else {
                        sensor.authenticationFails();
                    }
                    break;
                }
                case "scroll":
                    // a swipe up: the list (or scroll view) of that id moves on by its own height
                    find(arg).scrollBy(0, find(arg).getHeight());
                    break;
                case "swipe": {
                    // a swipe from right to left over the pager of that id: its next page (tab) shows
                    androidx.viewpager2.widget.ViewPager2 pager = (androidx.viewpager2.widget.ViewPager2) find(arg);
                    pager.setCurrentItem(pager.getCurrentItem() + 1, false);
                    break;
                }
                case "refresh": {
                    // a pull down on the SwipeRefreshLayout of that id: it shows refreshing and fires its listener
                    androidx.swiperefreshlayout.widget.SwipeRefreshLayout layout = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) find(arg);
                    if (layout.isEnabled()) {
                        layout.setRefreshing(true);
                        ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener) org.robolectric.util.ReflectionHelpers.getField(layout, "mListener")).onRefresh();
                    }
                    break;
                }
                case "top":
                    // a swipe down to the start of the list of that id (older chat messages load there)
                    find(arg).scrollBy(0, -1000000);
                    break;
                case "restart":
                    // The user starts the app again: the open screens close, the launcher intent opens.
                    open(this.launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                    break;
                case "back":
                    this.current.onBackPressed();
                    break;
                case "until":
                    // waits (20 s at most) for the screen of that simple class name
                    awaitOrNull(() -> this.current.getClass().getSimpleName().equals(arg) ? this.current : null, 20_000);
                    break;
                case "wait":
                    waitFor(Long.parseLong(arg));
                    break;
                case "clock": {
                    // The stand-in's time moves on that many seconds (its tokens and codes expire)
                    java.net.HttpURLConnection post = (java.net.HttpURLConnection) new java.net.URL(server + "/_stub/clock?seconds=" + arg).openConnection();
                    post.setRequestMethod("POST");
                    post.getInputStream().readAllBytes();
                    break;
                }
                case "crash": {
                    // A thread of the app ends with an error nothing catches: the runtime hands it to
                    // the default handler the app set
                    Thread worker = new Thread(() -> {
                        throw new IllegalStateException(arg);
                    }, "worker");
                    worker.start();
                    worker.join();
                    break;
                }
                case "view": {
                    // Another app (a browser, a message) opens the link: the screen whose intent filter
                    // takes it, as the package manager finds it
                    Intent view = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(arg))
                            .addCategory(Intent.CATEGORY_BROWSABLE).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    android.content.pm.ResolveInfo target = this.current.getPackageManager().resolveActivity(view, 0);
                    if (target == null || !this.current.getPackageName().equals(target.activityInfo.packageName)) {
                        throw new IllegalArgumentException("no screen of the app opens " + arg);
                    }
                    open(view.setClassName(target.activityInfo.packageName, target.activityInfo.name));
                    break;
                }
                case "notification": {
                    // The user taps the Nth notification the app posted (the host's notification shade)
                    android.app.NotificationManager shade = (android.app.NotificationManager) this.current.getSystemService(android.content.Context.NOTIFICATION_SERVICE);
                    android.app.Notification shown = shadowOf(shade).getAllNotifications().get(Integer.parseInt(arg));
                    System.out.println("notification (" + shown.getChannelId() + "): " + shown.extras.getCharSequence(android.app.Notification.EXTRA_TITLE)
                            + " / " + shown.extras.getCharSequence(android.app.Notification.EXTRA_TEXT));
                    shown.contentIntent.send();
                    break;
                }
                case "token": {
                    // FCM gives the device a new token: the host's Firebase Messaging holds it and hands it to
                    // the manifest's messaging service that takes new tokens; the system runs the work queued
                    ShadowFirebaseMessaging.token = arg;
                    ((com.google.firebase.messaging.FirebaseMessagingService) messagingService("onNewToken")).onNewToken(arg);
                    runJobs();
                    break;
                }
                case "push": {
                    // FCM delivers the last push the stand-in sent to this device's token (its outbox) to the
                    // manifest's messaging service that takes messages; the system runs the work queued
                    org.json.JSONArray sent = outbox(server, "push&to=" + java.net.URLEncoder.encode(ShadowFirebaseMessaging.token, "UTF-8"),
                            "", "push to " + ShadowFirebaseMessaging.token);
                    org.json.JSONObject last = sent.getJSONObject(sent.length() - 1);
                    org.json.JSONObject data = new org.json.JSONObject(last.getString("body"));
                    com.google.firebase.messaging.RemoteMessage.Builder message = new com.google.firebase.messaging.RemoteMessage.Builder(
                            ShadowFirebaseMessaging.token).setMessageId(String.valueOf(last.getInt("id")));
                    for (java.util.Iterator<String> keys = data.keys(); keys.hasNext(); ) {
                        String key = keys.next();
                        message.addData(key, data.getString(key));
                    }
                    ((com.google.firebase.messaging.FirebaseMessagingService) messagingService("onMessageReceived")).onMessageReceived(message.build());
                    runJobs();
                    break;
                }
                case "outbox": {
                    // waits for the stand-in's outbox to hold a message of that kind with that text (its to, subject or body)
                    String[] kindAndText = arg.split("=", 2);
                    outbox(server, kindAndText[0], kindAndText[1], kindAndText[0] + " with " + kindAndText[1]);
                    break;
                }
                case "usb": {
                    // usb:detach: a token is pulled out; the system broadcasts the detach to the app
                    android.content.Intent detached = new android.content.Intent(android.hardware.usb.UsbManager.ACTION_USB_DEVICE_DETACHED);
                    detached.setPackage(this.current.getPackageName());
                    this.current.sendBroadcast(detached);
                    break;
                }
                case "update": {
                    // The store downloads an update of the app in the background (a flexible update
                    // accepted on an earlier screen) and tells the app it is ready to install
                    com.google.android.play.core.appupdate.testing.FakeAppUpdateManager store = ShadowAppUpdateManagerFactory.fake(this.current);
                    store.setUpdateAvailable(Integer.parseInt(arg));
                    store.startUpdateFlowForResult(store.getAppUpdateInfo().getResult(), 0, this.current, 0);
                    store.userAcceptsUpdate();
                    store.downloadStarts();
                    store.downloadCompletes();
                    break;
                }
                case "idle":
                    // The device left alone for that long: the main looper's clock moves on (timers fire)
                    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(Long.parseLong(arg)));
                    break;
                case "shot":
                    screenshot(arg.isEmpty() ? "shot" + (++this.shots) : arg);
                    break;
                default:
                    throw new IllegalArgumentException("unknown action " + action);
            }
            System.out.println("did " + action + fragments());
            waitFor(300);
        }
    }

    private void open(Intent intent) throws Exception {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            for (Activity open : this.stack) {
                open.finish();
                end(open);
            }
            this.stack.clear();
        }
        org.robolectric.android.controller.ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
        this.current = controller.get();
        this.controllers.put(this.current, controller);
        this.stack.add(this.current);
        System.out.println("opened: " + cls.getName());
        this.opened.add(cls.getSimpleName());
        shadowOf(Looper.getMainLooper()).idle();
        screenshot(cls.getSimpleName());
    }

    /**
     * The stand-in's outbox of that kind, once it holds a message with that text: the app's request that makes it may
     * still be on the way, so the app works on (20 s at most).
     */
    private org.json.JSONArray outbox(String server, String kind, String text, String what) throws Exception {
        org.json.JSONArray sent = awaitOrNull(() -> {
            try {
                org.json.JSONArray all = new org.json.JSONArray(new String(new java.net.URL(server + "/_stub/outbox?kind=" + kind)
                        .openStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8));
                for (int i = 0; i < all.length(); i++) {
                    org.json.JSONObject message = all.getJSONObject(i);
                    if ((message.optString("to") + message.optString("subject") + message.optString("body")).contains(text)) {
                        return all;
                    }
                }
                return null;
            } catch (Exception unread) {
                throw new IllegalStateException(unread);
            }
        }, 20_000);
        if (sent == null) {
            throw new IllegalStateException("no " + what + " in the stand-in's outbox after 20 s");
        }
        return sent;
    }

    /** The manifest's FCM messaging service (MESSAGING_EVENT) whose class handles that callback, created as the system does. */
    private android.app.Service messagingService(String callback) throws Exception {
        for (android.content.pm.ResolveInfo found : this.current.getPackageManager().queryIntentServices(
                new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(this.current.getPackageName()), 0)) {
            Class<?> type = Class.forName(found.serviceInfo.name);
            for (java.lang.reflect.Method method : type.getDeclaredMethods()) {
                if (method.getName().equals(callback)) {
                    return (android.app.Service) org.robolectric.Robolectric.buildService(type.asSubclass(android.app.Service.class)).create().get();
                }
            }
        }
        throw new IllegalStateException("no messaging service of the manifest handles " + callback);
    }

    /** The device's job scheduler runs the work the app queued: each on its service, off the main thread. */
    private void runJobs() throws Exception {
        while (true) {
            java.util.Map.Entry<android.content.ComponentName, Intent> work;
            synchronized (ShadowJobQueue.WORK) {
                if (ShadowJobQueue.WORK.isEmpty()) {
                    return;
                }
                work = ShadowJobQueue.WORK.remove(0);
            }
            android.app.Service service = org.robolectric.Robolectric.buildService(
                    Class.forName(work.getKey().getClassName()).asSubclass(android.app.Service.class)).create().get();
            java.lang.reflect.Method handle = androidx.core.app.JobIntentService.class.getDeclaredMethod("onHandleWork", Intent.class);
            handle.setAccessible(true);
            Thread worker = new Thread(() -> {
                try {
                    handle.invoke(service, work.getValue());
                } catch (ReflectiveOperationException failed) {
                    System.out.println("job failed: " + failed.getCause());
                }
            }, "job");
            worker.start();
            while (worker.isAlive()) {
                waitFor(100);
            }
            System.out.println("ran job " + work.getValue().getStringExtra("com.melrinia.mobile.PUSH_OPERATION_TYPE_EXTRA"));
        }
    }

    /**
     * Runs the main looper for a while, as the app's background work answers, and follows every
     * screen the app opens.
     */
    private void waitFor(long millis) throws Exception {
        long end = System.currentTimeMillis() + millis;
        do {
            idleMain();
            followRelaunched();
            Intent next = shadowOf(this.current).getNextStartedActivity();
            if (next == null) {
                next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = shadowOf(this.current).getLastRequestedPermission();
            if (asked != null && asked != this.answeredPermission && asked != this.permissionRequest) {
                // the system's permission dialog: the user answers it (permission:grant|deny)
                this.permissionRequest = asked;
                this.permissionAsker = this.current;
                System.out.println("asks for permissions: " + java.util.Arrays.toString(asked.requestedPermissions));
            }
            if (next != null && next.getComponent() != null) {
                open(next);
                continue;
            }
            if (next != null) {
                // No screen of the app: the intent leaves the app (browser, share, dialer)
                this.left.add(next);
                System.out.println("left the app: " + describe(next));
                continue;
            }
            if (closeFinished()) {
                continue;
            }
            Thread.sleep(50);
        } while (System.currentTimeMillis() < end);
    }

    /**
     * A screen the app builds again (Activity.recreate) stays in the stack as its new instance; when the
     * app's language changed, the system relaunches every open screen in it (ShadowAppLocales).
     */
    private void followRelaunched() {
        if (ShadowAppLocales.changed) {
            ShadowAppLocales.changed = false;
            for (Activity open : this.stack) {
                this.controllers.get(open).recreate();
            }
            System.out.println("relaunched the open screens in the app's language");
        }
        for (int i = 0; i < this.stack.size(); i++) {
            Activity old = this.stack.get(i);
            org.robolectric.android.controller.ActivityController<? extends Activity> controller = this.controllers.get(old);
            if (controller != null && controller.get() != old) {
                this.stack.set(i, controller.get());
                this.controllers.remove(old);
                this.controllers.put(controller.get(), controller);
                this.current = this.current == old ? controller.get() : this.current;
            }
        }
    }

    /**
     * The main looper's idle(), bounded: the tasks due now, until the device's clock has moved on a second
     * of frames. An open Compose popup (a DropdownMenu) asks for a frame in each frame, which the host's vsync
     * grants at once with the clock moved on (robolectric#7323): idle() would never end.
     */
    private static void idleMain() {
        org.robolectric.shadows.ShadowLooper looper = shadowOf(Looper.getMainLooper());
        long end = android.os.SystemClock.uptimeMillis() + 1000;
        while (!looper.isIdle() && android.os.SystemClock.uptimeMillis() < end) {
            looper.runOneTask();
        }
    }

    /**
     * Takes the finished screens off the stack; the screen below the current one gets the finished
     * one's result when it opened it for a result, and becomes the current one.
     */
    private boolean closeFinished() {
        boolean closed = false;
        for (int i = this.stack.size() - 1; i >= 0; i--) {
            Activity activity = this.stack.get(i);
            if (!activity.isFinishing() || this.stack.size() == 1) {
                continue;
            }
            this.stack.remove(i);
            if (i == this.stack.size() && i > 0) {
                Activity below = this.stack.get(i - 1);
                try {
                    shadowOf(below).receiveResult(activity.getIntent(), shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
                } catch (RuntimeException notForResult) {
                    // opened without asking for a result
                }
                this.current = below;
                System.out.println("back to: " + below.getClass().getName());
            }
            end(activity);
            closed = true;
        }
        return closed;
    }

    /** The screens opened, by simple class name, in order. */
    public final java.util.List<String> opened = new java.util.ArrayList<>();

    /** The intents that left the app, in order. */
    public final java.util.List<Intent> left = new java.util.ArrayList<>();

    /** What leaves the app: action, address, type, the attached file (name and size), the addressees, the chooser's inner intent. */
    public static String describe(Intent intent) {
        StringBuilder text = new StringBuilder(String.valueOf(intent.getAction()));
        if (intent.getData() != null) {
            text.append(' ').append(intent.getData());
        }
        if (intent.getType() != null) {
            text.append(" type ").append(intent.getType());
        }
        android.net.Uri stream = intent.getParcelableExtra(Intent.EXTRA_STREAM);
        if (stream != null) {
            // The receiving app reads the name and size the provider gives (OpenableColumns).
            try (android.database.Cursor row = RuntimeEnvironment.getApplication().getContentResolver().query(stream, null, null, null, null)) {
                row.moveToFirst();
                text.append(" file ").append(row.getString(row.getColumnIndexOrThrow(android.provider.OpenableColumns.DISPLAY_NAME)))
                        .append(" (").append(row.getLong(row.getColumnIndexOrThrow(android.provider.OpenableColumns.SIZE))).append(" bytes)");
            } catch (Exception unreadable) {
                text.append(" file ").append(stream.getLastPathSegment()).append(" (unreadable)");
            }
        }
        String[] to = intent.getStringArrayExtra(Intent.EXTRA_EMAIL);
        if (to != null) {
            text.append(" to ").append(String.join(",", to));
        }
        Intent inner = intent.getParcelableExtra(Intent.EXTRA_INTENT);
        if (inner != null) {
            text.append(" [").append(describe(inner)).append(']');
        }
        return text.toString();
    }

    /** A finished screen goes away as on a device: paused, stopped (its listeners let go) and destroyed. */
    private void end(Activity activity) {
        org.robolectric.android.controller.ActivityController<? extends Activity> controller = this.controllers.remove(activity);
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    /**
     * The view of id ID, or ID@N for the Nth (from 0) view with that id, as in a list's rows, as a
     * user waits (10 s at most) for it to show up.
     */
    private View find(String idName) throws Exception {
        View view = awaitOrNull(() -> findNow(idName), 10_000);
        if (view == null) {
            throw new IllegalArgumentException("no view with id " + idName + " on " + this.current.getClass().getSimpleName());
        }
        return view;
    }

    /** What the app shows, once it is there: lets the app work until then, or null after millis. */
    private <T> T awaitOrNull(java.util.function.Supplier<T> shown, long millis) throws Exception {
        long end = System.currentTimeMillis() + millis;
        T found = shown.get();
        while (found == null && System.currentTimeMillis() < end) {
            waitFor(200);
            found = shown.get();
        }
        return found;
    }

    private <T> T await(java.util.function.Supplier<T> shown, String what) throws Exception {
        T found = awaitOrNull(shown, 10_000);
        if (found == null) {
            throw new IllegalArgumentException("no " + what + " on " + this.current.getClass().getSimpleName());
        }
        return found;
    }

    /** The roots a user sees: the screen, then its open dialogs. */
    private java.util.List<View> roots() {
        java.util.List<View> roots = new java.util.ArrayList<>();
        roots.add(this.current.getWindow().getDecorView());
        roots.addAll(dialogs());
        // A plain dialog the app shows itself (a date field's picker), as a user sees it
        android.app.Dialog plain = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (plain != null && plain.isShowing() && !roots.contains(plain.getWindow().getDecorView())) {
            roots.add(plain.getWindow().getDecorView());
        }
        // A shown popup (a popup menu's list) is a window of its own, as on a device
        try {
            Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
            java.lang.reflect.Field views = global.getClass().getDeclaredField("mViews");
            views.setAccessible(true);
            for (Object view : (java.util.List<?>) views.get(global)) {
                // (a Compose popup, as a dropdown menu's, is its own window too)
                if (view.getClass().getName().startsWith("android.widget.PopupWindow")
                        || view.getClass().getName().endsWith(".PopupLayout")) {
                    roots.add((View) view);
                }
            }
        } catch (ReflectiveOperationException none) {
            // no popup windows
        }
        return roots;
    }

    /** The Nth (TEXT@N, from 0) shown text view whose text is TEXT. */
    private View findText(String textAt) {
        int at = textAt.matches(".*@\\d+") ? Integer.parseInt(textAt.substring(textAt.lastIndexOf('@') + 1)) : 0;
        String text = textAt.matches(".*@\\d+") ? textAt.substring(0, textAt.lastIndexOf('@')) : textAt;
        java.util.List<View> found = new java.util.ArrayList<>();
        for (View root : roots()) {
            collectText(root, text, found);
        }
        return at < found.size() ? found.get(at) : null;
    }

    private static void collectText(View view, String text, java.util.List<View> found) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectText(((ViewGroup) view).getChildAt(i), text, found);
            }
        }
    }

    /** The field's action icon: the first image in it that takes clicks. */
    private static View clickableIcon(View view) {
        if (view instanceof android.widget.ImageView && view.hasOnClickListeners()) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View icon = clickableIcon(((ViewGroup) view).getChildAt(i));
            if (icon != null) {
                return icon;
            }
        }
        return null;
    }

    /**
     * The view itself when it takes clicks, else its nearest parent that does, else in a list row
     * the row's view that does.
     */
    private static View clickable(View view) {
        for (View at = view; at != null; at = at.getParent() instanceof View ? (View) at.getParent() : null) {
            // a tab's own view selects its tab when clicked, with no listener (a tab of custom text); a radio
            // button or check box checks itself
            if (at.hasOnClickListeners() || at instanceof com.google.android.material.tabs.TabLayout.TabView
                    || at instanceof android.widget.CompoundButton) {
                return at;
            }
            if (at.getParent() instanceof androidx.recyclerview.widget.RecyclerView) {
                View inRow = firstClickable(at);
                return inRow != null ? inRow : view;
            }
        }
        return view;
    }

    private static View firstClickable(View view) {
        if (view.hasOnClickListeners()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = firstClickable(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static androidx.appcompat.widget.Toolbar toolbarWith(View view, int id) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof androidx.appcompat.widget.Toolbar) {
            android.view.MenuItem item = ((androidx.appcompat.widget.Toolbar) view).getMenu().findItem(id);
            return item != null && item.isVisible() ? (androidx.appcompat.widget.Toolbar) view : null;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            androidx.appcompat.widget.Toolbar found = toolbarWith(((ViewGroup) view).getChildAt(i), id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private androidx.preference.Preference findPreference(String key) {
        if (this.current instanceof FragmentActivity) {
            for (Fragment fragment : allFragments(((FragmentActivity) this.current).getSupportFragmentManager())) {
                if (fragment instanceof androidx.preference.PreferenceFragmentCompat && fragment.isVisible()) {
                    androidx.preference.Preference preference = ((androidx.preference.PreferenceFragmentCompat) fragment).findPreference(key);
                    if (preference != null && preference.isVisible()) {
                        return preference;
                    }
                }
            }
        }
        return null;
    }

    private static java.util.List<Fragment> allFragments(androidx.fragment.app.FragmentManager manager) {
        java.util.List<Fragment> all = new java.util.ArrayList<>();
        for (Fragment fragment : manager.getFragments()) {
            all.add(fragment);
            all.addAll(allFragments(fragment.getChildFragmentManager()));
        }
        return all;
    }

    /** The click action of the Compose node (or its nearest clickable parent) showing the text. */
    private kotlin.jvm.functions.Function0<?> findComposeClick(String text) {
        java.util.List<View> composeRoots = new java.util.ArrayList<>();
        for (View root : roots()) {
            collectComposeRoots(root, composeRoots);
        }
        for (View root : composeRoots) {
            kotlin.jvm.functions.Function0<?> click = composeClick(
                    ((androidx.compose.ui.node.RootForTest) root).getSemanticsOwner().getUnmergedRootSemanticsNode(), text, null);
            if (click != null) {
                return click;
            }
        }
        return null;
    }

    /** The Compose root and its (unmerged) node showing that text, or null. */
    private Object[] findComposeNode(String text) {
        java.util.List<View> composeRoots = new java.util.ArrayList<>();
        for (View root : roots()) {
            collectComposeRoots(root, composeRoots);
        }
        for (View root : composeRoots) {
            java.util.ArrayDeque<androidx.compose.ui.semantics.SemanticsNode> nodes = new java.util.ArrayDeque<>();
            nodes.add(((androidx.compose.ui.node.RootForTest) root).getSemanticsOwner().getUnmergedRootSemanticsNode());
            while (!nodes.isEmpty()) {
                androidx.compose.ui.semantics.SemanticsNode node = nodes.poll();
                java.util.List<?> texts = androidx.compose.ui.semantics.SemanticsConfigurationKt.getOrNull(
                        node.getConfig(), androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getText());
                for (Object shown : texts == null ? java.util.List.of() : texts) {
                    if (text.equals(shown.toString())) {
                        return new Object[]{root, node};
                    }
                }
                nodes.addAll(node.getChildren());
            }
        }
        return null;
    }

    private static void collectComposeRoots(View view, java.util.List<View> roots) {
        if (view instanceof androidx.compose.ui.node.RootForTest) {
            roots.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectComposeRoots(((ViewGroup) view).getChildAt(i), roots);
            }
        }
    }

    private static kotlin.jvm.functions.Function0<?> composeClick(androidx.compose.ui.semantics.SemanticsNode node, String text,
            kotlin.jvm.functions.Function0<?> parentClick) {
        androidx.compose.ui.semantics.SemanticsConfiguration config = node.getConfig();
        androidx.compose.ui.semantics.AccessibilityAction<?> onClick = androidx.compose.ui.semantics.SemanticsConfigurationKt.getOrNull(
                config, androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getOnClick());
        kotlin.jvm.functions.Function0<?> click = onClick != null && onClick.getAction() != null ? (kotlin.jvm.functions.Function0<?>) onClick.getAction() : parentClick;
        java.util.List<?> texts = androidx.compose.ui.semantics.SemanticsConfigurationKt.getOrNull(
                config, androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getText());
        if (texts != null && click != null) {
            for (Object shown : texts) {
                if (text.equals(shown.toString())) {
                    return click;
                }
            }
        }
        for (androidx.compose.ui.semantics.SemanticsNode child : node.getChildren()) {
            kotlin.jvm.functions.Function0<?> found = composeClick(child, text, click);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private View findNow(String idName) {
        int at = idName.contains("@") ? Integer.parseInt(idName.substring(idName.indexOf('@') + 1)) : 0;
        idName = idName.contains("@") ? idName.substring(0, idName.indexOf('@')) : idName;
        int id = this.current.getResources().getIdentifier(idName, "id", this.current.getPackageName());
        java.util.ArrayList<View> views = new java.util.ArrayList<>();
        if (id != 0) {
            collect(this.current.getWindow().getDecorView(), id, views);
            // and in the open dialogs, above the screen
            for (View dialog : dialogs()) {
                collect(dialog, id, views);
            }
        }
        return at < views.size() ? views.get(at) : null;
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
        if (this.out == null) {
            return;
        }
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
        if (view instanceof android.widget.Checkable && ((android.widget.Checkable) view).isChecked()) {
            line.append(" (checked)");
        }
        line.append(" [").append(view.getLeft()).append(',').append(view.getTop()).append(' ')
                .append(view.getWidth()).append('x').append(view.getHeight()).append(']');
        System.out.println(line);
        if (view instanceof androidx.compose.ui.node.RootForTest) {
            dumpCompose(((androidx.compose.ui.node.RootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), depth + 1);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dump(group.getChildAt(i), depth + 1);
            }
        }
    }

    /** The Compose nodes' texts (and whether they take clicks), as the compose action finds them. */
    private static void dumpCompose(androidx.compose.ui.semantics.SemanticsNode node, int depth) {
        java.util.List<?> texts = androidx.compose.ui.semantics.SemanticsConfigurationKt.getOrNull(
                node.getConfig(), androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getText());
        boolean clicks = androidx.compose.ui.semantics.SemanticsConfigurationKt.getOrNull(
                node.getConfig(), androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getOnClick()) != null;
        if (texts != null || clicks) {
            System.out.println("  ".repeat(depth) + "compose" + (clicks ? " (click)" : "") + (texts != null ? " " + texts : ""));
        }
        for (androidx.compose.ui.semantics.SemanticsNode child : node.getChildren()) {
            dumpCompose(child, depth + 1);
        }
    }
}
