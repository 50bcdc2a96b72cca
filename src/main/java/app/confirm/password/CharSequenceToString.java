/*
 * One shared Kotlin function object that turns a CharSequence into its String; bindPasswordInput
 * passes each password field emission through it before validation.
 */
package app.confirm.password;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CharSequenceToString extends Lambda<String> implements Function1<CharSequence, String> {
	public static final CharSequenceToString INSTANCE = new CharSequenceToString();

	CharSequenceToString() {
		super(1);
	}

	@Override
	public final String invoke(CharSequence it) {
		Intrinsics.checkNotNullParameter(it, "it");
		return it.toString();
	}
}
