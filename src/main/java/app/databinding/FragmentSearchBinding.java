/*
 * Declares the binding type for fragment_search: it holds the query field, the clear button and
 * the searchEnabled variable, and the concrete binding supplies setSearchEnabled. Every static
 * inflate and bind method ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_search. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.melrinia.mobile.R;

/**
 * Data binding for the fragment_search layout; FragmentSearchBindingImpl does the work of its binding expressions.
 */
public abstract class FragmentSearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText etQuery;

  @NonNull
  public final AppCompatImageButton buttonSearchClear;

  /**
   * Only the concrete setter writes this field, and it also marks the binding dirty;
   * getSearchEnabled reads the field back without touching the views.
   */
  @Bindable
  protected boolean mSearchEnabled;

  protected FragmentSearchBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      EditText etQuery,
      AppCompatImageButton buttonSearchClear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etQuery = etQuery;
    this.buttonSearchClear = buttonSearchClear;
  }

  public abstract void setSearchEnabled(boolean searchEnabled);

  public boolean getSearchEnabled() {
    return mSearchEnabled;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is the binding component the layout's adapters would be taken from.
   */
  @NonNull
  @Deprecated
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and no attachment, so the root takes no layout parameters from a
    // container.
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, null, false, component);
  }

  public static FragmentSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_search, because the lookup is
    // made for that layout id.
    return (FragmentSearchBinding) bind(component, view, R.layout.fragment_search);
  }
}
