/*
 * Lists constructor documents under a header and opens the edit screen for a chosen document type.
 * The presenter, injected by injectComponent, is attached in onViewCreated and detached in
 * onDestroyView. The DocumentView overrides take in the items, switch between the empty text and
 * the list, and open the editor for a type code. Row taps reach the presenter's onDocumentClicked
 * through DocumentClickHandler. The adapter is built once per fragment instance, so a view
 * recreated after onDestroyView reuses the same adapter.
 */
package com.melrinia.mobile.presentation.feature.construction.list;

import adapter.DocumentsItemSource;
import app.adapter.header.SimpleHeaderAdapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.BaseFragment;

import com.melrinia.mobile.presentation.feature.construction.session.edit.ConstructorDocumentEditActivity;

import databinding.FragmentConstructorDocumentListBinding;

import app.di.AppComponent;

import app.document.presenter.DocumentPresenter;
import app.document.presenter.DocumentView;

import kotlin.jvm.functions.Function0;

import app.itemsource.CompositeItemSource;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.keys.ContentItem;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.payment.form.ViewUtilsKt;

public final class ConstructorDocumentsFragment extends BaseFragment<FragmentConstructorDocumentListBinding> implements DocumentView {
    public static final Companion Companion = new Companion(null);
    public static final int ITEM_LIMIT = 8;
    public DocumentPresenter presenter;
    /**
     * Created on the first getAdapter call rather than in the constructor, because building it
     * reads the presenter, which is still null during construction and would make getPresenter
     * throw.
     */
    private final Lazy<CompositeItemSource> adapterLazy;
    
    public ConstructorDocumentsFragment() {
        super(FragmentBindingInflater.INSTANCE);
        // Builds the adapter on first use: a header followed by the clickable documents
        final class AdapterInitializer extends Lambda<CompositeItemSource> implements Function0<CompositeItemSource> {
            AdapterInitializer() {
                super(0);
            }

            @Override
            public final CompositeItemSource invoke() {
                CompositeItemSource.Builder builder = new CompositeItemSource.Builder().addSource(new SimpleHeaderAdapter());
                DocumentsItemSource documentsItemSource = new DocumentsItemSource();
                ConstructorDocumentsFragment fragment = ConstructorDocumentsFragment.this;
                // getPresenter is read at first use, and the click handler keeps that presenter
                // instance for the adapter's whole life.
                documentsItemSource.setOnItemClick(new DocumentClickHandler(fragment.getPresenter()));
                return builder.addSource(documentsItemSource).build();
            }
        }
        adapterLazy = LazyKt.lazy(new AdapterInitializer());
    }
    
    private final CompositeItemSource getAdapter() {
        return adapterLazy.getValue();
    }
    
    private static final void onNavigationClick(ConstructorDocumentsFragment fragment, View view) {
        // Toolbar navigation goes through the activity's back dispatcher, so it behaves like the
        // system back button and any registered back callbacks still run.
        fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }
    
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Because getAdapter is lazy, a showDocuments call that arrives before the RecyclerView
        // line still fills the same adapter that is attached next.
        getPresenter().attachView(this);
        FragmentConstructorDocumentListBinding binding = getBinding();
        binding.rvDocuments.setAdapter(getAdapter());
        ConstructorDocumentsFragment fragment = this;
        binding.toolbar.setNavigationOnClickListener(clickedView -> onNavigationClick(fragment, clickedView));
    }
    
    @Override
    public void injectComponent(AppComponent component) {
        component.constructorDocumentsListComponent().inject(this);
    }
    
    public final DocumentPresenter getPresenter() {
        DocumentPresenter presenter = this.presenter;
        if (presenter != null) {
            return presenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }
    
    @Override
    public void showDocuments(List<? extends ContentItem> list) {
        // Replaces the items of the lazily built adapter; the raw List cast only drops the
        // wildcard type.
        getAdapter().setItems((List) list);
    }
    
    @Override
    public void showDocumentId(String docType) {
        // The type code is converted with DocumentTypes.fromCode before the edit screen's Intent
        // is built.
        ConstructorDocumentEditActivity.Companion companion = ConstructorDocumentEditActivity.Companion;
        Context context = requireContext();
        // mask 12 leaves the last two arguments at their defaults
        startActivity(ConstructorDocumentEditActivity.Companion.createIntent$default(companion, context, app.document.model.DocumentTypes.Companion.fromCode(docType), null, null, 12, null));
    }
    
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with attachView in onViewCreated, so the presenter is attached once per view
        // lifetime and is attached again when the view is recreated.
        getPresenter().detachView();
    }
    
    @Override
    public void showEmptyState(boolean isLoading) {
        // True shows the empty text and hides the list, and false does the reverse, so the two are
        // never visible together.
        TextView emptyText = getBinding().tvEmptyDocumentsList;
        ViewUtilsKt.setVisible(emptyText, isLoading);
        RecyclerView documents = getBinding().rvDocuments;
        ViewUtilsKt.setVisible(documents, !isLoading);
    }
    
    public static final class Companion {
        
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
        
        private Companion() {
            super();
        }
        
        /**
         * Takes no arguments; the fragment gets its presenter only through injectComponent.
         */
        public final ConstructorDocumentsFragment create() {
            return new ConstructorDocumentsFragment();
        }
    }
}
