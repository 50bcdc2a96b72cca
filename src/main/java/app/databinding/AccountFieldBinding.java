/*
 * Holds the views of the account_field layout (two title texts, an icon and a value text) and
 * three bindable texts: title, value and value text. Their setters are abstract, so a subclass
 * applies them to the views. The static inflate and bind methods create or attach the binding
 * through ViewDataBinding with R.layout.account_field. Overloads without a component pass
 * DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.melrinia.mobile.R;

/**
 * Data binding for the account_field layout; AccountFieldBindingImpl does the work of its binding expressions.
 */
public abstract class AccountFieldBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvProductIcTitle;

  @NonNull
  public final ImageView productIcon;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue;

  /**
   * The getters read these fields straight back. Nothing in this class assigns them, so each stays
   * null until a subclass setter stores a value.
   */
  @Bindable
  protected CharSequence mTitle;

  @Bindable
  protected CharSequence mValue;

  @Bindable
  protected CharSequence mValueText;

  protected AccountFieldBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      TextView tvProductIcTitle,
      ImageView productIcon,
      TextView tvTitle,
      TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvProductIcTitle = tvProductIcTitle;
    this.productIcon = productIcon;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  public abstract void setTitle(@Nullable CharSequence title);

  @Nullable
  public CharSequence getTitle() {
    return mTitle;
  }

  public abstract void setValue(@Nullable CharSequence value);

  @Nullable
  public CharSequence getValue() {
    return mValue;
  }

  public abstract void setValueText(@Nullable CharSequence valueText);

  @Nullable
  public CharSequence getValueText() {
    return mValueText;
  }

  @NonNull
  public static AccountFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is the binding component the layout's adapters would be taken from.
   */
  @NonNull
  @Deprecated
  public static AccountFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it only when attachToRoot is true,
    // and returns the binding cast to this type.
    return ViewDataBinding.<AccountFieldBinding>inflateInternal(inflater, R.layout.account_field, root, attachToRoot, component);
  }

  @NonNull
  public static AccountFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent the view is inflated detached, so the caller must add the binding's root view
    // to a hierarchy itself.
    return ViewDataBinding.<AccountFieldBinding>inflateInternal(inflater, R.layout.account_field, null, false, component);
  }

  public static AccountFieldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountFieldBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from account_field: the base class returns the binding for that
    // layout, which is cast here.
    return (AccountFieldBinding) bind(component, view, R.layout.account_field);
  }
}
