/*
 * Binds the dialog_client_warning layout to its ViewPager2, two Buttons and pager indicator, all
 * found under a LinearLayout root. inflate builds the view tree and passes the root to bind, which
 * resolves the four ids in the order pager, btnTop, btnBottom, pageIndicator. bind either returns
 * a binding holding all four or throws. The binding only holds references; it sets no adapter,
 * listener or text.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.melrinia.mobile.R;
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

/**
 * View binding for the dialog_client_warning layout.
 */
public final class DialogClientWarningBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final Button btnTop;

  @NonNull
  public final Button btnBottom;

  /**
   * Found by R.id.pageIndicator; the lookup is typed by the assignment, so a view of another class
   * under that id fails with ClassCastException.
   */
  @NonNull
  public final ScrollingPagerIndicator pageIndicator;

  private DialogClientWarningBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager2 pager,
      @NonNull Button btnTop,
      @NonNull Button btnBottom,
      @NonNull ScrollingPagerIndicator pageIndicator) {
    this.rootView = rootView;
    this.pager = pager;
    this.btnTop = btnTop;
    this.btnBottom = btnBottom;
    this.pageIndicator = pageIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogClientWarningBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the inflated root is returned unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClientWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the inflated root, which bind casts; attaching is done by
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_client_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogClientWarningBinding bind(@NonNull View rootView) {
    // Each required view is looked up by its id; the first one missing is named in the exception.
    int id;
    missingId: {
      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.btnTop;
      Button btnTop = ViewBindings.findChildViewById(rootView, id);
      if (btnTop == null) {
        break missingId;
      }

      id = R.id.btnBottom;
      Button btnBottom = ViewBindings.findChildViewById(rootView, id);
      if (btnBottom == null) {
        break missingId;
      }

      id = R.id.pageIndicator;
      ScrollingPagerIndicator pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException.
      return new DialogClientWarningBinding((LinearLayout) rootView, pager, btnTop, btnBottom, pageIndicator);
    }
    // Example: if pager and btnTop are found but btnBottom is not, id is R.id.btnBottom and its
    // full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
