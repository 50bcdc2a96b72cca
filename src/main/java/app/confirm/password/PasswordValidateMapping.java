/*
 * Function object bound to a DetailMapper receiver that maps a PasswordValidationResult to a
 * PasswordValidateModel by calling map; bindPasswordInput builds one with DetailMapper.INSTANCE.
 */
package app.confirm.password;

import model.PasswordValidateModel;

import app.password.PasswordValidationResult;

import app.mapper3.DetailMapper;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

final class PasswordValidateMapping extends FunctionReference implements Function1 {
	PasswordValidateMapping(Object obj) {
		// The constructor takes any object, but invoke casts the receiver to DetailMapper, so any
		// other type fails with ClassCastException on the first call.
		super(1, obj, DetailMapper.class, "map", "map(Lcom/melrinia/mobile/domain/interactor/feature/cloudkey/PasswordValidateResult;)Lcom/melrinia/mobile/presentation/feature/es/confirm/model/PasswordValidateScreenModel;", 0);
	}

	public final PasswordValidateModel invoke(PasswordValidationResult passwordValidationResult) {
		Intrinsics.checkNotNullParameter(passwordValidationResult, "p0");
		return ((DetailMapper) this.receiver).map(passwordValidationResult);
	}

	@Override
	public Object invoke(Object p0) {
		return invoke((PasswordValidationResult) p0);
	}
}
