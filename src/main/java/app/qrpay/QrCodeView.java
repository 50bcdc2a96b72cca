/*
 * Callbacks the QR payment presenter drives: it passes sign key configs, hands off a submitted
 * document for signing, shows payment details and error texts, and reports successful activation.
 */
package app.qrpay;

import app.base.BaseView;

import app.document.model.DocModel;

import app.model.NewPurchase;

import signkey.SignKeyParam;

import config.FieldConfig;

import java.util.Map;

public interface QrCodeView extends BaseView {

    void showSignKeys(Map<String, FieldConfig> keys);

    void showSigning(SignKeyParam signKey, DocModel document);

    void showPaymentInfo(NewPurchase newPurchase);

    void showError(String message);

    void onActivated();
}
