/*
 * Holds the two text views of the feed_item layout and the AccountFormModel bound to them, and
 * offers factory methods that inflate or bind that layout. Each inflate and bind overload without
 * a component fills in DataBindingUtil's default component. It then forwards to the overload that
 * takes one, which calls ViewDataBinding with R.layout.feed_item. Writing the model into the views
 * is left to the subclass through the abstract setModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.melrinia.mobile.R;
import form.AccountFormModel;

/**
 * Data binding for the feed_item layout; FeedItemBindingImpl does the work of its binding expressions.
 */
public abstract class FeedItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvValue;

  /**
   * Written only by the subclass's setModel; getModel returns whatever was last set, and null
   * before any call.
   */
  @Bindable
  protected AccountFormModel mModel;

  protected FeedItemBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      TextView tvLabel,
      TextView tvValue) {
    // The local field count is the number of observable fields the subclass watches;
    // FeedItemBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLabel = tvLabel;
    this.tvValue = tvValue;
  }

  public abstract void setModel(@Nullable AccountFormModel model);

  @Nullable
  public AccountFormModel getModel() {
    return mModel;
  }

  @NonNull
  public static FeedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Gives the same result as the deprecated four-argument overload called with
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is the binding component the layout's adapters would be taken from.
   */
  @NonNull
  @Deprecated
  public static FeedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FeedItemBinding>inflateInternal(inflater, R.layout.feed_item, root, attachToRoot, component);
  }

  @NonNull
  public static FeedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // hierarchy itself.
    return ViewDataBinding.<FeedItemBinding>inflateInternal(inflater, R.layout.feed_item, null, false, component);
  }

  public static FeedItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id, not where the view came from, picks the binding class that bind creates; the
    // cast expects this type's implementation.
    return (FeedItemBinding) bind(component, view, R.layout.feed_item);
  }
}
