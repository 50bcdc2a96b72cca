/*
 * Holds typed references to the views of the fragment_obde_dex_statement layout: a format radio
 * group, a period editor with its text view, and email, export and share buttons. Callers either
 * inflate the layout, which then binds the new root, or bind a root they already have. bind finds
 * every view by id below that root and fails at once, naming the first view it cannot find. The
 * binding only stores references; it does not listen to or change the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melrinia.mobile.R;
import documentbinding.PeriodEditView;

/**
 * View binding for the fragment_obde_dex_statement layout.
 */
public final class FragmentObdeDexStatementBinding implements ViewBinding {
  /**
   * The layout root. bind casts the given view to LinearLayout, so a root of any other type fails
   * with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup formatGroup;

  @NonNull
  public final PeriodEditView editPeriod;

  @NonNull
  public final TextView periodText;

  @NonNull
  public final Button emailButton;

  @NonNull
  public final Button exportButton;

  @NonNull
  public final Button shareButton;

  /**
   * Private so that instances come only from bind, after all six child views have been found.
   */
  private FragmentObdeDexStatementBinding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup formatGroup, @NonNull PeriodEditView editPeriod,
      @NonNull TextView periodText, @NonNull Button emailButton, @NonNull Button exportButton,
      @NonNull Button shareButton) {
    this.rootView = rootView;
    this.formatGroup = formatGroup;
    this.editPeriod = editPeriod;
    this.periodText = periodText;
    this.emailButton = emailButton;
    this.exportButton = exportButton;
    this.shareButton = shareButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentObdeDexStatementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentObdeDexStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind works on the layout's own root. When attachToParent
    // is true, the root is added by hand, which needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.fragment_obde_dex_statement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentObdeDexStatementBinding bind(@NonNull View rootView) {
    // Each required view is looked up by its id; the first one missing is named in the exception.
    int id;
    missingId: {
      id = R.id.formatGroup;
      RadioGroup formatGroup = ViewBindings.findChildViewById(rootView, id);
      if (formatGroup == null) {
        break missingId;
      }

      id = R.id.editPeriod;
      PeriodEditView editPeriod = ViewBindings.findChildViewById(rootView, id);
      if (editPeriod == null) {
        break missingId;
      }

      id = R.id.periodText;
      TextView periodText = ViewBindings.findChildViewById(rootView, id);
      if (periodText == null) {
        break missingId;
      }

      id = R.id.emailButton;
      Button emailButton = ViewBindings.findChildViewById(rootView, id);
      if (emailButton == null) {
        break missingId;
      }

      id = R.id.exportButton;
      Button exportButton = ViewBindings.findChildViewById(rootView, id);
      if (exportButton == null) {
        break missingId;
      }

      id = R.id.shareButton;
      Button shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      return new FragmentObdeDexStatementBinding((LinearLayout) rootView, formatGroup, editPeriod,
          periodText, emailButton, exportButton, shareButton);
    }
    // Reached only through a break, with id still holding the view that was not found. For
    // example, if exportButton is absent, the earlier lookups pass and the message names the
    // exportButton id in the package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
