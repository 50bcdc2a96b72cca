/*
 * Shows one saved constructor document read-only. createIntent puts the constructor type and
 * document id into the intent, and the getters read them back for the toolbar and the DI
 * component. The injected DocumentPresenter is attached in onCreate and detached in onDestroy.
 * Between those calls it drives the screen through the ContractorAccountsView callbacks:
 * showFilter hands the document to the ConstructorPresenter for drawing, and setComponentValues
 * pushes field values into that form. Editing, saving and signing callbacks do nothing here or
 * answer with fixed values.
 */
package com.melrinia.mobile.presentation.feature.construction.session.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.app.ActionBar;

import app.construction.model.DocumentData;
import app.contractor2.ContractorAccountsView;
import app.contractor2.DocumentPresenter;
import app.di.AppComponent;
import app.payment.warning.PaymentWarningItemModel;
import app.ui.base.BaseActivity;

import com.melrinia.mobile.databinding.ActivityConstructorDocumentViewBinding;

import construction.presenter.ComponentType;
import construction.presenter.ConstructorPresenter;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import signkey.SignKeyParam;

import tasks.LoadTask;

/**
 * Read-only screen for a saved constructor document, opened from the operations feed with the
 * document's constructor type and id; the toolbar names both. Its component
 * (ConstructorDocumentViewComponent) gives it the presenter that loads the document for SHOW and
 * the renderer that draws its values as read-only rows (presentation mode).
 */
public final class ConstructorDocumentViewActivity extends BaseActivity<ActivityConstructorDocumentViewBinding> implements ContractorAccountsView {
    /**
     * Filled by the component's inject call in injectComponent. onCreate and onDestroy use it with
     * no null check, so injection must have run before either one.
     */
    public DocumentPresenter presenter;
    /**
     * Filled by the same inject call. It draws the form in showFilter and gets every value set by
     * setComponentValues.
     */
    public ConstructorPresenter constructorPresenter;
    public static final Companion Companion = new Companion(null);
    /**
     * createIntent writes under these two keys and the getters read from them, so the two sides
     * must use the same strings.
     */
    private static final String KEY_CONSTRUCTOR_TYPE = "KEY_CONSTRUCTOR_TYPE";
    private static final String KEY_DOC_ID = "KEY_DOC_ID";

    /**
     * Hands BaseActivity the inflate reference in BindingInflater, which BaseActivity uses to
     * build the binding this class reads through getBinding.
     */
    public ConstructorDocumentViewActivity() {
        super(BindingInflater.INSTANCE);
    }

    /**
     * This is null when the intent lacks the extra, because createIntent does not check
     * constructorType for null. A null title then reaches the action bar and the component.
     */
    public final String getConstructorType() {
        return getIntent().getStringExtra(KEY_CONSTRUCTOR_TYPE);
    }

    public final String getDocId() {
        return getIntent().getStringExtra(KEY_DOC_ID);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The toolbar must become the support action bar first, or getSupportActionBar returns
        // nothing to set the title on. The title and subtitle set here hold until showFilter or
        // showMessage replace them.
        setSupportActionBar(getBinding().toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(getConstructorType());
            actionBar.setSubtitle(getDocId());
        }
        // Attaching comes after the action bar is set up, so any callback the presenter makes from
        // here, such as showFilter, finds the toolbar ready.
        this.presenter.attachView(this);
    }

    @Override
    public void injectComponent(AppComponent component) {
        super.injectComponent(component);
        // The builder takes the fragment manager and the same type and id the toolbar shows.
        // build().inject(this) then fills both presenter fields.
        component.constructorDocumentViewComponent().setFragmentManager(getSupportFragmentManager()).setTitle(getConstructorType())
                .setSubtitle(getDocId()).build().inject(this);
    }

    @Override
    protected void onDestroy() {
        // Detaching before super.onDestroy keeps the presenter from calling back into an activity
        // that is being torn down.
        this.presenter.detachView();
        super.onDestroy();
    }

