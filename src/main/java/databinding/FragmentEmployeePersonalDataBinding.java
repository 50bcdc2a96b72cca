/*
 * Wraps the fragment_employee_personal_data layout. inflate builds the tree, and bind requires one
 * child with id content, wraps that child in LayoutEmployeePersonalDataBinding and pairs the
 * result with the LinearLayout root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melrinia.mobile.R;

/**
 * View binding for the fragment_employee_personal_data layout; content is the included
 * layout_employee_personal_data (the employee's personal-data form).
 */
public final class FragmentEmployeePersonalDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutEmployeePersonalDataBinding content;

  private FragmentEmployeePersonalDataBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutEmployeePersonalDataBinding content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmployeePersonalDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmployeePersonalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. The root is attached below when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_employee_personal_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmployeePersonalDataBinding bind(@NonNull View rootView) {
    // The included form is looked up by its id; if it is missing the exception names it.
    int id;
    missingId: {
      id = R.id.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      // The child is handed over as a plain View, and the returned binding, not the view, is what
      // this class keeps.
      LayoutEmployeePersonalDataBinding binding_content = LayoutEmployeePersonalDataBinding.bind(content);

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentEmployeePersonalDataBinding((LinearLayout) rootView, binding_content);
    }
    // Reached only when the lookup failed, so id is R.id.content and its resource name goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
