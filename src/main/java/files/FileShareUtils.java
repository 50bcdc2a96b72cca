/*
 * Builds Android intents for viewing, sending, dialling and mailing, and for the app's
 * notification and details settings screens, then launches each through start. Files are turned
 * into content addresses with FileKt.getUriForFile. Every view and send intent carries
 * FLAG_GRANT_READ_URI_PERMISSION, so the chosen app can read the address, and is wrapped in a
 * chooser. The class keeps no state. open, share, the two-argument shareFile(Context, Uri) and
 * sendFileTo only forward to their full counterparts.
 */
package files;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.webkit.MimeTypeMap;

import app.util.FileKt;

import java.io.File;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

/**
 * Hands files and addresses to other apps: opening, sharing, dialling, mailing, and the system's
 * settings screens for the app.
 */
public final class FileShareUtils {
    /**
     * Both names refer to the one instance, although every method is static and none reads it.
     */
    public static final FileShareUtils INSTANCE = new FileShareUtils();
    public static final FileShareUtils Companion = INSTANCE;

    private FileShareUtils() {
    }

    private static String mimeTypeOf(String name) {
        int dot = name.lastIndexOf('.');
        String extension = dot >= 0 ? name.substring(dot + 1).toLowerCase(Locale.ROOT) : "";
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        return type == null ? "*/*" : type;
    }

    /**
     * Starting an activity from a context that is not an Activity, such as the application
     * context, needs FLAG_ACTIVITY_NEW_TASK, or Android throws. An Activity keeps the new screen
     * in its own task. An ActivityNotFoundException from startActivity is not caught here.
     */
    private static void start(Context context, Intent intent) {
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static final void openUri(Context context, Uri uri) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The type comes from the content resolver and may be null, in which case the intent
        // carries only the address.
        intent.setDataAndType(uri, context.getContentResolver().getType(uri));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        start(context, Intent.createChooser(intent, null));
    }

    public static final void openFile(File file, Context context) {
        Intrinsics.checkNotNullParameter(file, "file");
        Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Unlike openUri, the type is worked out from the file name, because the address is built
        // here instead of being looked up.
        intent.setDataAndType(FileKt.getUriForFile(file, context), mimeTypeOf(file.getName()));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        start(context, Intent.createChooser(intent, null));
    }

    public static final void open(File file, Context context) {
        openFile(file, context);
    }

    public static final void shareUri(Context context, Uri uri) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intent intent = new Intent(Intent.ACTION_SEND);
        String type = context.getContentResolver().getType(uri);
        intent.setType(type == null ? "*/*" : type);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        start(context, Intent.createChooser(intent, null));
    }

    public static final void shareFile(Context context, Uri uri) {
        shareUri(context, uri);
    }

    public static final void sendFileTo(Context context, Uri uri) {
        shareUri(context, uri);
    }

    /**
     * Shares the file with a text beside it.
     */
    public static final void shareFile(Context context, Uri uri, String text) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intent intent = new Intent(Intent.ACTION_SEND);
        String type = context.getContentResolver().getType(uri);
        intent.setType(type == null ? "*/*" : type);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // The text goes beside the stream as EXTRA_TEXT; a null text is stored as a null extra.
        intent.putExtra(Intent.EXTRA_TEXT, text);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        start(context, Intent.createChooser(intent, null));
    }

    public static final void shareFile(File file, Context context) {
        Intrinsics.checkNotNullParameter(file, "file");
        Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = new Intent(Intent.ACTION_SEND);
        // The type comes from the file name, the same way openFile works it out.
        intent.setType(mimeTypeOf(file.getName()));
        intent.putExtra(Intent.EXTRA_STREAM, FileKt.getUriForFile(file, context));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        start(context, Intent.createChooser(intent, null));
    }

    public static final void share(File file, Context context) {
        shareFile(file, context);
    }

    public static final void dialPhone(Context context, String phone) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(phone, "phone");
        // ACTION_DIAL only fills in the dialler and places no call, so no call permission is
        // needed. The number is appended to tel: as given, without escaping.
        start(context, new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }

    public static final void dialMail(Context context, String email, String subject, String text) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(email, "email");
        // ACTION_SENDTO with a mailto: address narrows the apps offered to those that handle mail.
        // subject and text are only added when present.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + email));
        if (subject != null) {
            intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        }
        if (text != null) {
            intent.putExtra(Intent.EXTRA_TEXT, text);
        }
        try {
            start(context, intent);
        } catch (ActivityNotFoundException e) {
            // When no app takes the intent directly, it is tried once more inside a chooser; an
            // exception from that second attempt is not caught.
            start(context, Intent.createChooser(intent, null));
        }
    }

    /**
     * Bits 4 and 8 of mask leave subject and text out.
     */
    public static /* synthetic */ void dialMail$default(FileShareUtils utils, Context context, String email, String subject, String text, int mask, Object marker) {
        if ((mask & 4) != 0) {
            subject = null;
        }
        if ((mask & 8) != 0) {
            text = null;
        }
        // marker is not read; only subject and text are changed by the mask.
        dialMail(context, email, subject, text);
    }

    public static final void openAppSettings(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Opens this app's notification settings screen, naming the app by its package; this
        // settings action exists from Android 8.0 (API 26).
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        start(context, intent);
    }

    public static final void openChannelSettings(Context context, String channelId) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(channelId, "channelId");
        // Opens the settings of a single notification channel, which is found by channelId within
        // this app's package.
        Intent intent = new Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        intent.putExtra(Settings.EXTRA_CHANNEL_ID, channelId);
        start(context, intent);
    }

    public static final void openAppInfo(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Uri.fromParts builds the package:<name> address that the app details screen takes,
        // encoding the name.
        start(context, new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.getPackageName(), null)));
    }
}
