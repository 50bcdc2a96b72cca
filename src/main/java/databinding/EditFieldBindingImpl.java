package databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import app.bindings.TextViewBinding;
import app.transfer.viewmodel.TransferViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.text_input_layout.ActionTextInputLayout;

/**
 * Binding for edit_field: the views are found by id (slot 0 is the root) and executeBindings writes the
 * variables into them.
 */
public class EditFieldBindingImpl extends EditFieldBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.etValue, 1);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
  // The value last written into etValue (the generated mOld… field): it is not written again, so
  // the text a formatter made of it ("1 500.00" for "1500.00") stays and the two don't loop.
  private String mOldViewModelAccountNumber;

  public EditFieldBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private EditFieldBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (TextInputEditText) bindings[1]
        , (ActionTextInputLayout) bindings[0]);
    this.inputLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (43 == variableId) {
      setViewModel((TransferViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable TransferViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(43);
    super.requestRebind();
  }

  /**
   * The form's checks set a required field's message as its string resource's id
   * (String.valueOf(ResourceIds.error_field_required)): that string is shown.
   */
  private CharSequence errorText(CharSequence message) {
    if (message != null && message.length() > 0 && android.text.TextUtils.isDigitsOnly(message)) {
      try {
        return getRoot().getResources().getString(Integer.parseInt(message.toString()));
      } catch (RuntimeException notAResource) {
        // digits that name no string stay as they are
      }
    }
    return message;
  }

  /**
   * Inverse binding of etValue's text: what the user types becomes the view model's value, as
   * the user's own input (its listeners hear a change from the view, as EditFieldBindingsKt's
   * bindTextChanges gives it).
   */
  private final InverseBindingListener etValueTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      String value = TextViewBinding.getTextValue(etValue);
      TransferViewModel viewModel = mViewModel;
      if (viewModel != null) {
        viewModel.setValueFromView(value);
      }
    }
  };
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeViewModel((TransferViewModel) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModel(TransferViewModel ViewModel, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    } else if (fieldId == 7) {
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    } else if (fieldId == 15) {
      synchronized (this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    } else if (fieldId == 16) {
      synchronized (this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    TransferViewModel viewModel = mViewModel;
    // Flag bits: 0x1 viewModel, 0x2 full rebind, then the observed properties of the view model:
    // 0x4 its value (BR 7), 0x8 enabled (BR 15), 0x10 error message (BR 16).
    String viewModelAccountNumber = null;
    boolean viewModelSwapEnabled = false;
    CharSequence viewModelMessage = null;
    if ((dirtyFlags & 0x1fL) != 0) {
      if ((dirtyFlags & 0x3L) != 0) {
        updateRegistration(0, viewModel);
      }
      if (viewModel != null) {
        viewModelAccountNumber = viewModel.getAccountNumber();
        viewModelSwapEnabled = viewModel.isSwapEnabled();
        viewModelMessage = viewModel.getMessage();
      }
    }
    if ((dirtyFlags & 0x7L) != 0 && !android.text.TextUtils.equals(viewModelAccountNumber, mOldViewModelAccountNumber)) {
      TextViewBinding.setTextIfChanged(this.etValue, viewModelAccountNumber);
      mOldViewModelAccountNumber = viewModelAccountNumber;
    }
    if ((dirtyFlags & 0xbL) != 0) {
      this.inputLayout.setEnabled(viewModelSwapEnabled);
    }
    if ((dirtyFlags & 0x13L) != 0) {
      this.inputLayout.setError(errorText(viewModelMessage));
    }
    if ((dirtyFlags & 0x2L) != 0) {
      TextViewBinding.setTextWatcher(this.etValue, null, null, null, etValueTextAttrChanged);
    }
  }
}
