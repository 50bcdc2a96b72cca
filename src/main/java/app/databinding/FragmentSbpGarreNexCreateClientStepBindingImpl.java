/*
 * Builds the client-creation step binding by looking up ten views from the layout, then pushes
 * seven PaymentModel fields into the seven EditFieldView inputs. The constructor maps the views
 * through sViewsWithIds, hands slots 1 to 9 to the parent, tags the root and marks everything
 * dirty. setModel and invalidateAll set bits in mDirtyFlags under the object lock and request a
 * rebind. executeBindings later takes and clears those bits and, if bit 0x1 or 0x2 is set, reads
 * each field by its key and hands it to the matching view; the radio group and button get no
 * values from here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.payment.model.PaymentModel;
import app.transfer.viewmodel.TransferViewModel;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

/**
 * Binding for fragment_sbp_garre_nex_create_client_step: the views are found by id (slot 0 is the root) and executeBindings writes the
 * variables into them.
 */
public class FragmentSbpGarreNexCreateClientStepBindingImpl extends FragmentSbpGarreNexCreateClientStepBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the array mapBindings fills; slots must match the casts in
    // the private constructor, e.g. R.id.rgValidityPeriod in slot 8 is cast to RadioGroup.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.efRedirectLink, 1);
    sViewsWithIds.put(R.id.efClientName, 2);
    sViewsWithIds.put(R.id.efClientId, 3);
    sViewsWithIds.put(R.id.efLinkPurpose, 4);
    sViewsWithIds.put(R.id.efValidity, 5);
    sViewsWithIds.put(R.id.efServiceId, 6);
    sViewsWithIds.put(R.id.efServiceName, 7);
    sViewsWithIds.put(R.id.rgValidityPeriod, 8);
    sViewsWithIds.put(R.id.btnNext, 9);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Bit 0x1 marks a new model and bit 0x2 a full invalidation; all bits start set, but the
   * constructor's invalidateAll narrows this to 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentSbpGarreNexCreateClientStepBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 10 is the slot count: the root in slot 0 plus the nine ids mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private FragmentSbpGarreNexCreateClientStepBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (EditFieldView) bindings[1]
        , (EditFieldView) bindings[2]
        , (EditFieldView) bindings[3]
        , (EditFieldView) bindings[4]
        , (EditFieldView) bindings[5]
        , (EditFieldView) bindings[6]
        , (EditFieldView) bindings[7]
        , (RadioGroup) bindings[8]
        , (Button) bindings[9]);
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the tag on the root view now that mapping has read it.
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so it can be found from that view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Plain assignment replaces any pending 0x1 bit, but executeBindings tests 0x3, so either
      // bit still triggers the full pass.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // True from construction until executeBindings first clears the flags.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 27 is the only variable id accepted, the same id setModel announces; any other id returns
    // false and changes nothing.
    if (27 == variableId) {
      setModel((PaymentModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable PaymentModel Model) {
    this.mModel = Model;
    synchronized (this) {
      // OR keeps a pending invalidation bit; e.g. a fresh binding at 0x2 becomes 0x3.
      mDirtyFlags |= 0x1L;
    }
    // Listeners registered for id 27 are told before the rebind is requested.
    notifyPropertyChanged(27);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed (0 was passed as the local field count), so changes inside the model
    // never schedule a rebind; only setModel or invalidateAll do.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // The flags are read and zeroed under the lock, so a setModel arriving during the pass sets
      // fresh bits and gets its own later pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    PaymentModel model = mModel;
    // Example: after setModel on a fresh binding the flags are 0x3, and 0x3 & 0x3 is nonzero, so
    // all seven fields are read; with flags 0 nothing runs.
    if ((dirtyFlags & 0x3L) != 0) {
      TransferViewModel modelFieldCustomerName = null;
      TransferViewModel modelFieldCustomerId = null;
      TransferViewModel modelFieldSubscriptionPurpose = null;
      TransferViewModel modelFieldQrTtlValue = null;
      TransferViewModel modelFieldRedirectLink = null;
      TransferViewModel modelFieldSubscriptionServiceId = null;
      TransferViewModel modelFieldSubscriptionServiceName = null;
      // With a null model every local stays null and no view is touched, so the views keep any
      // field they were given earlier.
      if (model != null) {
        // read model.getField("CUSTOMER_NAME")
        modelFieldCustomerName = model.getField("CUSTOMER_NAME");
        // read model.getField("CUSTOMER_ID")
        modelFieldCustomerId = model.getField("CUSTOMER_ID");
        // read model.getField("SUBSCRIPTION_PURPOSE")
        modelFieldSubscriptionPurpose = model.getField("SUBSCRIPTION_PURPOSE");
        // read model.getField("QR_TTL_VALUE")
        modelFieldQrTtlValue = model.getField("QR_TTL_VALUE");
        // read model.getField("REDIRECT_LINK")
        modelFieldRedirectLink = model.getField("REDIRECT_LINK");
        // read model.getField("SUBSCRIPTION_SERVICE_ID")
        modelFieldSubscriptionServiceId = model.getField("SUBSCRIPTION_SERVICE_ID");
        // read model.getField("SUBSCRIPTION_SERVICE_NAME")
        modelFieldSubscriptionServiceName = model.getField("SUBSCRIPTION_SERVICE_NAME");
      }
      // Each view is set only when getField returned a value for its key; a key with no field
      // leaves that view as it was.
      if (modelFieldCustomerName != null) {
        this.efClientName.setObservableField(modelFieldCustomerName);
      }
      if (modelFieldCustomerId != null) {
        this.efClientId.setObservableField(modelFieldCustomerId);
      }
      if (modelFieldSubscriptionPurpose != null) {
        this.efLinkPurpose.setObservableField(modelFieldSubscriptionPurpose);
      }
      if (modelFieldQrTtlValue != null) {
        this.efValidity.setObservableField(modelFieldQrTtlValue);
      }
      if (modelFieldRedirectLink != null) {
        this.efRedirectLink.setObservableField(modelFieldRedirectLink);
      }
      if (modelFieldSubscriptionServiceId != null) {
        this.efServiceId.setObservableField(modelFieldSubscriptionServiceId);
      }
      if (modelFieldSubscriptionServiceName != null) {
        this.efServiceName.setObservableField(modelFieldSubscriptionServiceName);
      }
    }

  }
}
