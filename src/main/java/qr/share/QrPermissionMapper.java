/*
 * Rebuilds the QR model for a customer who is waiting for binding. Given a flag, it loads the
 * stored preference map for the presenter's current QR id and maps it with a QrDataMapper built
 * from that flag. It then wraps the new model together with the captured customer and bank name.
 * The steps are chained as Single maps, so an error in any of them fails the whole Single.
 */
package qr.share;

import java.util.Map;

import app.sbp.qr2.ThesaurusSbpQrCodeItemModel;

import kotlin.Triple;

import customers.MerchantCustomerItemModel;

import presentation.qr.QrDataMapper;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;

final class QrPermissionMapper extends Lambda<SingleSource<? extends Triple<? extends MerchantCustomerItemModel, ? extends ThesaurusSbpQrCodeItemModel, ? extends String>>> implements Function1<Boolean, SingleSource<? extends Triple<? extends MerchantCustomerItemModel, ? extends ThesaurusSbpQrCodeItemModel, ? extends String>>> {
    final String $bankName;
    final MerchantCustomerItemModel $customer;
    final SbpQrListPresenter presenter;

    QrPermissionMapper(SbpQrListPresenter sbpQrListPresenter, MerchantCustomerItemModel clientModel, String str) {
        super(1);
        this.presenter = sbpQrListPresenter;
        this.$customer = clientModel;
        this.$bankName = str;
    }

    @Override
    public final SingleSource<? extends Triple<MerchantCustomerItemModel, ThesaurusSbpQrCodeItemModel, String>> invoke(Boolean haseBasePermission) {
        Intrinsics.checkNotNullParameter(haseBasePermission, "haseBasePermission");
        // The QR id comes from the presenter's current model, so the preferences fetched belong to
        // the QR shown before this reload.
        Single<Map<String, String>> preferences = SbpQrListPresenter.access$getInteractor(this.presenter).getPreferences(SbpQrListPresenter.access$getThesaurusQrCodeModel$p(this.presenter).getQrId());
        // A new QrDataMapper is built on each call and carries this call's flag.
        final Function1 qrDataMapper = new ThesaurusItemFunction(new QrDataMapper(haseBasePermission.booleanValue()));
        Single qrItems = preferences.map(o -> mapToQrItem(qrDataMapper, o));
        final Function1 tripleMapper = new CustomerQrTripleMapper(this.$customer, this.$bankName);
        return qrItems.map(o -> mapToTriple(tripleMapper, o));
    }

    /**
     * Adapts the Kotlin function to RxJava's map callback; the cast throws ClassCastException if
     * the function returns another type.
     */
    private static final ThesaurusSbpQrCodeItemModel mapToQrItem(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (ThesaurusSbpQrCodeItemModel) $tmp0.invoke(p0);
    }

    private static final Triple mapToTriple(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (Triple) $tmp0.invoke(p0);
    }
}
