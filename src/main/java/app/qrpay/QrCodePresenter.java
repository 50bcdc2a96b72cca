/*
 * Runs the QR payment activation flow for one QR id. Attaching a view loads the sign key
 * configuration, and setPurchaseInfo stores the amount, purpose and TTL, then checks signing
 * access. signDocument submits a transfer built from that stored purchase data and the chosen key,
 * then either hands the document to the view for signing or routes its status through
 * handleDocumentStatus. An Accepted document records documentId, shows the payment and polls its
 * status until it is Executed or Rejected or the TTL runs out. loadDocument cancels the transfer
 * recorded in documentId, so it relies on an Accepted document having been handled first.
 */
package app.qrpay;

import android.content.Context;

import app.api2.TransferService2;

import app.auth.AuthMethod;
import app.documents.DocAction;

import app.base.BasePresenter;

import app.document.model.DocModel;

import app.document.model.OrderStatus;

import app.model.NewPurchase;

import app.resources.ResourceIds;

import app.util.StringExtKt;

import app.util.ThrowableKt;

import logging.Logger;

import app.rx.CompletableAdapter;

import rx.ObservableExt;

import app.rx.ObservableUtils;

import config.FieldConfig;

import errormapping.ErrorMapper;

import keytype.SignKeyType;

import kotlin.jvm.internal.Intrinsics;

import rx.errors.CompletableErrorsKt;

import rx.errors.SingleErrorsKt;

import signkey.SignKeyParam;

