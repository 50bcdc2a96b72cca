package app.api2;

import base.BaseService;
import com.melrinia.mobile.presentation.feature.payments.choose.model.PaymentTarget;
import com.melrinia.mobile.presentation.feature.payments.choose.model.QrContentPrepareResult;
import app.documents.DocAction;
import payment.PaymentSettings;
import app.recipient.item.RecipientItemModel;
import nj.TransferType;
import ws.z_2;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public interface PaymentChooserService extends BaseService {
    z_2<Boolean> isTargetAvailable(PaymentTarget paymentTarget);

    z_2<QrContentPrepareResult> prepareQrContent(String content);

    z_2<PaymentSettings> getPaymentSettings();

    z_2<Boolean> checkQrAvailable();

    z_2<Boolean> hasDocumentRight(String docType, DocAction action);

    boolean isAvailable();

    z_2<List<TransferType>> getTransferTypesFor(Map<String, String> params);

    /**
     * isQrEnabled answers synchronously; checkQrAvailable returns a z_2<Boolean> instead.
     */
    boolean isQrEnabled();

    /**
     * Returns a HashMap directly, without a z_2 wrapper, so it answers synchronously.
     */
    HashMap<String, String> getRecipientFields(RecipientItemModel recipientItemModel);
}
