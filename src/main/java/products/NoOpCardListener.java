package products;

import bt.z_2;

import com.melrinia.mobile.presentation.component.view.card.ShadowCardLayout;

import product.items.FeedItemFormatter;

import qt.o_2;
import qt.p;

/**
 * Default card-tap handler used until setOnCardClick is called; it takes the card view and the
 * item and does nothing.
 */
final class NoOpCardListener extends p implements
    pt.p {
	public static final NoOpCardListener INSTANCE = new NoOpCardListener();

	NoOpCardListener() {
		super(2);
	}

	public final void doNothing(ShadowCardLayout shadowCardLayout, FeedItemFormatter feedItemFormatter) {
		o_2.f(shadowCardLayout, "<anonymous parameter 0>");
		o_2.f(feedItemFormatter, "<anonymous parameter 1>");
	}

	@Override
	public Object p(Object obj, Object obj2) {
		doNothing((ShadowCardLayout) obj, (FeedItemFormatter) obj2);
		return z_2.a;
	}
}
