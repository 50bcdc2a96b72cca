/*
 * The no-op click callback that RecipientsAdapter holds until setOnItemClick replaces it. It
 * null-checks the RecipientItemModel, ignores it and returns Unit, so a tap on a recipient row
 * before then does nothing.
 */
package paymentselect;

import kotlin.Unit;

import app.recipient.item.RecipientItemModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RecipientClickIgnorer extends Lambda implements Function1 {
    public static final RecipientClickIgnorer INSTANCE = new RecipientClickIgnorer();

    RecipientClickIgnorer() {
        super(1);
    }

    public final void consume(RecipientItemModel it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }

    @Override
    public Object invoke(Object p1) {
        consume((RecipientItemModel) p1);
        return Unit.INSTANCE;
    }
}
