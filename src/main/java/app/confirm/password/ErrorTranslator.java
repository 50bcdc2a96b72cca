/*
 * Error translator for the resolveLink Single in onSubmitClick: the error becomes ErrorMapper's
 * AppException when one is returned, otherwise the original Throwable is kept.
 */
package app.confirm.password;

import app.errors.AppException;

import errormapping.ErrorMapper;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ErrorTranslator extends Lambda<Throwable> implements Function1<Throwable, Throwable> {
	public static final ErrorTranslator INSTANCE = new ErrorTranslator();

	ErrorTranslator() {
		super(1);
	}

	@Override
	public final Throwable invoke(Throwable it) {
		Intrinsics.checkNotNullParameter(it, "it");
		AppException mapped = ErrorMapper.INSTANCE.map(it);
		return mapped != null ? mapped : it;
	}
}
