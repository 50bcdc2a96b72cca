/*
 * Presents one document on its form screen: attaching a view pushes the document, its attachments,
 * contract number, title, formatted amount and status details, then starts an asynchronous load of
 * its payments. Payment ids come from the document's payment list; the interactor resolves them, a
 * mapper turns the response into payment order items, and PaymentsRenderer shows their count,
 * their sum and whether payment is available. The load runs again on each onResume, and each
 * subscription is handed to addDisposable. The render helpers and the renderer read the view
 * through getView and skip their output when it is null.
 */
package app.document.form;

import androidx.annotation.NonNull;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.functions.Consumer;

import money.MoneyFormatter;

import app.payment.form.ColorResolver;

import mapper.SelectPaymentOrderMapper;

import app.rx.ObservableUtils;

import app.model.client.SystemProperties;

import app.api2.ContactLookup;

import app.attachment.AttachmentItemModel;

import app.attachment.LoadableFile;

import app.base.BasePresenter;

import app.document.model.DocModel;

import app.document.model.OrderStatus;

import app.document.params.DocumentViewAddParams;

import app.payments.model.SelectPaymentOrderItemModel;

import app.resources.ResourceIds;

import app.resources.StringIds;

import kotlin.collections.CollectionsKt;

import app.attachment.mapper.CounterpartyMapper;

import documents.DocItem;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Single;

