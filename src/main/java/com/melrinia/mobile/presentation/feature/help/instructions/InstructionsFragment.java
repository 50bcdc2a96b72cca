/*
 * Shows instructions as pages in a ViewPager2, with a description text and a next button, all
 * driven by an InstructionsPresenter. injectComponent builds the presenter's component from the
 * KeyRequestType in the fragment arguments, which newInstance must have set. onViewCreated
 * attaches this view to the presenter and wires the overlay and the button, and onDestroyView
 * detaches it. The InstructionsView overrides are what the presenter uses to fill pages, change
 * text, scroll and close. The page adapter is created lazily once per fragment and set on each new
 * pager in showInstructions.
 */
package com.melrinia.mobile.presentation.feature.help.instructions;

import app.payment.form.ViewPagerKt;
import app.payment.form.ViewUtilsKt;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

import androidx.core.os.BundleKt;
import androidx.viewpager2.widget.ViewPager2;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.TuplesKt;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import app.ui.base.BaseFragment;

import app.databinding.FragmentInstructionsBinding;
import app.esign.key.KeyRequestType;
import app.itemsource.CompositeItemSource;
import app.keys.ContentItem;

import help2.HelpInstructionsView;

import app.di.AppComponent;

import presenter.InstructionsPresenter;
import presenter.InstructionsView;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class InstructionsFragment extends BaseFragment<FragmentInstructionsBinding> implements InstructionsView {
    public static final Companion Companion = new Companion(null);
    /**
     * This is the same key string as the activity's extra, but here it names the entry in the
     * fragment's arguments bundle that newInstance writes and injectComponent reads.
     */
    private static final String EXTRA_KEY_INSTRUCTION_TYPE = "EXTRA_KEY_INSTRUCTION_TYPE";
    /**
     * Built by AdapterFactory on the first getAdapter call; Kotlin's default lazy is synchronized,
     * so there is one instance per fragment.
     */
    private final Lazy adapterLazy = LazyKt.lazy(AdapterFactory.INSTANCE);
    /**
     * Expected to be filled through inject(this) in injectComponent; getPresenter throws while it
     * is still null.
     */
    public InstructionsPresenter presenter;

    public InstructionsFragment() {
        super(BindingInflater.INSTANCE);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        public final InstructionsFragment newInstance(KeyRequestType type) {
            Intrinsics.checkNotNullParameter(type, "type");
            InstructionsFragment instructionsFragment = new InstructionsFragment();
            instructionsFragment.setArguments(BundleKt.bundleOf(TuplesKt.to(InstructionsFragment.EXTRA_KEY_INSTRUCTION_TYPE, type)));
            return instructionsFragment;
        }
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Paired with detachView in onDestroyView(). The presenter may call view methods from here on.
        getPresenter().attachView((InstructionsView) this);
        // Returning true from handleTouch consumes the event, so touches other than ACTION_UP stop
        // at the overlay.
        getBinding().touchOverlay.setOnTouchListener((touchedView, event) -> handleTouch(touchedView, event));
        final Button button = getBinding().btnNext;
        Intrinsics.checkNotNullExpressionValue(button, "btnNext");
        ViewUtilsKt.setOnClickAction(button, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                InstructionsPresenter instructionsPresenter = getPresenter();
                int currentItem = getBinding().viewPager.getCurrentItem();
                List<ContentItem> items = getAdapter().getItems();
                // The presenter receives the current page and the last valid index: with three
                // items lastIndex is 2, and an empty list gives -1.
                instructionsPresenter.onNextClicked(currentItem, CollectionsKt.getLastIndex(items));
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Ends the attachment made in onViewCreated, so each view lifecycle attaches exactly once.
        getPresenter().detachView();
    }

    @Override
    public void close() {
        // Closing goes through a back press, so registered back callbacks run first; with none,
        // the activity's default back handling applies.
        requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void injectComponent(AppComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
        HelpInstructionsView.HelpInstructionsBuilder builder = component.helpInstructionsBuilder();
        // A fragment created without newInstance's arguments, or holding another Parcelable type,
        // throws IllegalStateException and is never injected.
        Bundle arguments = getArguments();
        if (arguments != null) {
            Intrinsics.checkNotNull(arguments);
            final String str = EXTRA_KEY_INSTRUCTION_TYPE;
            KeyRequestType keyRequestType;
            // This is the same API 33 split as in the activity: the typed getParcelable on
            // Tiramisu and newer, otherwise an untyped read plus an instanceof check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                keyRequestType = arguments.getParcelable(str, KeyRequestType.class);
            } else {
                Parcelable parcelable = arguments.getParcelable(str);
                keyRequestType = parcelable instanceof KeyRequestType ? (KeyRequestType) parcelable : null;
            }
            if (keyRequestType != null) {
                builder.withSource(keyRequestType).create().inject(this);
                return;
            }
        }
        throw new IllegalStateException(
                (("Не передан обязательный параметр с ключом " + EXTRA_KEY_INSTRUCTION_TYPE) + "").toString()
        );
    }

    @Override
    public void setNextButtonText(int resId) {
        getBinding().btnNext.setText(resId);
    }

    public final InstructionsPresenter getPresenter() {
        InstructionsPresenter instructionsPresenter = this.presenter;
        if (instructionsPresenter != null) {
            return instructionsPresenter;
        }
        // This throws UninitializedPropertyAccessException, so the following return is never
        // reached.
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    @Override
    public void scrollToPage(int page) {
        // Passing true requests a smooth animated scroll instead of an immediate jump.
        getBinding().viewPager.setCurrentItem(page, true);
    }

    @Override
    public void showDescription(String instruction) {
        Intrinsics.checkNotNullParameter(instruction, "instruction");
        getBinding().tvInstruction.setText(instruction);
    }

    @Override
    public void showInstructions(final List<? extends ContentItem> instructions) {
        Intrinsics.checkNotNullParameter(instructions, "instructions");
        ViewPager2 viewPager2 = getBinding().viewPager;
        // The adapter is attached before its items are replaced, and the same adapter instance is
        // reused when the view is recreated.
        viewPager2.setAdapter(getAdapter());
        getAdapter().setItems((List) instructions);
        Intrinsics.checkNotNull(viewPager2);
        // The listener maps the selected position back into the list passed here, so selecting
        // page 1 reports instructions.get(1) to the presenter.
        ViewPagerKt.addOnPageSelectedListener(viewPager2, new Function2<ViewPager2, Integer, Unit>() {
            @Override
            public Unit invoke(ViewPager2 pager, Integer position) {
                getPresenter().onInstructionSelected(instructions.get(position));
                return Unit.INSTANCE;
            }
        });
    }

    private final CompositeItemSource getAdapter() {
        return (CompositeItemSource) this.adapterLazy.getValue();
    }

    // Consumes every touch except ACTION_UP, which is passed on to the view.
    private static final boolean handleTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            return view.onTouchEvent(event);
        }
        return true;
    }
}
