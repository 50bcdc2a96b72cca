/*
 * Loads the credit-terms thesaurus for an edit field and fills that field's dropdown with it.
 * attach starts the load with the given view, then keeps only a weak reference to that view. The
 * request goes through the repository's thesaurus dependency, ThesaurusMapper turns it into
 * labels, and ObservableUtils applies schedulers. Its subscription sits in a shared
 * CompositeDisposable that detach clears. selectFirstTerm reads the weak reference later and acts
 * only once the dropdown has an adapter, which a successful load sets.
 */
package app.payment.fields;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.functions.Consumer;

import app.rx.ObservableUtils;

import app.datasource.ThesaurusDependencies;
import mapper.ThesaurusMapper;
import app.model.enums.ThesaurusType;

import kotlin.Unit;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import api.payload.ThesaurusRequest;

import java.lang.ref.WeakReference;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import io.reactivex.rxjava3.core.Single;

import field.account.action.DropdownAction;

import app.adapter.IdentifierAdapter;

import android.content.Context;

import app.resources.IdIds;

import app.model.Label;

import api.response.RefInfo;
import io.reactivex.rxjava3.kotlin.DisposableKt;

public final class CreditTermsPresenter {

    private final ThesaurusDependencies thesaurusRepository;

    /**
     * Holds every load subscription so detach can dispose them together; clear leaves the
     * container usable, so a later attach can still add a new load.
     */
    private final CompositeDisposable disposables;

    /**
     * Holds null until attach sets it; because the reference is weak, the view can be collected,
     * so selectFirstTerm must handle get returning null.
     */
    private WeakReference<EditFieldView> viewRef;

    public CreditTermsPresenter(ThesaurusDependencies thesaurusRepository) {
        Intrinsics.checkNotNullParameter(thesaurusRepository, "thesaurusRepository");
        this.thesaurusRepository = thesaurusRepository;
        this.disposables = new CompositeDisposable();
        this.viewRef = new WeakReference<>(null);
    }

    private final void loadCreditTerms(EditFieldView view) {
        ThesaurusRequest request = new ThesaurusRequest(ThesaurusType.CREDIT_TERMS_CHANGES.getThesaurusName());
        Single response = (Single) thesaurusRepository.getThesaurusThesaurusDependencies()
                .execute(request);
        Function1<RefInfo, List<Label>> mapper = ThesaurusMapper.INSTANCE::map;
        // Each RefInfo the Single emits is converted through the mapper into the list of labels
        // shown in the dropdown.
        Single terms = response.map(it -> mapTerms(mapper, it));
        Intrinsics.checkNotNullExpressionValue(terms, "map(...)");

        Single observable = ObservableUtils.applySchedulers(terms);
        // Fills the dropdown with the loaded terms and preselects the only one, if there is just one
        Function1 termsConsumer = (Function1<? super List<Label>, Unit>) terms2 -> {
            List<Label> terms1 = terms2;
            DropdownAction dropdown = (DropdownAction) view.getAction(Reflection.getOrCreateKotlinClass(DropdownAction.class));
            Context context = view.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            IdentifierAdapter adapter = new IdentifierAdapter(context, IdIds.item_dropdown);
            adapter.addAll(terms1);
            DropdownAction dropdown1 = (DropdownAction) view.getAction(Reflection.getOrCreateKotlinClass(DropdownAction.class));
            if (dropdown1 != null) {
                dropdown1.setAdapter(adapter);
                // A list of size 1 gets index 0 selected; an empty list or one with several terms
                // leaves the selection untouched.
                if (terms1.size() == 1) {
                    dropdown1.selectItem(0);
                }
            }
            return Unit.INSTANCE;
        };
        // Loading errors are ignored
        Function1 errorHandler = (Function1<? super Throwable, Unit>) throwable -> Unit.INSTANCE;

        // The Function1 callbacks are adapted to RxJava Consumers through the static helpers
        // below; the Disposable goes into disposables so detach can cancel a load that has not
        // finished.
        Disposable disposable = observable.subscribe((Consumer) it -> acceptTerms(termsConsumer, it), (Consumer) it -> acceptError(errorHandler, it));
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        DisposableKt.addTo(disposable, disposables);
    }

    private static final List mapTerms(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (List) function.invoke(p0);
    }

    private static final void acceptTerms(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(p0);
    }

    private static final void acceptError(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(p0);
    }

    public final void attach(EditFieldView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The load starts before viewRef changes and uses the view passed here, so its success
        // callback updates this view even if a later attach replaces the reference.
        loadCreditTerms(view);
        viewRef = new WeakReference<>(view);
    }

    /** Drops the terms load still running, for the screen to call when its view is destroyed. */
    public final void detach() {
        disposables.clear();
    }

    // Selects the first term once the dropdown has an adapter
    public final void selectFirstTerm() {
        Object view = viewRef.get();
        if (view == null) {
            return;
        }
        DropdownAction dropdown = (DropdownAction) ((EditFieldView) view).getAction(Reflection.getOrCreateKotlinClass(DropdownAction.class));
        if (dropdown != null) {
            // No adapter means the terms have not arrived yet or the load failed silently, so
            // there is nothing to select.
            if (dropdown.getAdapter() == null) {
                return;
            }
            dropdown.selectItem(0);
        }
    }
}
