/*
 * Default card-click listener for ProductItemAdapter. It accepts a card view and an item, ignores
 * both, and returns Unit, so a tap before setOnCardClick does nothing.
 */
package products;

import kotlin.Unit;

import com.melrinia.mobile.presentation.component.view.card.ShadowCardLayout;

import product.items.FeedItemFormatter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NoOpCardListener extends Lambda implements
    kotlin.jvm.functions.Function2 {
	public static final NoOpCardListener INSTANCE = new NoOpCardListener();

	NoOpCardListener() {
		super(2);
	}

	public final void doNothing(ShadowCardLayout shadowCardLayout, FeedItemFormatter feedItemFormatter) {
		// The values are unused, but the checks still throw on a null card or item.
		Intrinsics.checkNotNullParameter(shadowCardLayout, "<anonymous parameter 0>");
		Intrinsics.checkNotNullParameter(feedItemFormatter, "<anonymous parameter 1>");
	}

	@Override
	public Object invoke(Object obj, Object obj2) {
		// The arguments are cast first, so a wrong type fails before any check.
		doNothing((ShadowCardLayout) obj, (FeedItemFormatter) obj2);
		return Unit.INSTANCE;
	}
}
