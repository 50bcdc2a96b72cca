/*
 * Shows ThesaurusModel rows as single text lines and forwards a tap on a row to a replaceable
 * callback. The constructor hands the base adapter an inflater for the row binding, and
 * onBindViewWithBinding passes each row to bind, which sets its text and click listener. The
 * callback starts as a no-op, so taps do nothing until setOnItemClick is called. A callback set
 * later also applies to rows that are already bound, because the listener reads the field when it
 * fires.
 */
package ui.thesaurus;

import thesaurus.ThesaurusHeader;
import thesaurus.ThesaurusModel;

import adapter2.BindingListAdapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.databinding.ItemFullScreenThesaurusBinding;
import app.keys.ContentItem;
import app.util.StringExtKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.StringCompanionObject;

public class ThesaurusAdapter
        extends BindingListAdapter<ThesaurusModel, ItemFullScreenThesaurusBinding> {

    // region PARAMETERS
    private Function1<? super ThesaurusModel, Unit> onItemClick = NoOpItemClick.INSTANCE;
    // endregion

    // region CONSTRUCTORS
    public ThesaurusAdapter() {
        // Passes the shared inflater function that creates each row's binding.
        super(BindingInflater.INSTANCE);
    }
    // endregion

    // region PUBLIC
    @NonNull
    public final Function1<ThesaurusModel, Unit> getOnItemClick() {
        // Returns the stored callback typed for ThesaurusModel; the field's wildcard type lets a
        // callback for any supertype be stored.
        return (Function1<ThesaurusModel, Unit>) onItemClick;
    }
    // endregion

    @Override
    protected boolean isForViewType(@NonNull ContentItem item, @NonNull List<ContentItem> items, int position) {
        // Takes only ThesaurusModel entries and refuses ThesaurusHeader items, leaving header rows
        // to the header delegate.
        return items.get(position) instanceof ThesaurusModel && !(item instanceof ThesaurusHeader);
    }

    @Override
    protected void onBindViewWithBinding(@NonNull View view, @NonNull ThesaurusModel item, @NonNull ItemFullScreenThesaurusBinding binding) {
        bind(item, binding);
    }

    public void bind(@NonNull ThesaurusModel item, @NonNull ItemFullScreenThesaurusBinding binding) {
            // Shows both parts as "id - name" when both are non-empty. For id "A1" and name "Noun"
            // this gives "A1 - Noun", for id "" and name "Noun" it gives "Noun", and with both
            // empty it falls back to StringExtKt.empty.
            binding.itemText.setText(
                    (item.getId().length() > 0 && item.getName().length() > 0) ?
                            item.getId() + " - " + item.getName() :
                            item.getId().length() > 0 ? item.getId() :
                        item.getName().length() > 0 ? item.getName() :
                            StringExtKt.empty(StringCompanionObject.INSTANCE)
        );
        // The listener is set on each bind, so a recycled row always reports its current item.
        binding.itemLayout.setOnClickListener(v -> onRowClick(this, item, v));
    }

    // region SETTERS
    public final void setOnItemClick(@NonNull Function1<? super ThesaurusModel, Unit> onItemClick) {
        // Takes effect on the next tap, including taps on rows that are already bound.
        this.onItemClick = onItemClick;
    }
    // endregion

    private static final void onRowClick(@NonNull ThesaurusAdapter $this, @NonNull ThesaurusModel $item, View v) {
        // Reads the adapter's callback at tap time instead of capturing it at bind time.
        $this.onItemClick.invoke($item);
    }

    // region PRIVATE INNER TYPES
    private static final class NoOpItemClick extends Lambda<Unit> implements Function1<ThesaurusModel, Unit> {
        /**
         * One shared instance serves every adapter that has no callback set.
         */
        public static final NoOpItemClick INSTANCE = new NoOpItemClick();

        NoOpItemClick() {
            // Declares a function of one argument.
            super(1);
        }

        public final void accept(@NonNull ThesaurusModel it) {
        }

        @Override
        public Unit invoke(ThesaurusModel it) {
            // Ignores the item and returns Unit, as every Function1 here must.
            accept(it);
            return Unit.INSTANCE;
        }
    }

    /**
     * Adapts ItemFullScreenThesaurusBinding.inflate to the three-argument function the base
     * adapter takes.
     */
    private static final class BindingInflater extends FunctionReferenceImpl implements Function3 {

        public static final BindingInflater INSTANCE = new BindingInflater();

        BindingInflater() {
            // Describes the referenced function by its arity of 3, its owner class, its name and
            // its JVM signature.
            super(3, ItemFullScreenThesaurusBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/melrinia/mobile/databinding/ItemFullScreenThesaurusBinding;", 0);
        }

        public final ItemFullScreenThesaurusBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
            return ItemFullScreenThesaurusBinding.inflate(inflater, parent, attachToParent);
        }

        @Override
        public Object invoke(Object inflater, Object parent, Object attachToParent) {
            // Casts the untyped arguments and unboxes the Boolean flag; an argument of another
            // type throws ClassCastException.
            return this.inflate((LayoutInflater) inflater, (ViewGroup) parent, ((Boolean) attachToParent).booleanValue());
        }
    }
    // endregion
}
