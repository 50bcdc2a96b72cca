/*
 * Combines three boolean check results into a pair of flags: whether the account may be changed
 * and whether activation is allowed. SbpQrCodeInteractor.permissionPair uses it as the zip
 * function, with t1 as the different-accounts check, t2 as the change-account right and t3 as the
 * activation right.
 */
package app.documents2;

import app.model.client.PaymentType2;
import io.reactivex.rxjava3.functions.Function3;
import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;

public final class AccountChangeRightsCombiner<T1, T2, T3, R> implements Function3<T1, T2, T3, R> {
    final String productType;

    public AccountChangeRightsCombiner(String productType) {
        this.productType = productType;
    }

    @Override
    public final R apply(T1 t1, T2 t2, T3 t3) {
        // Null inputs throw here before any cast, so the unboxing in the && expressions below
        // never meets null.
        Intrinsics.checkParameterIsNotNull(t1, "t1");
        Intrinsics.checkParameterIsNotNull(t2, "t2");
        Intrinsics.checkParameterIsNotNull(t3, "t3");
        Boolean canActivate = (Boolean) t3;
        Boolean canChangeAccount = (Boolean) t2;
        Boolean hasDifferentAccounts = (Boolean) t1;
        // Both flags come out false unless the product type equals the CHANGEABLE payment type's
        // value.
        boolean isChangeableAccount = Intrinsics.areEqual(this.productType, PaymentType2.CHANGEABLE.getValue());
        boolean isAccountChangeable = isChangeableAccount && canChangeAccount && hasDifferentAccounts;
        boolean isActivationAllowed = isChangeableAccount && canActivate;
        return (R) TuplesKt.to(Boolean.valueOf(isAccountChangeable), Boolean.valueOf(isActivationAllowed));
    }
}
