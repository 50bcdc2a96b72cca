/*
 * Binds activity_payment_total to a toolbar, two TextViews, three Buttons and a ProgressBar.
 * inflate creates the tree, and bind looks up each view by id in declaration order. It throws a
 * NullPointerException for the first absent view; otherwise it returns an immutable holder over
 * the tree.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melrinia.mobile.R;

/**
 * View binding for the activity_payment_total layout.
 */
public final class ActivityPaymentTotalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvDocumentName;

  @NonNull
  public final Button btnDownload;

  @NonNull
  public final Button btnRepeat;

  @NonNull
  public final Button btnOpenDocument;

  /**
   * Nothing in this class sets the bar's state; the binding only holds the reference.
   */
  @NonNull
  public final ProgressBar progress;

  /**
   * Private, so bind is the only way to obtain an instance, and by then all seven views are known
   * to exist.
   */
  private ActivityPaymentTotalBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar toolbar,
      @NonNull TextView tvTitle,
      @NonNull TextView tvDocumentName,
      @NonNull Button btnDownload,
      @NonNull Button btnRepeat,
      @NonNull Button btnOpenDocument,
      @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.tvDocumentName = tvDocumentName;
    this.btnDownload = btnDownload;
    this.btnRepeat = btnRepeat;
    this.btnOpenDocument = btnOpenDocument;
    this.progress = progress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentTotalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout parameters; attachToParent true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_payment_total, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentTotalBinding bind(@NonNull View rootView) {
    // Each required view is looked up by its id; the first one missing is named in the exception.
    int id;
    missingId: {
      // The check order decides which id is reported: with btnRepeat and progress both missing,
      // the message names btnRepeat (checked fifth), not progress (checked seventh).
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvDocumentName;
      TextView tvDocumentName = ViewBindings.findChildViewById(rootView, id);
      if (tvDocumentName == null) {
        break missingId;
      }

      id = R.id.btnDownload;
      Button btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.btnRepeat;
      Button btnRepeat = ViewBindings.findChildViewById(rootView, id);
      if (btnRepeat == null) {
        break missingId;
      }

      id = R.id.btnOpenDocument;
      Button btnOpenDocument = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenDocument == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // Only reached after all seven lookups pass; a root that is not a LinearLayout fails this
      // cast.
      return new ActivityPaymentTotalBinding((LinearLayout) rootView, toolbar, tvTitle, tvDocumentName, btnDownload, btnRepeat, btnOpenDocument, progress);
    }
    // The break leaves id at the failing lookup's value, which getResourceName turns into the
    // readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
