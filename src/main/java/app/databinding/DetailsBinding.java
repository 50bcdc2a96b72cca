/*
 * Abstract data binding for a details layout. It exposes its progress bars, images, linear
 * layouts, text views and divider as public final fields, each set once by the constructor from
 * views a subclass supplies. The static inflate methods inflate the IdIds.details layout through
 * ViewDataBinding.inflateInternal and cast the result to this type. The three-argument form passes
 * on DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.IdIds;

public abstract class DetailsBinding extends ViewDataBinding {

    /**
     * _localFieldCount goes straight to ViewDataBinding and fixes how many observable local fields
     * a subclass may track. The view parameters come in a different order from the field
     * declarations below, so callers must follow this signature, not the field order.
     */
    protected DetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
    , @NonNull ProgressBar progressBar
    , @NonNull AppCompatImageView imageOne
    , @NonNull AppCompatImageView imageTwo
    , @NonNull LinearLayout layoutOne
    , @NonNull LinearLayout layoutTwo
    , @NonNull TextView title
    , @NonNull TextView subtitle
    , @NonNull TextView amount
    , @NonNull TextView caption
    , @NonNull TextView status
    , @NonNull View divider
    , @NonNull LinearLayout llMessage
    , @NonNull TextView tvMessage
    , @NonNull LinearLayout llQuote
    , @NonNull TextView tvQuoteText
    , @NonNull AppCompatImageView ivFileDownload
    , @NonNull ProgressBar imageProgress
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar=progressBar;
        this.imageOne=imageOne;
        this.imageTwo=imageTwo;
        this.layoutOne=layoutOne;
        this.layoutTwo=layoutTwo;
        this.title=title;
        this.subtitle=subtitle;
        this.amount=amount;
        this.caption=caption;
        this.status=status;
        this.divider=divider;
        this.llMessage=llMessage;
        this.tvMessage=tvMessage;
        this.llQuote=llQuote;
        this.tvQuoteText=tvQuoteText;
        this.ivFileDownload=ivFileDownload;
        this.imageProgress=imageProgress;
        }

    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final View divider;
    @NonNull
    public final LinearLayout layoutOne;
    @NonNull
    public final TextView amount;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView status;
    @NonNull
    public final AppCompatImageView imageTwo;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView caption;
    @NonNull
    public final AppCompatImageView imageOne;
    @NonNull
    public final LinearLayout layoutTwo;
    @NonNull
    public final LinearLayout llMessage;
    @NonNull
    public final TextView tvMessage;
    @NonNull
    public final LinearLayout llQuote;
    @NonNull
    public final TextView tvQuoteText;
    @NonNull
    public final AppCompatImageView ivFileDownload;
    @NonNull
    public final ProgressBar imageProgress;

    @NonNull
    public static DetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component DataBindingUtil currently holds as its default, so bindings made
    // here share that global setting.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
    @Nullable Object component) {
    // The cast succeeds only when the details layout is a data binding layout whose binding class
    // extends DetailsBinding; otherwise a ClassCastException is thrown here.
    return ((DetailsBinding)ViewDataBinding.inflateInternal(inflater, IdIds.details, root, attachToRoot, component));
    }

}
