/*
 * Shows a list of actions in a bottom sheet and reports the one tapped. Callers pass the actions
 * through setActions or setItems and a handler through setOnActionClick. Either can be set before
 * or after the view exists, because the adapter is created lazily on first use and the handler is
 * looked up only when a row is tapped. A tap runs the current handler and then dismisses the
 * sheet. onViewCreated attaches that same adapter to the list and sets the fixed title.
 */
package app.dialog.sheet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import app.actions.BottomAction;
import app.bottomsheet.BottomSheetActionAdapter;
import app.databinding.DialogBottomSheetActionMoreBinding;
import app.itemsource.CompositeItemSource;
import app.resources.ResourceIds;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import ui.base.BaseBindingBottomSheet;

public final class ActionsBottomSheet extends BaseBindingBottomSheet<DialogBottomSheetActionMoreBinding> {
    /**
     * The default handler does nothing, so a sheet shown without setOnActionClick still closes on
     * a tap without failing.
     */
    private Function1<? super BottomAction, Unit> onActionClick = new Function1<BottomAction, Unit>() {
        @Override
        public Unit invoke(BottomAction bottomAction) {
            Intrinsics.checkNotNullParameter(bottomAction, "it");
            return Unit.INSTANCE;
        }
    };
    /**
     * Built once, on the first call to getAdapter from either setActions or onViewCreated, so
     * items set before the view exists land in the adapter the list later shows.
     */
    private final Lazy<CompositeItemSource> adapterLazy = LazyKt.lazy(new Function0<CompositeItemSource>() {
        @Override
        public CompositeItemSource invoke() {
            CompositeItemSource.Builder builder = new CompositeItemSource.Builder();
            BottomSheetActionAdapter actionAdapter = new BottomSheetActionAdapter();
            final ActionsBottomSheet actionsBottomSheet = ActionsBottomSheet.this;
            actionAdapter.setOnItemClick(new Function1<BottomAction, Unit>() {
                @Override
                public Unit invoke(BottomAction bottomAction) {
                    Intrinsics.checkNotNullParameter(bottomAction, "it");
                    // The handler is read at tap time rather than captured here, so a later
                    // setOnActionClick replaces it for every following tap.
                    actionsBottomSheet.getOnActionClick().invoke(bottomAction);
                    // Dismisses only after the handler returns; if the handler throws, this line
                    // is not reached and the sheet stays open.
                    actionsBottomSheet.dismiss();
                    return Unit.INSTANCE;
                }
            });
            return builder.addSource(actionAdapter).build();
        }
    });

    public ActionsBottomSheet() {
        super(new Function1<LayoutInflater, DialogBottomSheetActionMoreBinding>() {
                    @Override
                    public DialogBottomSheetActionMoreBinding invoke(LayoutInflater inflater) {
                        Intrinsics.checkNotNullParameter(inflater, "p0");
                        return DialogBottomSheetActionMoreBinding.inflate(inflater);
                    }
                }
        );
    }

    private final CompositeItemSource getAdapter() {
        return this.adapterLazy.getValue();
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        getBinding().rvActions.setAdapter(getAdapter());
        getBinding().tvTitle.setText(view.getContext().getString(ResourceIds.more_actions_title));
    }

    @SuppressWarnings("unchecked")
    public final Function1<BottomAction, Unit> getOnActionClick() {
        // The stored handler accepts BottomAction or any supertype, so treating it as taking
        // BottomAction is sound; the cast only narrows the declared type.
        return (Function1<BottomAction, Unit>) this.onActionClick;
    }

    public final void setActions(List<? extends BottomAction> actions) {
        Intrinsics.checkNotNullParameter(actions, "actions");
        // Goes through getAdapter, so calling this before the view is created also creates the
        // adapter the list will show.
        getAdapter().setItems((List) actions);
    }

    public final void setItems(List<? extends BottomAction> actions) {
        // Same as setActions under another name.
        setActions(actions);
    }

    public final void setOnActionClick(Function1<? super BottomAction, Unit> function1) {
        Intrinsics.checkNotNullParameter(function1, "<set-?>");
        this.onActionClick = function1;
    }
}
