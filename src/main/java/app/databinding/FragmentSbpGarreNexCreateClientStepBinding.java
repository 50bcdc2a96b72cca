/*
 * Declares the typed handle for the client-creation step layout: nine view references fixed at
 * construction and one bindable PaymentModel variable kept in mModel. The static inflate and bind
 * overloads either inflate this layout or attach to a view of it already inflated, and each short
 * form passes DataBindingUtil's default component to its long form. Subclasses implement setModel,
 * which stores the model and queues the pass that hands its fields to the inputs. getModel returns
 * whatever was last stored, or null before any set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.payment.model.PaymentModel;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

/**
 * Data binding for the fragment_sbp_garre_nex_create_client_step layout; FragmentSbpGarreNexCreateClientStepBindingImpl does the work of its binding expressions.
 */
public abstract class FragmentSbpGarreNexCreateClientStepBinding extends ViewDataBinding {
  @NonNull
  public final EditFieldView efRedirectLink;

  @NonNull
  public final EditFieldView efClientName;

  @NonNull
  public final EditFieldView efClientId;

  @NonNull
  public final EditFieldView efLinkPurpose;

  @NonNull
  public final EditFieldView efValidity;

  @NonNull
  public final EditFieldView efServiceId;

  @NonNull
  public final EditFieldView efServiceName;

  @NonNull
  public final RadioGroup rgValidityPeriod;

  @NonNull
  public final Button btnNext;

  /**
   * Marked bindable so the data binding library gives it a property id; it is written only through
   * the subclass's setModel.
   */
  @Bindable
  protected PaymentModel mModel;

  /**
   * Called by the subclass with views it has already looked up; _localFieldCount is the number of
   * observable slots the base class keeps, and each view is stored exactly as passed, so the
   * argument order must match the subclass's slot casts.
   */
  protected FragmentSbpGarreNexCreateClientStepBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      EditFieldView efRedirectLink,
      EditFieldView efClientName,
      EditFieldView efClientId,
      EditFieldView efLinkPurpose,
      EditFieldView efValidity,
      EditFieldView efServiceId,
      EditFieldView efServiceName,
      RadioGroup rgValidityPeriod,
      Button btnNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.efRedirectLink = efRedirectLink;
    this.efClientName = efClientName;
    this.efClientId = efClientId;
    this.efLinkPurpose = efLinkPurpose;
    this.efValidity = efValidity;
    this.efServiceId = efServiceId;
    this.efServiceName = efServiceName;
    this.rgValidityPeriod = rgValidityPeriod;
    this.btnNext = btnNext;
  }

  /**
   * Implementations store the value in mModel and request a rebind; null is accepted and simply
   * leaves mModel null.
   */
  public abstract void setModel(@Nullable PaymentModel model);

  @Nullable
  public PaymentModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentSbpGarreNexCreateClientStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Short form of the four-argument inflate: same layout, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is the binding component the layout's adapters would be taken from.
   */
  @NonNull
  @Deprecated
  public static FragmentSbpGarreNexCreateClientStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it only when attachToRoot is true,
    // and returns the binding for the new views.
    return ViewDataBinding.<FragmentSbpGarreNexCreateClientStepBinding>inflateInternal(inflater, R.layout.fragment_sbp_garre_nex_create_client_step, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSbpGarreNexCreateClientStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSbpGarreNexCreateClientStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root view comes back unattached and the caller must place it.
    return ViewDataBinding.<FragmentSbpGarreNexCreateClientStepBinding>inflateInternal(inflater, R.layout.fragment_sbp_garre_nex_create_client_step, null, false, component);
  }

  public static FragmentSbpGarreNexCreateClientStepBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSbpGarreNexCreateClientStepBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view already inflated from this layout; the cast relies on that
    // layout id.
    return (FragmentSbpGarreNexCreateClientStepBinding) bind(component, view, R.layout.fragment_sbp_garre_nex_create_client_step);
  }
}
