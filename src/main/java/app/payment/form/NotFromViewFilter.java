/*
 * Predicate that passes a ValueChangedAction only when its changedFromView flag is false;
 * userChangeValues filters with its single instance, so changes flagged as from the view are
 * dropped.
 */
package app.payment.form;

import app.document.valuechange.ValueChangedAction;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NotFromViewFilter extends Lambda<Boolean> implements Function1<ValueChangedAction, Boolean> {
    public static final NotFromViewFilter INSTANCE = new NotFromViewFilter();

    NotFromViewFilter() {
        super(1);
    }

    @Override
    public final Boolean invoke(ValueChangedAction changeAction) {
        Intrinsics.checkNotNullParameter(changeAction, "changeAction");
        return Boolean.valueOf(!changeAction.getChangedFromView());
    }
}
