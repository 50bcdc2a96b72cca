package databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.bindings.TextViewBinding;
import app.observable.StringObservable;
import com.melrinia.mobile.R;
import form.AccountFormModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import model.FieldData;

/**
 * Binding for field_text (a constructor form's input row): the model's title is the hint, its main
 * field's value the text, and the typed text goes back into that field; the field's error (the form's
 * own check, or the bank's) shows under it.
 */
public class FieldTextBindingImpl extends FieldTextBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.etView, 2);
  }

  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final TextInputLayout mboundView1;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public FieldTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FieldTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (TextInputEditText) bindings[2]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextInputLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Two-way: the typed text goes back into the model's main field.
    this.etView.addTextChangedListener(new android.text.TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(android.text.Editable s) {
        // While the model's binding is pending the text is not yet the model's (the input type set
        // from the field's meta rewrites it empty), so it is not written back. A pending error alone
        // (cleared by this very change) leaves the text the user's.
        AccountFormModel model = mModel;
        boolean modelPending;
        synchronized (FieldTextBindingImpl.this) {
          modelPending = (mDirtyFlags & 0x6L) != 0;
        }
        if (model != null && !modelPending) {
          model.setValue(model.getMainFieldName(), s.toString());
        }
      }
    });
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x4L;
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
    if (27 == variableId) {
      setModel((AccountFormModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setContext(@Nullable Context Context) {
    this.mContext = Context;
  }

  @Override
  public void setModel(@Nullable AccountFormModel Model) {
    this.mModel = Model;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(27);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeModelMainFieldError((StringObservable) object, fieldId);
    }
    return false;
  }

  private boolean onChangeModelMainFieldError(StringObservable ModelMainFieldError, int fieldId) {
    // 0 is every property, 7 the observable's value
    if (fieldId == 0 || fieldId == 7) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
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
    AccountFormModel model = mModel;
    // Flag bits: 0x1 the main field's error (observed), 0x2 model, 0x4 full rebind.
    String modelMainFieldError = null;
    if ((dirtyFlags & 0x7L) != 0) {
      StringObservable errorObservable = null;
      if (model != null) {
        FieldData mainField = model.getField(model.getMainFieldName());
        if (mainField != null) {
          errorObservable = mainField.getError();
        }
      }
      updateRegistration(0, errorObservable);
      if (errorObservable != null) {
        modelMainFieldError = errorObservable.getValue();
      }
    }
    if ((dirtyFlags & 0x6L) != 0 && model != null) {
      // The layout holds the hint (as the app's other text fields do), above the error it shows.
      this.mboundView1.setHint(model.getLabel(getRoot().getContext()));
      TextViewBinding.setTextIfChanged(this.etView, model.getFieldValue(model.getMainFieldName()));
    }
    if ((dirtyFlags & 0x7L) != 0) {
      this.mboundView1.setError(modelMainFieldError == null || modelMainFieldError.length() == 0 ? null : modelMainFieldError);
    }
  }
}