import io.reactivex.rxjava3.core.Completable;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.core.Single;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class QrCodePresenter extends BasePresenter<QrCodeView, TransferService2> {

    private final Context context;
    private final String qrCodeId;

    /**
     * Stays null until showPaymentDocument runs for an Accepted document; loadDocument passes it
     * to cancelTransfer.
     */
    private String documentId;
    /**
     * Read by buildPaymentParams; while null, the purpose, TTL and amount parameters are all sent
     * as null.
     */
    private NewPurchase purchaseInfo;

    public QrCodePresenter(TransferService2 interactor,
                           Context context,
                           String qrCodeId) {
        super(interactor);
        this.context = context;
        this.qrCodeId = qrCodeId;
    }


    /**
     * Sign keys are reloaded on each attach, so a reattached view gets them again.
     */
    public void attachView(QrCodeView view) {
        super.attachView(view);
        loadSignKeys();
    }

    /**
     * Установка данных о платеже (сумма, назначение платежа) и запуск активации QR кода
     */
    public void setPurchaseInfo(NewPurchase newPurchaseInfo) {
        // When isOn returns true, the new purchase data is not stored and activation does not
        // start; the view only gets the unavailable message.
        if (getInteractor().isOn()) {
            QrCodeView view = getView();
            if (view != null) view.showErrorById(ResourceIds.operation_unavailable);
            return;
        }

        purchaseInfo = newPurchaseInfo;
        startActivation();
    }

    private void startActivation() {
        // Asks whether the current user may SIGN this document type; the answer is delivered on
        // the schedulers that applySchedulers sets up.
        Single<Boolean> access = ObservableUtils.applySchedulers(getInteractor()
                .checkAccess("sbp_qr_code_activation", DocAction.SIGN));

        addDisposable(
                access.subscribe(
                        result -> {
                            QrCodeView view = getView();
                            if (view == null) return;
                            // Boolean.TRUE.equals treats a null result the same as false, so both
                            // show the unavailable message.
                            if (Boolean.TRUE.equals(result)) view.onActivated();
                            else view.showErrorById(ResourceIds.operation_unavailable);
                        },
                        error -> {
                            QrCodeView view = getView();

                            // The access-check text is passed as the fallback message for the API
                            // error built from the failure.
                            if (view != null) view.showApiError(ThrowableKt.toApiError(error, ResourceIds.access_check_error));
                        }
                )
        );
    }

    private void loadSignKeys() {
        Single<Map<String, FieldConfig>> rates = ObservableUtils.applySchedulers(getInteractor()
                .getRates("sbp_qr_code_activation"));

        addDisposable(
                rates.subscribe(rateConfig -> {
                            if (rateConfig != null) {
                                QrCodeView view = getView();
                                if (view != null) view.showSignKeys(rateConfig);
                            }
                        }, error -> { /* тут ошибку не показываем */ }
                )
        );
    }

    /**
     * Rejected shows the status description, Accepted moves on to payment display and polling, and
     * any other status shows its localized name in the status format string.
     */
    public void handleDocumentStatus(DocModel doc) {
        final String message;
        final QrCodeView view = getView();

        if (OrderStatus.Rejected.INSTANCE.equals(doc.getStatus())) {
            message = buildErrorMessage(doc);
            if (view != null) view.showMessage(message);
        } else if (OrderStatus.Accepted.INSTANCE.equals(doc.getStatus())) {
            showPaymentDocument(doc);
        } else {
            message = context.getString(ResourceIds.document_status_format, doc.getStatus().getLocalizedName(context));
            if (view != null) view.showMessage(message);
        }
    }

    private String buildErrorMessage(DocModel doc) {
        String description = doc.getStatusDesc();
        // The deactivated text is passed as the default for when the document has no usable status
        // description.
        return StringExtKt.defaultIfNullOrEmpty(description, context.getString(ResourceIds.qr_code_deactivated));
    }


    public void loadDocument() {
        // Errors from the cancel call are turned into app errors where ErrorMapper knows them;
        // when toAppError returns null, the original error is kept.
        Completable cancel = CompletableAdapter.applySchedulers(
                CompletableErrorsKt.mapErrors(getInteractor().cancelTransfer(documentId), error -> {
                    Throwable appError = ErrorMapper.INSTANCE.toAppError(error);
                    return appError != null ? appError : error;
                }));

        addDisposable(
                cancel.subscribe(
                        () -> {
                            QrCodeView view = getView();
                            // Success is reported through showError with the deactivated text, so
                            // the view shows it like the other final messages.
                            if (view != null)
                                view.showError(context.getString(ResourceIds.qr_code_deactivated));
                        },
                        error -> {
                            QrCodeView view = getView();
                            if (view != null)
                                view.showError(context.getString(ResourceIds.qr_code_deactivation_error));
                        }
                )
        );
    }

    /**
     * Отправка документа с выбранным ключом подписи
     */
    public void signDocument(SignKeyParam key) {
        // Parameters come from purchaseInfo, so setPurchaseInfo should run before this or the
        // payment fields go out as null.
        Map<String, String> paramsMap = buildPaymentParams();

        Single<DocModel> observable = SingleErrorsKt.mapErrors(
                ObservableUtils.applySchedulers(getInteractor().submitTransfer(
                        "sbp_qr_code_activation",
                        paramsMap,
                        key.getId(),
                        key.getExternalId(),
                        key.getPassword(),
                        key.getStorageType(),
                        key.getType().getValue())),
                error -> {
                    Throwable appError = ErrorMapper.INSTANCE.toAppError(error);
                    return appError != null ? appError : error;
                })
                .doOnSubscribe(disposable -> {
                    QrCodeView view = getView();
                    if (view != null) view.setLoading(true);
                })
                .doFinally(() -> {
                    QrCodeView view = getView();
                    if (view != null) view.setLoading(false);
                });

        addDisposable(
                observable.subscribe(
                        doc -> {
                            // Keys that pass isSignableKey need a separate signing step in the
                            // view; for other keys, the returned document status is handled
                            // straight away.
                            if (isSignableKey(key)) {
                                QrCodeView view = getView();
                                if (view != null) view.showSigning(key, doc);
                            } else {
                                handleDocumentStatus(doc);
                            }
                        },
                        error -> {
                            QrCodeView view = getView();
                            if (view != null) view.showApiError(ThrowableKt.toApiError(error, ResourceIds.document_send_error));
                        }
                )
        );
    }

    private void showPaymentDocument(DocModel doc) {
        // Saved so that a later loadDocument can cancel this same transfer.
        documentId = doc.getId();

        QrCodeView view = getView();
        if (view != null) {
            // Each content field missing from the document is shown as an empty string, not as
            // "null".
            view.showPaymentInfo(new NewPurchase(
                    Objects.toString(doc.getContent().get("AMOUNT"), ""),
                    Objects.toString(doc.getContent().get("PAYMENT_PURPOSE"), ""),
                    Objects.toString(doc.getContent().get("QR_TTL_VALUE"), "")
            ));
        }

        String ttl = doc.getContent().get("QR_TTL_VALUE");
        // QR_TTL_VALUE must be a plain integer string, or parseInt throws. A missing value gives a
        // window of 0 minutes, so polling ends almost at once and the view then shows the
        // deactivated message.
        startPolling(doc.getId(), ttl != null ? Integer.parseInt(ttl) : 0);
    }

    /**
     * Кастомные параметры для документа быстрой оплаты
     */
    private Map<String, String> buildPaymentParams() {
        Map<String, String> paramsMap = new LinkedHashMap<>();

        paramsMap.put("QR_ID", qrCodeId);
        paramsMap.put("PAYMENT_PURPOSE", purchaseInfo != null ? purchaseInfo.getPaymentPurpose() : null);
        paramsMap.put("QR_TTL_VALUE", purchaseInfo != null ? purchaseInfo.getQrTtl() : null);
        paramsMap.put("AMOUNT", purchaseInfo != null ? purchaseInfo.getAmount() : null);
        paramsMap.put("CURRENCY", "RUB");

        return paramsMap;
    }

    // опрос статуса документа в течение срока действия QR-кода (в минутах)
    private void startPolling(String id, int auth) {
        // Each cycle fetches the document and waits 2 seconds before repeating. For a TTL of 5,
        // this gives about one request every 2 seconds for 5 minutes. takeUntil still passes on
        // the Executed or Rejected document before completing, so onNext sees the final status.
        Observable<DocModel> observable = getInteractor()
                .getTransfer(id, "sbp_qr_code_activation")
                .delay(2L, TimeUnit.SECONDS)
                .repeat()
                .toObservable()
                .take(auth, TimeUnit.MINUTES)
                .takeUntil(doc -> Intrinsics.areEqual(doc.getStatus(), OrderStatus.Executed.INSTANCE)
                        || Intrinsics.areEqual(doc.getStatus(), OrderStatus.Rejected.INSTANCE));
        // A lambda can only use an effectively final local, so this holder lets onNext tell
        // onComplete that a final status was already shown.
        final AtomicBoolean finished = new AtomicBoolean(false);

        addDisposable(
                ObservableExt.applySchedulers(observable)
                        .subscribe(doc -> {
                                    Logger.debug(this, "проверка статуса", null, 2, null);

                                    // Statuses other than Executed and Rejected only produce the
                                    // debug log line and keep the polling going.
                                    if (Intrinsics.areEqual(doc.getStatus(), OrderStatus.Executed.INSTANCE)) {
                                        finished.set(true);
                                        QrCodeView view = getView();
                                        if (view != null)
                                            view.showError(context.getString(ResourceIds.qr_code_paid));
                                    } else if (Intrinsics.areEqual(doc.getStatus(), OrderStatus.Rejected.INSTANCE)) {
                                        finished.set(true);
                                        QrCodeView view = getView();
                                        if (view != null) view.showError(buildErrorMessage(doc));
                                    }
                                },
                                error -> {
                                    QrCodeView view = getView();
                                    if (view != null) view.showError(context.getString(ResourceIds.status_check_error));
                                },
                                () -> {
                                    QrCodeView view = getView();
                                    // Completion without a final status means the TTL window ran
                                    // out, so the QR code is reported as deactivated. After
                                    // Executed or Rejected, the message already shown is kept.
                                    if (view != null && !finished.get()) view.showError(context.getString(ResourceIds.qr_code_deactivated));
                                }
                        )
        );
    }

    private boolean isSignableKey(SignKeyParam key) {
        // TOKEN keys are never sent to the signing step; other keys also need isAllowed to return
        // true for their id.
        return key.getType() != AuthMethod.TOKEN && getInteractor().isAllowed(key.getId());
    }

}
