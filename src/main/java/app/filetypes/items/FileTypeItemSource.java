/*
 * Binds each FileType in the list to a sheet row that shows only its title; tapping a row hands
 * the type's format to the listener given to setOnItemSelected.
 */
package app.filetypes.items;

import android.view.View;

import adapter2.BindingListAdapter;

import app.databinding.ItemDialogBottomSheetExtraActionBinding;
import app.keys.ContentItem;

import files.FileType;

import format.FileFormat;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Rows of the file type sheet: a file type's name; a tap reports its format.
 */
public final class FileTypeItemSource extends BindingListAdapter<FileType, ItemDialogBottomSheetExtraActionBinding> {
    /**
     * Starts as a no-op, so taps before any listener is set do nothing.
     */
    private Function1<? super FileFormat, Unit> onItemSelected = format -> Unit.INSTANCE;

    public FileTypeItemSource() {
        super(ItemDialogBottomSheetExtraActionBinding::inflate);
    }

    public final void setOnItemSelected(Function1<? super FileFormat, Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.onItemSelected = listener;
    }

    @Override
    protected boolean isForViewType(ContentItem item, List<ContentItem> items, int position) {
        return items.get(position) instanceof FileType;
    }

    @Override
    protected void onBindViewWithBinding(View view, FileType item, ItemDialogBottomSheetExtraActionBinding binding) {
        binding.tvTitle.setText(item.getTitleRes());
        binding.ivIcon.setVisibility(View.GONE);
        // The field is read at tap time, so a listener set after rows are bound still receives
        // their taps.
        view.setOnClickListener(v -> this.onItemSelected.invoke(item.getFormat()));
    }
}
