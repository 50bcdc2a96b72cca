/*
 * Holds typed references to the eleven child views of the activity_statement layout, under a
 * LinearLayout root. The children are four TextViews with balance-style names, a Toolbar, a
 * RecyclerView, an ImageView and TextView pair with empty-list names, a RadioGroup with one of its
 * RadioButtons, and a FrameLayout. inflate always ends in bind, which resolves every id or throws,
 * so code using this binding can read any field without null checks.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melrinia.mobile.R;

/**
 * View binding for the activity_statement layout.
 */
public final class ActivityStatementBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot and cast from the tree passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView balance;

  @NonNull
  public final TextView debit;

  @NonNull
  public final TextView credit;

  @NonNull
  public final TextView closingBalance;

  /**
   * Typed as the AppCompat Toolbar, so the view with this id must be that class or a subclass, or
   * bind fails with ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RecyclerView rvOperations;

  @NonNull
  public final ImageView ivEmptyList;

  @NonNull
  public final TextView tvEmptyList;

  /**
   * Held next to filterGroup because it is a separate required view. bind fails if the layout
   * lacks an allRadio id, whether or not the button sits inside the group.
   */
  @NonNull
  public final RadioButton allRadio;

  @NonNull
  public final RadioGroup filterGroup;

  /**
   * A plain FrameLayout that bind only locates; nothing here places content into it.
   */
  @NonNull
  public final FrameLayout container;

  /**
   * Private, so every instance passes the non-null checks in bind. The argument order must match
   * the single call at the end of bind.
   */
  private ActivityStatementBinding(@NonNull LinearLayout rootView,
      @NonNull TextView balance,
      @NonNull TextView debit,
      @NonNull TextView credit,
      @NonNull TextView closingBalance,
      @NonNull Toolbar toolbar,
      @NonNull RecyclerView rvOperations,
      @NonNull ImageView ivEmptyList,
      @NonNull TextView tvEmptyList,
      @NonNull RadioButton allRadio,
      @NonNull RadioGroup filterGroup,
      @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.balance = balance;
    this.debit = debit;
    this.credit = credit;
    this.closingBalance = closingBalance;
    this.toolbar = toolbar;
    this.rvOperations = rvOperations;
    this.ivEmptyList = ivEmptyList;
    this.tvEmptyList = tvEmptyList;
    this.allRadio = allRadio;
    this.filterGroup = filterGroup;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStatementBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve the root's layout parameters. Inflation never attaches,
    // so bind always receives the layout root and not the parent.
    View root = inflater.inflate(R.layout.activity_statement, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStatementBinding bind(@NonNull View rootView) {
    // Each required view is looked up by its id; the first one missing is named in the exception.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return. Example: if
    // rvOperations is absent, id still holds R.id.rvOperations, and the exception names that id
    // even when later views such as container are also missing.
    missingId: {
      id = R.id.balance;
      TextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.debit;
      TextView debit = ViewBindings.findChildViewById(rootView, id);
      if (debit == null) {
        break missingId;
      }

      id = R.id.credit;
      TextView credit = ViewBindings.findChildViewById(rootView, id);
      if (credit == null) {
        break missingId;
      }

      id = R.id.closingBalance;
      TextView closingBalance = ViewBindings.findChildViewById(rootView, id);
      if (closingBalance == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.rvOperations;
      RecyclerView rvOperations = ViewBindings.findChildViewById(rootView, id);
      if (rvOperations == null) {
        break missingId;
      }

      id = R.id.ivEmptyList;
      ImageView ivEmptyList = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyList == null) {
        break missingId;
      }

      id = R.id.tvEmptyList;
      TextView tvEmptyList = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyList == null) {
        break missingId;
      }

      id = R.id.allRadio;
      RadioButton allRadio = ViewBindings.findChildViewById(rootView, id);
      if (allRadio == null) {
        break missingId;
      }

      id = R.id.filterGroup;
      RadioGroup filterGroup = ViewBindings.findChildViewById(rootView, id);
      if (filterGroup == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout throws ClassCastException if the tree's root is any other
      // type.
      return new ActivityStatementBinding((LinearLayout) rootView, balance, debit, credit, closingBalance, toolbar, rvOperations, ivEmptyList, tvEmptyList, allRadio, filterGroup, container);
    }
    // Converts the stored integer id into its resource name, of the form package:id/name, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