    @Override
    public void showFilter(DocumentData data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // Draws the document's rows into formRoot. After that, the document's own title replaces
        // the constructor type that onCreate put in the title.
        this.constructorPresenter.render(this, data, getBinding().formRoot, true);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(data.getTitle());
        }
    }

    @Override
    public void setLoading17(boolean loading) {
        // Loading state is forwarded unchanged to BaseActivity's setLoading.
        setLoading(loading);
    }

    @Override
    public void hideProgress() {
        setLoading(false);
    }

    @Override
    public void showTitle(String title) {
        // The text goes to the one-argument showMessage, not to the action bar title.
        showMessage(title);
    }

    @Override
    public void showNotice(String title, String message) {
        // Title and message are joined on one newline into a single message, for example "Error"
        // and "Try later" become "Error\nTry later".
        showMessage(title + "\n" + message);
    }

    @Override
    public void showMessage(String number, String date) {
        // Replaces the document-id subtitle from onCreate with the number and date joined by one
        // space.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setSubtitle(number + " " + date);
        }
    }

    @Override
    public void dismiss() {
        finish();
    }

    @Override
    public void showDocument(ComponentType type, String componentName, Map<String, String> data) {
        // Showing a document here is the same as setting its component values.
        setComponentValues(type, componentName, data);
    }

    @Override
    public void setComponentValues(ComponentType type, String componentName, Map<String, String> values) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(componentName, "componentName");
        Intrinsics.checkNotNullParameter(values, "values");
        // setFieldValue runs once per map entry, in the map's iteration order. An empty map
        // changes nothing.
        for (Map.Entry<String, String> entry : values.entrySet()) {
            this.constructorPresenter.setFieldValue(type, componentName, entry.getKey(), entry.getValue());
        }
    }

    // Nothing is typed, saved or signed here: the number check, the baseline of changes and the
    // save and sign answers have nothing to act on.
    @Override
    public void showNumberWarning(boolean show) {
    }

    @Override
    public void showEmpty() {
    }

    @Override
    public boolean hasPendingChanges() {
        // Always false, since the read-only form has no edits to lose.
        return false;
    }

    @Override
    public void setHeaders(Map<String, String> headers) {
    }

    @Override
    public void showProgress() {
    }

    @Override
    public void showWarnings(List<PaymentWarningItemModel> warnings, Function0<Unit> onClick) {
    }

    @Override
    public void showDialog(String docType, String docId) {
    }

    @Override
    public void showFailure(SignKeyParam param) {
    }

    @Override
    public LoadTask loadItems(long id) {
        return null;
    }

    @Override
    public LoadTask loadDetails(long id) {
        return null;
    }

    @Override
    public void observeSelection(Function1<? super Boolean, Unit> callback) {
        // The callback runs once, at once, with false and is not kept, so callers see no
        // selection.
        callback.invoke(false);
    }

    public static final class Companion {
        /**
         * The outer class uses this constructor to create the single Companion instance, and the
         * marker argument is not used.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}

        /**
         * docId is required to be non-null, but constructorType is not checked and may go into the
         * intent as null.
         */
        public final Intent createIntent(Context context, String constructorType, String docId) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(docId, "docId");
            Intent intent = new Intent(context, ConstructorDocumentViewActivity.class);
            intent.putExtra(KEY_CONSTRUCTOR_TYPE, constructorType);
            intent.putExtra(KEY_DOC_ID, docId);
            return intent;
        }
    }

    /**
     * Function reference to ActivityConstructorDocumentViewBinding.inflate, passed to BaseActivity.
     */
    static final class BindingInflater extends FunctionReferenceImpl implements Function1 {
        /**
         * One shared instance is enough because the reference keeps no state.
         */
        public static final BindingInflater INSTANCE = new BindingInflater();

        BindingInflater() {
            // Arguments are the arity 1, the owning binding class, the method name and its JVM
            // signature, which together describe ActivityConstructorDocumentViewBinding.inflate.
            super(1, ActivityConstructorDocumentViewBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/ActivityConstructorDocumentViewBinding;", 0);
        }

        public final ActivityConstructorDocumentViewBinding invoke(LayoutInflater p0) {
            Intrinsics.checkNotNullParameter(p0, "p0");
            return ActivityConstructorDocumentViewBinding.inflate(p0);
        }

        @Override
        public Object invoke(Object p0) {
            // The untyped Function1 entry point casts to LayoutInflater, so any other argument
            // fails with ClassCastException.
            return invoke((LayoutInflater) p0);
        }
    }
}
