/*
 * Bottom sheet that shows any RecyclerView adapter the caller passes in, with an optional title.
 * The adapter and title resource are kept in fields from the constructor and applied in
 * onViewCreated. When the title is null, the title view is hidden.
 */
package app.dialog.sheet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.DialogBottomSheetListBinding;
import app.payment.form.ViewUtilsKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import ui.base.BaseBindingBottomSheet;

public final class ListBottomSheet<T extends RecyclerView.Adapter> extends BaseBindingBottomSheet<DialogBottomSheetListBinding> {
    private final T adapter;
    /**
     * Null means no title; any other value goes to getString, so it must be a string resource id.
     */
    private final Integer titleResId;

    public ListBottomSheet(T adapter, Integer titleResId) {
        super(new Function1<LayoutInflater, DialogBottomSheetListBinding>() {
            @Override
            public DialogBottomSheetListBinding invoke(LayoutInflater inflater) {
                Intrinsics.checkNotNullParameter(inflater, "p0");
                return DialogBottomSheetListBinding.inflate(inflater);
            }
        });
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        this.adapter = adapter;
        this.titleResId = titleResId;
    }

    @SuppressWarnings("unchecked")
    public ListBottomSheet(RecyclerView.Adapter adapter, Integer num, int mask, DefaultConstructorMarker marker) {
        this((T) adapter, (mask & 2) != 0 ? null : num);
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        getBinding().rvList.setAdapter(this.adapter);
        TextView textView = getBinding().tvTitle;
        Intrinsics.checkNotNullExpressionValue(textView, "tvTitle");
        // Hides the title view when no resource was given, so the list is not topped by an empty
        // header.
        ViewUtilsKt.setVisible(textView, this.titleResId != null);
        Integer num = this.titleResId;
        if (num != null) {
            int titleRes = num.intValue();
            getBinding().tvTitle.setText(view.getContext().getString(titleRes));
        }
    }

    /**
     * The sheet shows from show() until it is dismissed: its dialog exists and is up.
     */
    public final boolean isShowing() {
        android.app.Dialog dialog = getDialog();
        return dialog != null && dialog.isShowing();
    }
}
