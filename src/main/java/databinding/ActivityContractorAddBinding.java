/*
 * Binding for the activity_contractor_add form: a toolbar, four EditFieldView inputs, an indicator
 * text and a save button. bind finds each of them by id under the inflated root, in the order the
 * fields are declared. It either returns a binding holding all seven views or throws, naming the
 * first id not found, so a caller never receives a partly filled binding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

/**
 * View binding for the activity_contractor_add layout.
 */
public final class ActivityContractorAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final EditFieldView efInn;

  @NonNull
  public final EditFieldView efName;

  @NonNull
  public final EditFieldView efKpp;

  @NonNull
  public final EditFieldView efComment;

  @NonNull
  public final TextView tvIndicator;

  @NonNull
  public final Button btnSave;

  /**
   * Private, so instances come only from bind, which has already checked that every view exists.
   */
  private ActivityContractorAddBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar toolbar,
      @NonNull EditFieldView efInn,
      @NonNull EditFieldView efName,
      @NonNull EditFieldView efKpp,
      @NonNull EditFieldView efComment,
      @NonNull TextView tvIndicator,
      @NonNull Button btnSave) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.efInn = efInn;
    this.efName = efName;
    this.efKpp = efKpp;
    this.efComment = efComment;
    this.tvIndicator = tvIndicator;
    this.btnSave = btnSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContractorAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching; the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContractorAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the root handed to bind is always the layout's
    // own root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_contractor_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContractorAddBinding bind(@NonNull View rootView) {
    // Each required view is looked up by its id; the first one missing is named in the exception.
    int id;
    // The labeled block gives every failed lookup one shared exit. id keeps the last value
    // assigned, which is the id that was not found. For example, if efKpp is absent, id equals
    // R.id.efKpp when control reaches the throw, and efComment onward are never looked up.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.efInn;
      EditFieldView efInn = ViewBindings.findChildViewById(rootView, id);
      if (efInn == null) {
        break missingId;
      }

      id = R.id.efName;
      EditFieldView efName = ViewBindings.findChildViewById(rootView, id);
      if (efName == null) {
        break missingId;
      }

      id = R.id.efKpp;
      EditFieldView efKpp = ViewBindings.findChildViewById(rootView, id);
      if (efKpp == null) {
        break missingId;
      }

      id = R.id.efComment;
      EditFieldView efComment = ViewBindings.findChildViewById(rootView, id);
      if (efComment == null) {
        break missingId;
      }

      id = R.id.tvIndicator;
      TextView tvIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tvIndicator == null) {
        break missingId;
      }

      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      // All seven lookups succeeded. The cast requires the layout root to be a LinearLayout.
      return new ActivityContractorAddBinding((LinearLayout) rootView, toolbar, efInn, efName, efKpp, efComment, tvIndicator, btnSave);
    }
    // The full resource name, not the bare integer, makes the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
