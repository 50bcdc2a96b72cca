/*
 * Binds the locale change screen's layout to typed fields. inflate loads fragment_locale_change
 * and passes its root to bind, which finds the toolbar, the language RadioGroup and its two
 * RadioButtons by id. bind either returns a binding holding all four views plus the root, or
 * throws when one of them is absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * View binding for the fragment_locale_change layout.
 */
public final class FragmentLocaleChangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RadioGroup rgLanguages;

  @NonNull
  public final RadioButton rbLanguageRu;

  @NonNull
  public final RadioButton rbLanguageEn;

  private FragmentLocaleChangeBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar,
      @NonNull RadioGroup rgLanguages, @NonNull RadioButton rbLanguageRu, @NonNull RadioButton rbLanguageEn) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.rgLanguages = rgLanguages;
    this.rbLanguageRu = rbLanguageRu;
    this.rbLanguageEn = rbLanguageEn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocaleChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root's layout attributes are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocaleChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater and the view is added by hand afterwards, so bind gets the
    // layout's own root and not the parent. attachToParent true with a null parent fails on
    // addView.
    View root = inflater.inflate(R.layout.fragment_locale_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocaleChangeBinding bind(@NonNull View rootView) {
    // Each required view is looked up by its id; the first one missing is named in the exception.
    int id;
    // A break skips the return and jumps to the error path, with id still holding the id of the
    // view that was just looked up.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.rgLanguages;
      RadioGroup rgLanguages = ViewBindings.findChildViewById(rootView, id);
      if (rgLanguages == null) {
        break missingId;
      }

      id = R.id.rbLanguageRu;
      RadioButton rbLanguageRu = ViewBindings.findChildViewById(rootView, id);
      if (rbLanguageRu == null) {
        break missingId;
      }

      id = R.id.rbLanguageEn;
      RadioButton rbLanguageEn = ViewBindings.findChildViewById(rootView, id);
      if (rbLanguageEn == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new FragmentLocaleChangeBinding((LinearLayout) rootView, toolbar, rgLanguages, rbLanguageRu, rbLanguageEn);
    }
    // The id is turned into its resource name so the message says which view is absent. The
    // failure is raised as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
