/*
 * Fills a document screen from one document as soon as a view attaches: the contract number, a
 * title built from document number and date, the formatted amount, and a colored status with
 * detail text. The values come from the document's content map, its status and its signer list.
 * The title chooses between two string resources, and the detail text prefers the status
 * description over the list of pending signers.
 */
package document.actions;

import android.content.Context;
import android.text.Spannable;

import app.api2.PlaceholderService;
import app.base.BasePresenter;
import app.document.model.DocModel;
import app.document.model.OrderStatus;
import app.document.params.DocumentViewAddParams;
import documents.DocItem;
import money.MoneyFormatter;
import app.payment.form.ColorResolver;
import app.resources.ResourceIds;
import app.resources.StringIds;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;
import java.util.Iterator;

public final class DocumentActionPresenter extends BasePresenter<DocumentActionView, PlaceholderService> {

    private final Context context;
    private final DocModel document;
    private final DocumentViewAddParams actionParams;

    public DocumentActionPresenter(
        PlaceholderService interactor,
        Context ctx,
        DocModel document,
        DocumentViewAddParams actionParams
    ) {
        super(interactor);
        this.context = ctx;
        this.document = document;
        this.actionParams = actionParams;
    }

    /**
     * When NUM_DOC is missing, only DATE_DOC is formatted into the date-only resource; otherwise
     * both values fill the number-and-date resource. A missing DATE_DOC is passed through as null.
     */
    private final String buildTitle(DocModel doc) {
        String docNumber = doc.getContent().get("NUM_DOC");
        String docDate = doc.getContent().get("DATE_DOC");
        if (docNumber == null) {
            String title = this.context.getString(ResourceIds.document_title_date, docDate);
            Intrinsics.checkNotNull(title);
            return title;
        }
        String title = this.context.getString(ResourceIds.document_title_number_date, docNumber, docDate);
        Intrinsics.checkNotNull(title);
        return title;
    }

    private final int statusColorRes(OrderStatus state) {
        // Only the Rejected status gets the rejected color; every other status, including null,
        // resolves to the default color.
        return Intrinsics.areEqual(state, OrderStatus.Rejected.INSTANCE)
            ? ColorResolver.resolve(this.context, StringIds.status_rejected_color)
            : ColorResolver.resolve(this.context, StringIds.status_default_color);
    }

    @Override
    public void attachView(DocumentActionView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.attachView(view);
        view.showDocument(this.document);
        view.setChecked(this.actionParams.isConfirmErrorVisible());

        String contractNumber = this.document.getContent().get("CONTRACT_NUMBER");
        if (contractNumber == null) {
            // A missing CONTRACT_NUMBER is shown as an empty string rather than null.
            contractNumber = "";
        }
        view.showNumber(contractNumber);

        String title = buildTitle(this.document);
        view.showDate(title);
        showAmountText(this.document);
        showDescription(this.document);
        buildTitle(this.document);
    }

    private final void showAmountText(DocModel doc) {
        MoneyFormatter myObject = MoneyFormatter.INSTANCE;
        Context context = this.context;
        // AMOUNT must be present and be a valid decimal string, otherwise the BigDecimal
        // constructor throws and attaching stops here.
        BigDecimal amount = new BigDecimal(doc.getContent().get("AMOUNT"));
        String currency = doc.getContent().get("CURRENCY");
        // The currency falls back to RUB when CURRENCY is absent.
        Spannable spanned = MoneyFormatter.format(myObject, context, amount, currency == null ? "RUB" : currency, 0, 0, null, 56, null);
        DocumentActionView documentActionView = getView();
        if (documentActionView != null) {
            documentActionView.showAmount(spanned);
        }
    }

    private final void showDescription(DocModel doc) {
        StringBuilder sb;
        String detailText = null;
        // List the signers while signatures are still missing
        if (doc.getRequiredSignsCount() - doc.getSignsCount() > 0 && !doc.getSigners().isEmpty()) {
            // For example, 2 required signatures with 1 collected and signers present give the
            // header line followed by each signer's name on its own line, each ending in a
            // newline.
            sb = new StringBuilder();
            sb.append(this.context.getString(ResourceIds.pending_signers_header));
            sb.append("\n");
            Iterator<DocItem> iterator = doc.getSigners().iterator();
            while (iterator.hasNext()) {
                DocItem item = iterator.next();
                sb.append(item.getName());
                sb.append("\n");
            }
            detailText = sb.toString();
        }

        if (doc.getStatusDesc() != null) {
            // A non-null status description replaces the signer list entirely.
            detailText = doc.getStatusDesc();
        }
        DocumentActionView view = getView();
        // Nothing is shown when no view is attached.
        if (view != null) {
            String statusText = doc.getStatus().getLocalizedName(this.context);
            view.showStatus(statusColorRes(doc.getStatus()), statusText, detailText);
        }
    }
}
