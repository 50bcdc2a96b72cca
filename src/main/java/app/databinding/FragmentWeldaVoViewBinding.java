/*
 * Gives typed access to the fragment_welda_vo_view layout: four view fields set once in the
 * constructor, and two bindable variables, a Context and a DocModel, whose setters
 * FragmentWeldaVoViewBindingImpl supplies. Every static inflate and bind method ends in
 * ViewDataBinding with this layout's id. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The getters return whatever the setters last stored, so
 * they give null before the first set.
 */
package app.databinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.document.model.DocModel;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

/**
 * Data binding for the fragment_welda_vo_view layout; FragmentWeldaVoViewBindingImpl does the work of its binding expressions.
 */
public abstract class FragmentWeldaVoViewBinding extends ViewDataBinding {
  @NonNull
  public final EditFieldView efPaymentOrders;

  /**
   * Wraps the included header section in its own binding rather than exposing the raw view.
   */
  @NonNull
  public final LayoutDocumentHeaderBinding infoLayout;

  @NonNull
  public final TextView tvConfirmationDisallow;

  @NonNull
  public final FrameLayout attachmentContainer;

  /**
   * Held for the subclass's setContext to fill; null until that is called.
   */
  @Bindable
  protected Context mContext;

  @Bindable
  protected DocModel mModel;

  /**
   * _localFieldCount is how many observable fields the binding watches; the subclass passes 0, so
   * no field changes are observed.
   */
  protected FragmentWeldaVoViewBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      EditFieldView efPaymentOrders,
      LayoutDocumentHeaderBinding infoLayout,
      TextView tvConfirmationDisallow,
      FrameLayout attachmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.efPaymentOrders = efPaymentOrders;
    this.infoLayout = infoLayout;
    this.tvConfirmationDisallow = tvConfirmationDisallow;
    this.attachmentContainer = attachmentContainer;
  }

  /**
   * The subclass stores the value, marks it dirty and asks for a rebind.
   */
  public abstract void setContext(@Nullable Context context);

  @Nullable
  public Context getContext() {
    return mContext;
  }

  public abstract void setModel(@Nullable DocModel model);

  @Nullable
  public DocModel getModel() {
    return mModel;
  }

  /**
   * When attachToRoot is true the inflated layout is added to root, so root must then be non-null.
   */
  @NonNull
  public static FragmentWeldaVoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is the binding component the layout's adapters would be taken from.
   */
  @NonNull
  @Deprecated
  public static FragmentWeldaVoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWeldaVoViewBinding>inflateInternal(inflater, R.layout.fragment_welda_vo_view, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWeldaVoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWeldaVoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and false: the layout comes back detached.
    return ViewDataBinding.<FragmentWeldaVoViewBinding>inflateInternal(inflater, R.layout.fragment_welda_vo_view, null, false, component);
  }

  public static FragmentWeldaVoViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWeldaVoViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when view is the root of a fragment_welda_vo_view layout, whose id
    // ViewDataBinding.bind uses to choose the binding class.
    return (FragmentWeldaVoViewBinding) bind(component, view, R.layout.fragment_welda_vo_view);
  }
}
