/*
 * Binds the fragment_period layout's root to its title text view and period editor. bind looks
 * these up by id in that order, either on a root the caller gives or right after inflate.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melrinia.mobile.R;

/**
 * View binding for the fragment_period layout.
 */
public final class FragmentPeriodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared with the full class name of PeriodEditView, the same type the statement binding uses
   * for its editPeriod.
   */
  @NonNull
  public final documentbinding.PeriodEditView editPeriod;

  private FragmentPeriodBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTitle,
      @NonNull documentbinding.PeriodEditView editPeriod) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.editPeriod = editPeriod;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPeriodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind sees the layout's own root. With attachToParent true, the
    // parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_period, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPeriodBinding bind(@NonNull View rootView) {
    // Each required view is looked up by its id; the first one missing is named in the exception.
    int id;
    missingId: {
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.editPeriod;
      documentbinding.PeriodEditView editPeriod = ViewBindings.findChildViewById(rootView, id);
      if (editPeriod == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The root must be a LinearLayout or the cast
      // throws.
      return new FragmentPeriodBinding((LinearLayout) rootView, tvTitle, editPeriod);
    }
    // If tvTitle is missing, editPeriod is never looked up and the message names tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
