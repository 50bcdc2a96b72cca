/*
 * Exposes the views of the field_hints layout: one TextView and six EditFieldView instances. The
 * layout declares no variables, so the class has no setters and only holds view references and
 * factory methods. Overloads without a component substitute DataBindingUtil's default component.
 * They then delegate to the overloads that call ViewDataBinding with R.layout.field_hints. bind
 * wraps a view that has already been inflated.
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
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

/**
 * Data binding for the field_hints layout; FieldHintsBindingImpl does the work of its binding expressions.
 */
public abstract class FieldHintsBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyTextField;

  @NonNull
  public final EditFieldView normalTextField;

  @NonNull
  public final EditFieldView focusedTextField;

  @NonNull
  public final EditFieldView errorTextField;

  @NonNull
  public final EditFieldView disabledTextField;

  @NonNull
  public final EditFieldView disabledTextFieldFilled;

  @NonNull
  public final EditFieldView disabledErrorTextField;

  protected FieldHintsBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      TextView emptyTextField,
      EditFieldView normalTextField,
      EditFieldView focusedTextField,
      EditFieldView errorTextField,
      EditFieldView disabledTextField,
      EditFieldView disabledTextFieldFilled,
      EditFieldView disabledErrorTextField) {
    // Fields take the views in parameter order, and FieldHintsBindingImpl fills that order from
    // binding slots 1 to 7. Reordering the parameters here would hand views to the wrong fields
    // unless that call changes with them.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyTextField = emptyTextField;
    this.normalTextField = normalTextField;
    this.focusedTextField = focusedTextField;
    this.errorTextField = errorTextField;
    this.disabledTextField = disabledTextField;
    this.disabledTextFieldFilled = disabledTextFieldFilled;
    this.disabledErrorTextField = disabledErrorTextField;
  }

  @NonNull
  public static FieldHintsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Gives the same result as the deprecated four-argument overload called with
    // DataBindingUtil.getDefaultComponent(); attachToRoot decides whether the new view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is the binding component the layout's adapters would be taken from.
   */
  @NonNull
  @Deprecated
  public static FieldHintsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FieldHintsBinding>inflateInternal(inflater, R.layout.field_hints, root, attachToRoot, component);
  }

  @NonNull
  public static FieldHintsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FieldHintsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller adds getRoot() to a hierarchy.
    return ViewDataBinding.<FieldHintsBinding>inflateInternal(inflater, R.layout.field_hints, null, false, component);
  }

  public static FieldHintsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FieldHintsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class that bind creates, and the cast expects that class to
    // be this type's implementation.
    return (FieldHintsBinding) bind(component, view, R.layout.field_hints);
  }
}
