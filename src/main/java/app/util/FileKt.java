/*
 * Returns the Uri that FileProvider.Companion.getUriForFile gives for a file. Both arguments are
 * checked non-null first, and they are passed in swapped order, context first.
 */
package app.util;

import android.content.Context;
import android.net.Uri;

import com.melrinia.mobile.presentation.component.provider.FileProvider;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class FileKt {
    public static final Uri getUriForFile(File file, Context context) {
        Intrinsics.checkNotNullParameter(file, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        return FileProvider.Companion.getUriForFile(context, file);
    }
}
