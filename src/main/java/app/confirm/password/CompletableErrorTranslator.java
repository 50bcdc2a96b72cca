/*
 * Error translator for the cancel-link Completable: each Throwable goes to ErrorMapper, and the
 * AppException it returns replaces the error; when the mapper returns null, the original Throwable
 * passes through unchanged.
 */
package app.confirm.password;

import app.errors.AppException;

import errormapping.ErrorMapper;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CompletableErrorTranslator extends Lambda<Throwable> implements Function1<Throwable, Throwable> {
	public static final CompletableErrorTranslator INSTANCE = new CompletableErrorTranslator();

	CompletableErrorTranslator() {
		super(1);
	}

	@Override
	public final Throwable invoke(Throwable it) {
		Intrinsics.checkNotNullParameter(it, "it");
		AppException mapped = ErrorMapper.INSTANCE.map(it);
		return mapped != null ? mapped : it;
	}
}
