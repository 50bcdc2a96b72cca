/*
 * Shows the given file types as a bottom-sheet list and reports the chosen FileFormat through a
 * replaceable callback. The base sheet builds its binding through BindingInflater. onViewCreated
 * sets the title, wraps one FileTypeItemSource in a CompositeItemSource, attaches it as the
 * RecyclerView adapter and then fills it with the stored list. A tap travels from the item source
 * through SelectionForwarder to onSelected, which starts as the shared no-op listener.
 */
package app.filetypes.sheet;

import android.os.Bundle;
import android.view.View;

import app.databinding.DialogBottomSheetListBinding;
import files.FileType;
import app.filetypes.items.FileTypeItemSource;
import format.FileFormat;
import app.itemsource.CompositeItemSource;
import app.resources.ResourceIds;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.base.BaseBindingBottomSheet;

/**
 * Шит выбора типа файла
 */
public final class FileTypeSheet extends BaseBindingBottomSheet<DialogBottomSheetListBinding> {
    private final List<FileType> fileTypes;
    private Function1<? super FileFormat, Unit> onSelected;

    public FileTypeSheet(List<FileType> availableFileTypes) {
        super(BindingInflater.INSTANCE);
        Intrinsics.checkNotNullParameter(availableFileTypes, "availableFileTypes");
        // The list is stored as given, and this same list is what onViewCreated hands to the
        // adapter each time it runs.
        this.fileTypes = availableFileTypes;
        this.onSelected = NoOpSelectionListener.INSTANCE;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        getBinding().title.setText(view.getContext().getString(ResourceIds.file_type_sheet_title));
        CompositeItemSource.Builder builder = new CompositeItemSource.Builder();
        FileTypeItemSource itemSource = new FileTypeItemSource();
        // Bridges item selection to the sheet. It holds no callback of its own and only forwards
        // to whatever onSelected is at tap time.
        final class SelectionForwarder extends Lambda implements Function1 {
            SelectionForwarder() {
                super(1);
            }

            public final void forward(FileFormat it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // onSelected is read on every tap rather than captured when the view is built, so
                // a callback set after onViewCreated is still the one called.
                FileTypeSheet.this.getOnSelected().invoke(it);
            }

            @Override
            public Object invoke(Object o) {
                forward((FileFormat) o);
                return Unit.INSTANCE;
            }
        }
        itemSource.setOnItemSelected(new SelectionForwarder());
        CompositeItemSource source = builder.addSource(itemSource).build();
        getBinding().recyclerView.setAdapter(source);
        source.setItems(this.fileTypes);
    }

    public final Function1<FileFormat, Unit> getOnSelected() {
        // The unchecked cast only drops the wildcard. Any stored callback accepts a FileFormat
        // argument.
        return (Function1<FileFormat, Unit>) this.onSelected;
    }

    public final void setOnSelected(Function1<? super FileFormat, Unit> callback) {
        // Null is rejected, so onSelected is never null and the forwarder can call it without a
        // check.
        Intrinsics.checkNotNullParameter(callback, "<set-?>");
        this.onSelected = callback;
    }
}
