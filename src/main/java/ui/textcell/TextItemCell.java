/*
 * List cell that shows a form field's text with links made clickable and keeps it updated while it
 * stays bound. bind first detaches the listener left by an earlier model and renders the current
 * text. Then, if the field exposes an ObservableValue, it registers a TextValueUpdater on it. It
 * also stores both so the next bind can remove them.
 */
package ui.textcell;

import app.core.listener.BaseBindingItemView;
import app.databinding.TextCellBinding;
import form.AccountFormModel;
import model.FieldData;
import app.observable.ObservableValue;
import app.payment.form.TextViewFormatKt;
import app.resources.IdIds;

import android.content.Context;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

public final class TextItemCell extends BaseBindingItemView<AccountFormModel, TextCellBinding> implements BindableItem<AccountFormModel> {
    /**
     * Observable and listener from the last bind; they are set and cleared together.
     */
    private ObservableValue<String> boundObservable;
    private TextValueUpdater boundUpdater;

    public TextItemCell(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public int getLayoutId() {
        return IdIds.text_item_cell;
    }

    @Override
    public void bind(AccountFormModel model) {
        Intrinsics.checkNotNullParameter(model, "model");
        TextCellBinding binding = getBinding();
        // Cells are reused, so without this removal a previous field's changes would keep
        // rewriting this cell's text.
        if (boundObservable != null) {
            boundObservable.removeListener(boundUpdater);
            boundObservable = null;
            boundUpdater = null;
        }
        TextView textView = binding.tvText;
        Intrinsics.checkNotNullExpressionValue(textView, "tvText");
        String item = model.getText(model.getFieldKey());
        // Missing text is shown as empty rather than leaving earlier content in the view.
        if (item == null) {
            item = "";
        }
        TextViewFormatKt.setLinkifiedText(textView, item);
        FieldData field = model.getField(model.getFieldKey());
        // No field means nothing to follow; the earlier listener has already been removed above.
        if (field == null) {
            return;
        }
        // Keeps the text in sync with later value changes
        ObservableValue<String> observable = field.getObservableValue();
        if (observable != null) {
            TextValueUpdater updater = new TextValueUpdater(binding);
            observable.addListener(updater);
            boundObservable = observable;
            boundUpdater = updater;
        }
    }
}
