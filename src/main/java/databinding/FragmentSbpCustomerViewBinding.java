/*
 * Wraps the fragment_sbp_customer_view layout, a LinearLayout root holding a toolbar and an
 * included content block. Both inflate overloads end in bind, which finds the two children by id,
 * wraps the content view in its own SbpCustomerViewContentBinding and keeps all three in final
 * fields, so no later view lookups are needed.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melrinia.mobile.R;

/**
 * View binding for the fragment_sbp_customer_view layout.
 */
public final class FragmentSbpCustomerViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final SbpCustomerViewContentBinding content;

  private FragmentSbpCustomerViewBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull SbpCustomerViewContentBinding content) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.content = content;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSbpCustomerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSbpCustomerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that suit it; attaching is done
    // separately below, so with attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_sbp_customer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSbpCustomerViewBinding bind(@NonNull View rootView) {
    // Each required view is looked up by its id; the first one missing is named in the exception.
    int id;
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      // The content id marks an included layout, so its view is handed to the nested binding,
      // which does its own lookups and may throw in turn.
      SbpCustomerViewContentBinding binding_content = SbpCustomerViewContentBinding.bind(content);

      return new FragmentSbpCustomerViewBinding((LinearLayout) rootView, toolbar, binding_content);
    }
    // Only reached through a break: id still holds the id that failed, and getResourceName turns
    // it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
