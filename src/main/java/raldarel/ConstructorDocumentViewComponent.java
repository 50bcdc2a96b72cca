/*
 * Declares injection into the constructor document view activity, with a builder that collects a
 * fragment manager, title and subtitle before build.
 */
package raldarel;

import androidx.fragment.app.FragmentManager;

import com.melrinia.mobile.presentation.feature.construction.session.view.ConstructorDocumentViewActivity;

public interface ConstructorDocumentViewComponent {

    void inject(ConstructorDocumentViewActivity documentViewActivity);

    interface Builder {

        ConstructorDocumentViewComponent build();

        Builder setFragmentManager(FragmentManager manager);

        Builder setTitle(String text);

        Builder setSubtitle(String text);
    }
}
