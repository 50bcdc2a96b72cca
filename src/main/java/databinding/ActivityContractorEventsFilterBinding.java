/*
 * Binding for activity_contractor_events_filter: a radio group with six event choices, a toolbar,
 * and apply and cancel buttons. bind looks up the ten views under the root in a fixed order, from
 * rgEvents to btnCancel. It builds the binding only when all ten are found, and otherwise throws
 * with the name of the first missing id. The binding only holds references; it neither reads nor
 * sets which radio button is checked, so that state stays in the views.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melrinia.mobile.R;

/**
 * View binding for the activity_contractor_events_filter layout.
 */
public final class ActivityContractorEventsFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup rgEvents;

  /**
   * Each radio button is found by its own id, independently of rgEvents, so any one of them can be
   * missing and fail bind.
   */
  @NonNull
  public final RadioButton rbEventsDraft;

  @NonNull
  public final RadioButton rbEventsNews;

  @NonNull
  public final RadioButton rbEventsDocuments;

  @NonNull
  public final RadioButton rbEventsAll;

  @NonNull
  public final RadioButton rbEventsIncome;

  @NonNull
  public final RadioButton rbEventsExpense;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Button btnApply;

  @NonNull
  public final Button btnCancel;

  /**
   * Reached only from bind. The argument order follows the lookup order, and reordering parameters
   * here means reordering the call in bind.
   */
  private ActivityContractorEventsFilterBinding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup rgEvents,
      @NonNull RadioButton rbEventsDraft,
      @NonNull RadioButton rbEventsNews,
      @NonNull RadioButton rbEventsDocuments,
      @NonNull RadioButton rbEventsAll,
      @NonNull RadioButton rbEventsIncome,
      @NonNull RadioButton rbEventsExpense,
      @NonNull Toolbar toolbar,
      @NonNull Button btnApply,
      @NonNull Button btnCancel) {
    this.rootView = rootView;
    this.rgEvents = rgEvents;
    this.rbEventsDraft = rbEventsDraft;
    this.rbEventsNews = rbEventsNews;
    this.rbEventsDocuments = rbEventsDocuments;
    this.rbEventsAll = rbEventsAll;
    this.rbEventsIncome = rbEventsIncome;
    this.rbEventsExpense = rbEventsExpense;
    this.toolbar = toolbar;
    this.btnApply = btnApply;
    this.btnCancel = btnCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContractorEventsFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, without a parent to supply layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContractorEventsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately so bind always receives the inflated root; attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_contractor_events_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContractorEventsFilterBinding bind(@NonNull View rootView) {
    // Each required view is looked up by its id; the first one missing is named in the exception.
    int id;
    // Lookups run in field order. If several views are absent, the exception names only the
    // earliest. For example, with rbEventsNews and btnApply both missing, the message names
    // rbEventsNews, and no later lookup runs.
    missingId: {
      id = R.id.rgEvents;
      RadioGroup rgEvents = ViewBindings.findChildViewById(rootView, id);
      if (rgEvents == null) {
        break missingId;
      }

      id = R.id.rbEventsDraft;
      RadioButton rbEventsDraft = ViewBindings.findChildViewById(rootView, id);
      if (rbEventsDraft == null) {
        break missingId;
      }

      id = R.id.rbEventsNews;
      RadioButton rbEventsNews = ViewBindings.findChildViewById(rootView, id);
      if (rbEventsNews == null) {
        break missingId;
      }

      id = R.id.rbEventsDocuments;
      RadioButton rbEventsDocuments = ViewBindings.findChildViewById(rootView, id);
      if (rbEventsDocuments == null) {
        break missingId;
      }

      id = R.id.rbEventsAll;
      RadioButton rbEventsAll = ViewBindings.findChildViewById(rootView, id);
      if (rbEventsAll == null) {
        break missingId;
      }

      id = R.id.rbEventsIncome;
      RadioButton rbEventsIncome = ViewBindings.findChildViewById(rootView, id);
      if (rbEventsIncome == null) {
        break missingId;
      }

      id = R.id.rbEventsExpense;
      RadioButton rbEventsExpense = ViewBindings.findChildViewById(rootView, id);
      if (rbEventsExpense == null) {
        break missingId;
      }

      // The toolbar is checked after the radio controls here, so a missing toolbar is reported
      // only when all seven of them are present.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.btnApply;
      Button btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      // Every lookup has passed. The cast needs a LinearLayout root, or it throws
      // ClassCastException.
      return new ActivityContractorEventsFilterBinding((LinearLayout) rootView, rgEvents, rbEventsDraft, rbEventsNews, rbEventsDocuments, rbEventsAll, rbEventsIncome, rbEventsExpense, toolbar, btnApply, btnCancel);
    }
    // id holds the failed lookup, since each break follows the assignment of the id it tested.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
