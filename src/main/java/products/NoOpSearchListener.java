/*
 * Default search listener for ProductItemAdapter. It takes a message list and a string, ignores
 * them, and returns Unit so that an unset handler is harmless.
 */
package products;

import kotlin.Unit;

import java.util.List;

import cards.ChatMessage;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NoOpSearchListener extends Lambda implements kotlin.jvm.functions.Function2 {
	public static final NoOpSearchListener INSTANCE = new NoOpSearchListener();

	NoOpSearchListener() {
		super(2);
	}

	public final void doNothing(List<ChatMessage> list, String str) {
		// Null arguments still throw here, even though they are never used.
		Intrinsics.checkNotNullParameter(list, "<anonymous parameter 0>");
		Intrinsics.checkNotNullParameter(str, "<anonymous parameter 1>");
	}

	@Override
	public Object invoke(Object obj, Object obj2) {
		doNothing((List) obj, (String) obj2);
		return Unit.INSTANCE;
	}
}
