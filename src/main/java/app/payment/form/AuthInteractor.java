package app.payment.form;

import android.content.Context;
import android.text.format.DateFormat;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

/**
 * Date text of a login: the date and time in the device's formats.
 */
public final class AuthInteractor {
    private AuthInteractor() {
    }

    public static final String formatDate(Date date, Context context) {
        Intrinsics.checkNotNullParameter(date, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        return DateFormat.getDateFormat(context).format(date) + " " + DateFormat.getTimeFormat(context).format(date);
    }
}
