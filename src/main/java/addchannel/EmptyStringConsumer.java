/*
 * The default onConfirm of AddChannelDialog until setOnConfirm runs. It checks that the String is
 * non-null, does nothing with it and returns Unit; a non-String argument fails the cast in invoke.
 */
package addchannel;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class EmptyStringConsumer extends Lambda implements Function1 {
    public static final EmptyStringConsumer INSTANCE = new EmptyStringConsumer();

    EmptyStringConsumer() {
        super(1);
    }

    public final void consume(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }

    @Override
    public Object invoke(Object p1) {
        consume((String) p1);
        return Unit.INSTANCE;
    }
}
