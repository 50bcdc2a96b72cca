/*
 * A BindingListAdapter delegate that fills ItemClientBinding rows from
 * ConstructorDocumentItemModel; only the title shows, and the subtitle and select icon are hidden.
 * The item's enabled flag decides both the row's opacity and whether it gets a click handler.
 */
package adapter;

import android.view.View;

import adapter2.BindingListAdapter;

import app.constructorlist.ConstructorDocumentItemModel;
import app.databinding.ItemClientBinding;
import app.keys.ContentItem;
import app.payment.form.ViewUtilsKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Rows of the constructor documents list: the document type's title; a tap opens a new document of
 * it. Types that cannot be created are shown dimmed and do not react.
 */
public final class DocumentsItemSource extends BindingListAdapter<ConstructorDocumentItemModel, ItemClientBinding> {
    /**
     * A no-op until the screen sets a handler, so early taps on enabled rows are ignored.
     */
    private Function1<? super ConstructorDocumentItemModel, Unit> onItemClick = item -> Unit.INSTANCE;

    public DocumentsItemSource() {
        super(ItemClientBinding::inflate);
    }

    public final void setOnItemClick(Function1<? super ConstructorDocumentItemModel, Unit> onItemClick) {
        Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
        this.onItemClick = onItemClick;
    }

    @Override
    protected boolean isForViewType(ContentItem item, List<ContentItem> items, int position) {
        return items.get(position) instanceof ConstructorDocumentItemModel;
    }

    @Override
    protected void onBindViewWithBinding(View view, ConstructorDocumentItemModel item, ItemClientBinding binding) {
        binding.title.setText(item.getTitle());
        ViewUtilsKt.setVisibleIf(binding.subtitle, false);
        ViewUtilsKt.setInvisibleIf(binding.selectIcon, true);
        // Enabled rows are fully opaque; disabled ones are drawn at half opacity.
        view.setAlpha(item.isEnabled() ? 1.0f : 0.5f);
        // Passing null on disabled rows also drops a listener left over from the holder's earlier
        // bind to an enabled item, so a recycled row never opens the wrong document type.
        view.setOnClickListener(item.isEnabled() ? v -> this.onItemClick.invoke(item) : null);
    }
}