import android.content.Context;
import android.text.Spannable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class DocumentFormPresenter extends BasePresenter<DocumentFormView, ContactLookup> {

    /**
     * Source of every shown value; its content map is read by string keys such as AMOUNT,
     * CURRENCY, NUM_DOC and ACCOUNT.
     */
    private final DocModel document;
    /**
     * Read only for the credit tranche payments setting in isPaymentAvailable.
     */
    private final SystemProperties systemProperties;
    /**
     * Used for string resources, status names and colours, money formatting and the payment
     * mapper.
     */
    private final Context context;
    /**
     * Only its confirm-error flag is read, to set the view's checked state.
     */
    private final DocumentViewAddParams actionParams;

    public DocumentFormPresenter(@NonNull ContactLookup interactor,
                                 @NonNull DocModel document,
                                 @NonNull SystemProperties systemProperties,
                                 @NonNull Context ctx,
                                 @NonNull DocumentViewAddParams actionParams) {
        super(interactor);
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        Intrinsics.checkNotNullParameter(document, "document");
        Intrinsics.checkNotNullParameter(systemProperties, "systemProperties");
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(actionParams, "actionParams");

        this.document = document;
        this.systemProperties = systemProperties;
        this.context = ctx;
        this.actionParams = actionParams;
    }

    /**
     * Of these steps only the last, loadPaymentItems, is asynchronous, so the totals and payment
     * availability reach the view after all the other values.
     */
    public void attachView(@NonNull DocumentFormView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.attachView(view);
        view.showDocument(document);
        // Each attachment file is mapped to an item model; a document with no attachments still
        // passes an empty list to the view.
        List<AttachmentItemModel> attachments = new ArrayList<>();
        for (LoadableFile attachment : document.getAttachments()) {
            attachments.add(CounterpartyMapper.INSTANCE.map(attachment));
        }
        view.showDocumentItems(document.getId(), attachments);
        view.setChecked(actionParams.isConfirmErrorVisible());

        view.showContractNumber(String.valueOf(document.getContent().get("CONTRACT_NUMBER")));
        renderDocumentTitle();
        renderAmount();
        renderSourceInfo();
        loadPaymentItems();
    }

    /**
     * Builds the account selection arguments from the document; nothing happens while no view is
     * attached.
     */
    public final void requestAccountSelection() {
        DocumentFormView view = getView();
        if (view != null) {
            ArrayList<String> paymentIds = getPaymentIds(this.document);
            String account = document.getContent().get("ACCOUNT");
            String creditLineId = document.getContent().get("CREDIT_LINE_ID");
            // A missing ACCOUNT becomes an empty string and a missing or empty CREDIT_LINE_ID
            // becomes 0; a non-numeric id makes Long.parseLong throw NumberFormatException. The
            // last flag is always false from here.
            view.showAccountSelection(paymentIds,
                    account == null ? "" : account,
                    creditLineId == null || creditLineId.length() == 0 ? 0L : Long.parseLong(creditLineId),
                    false);
        }
    }

    /**
     * The payment orders field was tapped: the same account selection as requestAccountSelection.
     */
    public final void onPaymentOrdersClick() {
        requestAccountSelection();
    }

    /**
     * The screen is shown again, also on return from the payment order picker, which reports no
     * result: the payment totals are loaded afresh.
     */
    public final void onResume() {
        loadPaymentItems();
    }

    /**
     * Formats the AMOUNT entry through MoneyFormatter's default-argument entry point; a missing
     * CURRENCY falls back to RUB.
     */
    private void renderAmount() {
        // AMOUNT must be a decimal string such as "1500.00"; other text makes the BigDecimal
        // constructor throw NumberFormatException.
        BigDecimal amount = new BigDecimal(document.getContent().get("AMOUNT"));
        String currency = document.getContent().get("CURRENCY");
        // форматирование с параметрами по умолчанию (маска 56)
        Spannable amountSpannable = MoneyFormatter.format$default(
                MoneyFormatter.INSTANCE,
                context,
                amount,
                currency == null ? "RUB" : currency,
                0, 0, null, 56, null
        );

        DocumentFormView view = getView();
        if (view != null) {
            view.showAmount(amountSpannable);
        }
    }

    /**
     * Adds the item amounts starting from zero and returns BigDecimal.toString: items of 100.50
     * and 20 give "120.50", and no items give "0".
     */
    @NonNull
    private String sumAmounts(List<SelectPaymentOrderItemModel> items) {
        BigDecimal amount = BigDecimal.valueOf(0);
        for (SelectPaymentOrderItemModel item : items) {
            amount = amount.add(item.getAmount());
        }
        return amount.toString();
    }

    /**
     * The status detail is either the list of signers still awaited or the document's own status
     * description, which wins when present.
     */
    private void renderSourceInfo() {
        String statusDesc = null;
        // Example: 3 required signs with 1 made leaves 2 outstanding, so with a non-empty signer
        // list the text is the title line and then one name per line, each followed by a newline.
        if (document.getRequiredSignsCount() - document.getSignsCount() > 0
                && !document.getSigners().isEmpty()) {
            StringBuilder sb = new StringBuilder();
            sb.append(context.getString(ResourceIds.requiredSignersTitle));
            sb.append("\n");
            for (DocItem docItem : document.getSigners()) {
                sb.append(docItem.getName());
                sb.append("\n");
            }

            statusDesc = sb.toString();
        }
        // Checked after the list so a present description replaces it; with neither, null goes to
        // the view.
        if (document.getStatusDesc() != null) {
            statusDesc = document.getStatusDesc();
        }

        DocumentFormView view = getView();
        if (view != null) {
            view.showSourceInfo(
                    resolveStatusColor(document.getStatus()),
                    document.getStatus().getLocalizedName(context),
                    statusDesc
            );
        }
    }

    /**
     * With no NUM_DOC the title uses the resource that takes only the date; otherwise number and
     * date both fill the other resource.
     */
    private void renderDocumentTitle() {
        String number = document.getContent().get("NUM_DOC");
        String date = String.valueOf(document.getContent().get("DATE_DOC"));

        String trancheTitle;
        if (number == null) {
            trancheTitle = context.getString(ResourceIds.documentTitleWithoutNumber, date);
        } else {
            trancheTitle = context.getString(
                    ResourceIds.documentTitleWithNumber,
                    number,
                    date
            );
        }

        DocumentFormView view = getView();
        if (view != null) {
            view.showDocumentTitle(trancheTitle);
        }
    }

    /**
     * True when at least one payment item loaded, or, with none, when the
     * DOCUMENTS.CREDIT_TRANCHE.PAYMENTS property is "option" or "required" and CURRENCY equals
     * "RUB". Example: no items, property "required", currency USD gives false; a missing currency
     * also gives false.
     */
    private boolean isPaymentAvailable(DocModel document, List<SelectPaymentOrderItemModel> items) {
        return !items.isEmpty() || (CollectionsKt.listOf(new String[]{"option", "required"}).contains(systemProperties.getProperty("DOCUMENTS.CREDIT_TRANCHE.PAYMENTS"))
                && Intrinsics.areEqual(document.getContent().get("CURRENCY"), "RUB"));
    }

    /**
     * Rejected gets its own colour resource; every other status shares the default one.
     */
    private int resolveStatusColor(@NonNull OrderStatus status) {
        return Intrinsics.areEqual(status, OrderStatus.Rejected.INSTANCE)
                ? ColorResolver.resolve(context, StringIds.rejectedStatusColor)
                : ColorResolver.resolve(context, StringIds.defaultStatusColor);
    }

    /**
     * Keeps the document's payment order and any duplicate ids; no payments give an empty list.
     */
    @NonNull
    private ArrayList<String> getPaymentIds(DocModel document) {
        ArrayList<String> ids = new ArrayList<>();
        for (DocModel.Payment payment : document.getPayments()) {
            ids.add(payment.getPaymentId());
        }
        return ids;
    }

    /**
     * Errors from the lookup or the mapper become an empty list, so the renderer still runs and
     * shows count 0 with total "0".
     */
    private void loadPaymentItems() {
        final Single<List<SelectPaymentOrderItemModel>> observable = getInteractor()
                .lookupContacts(getPaymentIds(this.document))
                .map(new SelectPaymentOrderMapper(context, new ArrayList<>())::map)
                .onErrorReturn(it -> CollectionsKt.emptyList());
        final Disposable disposable = ObservableUtils.applySchedulers(observable)
                .subscribe(new PaymentsRenderer(), new ErrorHandler());

        addDisposable(disposable);
    }

    /**
     * Runs for each loaded list: count and sum go to the view first, then availability. Example:
     * items of 10 and 5 show count 2 with total "15" and enable payment because the list is not
     * empty.
     */
    private class PaymentsRenderer implements Consumer<List<SelectPaymentOrderItemModel>> {
        @Override
        public void accept(List<SelectPaymentOrderItemModel> responses) {
            int count = Objects.requireNonNull(responses).size();
            String amount = sumAmounts(responses);

            DocumentFormView view = getView();
            if (view != null) {
                view.showTotal(count, amount);
            }

            view = getView();
            if (view != null) {
                view.setPaymentAvailable(isPaymentAvailable(document, responses));
            }
        }
    }

    /**
     * Static, so it keeps no reference to the presenter.
     */
    private static class ErrorHandler implements Consumer<Throwable> {
        @Override
        public void accept(@NonNull Throwable throwable) {
            // ошибка загрузки платежей игнорируется
        }
    }
}
