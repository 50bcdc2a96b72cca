package app.api2;

import base.BaseService;
import com.melrinia.mobile.presentation.feature.payments.choose.model.PaymentTarget;
import com.melrinia.mobile.presentation.feature.payments.choose.model.QrContentPrepareResult;
import app.documents.DocAction;
import payment.PaymentSettings;
import app.recipient.item.RecipientItemModel;
import nj.TransferType;
import io.reactivex.rxjava3.core.Single;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public interface PaymentChooserService extends BaseService {
    Single<Boolean> isTargetAvailable(PaymentTarget paymentTarget);

    Single<QrContentPrepareResult> prepareQrContent(String content);

    Single<PaymentSettings> getPaymentSettings();

    Single<Boolean> checkQrAvailable();

    Single<Boolean> hasDocumentRight(String docType, DocAction action);

    boolean isAvailable();

    Single<List<TransferType>> getTransferTypesFor(Map<String, String> params);

    /**
     * isQrEnabled answers synchronously; checkQrAvailable returns a z_2<Boolean> instead.
     */
    boolean isQrEnabled();

    /**
     * Returns a HashMap directly, without a z_2 wrapper, so it answers synchronously.
     */
    HashMap<String, String> getRecipientFields(RecipientItemModel recipientItemModel);
}
