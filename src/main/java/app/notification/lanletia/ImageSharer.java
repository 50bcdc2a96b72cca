/*
 * Writes a drawable's bitmap into the device image store through MediaStore, then either offers it
 * to other apps through a send chooser or announces it with a media scanner broadcast. Both public
 * paths share the same steps: cast to BitmapDrawable, insert under the localized image title, and
 * return quietly when the insert gives back null.
 */
package app.notification.lanletia;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;

import kotlin.jvm.internal.Intrinsics;
import app.resources.ResourceIds;

public final class ImageSharer extends ImageHandler<Object> {

    public final void shareImage(Context context, Drawable drawable, ContentResolver resolver) {

        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(drawable, "drawable");
        Intrinsics.checkNotNullParameter(resolver, "resolver");
        // The drawable must be a BitmapDrawable, otherwise this cast throws ClassCastException
        // before anything is stored.
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();

        String shareImagePath = MediaStore.Images.Media.insertImage(resolver, bitmap, context.getString(ResourceIds.image_title), null);
        // insertImage returns null when the image could not be written, so no chooser is shown in
        // that case.
        if (shareImagePath == null) {
            return;
        }
        Uri imageUri = Uri.parse(shareImagePath);
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/jpeg");

        share.putExtra(Intent.EXTRA_STREAM, imageUri);
        // Wrapping the intent in a chooser lets the user pick the receiving app each time instead
        // of using a default.
        context.startActivity(Intent.createChooser(share, context.getString(ResourceIds.share_chooser_title)));
    }

    public final void saveImageToGallery(Context context, Drawable drawable, ContentResolver resolver) {

        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(drawable, "drawable");
        Intrinsics.checkNotNullParameter(resolver, "resolver");
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
        Intent saveIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        String shareImagePath = MediaStore.Images.Media.insertImage(resolver, bitmap, context.getString(ResourceIds.image_title), null);
        if (shareImagePath == null) {
            return;
        }
        saveIntent.setData(Uri.parse(shareImagePath));
        // Setting the package limits delivery of the broadcast to receivers inside this app.
        saveIntent.setPackage(context.getPackageName());
        context.sendBroadcast(saveIntent);

    }

    public final void setDelay(long delay) {

    }


}
