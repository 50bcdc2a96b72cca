package com.melrinia.mobile.presentation.feature.construction.session.edit;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.fragment.app.Fragment;

import com.melrinia.mobile.presentation.feature.construction.views.base.root.ConstructorRootView;

import kotlin.jvm.internal.Intrinsics;

/**
 * The form of a constructor document being edited: a scrolling ConstructorRootView into which
 * ConstructorPresenter.render adds one row per component of the document. Its screen component
 * (EditSessionScreen) renders into it.
 */
public final class ConstructorDocumentEditFragment extends Fragment {
    private ConstructorRootView formRoot;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        ScrollView scrollView = new ScrollView(inflater.getContext());
        this.formRoot = new ConstructorRootView(inflater.getContext());
        scrollView.addView(this.formRoot, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return scrollView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.formRoot = null;
    }

    /** The form's container; null while the fragment has no view. */
    public final ConstructorRootView getFormRoot() {
        return this.formRoot;
    }
}
