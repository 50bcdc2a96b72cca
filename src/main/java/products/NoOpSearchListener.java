package products;

import bt.z_2;

import java.util.List;

import messages.ChatMessage;

import qt.o_2;
import qt.p;

/**
 * Default search handler; it ignores the card numbers and holder it receives.
 */
final class NoOpSearchListener extends p implements pt.p {
	public static final NoOpSearchListener INSTANCE = new NoOpSearchListener();

	NoOpSearchListener() {
		super(2);
	}

	public final void doNothing(List<ChatMessage> list, String str) {
		o_2.f(list, "<anonymous parameter 0>");
		o_2.f(str, "<anonymous parameter 1>");
	}

	@Override
	public Object p(Object obj, Object obj2) {
		doNothing((List) obj, (String) obj2);
		return z_2.a;
	}
}
