package extras;

import android.view.View;
import adapter2.BindingListAdapter;
import app.databinding.ItemSimpleHeaderBinding;
import app.keys.ContentItem;
import header.model.SimpleHeaderModel;
import item.CorpCardItem;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * The corporate card list's other rows, neither a card nor a group header: each is shown as a
 * line of text with its content, so the list never meets a row it can't show.
 */
public final class ExtraItemSource extends BindingListAdapter<ContentItem, ItemSimpleHeaderBinding> {
    public ExtraItemSource() {
        super((inflater, parent, attachToParent) -> ItemSimpleHeaderBinding.inflate(inflater, parent, attachToParent));
    }

    @Override
    protected boolean isForViewType(ContentItem item, List<ContentItem> items, int position) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(items, "items");
        ContentItem row = items.get(position);
        return !(row instanceof CorpCardItem) && !(row instanceof SimpleHeaderModel);
    }

    @Override
    protected void onBindViewWithBinding(View view, ContentItem item, ItemSimpleHeaderBinding binding) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(binding, "binding");
        Object content = item.content();
        binding.headerText.setText(content != null ? content.toString() : "");
    }
}
