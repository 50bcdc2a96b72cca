/*
 * Abstract data binding base holding two text views, a label and a value, assigned once in the
 * constructor, plus three protected text fields for subclasses to set; it defines no binding logic
 * of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TextPairBinding extends ViewDataBinding {

    protected TextPairBinding(Object _bindingComponent, View _root, int _localFieldCount
    , @NonNull TextView labelView
    , @NonNull TextView valueView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelView=labelView;
        this.valueView=valueView;
    }

    @NonNull
    public final TextView valueView;
    @NonNull
    public final TextView labelView;
    protected CharSequence titleText;
    protected String valueText;
    protected CharSequence subtitleText;

}
