/*
 * Decides, for each (customer, bank name) pair, which QR model goes into the result the presenter
 * shows. If no update was requested, or the customer is not waiting for binding, the presenter's
 * current QR model is used at once. Otherwise the interactor's pending flag is fetched and handed
 * to QrPermissionMapper, which reloads the QR data for that customer. Both branches produce a
 * Single of (customer, QR model, bank name).
 */
package qr.share;

import app.document.model.BindingStatus;
import app.sbp.qr2.ThesaurusSbpQrCodeItemModel;

import kotlin.Pair;
import kotlin.Triple;

import customers.MerchantCustomerItemModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;

final class CustomerQrLoader extends Lambda<SingleSource<? extends Triple<? extends MerchantCustomerItemModel, ? extends ThesaurusSbpQrCodeItemModel, ? extends String>>> implements Function1<Pair<? extends MerchantCustomerItemModel, ? extends String>, SingleSource<? extends Triple<? extends MerchantCustomerItemModel, ? extends ThesaurusSbpQrCodeItemModel, ? extends String>>> {
    /**
     * True when started from reloadCustomers and false for the initial load from attachView.
     */
    final boolean $updateModel;
    final SbpQrListPresenter presenter;

    CustomerQrLoader(boolean z, SbpQrListPresenter sbpQrListPresenter) {
        super(1);
        this.$updateModel = z;
        this.presenter = sbpQrListPresenter;
    }

    @Override
    public final SingleSource<? extends Triple<MerchantCustomerItemModel, ThesaurusSbpQrCodeItemModel, String>> invoke(Pair<? extends MerchantCustomerItemModel, ? extends String> $dstr$customer$bankName) {
        Intrinsics.checkNotNullParameter($dstr$customer$bankName, "<name for destructuring parameter 0>");
        MerchantCustomerItemModel customer = $dstr$customer$bankName.component1();
        String bankName = $dstr$customer$bankName.component2();
        // Example: with updateModel false, even a WAITING_FOR_BINDING customer takes this branch;
        // with true, only that status leads to the reload below.
        if (!this.$updateModel || customer.getBindingStatus() != BindingStatus.WAITING_FOR_BINDING) {
            // The QR model is read from the presenter at the moment this runs, so it reflects any
            // assignment made before this emission.
            return Single.just(new Triple(customer, SbpQrListPresenter.access$getThesaurusQrCodeModel$p(this.presenter), bankName));
        }
        // The emitted Boolean becomes QrPermissionMapper's argument.
        Single pending = SbpQrListPresenter.access$getInteractor(this.presenter).isPending();
        final Function1 permissionMapper = new QrPermissionMapper(this.presenter, customer, bankName);
        return pending.flatMap(o -> flatMapWithPermission(permissionMapper, o));
    }

    private static final SingleSource flatMapWithPermission(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (SingleSource) $tmp0.invoke(p0);
    }
}
