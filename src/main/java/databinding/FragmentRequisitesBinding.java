/*
 * Declares the typed fields and factory methods of the requisites screen's data binding. The
 * inflate and bind overloads without a component use DataBindingUtil.getDefaultComponent and
 * delegate to the deprecated overloads that take one. Those call ViewDataBinding.inflateInternal
 * or the static bind with R.layout.fragment_requisites. The model is read through getModel but set
 * only through the abstract setModel, which FragmentRequisitesBindingImpl implements to store it
 * in mModel and schedule a rebind.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.AppBarLayout;
import com.melrinia.mobile.R;
import paymentlinkmodel.PaymentLinkModel;

/**
 * Data binding for the fragment_requisites layout; FragmentRequisitesBindingImpl does the work of its binding expressions.
 */
public abstract class FragmentRequisitesBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View sv;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView ivQr;

  /**
   * The model the subclass reads its texts from; it is null until a model is set.
   */
  @Bindable
  protected PaymentLinkModel mModel;

  protected FragmentRequisitesBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      Toolbar toolbar,
      View sv,
      AppBarLayout appBarLayout,
      ImageView ivQr) {
    // The local field count goes to ViewDataBinding; the subclass passes 0 because it observes no
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.sv = sv;
    this.appBarLayout = appBarLayout;
    this.ivQr = ivQr;
  }

  public abstract void setModel(@Nullable PaymentLinkModel model);

  @Nullable
  public PaymentLinkModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentRequisitesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component and forwards the parent and the attach flag unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is the binding component the layout's adapters would be taken from.
   */
  @NonNull
  @Deprecated
  public static FragmentRequisitesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; attachToRoot decides whether
    // the view is added to root.
    return ViewDataBinding.<FragmentRequisitesBinding>inflateInternal(inflater, R.layout.fragment_requisites, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRequisitesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRequisitesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, the same as the one-argument overload.
    return ViewDataBinding.<FragmentRequisitesBinding>inflateInternal(inflater, R.layout.fragment_requisites, null, false, component);
  }

  public static FragmentRequisitesBinding bind(@NonNull View view) {
    // Binds a view that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRequisitesBinding bind(@NonNull View view, @Nullable Object component) {
    // The static base-class bind takes the component first and the layout id last. Its result is
    // cast to this abstract type.
    return (FragmentRequisitesBinding) bind(component, view, R.layout.fragment_requisites);
  }
}
