/*
 * Function wrapper around KppFieldPresenter's nine-character check, bound to the presenter given
 * as receiver. The typed invoke throws on a null string and forwards through the static isKppValid
 * helper.
 */
package app.payment.fields;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class KppValidator extends FunctionReferenceImpl implements Function1 {

    KppValidator(Object receiver) {
        super(1, receiver, KppFieldPresenter.class, "kppIsValid", "kppIsValid(Ljava/lang/String;)Z", 0);
    }

    public final Boolean invoke(String newPossibleKpp) {
        Intrinsics.checkNotNullParameter(newPossibleKpp, "p0");
        KppFieldPresenter kPresenter = (KppFieldPresenter) receiver;

        return KppFieldPresenter.isKppValid(kPresenter, newPossibleKpp);
    }

    @Override
    public Object invoke(Object p0) {
        return invoke((String) p0);
    }
}
