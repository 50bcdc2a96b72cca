/*
 * Zip combiner for changeSignKeyAccount. It receives, in order, the change-account access result,
 * the activation access result, the uploaded check and the pending check. It packs the mapped view
 * model, two derived flags and the pending value into a Quadruple for HandleSignKeyResult.
 */
package qr.share;

import io.reactivex.rxjava3.functions.Function4;

import app.model.client.PaymentType2;
import app.qr.model.QrViewType;
import app.util.StringExtKt;

import kotlin.jvm.internal.Intrinsics;

import tuples.Quadruple;

public final class CombinedStateZipper<T1, T2, T3, T4, R> implements Function4<T1, T2, T3, T4, R> {

    final QrViewType viewModel;
    final ThesaurusQrCodePresenter presenter;

    public CombinedStateZipper(QrViewType viewModel, ThesaurusQrCodePresenter presenter) {
        this.viewModel = viewModel;
        this.presenter = presenter;
    }

    @Override
    public final R apply(T1 t1, T2 t2, T3 t3, T4 t4) {
        Intrinsics.checkParameterIsNotNull(t1, "t1");
        Intrinsics.checkParameterIsNotNull(t2, "t2");
        Intrinsics.checkParameterIsNotNull(t3, "t3");
        Intrinsics.checkParameterIsNotNull(t4, "t4");
        // The fourth value is kept boxed and passed through unchanged as the last tuple element.
        Boolean uploaded = (Boolean) t4;
        uploaded.booleanValue();
        boolean isAllowedReUse = (Boolean) t3;
        boolean canAddToFav = (Boolean) t2;
        boolean accountChanged = (Boolean) t1;
        // The type compared with CHANGEABLE's value is ifEmptyOr of the view model's payment type
        // and the presenter's stored QR type.
        boolean equals = Intrinsics.areEqual(StringExtKt.ifEmptyOr(viewModel.getPaymentType(), ThesaurusQrCodePresenter.qrCodeModelOf(presenter).getQrType()), PaymentType2.CHANGEABLE.getValue());
        // Example: a changeable type with t1 true and t3 false gives z1 false; with t2 true, z2 is
        // true, because z2 reduces to equals && t2.
        boolean z1 = equals && accountChanged && isAllowedReUse;
        boolean z2 = !(!equals || !canAddToFav);
        return (R) new Quadruple(viewModel, z1, z2, uploaded);
    }
}
