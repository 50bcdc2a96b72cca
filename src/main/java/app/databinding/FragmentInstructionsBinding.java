/*
 * Binds the instructions screen to typed fields on a LinearLayout root: a touch overlay, a next
 * button, a ViewPager2 and an instruction text. Inflating always ends in bind, which resolves the
 * four ids in order. bind returns a fully populated binding or throws naming the first id it could
 * not find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.melrinia.mobile.R;

/**
 * View binding for the fragment_instructions layout.
 */
public final class FragmentInstructionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so bind accepts any view class under this id.
   */
  @NonNull
  public final View touchOverlay;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final TextView tvInstruction;

  private FragmentInstructionsBinding(@NonNull LinearLayout rootView,
      @NonNull View touchOverlay,
      @NonNull Button btnNext,
      @NonNull ViewPager2 viewPager,
      @NonNull TextView tvInstruction) {
    this.rootView = rootView;
    this.touchOverlay = touchOverlay;
    this.btnNext = btnNext;
    this.viewPager = viewPager;
    this.tvInstruction = tvInstruction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is detached and its root layout params are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root. The parent, if any, only provides
    // layout params until it is attached below.
    View root = inflater.inflate(R.layout.fragment_instructions, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInstructionsBinding bind(@NonNull View rootView) {
    // Each required view is looked up by its id; the first one missing is named in the exception.
    int id;
    // Each step sets id before looking it up, so a break leaves the failing id in place for the
    // message after the block.
    missingId: {
      id = R.id.touchOverlay;
      View touchOverlay = ViewBindings.findChildViewById(rootView, id);
      if (touchOverlay == null) {
        break missingId;
      }

      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // The ViewPager2 type comes from the assignment target; a view of another class under this
      // id throws ClassCastException here.
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.tvInstruction;
      TextView tvInstruction = ViewBindings.findChildViewById(rootView, id);
      if (tvInstruction == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; a different root class throws ClassCastException
      // after all lookups succeed.
      return new FragmentInstructionsBinding((LinearLayout) rootView, touchOverlay, btnNext, viewPager, tvInstruction);
    }
    // Turns the failing numeric id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
