/*
 * Renders BottomAction entries of a ContentItem list as bottom-sheet action rows created by
 * BottomSheetActionInflater. isForViewType claims positions holding a BottomAction.
 * onBindViewWithBinding sets the title and icon from the action's resource ids. A debounced tap on
 * the whole row passes the action to onItemClick, which defaults to BottomSheetNoOpClick.
 */
package app.bottomsheet;

import app.actions.BottomAction;

import android.view.View;
import android.widget.LinearLayout;

import adapter2.BindingListAdapter;

import app.databinding.ItemDialogBottomSheetExtraActionBinding;

import app.keys.ContentItem;

import app.payment.form.ViewUtilsKt;

import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class BottomSheetActionAdapter extends BindingListAdapter<BottomAction, ItemDialogBottomSheetExtraActionBinding> {
    private Function1<? super BottomAction, Unit> onItemClick = BottomSheetNoOpClick.INSTANCE;

    public BottomSheetActionAdapter() {
        super(BottomSheetActionInflater.INSTANCE);
    }

    public final Function1<BottomAction, Unit> getOnItemClick() {
        return (Function1<BottomAction, Unit>) this.onItemClick;
    }

    public final void setOnItemClick(Function1<? super BottomAction, Unit> function1) {
        Intrinsics.checkNotNullParameter(function1, "<set-?>");
        this.onItemClick = function1;
    }

    @Override
    protected boolean isForViewType(ContentItem item, List<ContentItem> items, int position) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(items, "items");
        // Decides by the element at position in items; any other ContentItem type there gives
        // false.
        return items.get(position) instanceof BottomAction;
    }

    @Override
    protected void onBindViewWithBinding(View view, final BottomAction item, ItemDialogBottomSheetExtraActionBinding binding) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(binding, "binding");
        // getTitleRes must name an existing string resource, otherwise getString throws
        // Resources.NotFoundException.
        binding.tvTitle.setText(view.getContext().getString(item.getTitleRes()));
        binding.ivIcon.setImageResource(item.getIconRes());
        LinearLayout llAction = binding.llAction;
        Intrinsics.checkNotNullExpressionValue(llAction, "llAction");
        // The listener is on llAction, so the whole row is tappable. onItemClick is read on each
        // tap, so replacing it affects rows already bound.
        ViewUtilsKt.setOnClickDebounced(llAction, () -> {
            getOnItemClick().invoke(item);
            return Unit.INSTANCE;
        });
    }
}
