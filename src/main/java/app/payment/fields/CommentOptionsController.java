/*
 * Offers preset client comments as a dropdown on the comment field. bind reads a client property
 * and calls showOptions only when it is non-empty. showOptions splits it into trimmed options,
 * fills a new adapter and attaches a new DropdownAction whose listener writes the picked option
 * into the client comment model. The presenter's own field model is that same comment model.
 */
package app.payment.fields;

import android.content.Context;

import com.melrinia.mobile.R;
import app.adapter.PlainStringAdapter;
import app.deps.FeatureDependencies;
import app.model.client.SystemProperties;
import app.transfer.viewmodel.TransferViewModel;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;
import field.account.action.DropdownAction;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class CommentOptionsController extends FieldPresenter {
    private final SystemProperties clientProperties;

    public CommentOptionsController(FeatureDependencies modelHolder, SystemProperties clientProperties) {
        super(modelHolder);
        Intrinsics.checkNotNullParameter(modelHolder, "modelHolder");
        Intrinsics.checkNotNullParameter(clientProperties, "clientProperties");
        this.clientProperties = clientProperties;
    }

    @Override
    protected TransferViewModel getFieldModel() {
        return getCharge().getClientCommentModel();
    }

    private final void showOptions(EditFieldView view, String rawOptions) {
        List options = (List) (new ArrayList());
        // Splitting on a literal "|" keeps empty parts, so "Rent | Salary" gives "Rent" and
        // "Salary", while "a||b" gives three options with an empty middle one.
        Iterable parts = (Iterable) StringsKt.split(rawOptions, new String[]{"|"}, false, 0);
        Collection trimmedParts = (Collection) (new ArrayList(CollectionsKt.collectionSizeOrDefault(parts, 10)));
        Iterator partsIterator = parts.iterator();
        while (partsIterator.hasNext()) {
            String part = (String) partsIterator.next();
            trimmedParts.add(StringsKt.trim(part).toString());
        }
        options.addAll(trimmedParts);
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        PlainStringAdapter adapter = new PlainStringAdapter(context, R.layout.item_dropdown);
        adapter.addAll((Collection) options);
        DropdownAction action = new DropdownAction(true);
        action.setAdapter(adapter);
        // The listener gets the same options list the adapter holds, so a dropdown index maps to
        // the same text in both.
        action.setOnItemSelected(new CommentOptionListener(options, this, view));
        view.addActions(action);
    }

    public final void bind(EditFieldView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        String options = clientProperties.getProperty("DOCUMENTS.PAYMENT.CLIENT_COMMENTS.OPTIONS");
        if (options.length() > 0) {
            showOptions(view, options);
        }
    }
}
