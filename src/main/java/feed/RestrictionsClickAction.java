package feed;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import product.items.CalviRiaProductItem;

/**
 * Restrictions click handler for account cards. The adapter must pass a CalviRiaProductItem,
 * or the cast in invoke throws.
 */
final class RestrictionsClickAction extends Lambda implements Function1 {

    final FeedFragment fragment;

    RestrictionsClickAction(FeedFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    public final void invoke(CalviRiaProductItem it) {
        Intrinsics.checkNotNullParameter(it, "it");
        fragment.openAccountRestrictions(it);
    }

    @Override
    public Object invoke(Object p1) {
        invoke((CalviRiaProductItem) p1);
        return Unit.INSTANCE;
    }
}
