/*
 * Converts a push notification into an SmsMessage by reading its params list, taking the second
 * entry as the number and the first as the text. The private constructor leaves INSTANCE as the
 * only instance.
 */
package app.push.mapper;

import app.mapper2.Mapper;
import app.sms2.SmsMessage;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import ru.mellelor.android.sdk.MellelorPushNotification;

public final class PushNotificationMapper implements Mapper<MellelorPushNotification, SmsMessage> {
    public static final PushNotificationMapper INSTANCE = new PushNotificationMapper();

    private PushNotificationMapper() {
    }

    @Override
    public SmsMessage map(MellelorPushNotification from) {
        String text = "";
        Intrinsics.checkNotNullParameter(from, "from");
        List<String> params = from.getParams();
        // getOrNull yields null for a list shorter than two, so a null or short list gives an
        // empty number instead of an exception.
        String number = params != null ? CollectionsKt.getOrNull(params, 1) : null;
        if (number == null) {
            number = text;
        }
        List<String> params2 = from.getParams();
        if (params2 != null) {
            // Same fallback for the text; for example params ["code"] maps to number "" and text
            // "code", and null params give both empty.
            String first = CollectionsKt.getOrNull(params2, 0);
            if (first != null) {
                text = first;
            }
        }
        return new SmsMessage(number, text);
    }
}
