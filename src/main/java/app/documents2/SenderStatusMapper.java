/*
 * Singleton function that getUnreadCount uses to read a Sender's status as the emitted Integer.
 */
package app.documents2;

import entity.Sender;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SenderStatusMapper extends Lambda<Integer> implements Function1<Sender, Integer> {
    public static final SenderStatusMapper INSTANCE = new SenderStatusMapper();

    SenderStatusMapper() {
        // Arity 1 matches the single Sender argument.
        super(1);
    }

    @Override
    public final Integer invoke(Sender it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getStatus();
    }
}
