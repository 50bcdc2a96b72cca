/*
 * Backs a documents field on the form. bindList reads the document flag model's text as a boolean
 * to pick the output. When true, it writes all chosen destinations as a JSON array into the
 * documents model. Otherwise, it writes a "code - name" summary of the first destination into the
 * summary model. isValid requires the documents text to be non-empty, and clear and resetAmount
 * drop that field's message.
 */
package app.payment.fields;

import android.content.Context;

import com.melrinia.mobile.R;

import app.deps.FeatureDependencies;

import app.transfer.viewmodel.TransferViewModel;

import kotlin.collections.CollectionsKt;

import destination.Destination;

import app.util.StringExtKt;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.StringCompanionObject;

import kotlin.text.StringsKt;

public final class DocumentListJsonBinder extends FieldPresenter {
    public static final Companion INSTANCE = new Companion(null);
    public static final int MAX_LENGTH = 8;

    private final Context context;

    /**
     * Always two fraction digits, no grouping, then any comma becomes a dot. In a comma-decimal
     * locale 1234.5 formats as "1234,50" and is returned as "1234.50".
     */
    private final String formatAmount(BigDecimal sum) {
        DecimalFormat formatter = new DecimalFormat();
        formatter.setMaximumFractionDigits(2);
        formatter.setMinimumFractionDigits(2);
        formatter.setGroupingUsed(false);
        String format = formatter.format(sum);
        return StringsKt.replace(format, ',', '.', false);
    }

    /**
     * Each destination becomes one object with CODE, DESCRIPTION and AMOUNT keys. put returns the
     * same JSONObject, so the chain fills a single object; an empty list gives "[]".
     */
    private final JSONArray buildAmountJson(List<Destination> documents) {
        try {
            JSONArray json = new JSONArray();
            for (Destination it : documents) {
                JSONObject item = new JSONObject();
                json.put(item.put("CODE", it.getCode()).put("DESCRIPTION", it.getName()).put("AMOUNT", formatAmount(it.getAmount())));
            }
            return json;
        } catch (Throwable undeclared) {
            // JSONException from put is checked; rethrow lets it leave this method without a
            // throws clause.
            throw rethrow(undeclared);
        }
    }

    public DocumentListJsonBinder(FeatureDependencies modelHolder, Context context) {
        super(modelHolder);
        this.context = context;
    }

    @Override
    protected TransferViewModel getFieldModel() {
        return getDependencies().getDocumentsViewModel();
    }

    @Override
    public boolean isValid() {
        if (super.isValid()) {
            // Non-empty documents text is the only extra rule after the base check; a pass also
            // clears any earlier message.
            if (getDependencies().getDocumentsViewModel().getAccountText().length() > 0) {
                getDependencies().getDocumentsViewModel().setMessage(StringExtKt.empty(StringCompanionObject.INSTANCE));
                return true;
            }
            getDependencies().getDocumentsViewModel().setMessage(context.getString(R.string.field_required));
        }
        return false;
    }

    public final void clear() {
        getDependencies().getDocumentsViewModel().setMessage(StringExtKt.empty(StringCompanionObject.INSTANCE));
    }

    /**
     * A new row was picked: the list's message goes, as with clear.
     */
    public final void resetAmount() {
        clear();
    }

    public final void bindList(List<Destination> list) {
        // parseBoolean is true only for "true" in any case; null or any other text takes the
        // summary branch.
        if (Boolean.parseBoolean(getDependencies().getDocumentFlagViewModel().getAccountText())) {
            getDependencies().getDocumentsViewModel().setAccountNumber(buildAmountJson(list).toString());
        } else {
            // The list must be non-empty here, because CollectionsKt.first throws
            // NoSuchElementException on an empty list.
            getDependencies().getDocumentSummaryViewModel().setAccountNumber(CollectionsKt.first(list).getCode() + " - " + CollectionsKt.first(list).getName());
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the same throwable object is thrown. The
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}
    }
}
