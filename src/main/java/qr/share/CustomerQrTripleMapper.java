/*
 * Completes the (customer, QR model, bank name) triple once a freshly mapped QR model arrives,
 * keeping the customer and bank name that QrPermissionMapper captured.
 */
package qr.share;

import app.sbp.qr2.ThesaurusSbpQrCodeItemModel;

import kotlin.Triple;

import customers.MerchantCustomerItemModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CustomerQrTripleMapper extends Lambda<Triple<? extends MerchantCustomerItemModel, ? extends ThesaurusSbpQrCodeItemModel, ? extends String>> implements Function1<ThesaurusSbpQrCodeItemModel, Triple<? extends MerchantCustomerItemModel, ? extends ThesaurusSbpQrCodeItemModel, ? extends String>> {
    /**
     * May be null, because the presenter's bank lookup yields a null name for customers that are
     * neither bound nor canceled.
     */
    final String $bankName;
    final MerchantCustomerItemModel $customer;

    CustomerQrTripleMapper(MerchantCustomerItemModel clientModel, String str) {
        super(1);
        this.$customer = clientModel;
        this.$bankName = str;
    }

    @Override
    public final Triple<MerchantCustomerItemModel, ThesaurusSbpQrCodeItemModel, String> invoke(ThesaurusSbpQrCodeItemModel qrRefModel) {
        Intrinsics.checkNotNullParameter(qrRefModel, "qrRefModel");
        return new Triple<>(this.$customer, qrRefModel, this.$bankName);
    }
}
