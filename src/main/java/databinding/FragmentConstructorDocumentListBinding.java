/*
 * Gives typed access to the views of the document list screen: the list, the toolbar and a text
 * view for an empty list. inflate creates the layout, and bind makes sure each view exists before
 * the binding is built. The views stay fixed for the life of the binding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * View binding for the fragment_constructor_document_list layout.
 */
public final class FragmentConstructorDocumentListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvDocuments;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvEmptyDocumentsList;

  /**
   * Private, so instances come only from bind, after every lookup succeeded.
   */
  private FragmentConstructorDocumentListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvDocuments,
      @NonNull Toolbar toolbar,
      @NonNull TextView tvEmptyDocumentsList) {
    this.rootView = rootView;
    this.rvDocuments = rvDocuments;
    this.toolbar = toolbar;
    this.tvEmptyDocumentsList = tvEmptyDocumentsList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConstructorDocumentListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent nothing is attached and no container's layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConstructorDocumentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand so that bind always gets the new root. A true attachToParent with
    // a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_constructor_document_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConstructorDocumentListBinding bind(@NonNull View rootView) {
    // Each required view is looked up by its id; the first one missing is named in the exception.
    int id;
    // The lookups run in the order rvDocuments, toolbar, tvEmptyDocumentsList. If several views
    // are absent, the list is the one reported.
    missingId: {
      id = R.id.rvDocuments;
      RecyclerView rvDocuments = ViewBindings.findChildViewById(rootView, id);
      if (rvDocuments == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvEmptyDocumentsList;
      TextView tvEmptyDocumentsList = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyDocumentsList == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new FragmentConstructorDocumentListBinding((LinearLayout) rootView, rvDocuments, toolbar, tvEmptyDocumentsList);
    }
    // For example, a layout without tvEmptyDocumentsList fails with a message ending in that
    // view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
