/*
 * A fragment with a filter button, coordinated by a CategoryPresenter over the CategoryView
 * interface. It must be created through Factory.newInstance, because injectComponent reads the
 * default category from the arguments to build the DI subcomponent that fills presenter. The
 * presenter is attached in onViewCreated and detached in onDestroyView, and a debounced filter
 * click goes to the presenter. The presenter can call back launchCategoryPicker, which starts a
 * picker activity through categoryLauncher. A successful result's parcelable goes back to
 * presenter.onFilterCategoryReceived, and presenter-driven onCategorySelected calls are forwarded
 * to the lazily resolved CategoryListener.
 */
package app.category;

import app.payment.form.ColorResolver;
import app.payment.form.ViewUtilsKt;
import app.filter4.FilterIntentFactory;
import app.resources.ColorIds;
import app.ui.base.BaseFragment;
import app.databinding.FragmentCategoryBinding;
import app.categories.CategoryPresenter;
import app.categories.CategoryView;
import app.di.AppComponent;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.TuplesKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CategoryFragment extends BaseFragment<FragmentCategoryBinding> implements CategoryView {

	/**
	 * This is the Kotlin-style companion holder; its newInstance is the only shown way to supply
	 * the argument injectComponent insists on.
	 */
	public static final Factory Companion = new Factory(null);

	/**
	 * The inject call or PresenterInjector fills this public field. Read it through getPresenter,
	 * which throws while it is still null.
	 */
	public CategoryPresenter presenter;

	/**
	 * The launcher is registered in the constructor because AndroidX allows
	 * registerForActivityResult only before the fragment is created.
	 */
	private final ActivityResultLauncher<Intent> categoryLauncher;

	// Listener is the parent fragment if it implements CategoryListener, otherwise the activity
	private final Lazy<CategoryListener> listener = LazyKt.lazy(
			() -> {
				Fragment parent = CategoryFragment.this.getParentFragment();
				boolean isListener = parent instanceof CategoryListener;
				CategoryListener fromParent = null;
				if (isListener) {
					fromParent = (CategoryListener) parent;
				} else {
					fromParent = null;
				}

				CategoryListener result = null;
				// A parent that is not a listener falls back to the host activity. If neither
				// implements CategoryListener, the value is null and selection events are dropped.
				// The result is computed once, on first access, and then cached.
				if (fromParent == null) {
					FragmentActivity host = CategoryFragment.this.getActivity();
					if (host instanceof CategoryListener) {
						result = (CategoryListener) host;
					}
				} else {
					result = fromParent;
				}
				return result;
			}
	);

	public CategoryFragment() {
		super(CategoryBindingInflater.INSTANCE);
		CategoryFragment fragment = this;
		// The callback receives every result, including cancelled ones, so handleResult does the
		// filtering.
		ActivityResultLauncher<Intent> launcher = registerForActivityResult(
				new ActivityResultContracts.StartActivityForResult()
				, result -> handleResult(fragment, result)
				);
		Intrinsics.checkNotNullExpressionValue(launcher, "registerForActivityResult(...)");
		categoryLauncher = launcher;
	}

	/**
	 * Only RESULT_OK with a data intent is acted on, and a cancel or missing data is silently
	 * ignored. An OK result whose intent lacks the filter-category extra throws
	 * IllegalStateException instead. API 33 and later use the typed getParcelableExtra, while
	 * older versions use the untyped call guarded by an instanceof check.
	 */
	private static final void handleResult(CategoryFragment fragment, ActivityResult result) {
		Intrinsics.checkNotNullParameter(fragment, "fragment");
		Intrinsics.checkNotNullParameter(result, "result");
		if (result.getResultCode() == Activity.RESULT_OK) {
			Intent intent = result.getData();
			if (intent != null) {
				CategoryPresenter presenter = fragment.getPresenter();
				Parcelable parcelableExtra;
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
					parcelableExtra = intent.getParcelableExtra("EXTRA_KEY_FILTER_CATEGORY", Parcelable.class);
				} else {
					parcelableExtra = intent.getParcelableExtra("EXTRA_KEY_FILTER_CATEGORY");
					if (!(parcelableExtra instanceof Parcelable)) {
						parcelableExtra = null;
					}
				}
				if (parcelableExtra == null) {
					throw new IllegalStateException(
							new StringBuilder()
											.append("Не передан обязательный аргумент ")
											.append("EXTRA_KEY_FILTER_CATEGORY")
											.toString()
					.toString()
					);
				} else {
					presenter.onFilterCategoryReceived(parcelableExtra);
				}
			}
		}
	}

	/**
	 * The first call resolves the listener, so calling before the fragment is attached would cache
	 * null for good.
	 */
	private final CategoryListener getListener() {
		return listener.getValue();
	}

	@Override
	public void injectComponent(AppComponent component) {
		Intrinsics.checkNotNullParameter(component, "component");
		// The default category must be present in the arguments. It seeds the category
		// subcomponent, whose inject sets presenter. A missing bundle or a missing key throws, so
		// a fragment built with the bare constructor fails here.
		Bundle bundle = getArguments();
		if (bundle != null) {
			Parcelable parcelable = bundle.getParcelable("EXTRA_KEY_DEFAULT_CATEGORY");
			if (parcelable != null) {
				component.categoryComponent()
						.defaultCategory(parcelable)
						.build()
						.inject(this);
				return;
			}
		}
		throw new IllegalStateException("Не передан обязательный аргумент: EXTRA_KEY_DEFAULT_CATEGORY".toString());
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(view, "view");
		super.onViewCreated(view, savedInstanceState);
		// Attaching here is paired with detachView in onDestroyView. This keeps presenter
		// callbacks that touch getBinding within the view's lifetime.
		getPresenter().attachView(this);

		AppCompatImageButton buttonFilter = getBinding().buttonFilter;
		Intrinsics.checkNotNullExpressionValue(buttonFilter, "buttonFilter");
		// The local Lambda adapts the click into the Kotlin Function0 that setOnClickDebounced
		// expects. Its invoke returns Unit.INSTANCE to satisfy that signature.
		final class FilterClick extends Lambda implements Function0 {
			FilterClick() {
				super(0);
			}

			public final void onClick() {
				CategoryFragment.this.getPresenter().onFilterClicked();
			}

			@Override
			public Object invoke() {
				onClick();
				return Unit.INSTANCE;
			}
		}
		ViewUtilsKt.setOnClickDebounced(buttonFilter, new FilterClick());
	}

	public final CategoryPresenter getPresenter() {
		CategoryPresenter presenter = this.presenter;
		if (presenter != null) {
			return presenter;
		} else {
			// This call always throws, so the return of null that follows is never reached.
			Intrinsics.throwUninitializedPropertyAccessException("presenter");
			return null;
		}
	}

	@Override
	public void updateFilterIcon(boolean hasFilter) {
		int color;
		AppCompatImageButton buttonFilter;
		Context context;
		if (hasFilter) {
			color = ColorIds.ic_filter_active;
		} else {
			color = ColorIds.ic_filter;
		}
		buttonFilter = getBinding().buttonFilter;
		context = requireContext();
		Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
		buttonFilter.setImageDrawable(ColorResolver.getDrawable(context, color));
	}

	@Override
	public void launchCategoryPicker(Parcelable category) {
		Intrinsics.checkNotNullParameter(category, "category");
		FilterIntentFactory factory = FilterIntentFactory.INSTANCE;
		Context context = requireContext();
		Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
		// If createIntent returns null, nothing is launched and no result ever comes back.
		Intent intent = factory.createIntent(context, category);
		if (intent != null) {
			categoryLauncher.launch(intent);
		}
	}

	@Override
	public void onCategorySelected(Parcelable category) {
		Intrinsics.checkNotNullParameter(category, "category");
		// With no listener resolved, the selection is dropped without error.
		CategoryListener categoryListener = getListener();
		if (categoryListener != null) {
			categoryListener.onCategorySelected(category);
		}
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		getPresenter().detachView();
	}

	public static final class Factory {
		/**
		 * This overload exists only to build Companion, and its marker argument is ignored.
		 */
		public Factory(DefaultConstructorMarker defaultConstructorMarker) {
			this();
		}

		private Factory() {
		}

		/**
		 * The method stores defaultCategory under the same key that injectComponent reads, making
		 * this the required way to create the fragment.
		 */
		public final CategoryFragment newInstance(Parcelable defaultCategory) {
			Intrinsics.checkNotNullParameter(defaultCategory, "defaultCategory");
			CategoryFragment fragment = new CategoryFragment();
			Bundle arguments = BundleKt.bundleOf(
					TuplesKt.to("EXTRA_KEY_DEFAULT_CATEGORY", defaultCategory)
			);
			fragment.setArguments(arguments);
			return fragment;
		}
	}

	/**
	 * A parent fragment or host activity implements this callback to receive the chosen category.
	 */
	public interface CategoryListener {
		void onCategorySelected(Parcelable categoryModel);
	}
}
