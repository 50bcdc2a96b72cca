/*
 * Holds the views of the fragment_cash_requset_view layout, including an included document header
 * exposed as its own LayoutDocumentHeaderBinding. It also holds three bindable variables: a
 * confirmation flag, a DocModel and FormatSettings. Each variable has an abstract setter for the
 * subclass and a getter that returns the stored value. Overloads without a component substitute
 * DataBindingUtil's default component and delegate to those that call ViewDataBinding with the
 * layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.document.model.DocModel;
import app.format.FormatSettings;
import com.melrinia.mobile.R;

/**
 * Data binding for the fragment_cash_requset_view layout; FragmentCashRequsetViewBindingImpl does the work of its binding expressions.
 */
public abstract class FragmentCashRequsetViewBinding extends ViewDataBinding {
  /**
   * A nested binding rather than a view; the header's views are reached through its own fields.
   */
  @NonNull
  public final LayoutDocumentHeaderBinding layoutHeader;

  @NonNull
  public final LinearLayout llCashRequestFio;

  @NonNull
  public final TextView tvFullName;

  @NonNull
  public final TextView tvConfirmationDisallow;

  @NonNull
  public final ConstraintLayout rowsContainer;

  @NonNull
  public final Flow flowRows;

  /**
   * Defaults to false until setConfirmAllowed is called; as a primitive it cannot be null.
   */
  @Bindable
  protected boolean mConfirmAllowed;

  /**
   * Null until setDocModel is called.
   */
  @Bindable
  protected DocModel mDocModel;

  @Bindable
  protected FormatSettings mFormatSettings;

  protected FragmentCashRequsetViewBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      LayoutDocumentHeaderBinding layoutHeader,
      LinearLayout llCashRequestFio,
      TextView tvFullName,
      TextView tvConfirmationDisallow,
      ConstraintLayout rowsContainer,
      Flow flowRows) {
    // Fields take the objects in parameter order; FragmentCashRequsetViewBindingImpl supplies them
    // from slots 1 to 6.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutHeader = layoutHeader;
    this.llCashRequestFio = llCashRequestFio;
    this.tvFullName = tvFullName;
    this.tvConfirmationDisallow = tvConfirmationDisallow;
    this.rowsContainer = rowsContainer;
    this.flowRows = flowRows;
  }

  /**
   * Each implementation of these setters stores the value, sets its own dirty bit, notifies
   * property listeners and requests a rebind.
   */
  public abstract void setConfirmAllowed(boolean confirmAllowed);

  public boolean getConfirmAllowed() {
    return mConfirmAllowed;
  }

  public abstract void setDocModel(@Nullable DocModel docModel);

  @Nullable
  public DocModel getDocModel() {
    return mDocModel;
  }

  public abstract void setFormatSettings(@Nullable FormatSettings formatSettings);

  @Nullable
  public FormatSettings getFormatSettings() {
    return mFormatSettings;
  }

  @NonNull
  public static FragmentCashRequsetViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Gives the same result as the deprecated overload called with the default component;
    // attachToRoot decides whether the new view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is the binding component the layout's adapters would be taken from.
   */
  @NonNull
  @Deprecated
  public static FragmentCashRequsetViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCashRequsetViewBinding>inflateInternal(inflater, R.layout.fragment_cash_requset_view, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCashRequsetViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCashRequsetViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached; the caller adds getRoot() to a hierarchy.
    return ViewDataBinding.<FragmentCashRequsetViewBinding>inflateInternal(inflater, R.layout.fragment_cash_requset_view, null, false, component);
  }

  public static FragmentCashRequsetViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCashRequsetViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class that bind creates, and the cast expects this type's
    // implementation.
    return (FragmentCashRequsetViewBinding) bind(component, view, R.layout.fragment_cash_requset_view);
  }
}
