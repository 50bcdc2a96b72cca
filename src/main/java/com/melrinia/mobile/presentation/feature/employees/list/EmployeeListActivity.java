/*
 * Shows the organization's employees and passes the user's actions to EmployeeListPresenter, which
 * is attached at the end of onCreate. The presenter pushes back the list (showItems or
 * showEmptyState), errors, and the loading, empty and add-button visibility. Search text and
 * category picks, from chips or the category fragment's result, go to the presenter. A tap opens
 * the employee's card through cardLauncher, and any return from it asks for a refresh. A long tap,
 * only after setDeleteAllowed(true), calls onDeleteClicked. The presenter then uses showDialog and
 * showProgress, whose key picker answers through selectKeyLauncher to saveSignKey.
 */
package com.melrinia.mobile.presentation.feature.employees.list;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.category.CategoryFragment;
import app.di.AppComponent;
import app.dialog.confirm2.ConfirmationDialog;
import app.employee.list.EmployeeListPresenter;
import app.employee.list.ScreenView;
import app.employee.model.EmployeeItem;
import app.errors.ErrorInfo;
import app.keys.ContentItem;
import app.payment.form.ActivityUtils;
import app.payment.form.FragmentTransactionKt;
import app.ui.base.BaseActivity;
import app.util.FragmentUtils;

import com.google.android.material.chip.Chip;
import com.melrinia.mobile.R;
import com.melrinia.mobile.databinding.ActivityEmployeeListBinding;
import com.melrinia.mobile.presentation.feature.employees.info.EmployeeInfoActivity;
import com.melrinia.mobile.presentation.feature.es.select.SelectSignKeyActivity;

import employee.filter.EmployeeFilterType;
import employee.filter.model.EmployeeFilter;
import employeecategory.EmployeeFilterCategory;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import signkey.SignKeyParam;

/**
 * The organization's employees, opened from the settings: a list that can be searched and narrowed
 * to a category (salary project, access, signing rights). EmployeeListPresenter loads it once the
 * permission checks answer. Deleting an employee (a long tap, when allowed) is confirmed, then
 * signed with a key picked on SelectSignKeyActivity. The hosted CategoryFragment's filter button opens
 * EmployeesFilterActivity; the category picked there comes back through onCategorySelected.
 */
public final class EmployeeListActivity extends BaseActivity<ActivityEmployeeListBinding> implements ScreenView, CategoryFragment.CategoryListener {
    /**
     * Filled by injectComponent; the listeners, the adapter and both launchers call it directly.
     */
    @Inject
    public EmployeeListPresenter presenter;

    /**
     * One adapter serves the whole life of the screen; each update replaces its list.
     */
    private final EmployeeAdapter adapter = new EmployeeAdapter();
    /**
     * False until the presenter calls setDeleteAllowed, so long taps do nothing before then.
     */
    private boolean deleteAllowed;

    /** The key that signs a deletion comes back from SelectSignKeyActivity. */
    private final ActivityResultLauncher<Intent> selectKeyLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), this::onKeySelected);

    /**
     * Any result, OK or cancelled, asks the presenter to refresh, since the card may have changed
     * the employee.
     */
    private final ActivityResultLauncher<Intent> cardLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> presenter.onRefreshRequested());

    public EmployeeListActivity() {
        super(ActivityEmployeeListBinding::inflate);
    }

    @Override
    public void injectComponent(AppComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
        component.employeeListComponent().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityEmployeeListBinding binding = getBinding();
        setSupportActionBar(binding.toolbar);
        setTitle(R.string.employee_list_title);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        binding.rvEmployees.setLayoutManager(new LinearLayoutManager(this));
        binding.rvEmployees.setAdapter(this.adapter);
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The whole current text goes to the presenter after every edit, including an
                // empty string once the field is cleared.
                presenter.onSearchQueryChanged(s.toString());
            }
        });
        binding.btnAdd.setOnClickListener(view -> presenter.onCreateClicked());
        // Attached last, after the list, search field and add button are wired, so the presenter's
        // first callbacks find them ready.
        presenter.attachView(this);
    }

    @Override
    protected void onDestroy() {
        // Detaches before the base teardown so later results no longer reach this view.
        presenter.detachView();
        super.onDestroy();
    }

    private void onKeySelected(ActivityResult result) {
        Intent data = result.getData();
        // A cancelled pick or a result without data leaves the deletion unsigned.
        if (result.getResultCode() != RESULT_OK || data == null) {
            return;
        }
        Parcelable extra = data.getParcelableExtra("EXTRA_KEY_RESULT_SELECT_PARAM");
        // A result carrying anything other than a SignKeyParam is ignored.
        if (extra instanceof SignKeyParam) {
            presenter.saveSignKey((SignKeyParam) extra);
        }
    }

    @Override
    public void setLoading8(boolean shown) {
        // Drives the same progress view as setSearchVisible; whichever is called last wins.
        getBinding().progress.setVisibility(shown ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showEmptyState() {
        // Clears the rows too, so no stale employees stay under the empty text.
        this.adapter.setItems(new ArrayList<>());
        getBinding().tvEmpty.setVisibility(View.VISIBLE);
    }

    @Override
    public void showItems(List<? extends ContentItem> items) {
        Intrinsics.checkNotNullParameter(items, "items");
        // Only EmployeeItem entries become rows; for example, three items of which one is another
        // ContentItem give two rows.
        List<EmployeeItem> employees = new ArrayList<>();
        for (ContentItem item : items) {
            if (item instanceof EmployeeItem) {
                employees.add((EmployeeItem) item);
            }
        }
        this.adapter.setItems(employees);
        // The empty text follows the rows kept, not the size of the list that was passed in.
        getBinding().tvEmpty.setVisibility(employees.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /** Deleting was allowed: the key that signs it is picked next. */
    @Override
    public void showProgress() {
        // The result comes back to onKeySelected.
        this.selectKeyLauncher.launch(SelectSignKeyActivity.Companion.createIntent(this));
    }

    @Override
    public void showMessage(SignKeyParam message) {
        Intrinsics.checkNotNullParameter(message, "message");
        // Formats the key's id into the message resource.
        showMessage(getString(R.string.employee_list_key_message, message.getId()));
    }

    @Override
    public void showError4(ErrorInfo errorInfo) {
        Intrinsics.checkNotNullParameter(errorInfo, "errorInfo");
        TextView error = getBinding().tvError;
        error.setText(errorInfo.getMessage());
        // The error stays visible until clearErrors hides it; clearErrors leaves the old text in
        // place.
        error.setVisibility(View.VISIBLE);
    }

    @Override
    public void clearErrors() {
        getBinding().tvError.setVisibility(View.GONE);
    }

    @Override
    public void showDialog(Function0<Unit> confirm, String message) {
        Intrinsics.checkNotNullParameter(confirm, "confirm");
        // A null message falls back to the default delete question; the confirm button carries the
        // delete label.
        ConfirmationDialog dialog = ConfirmationDialog.COMPANION.newInstance(null,
                message != null ? message : getString(R.string.employee_list_delete_question),
                getString(R.string.employee_list_delete), null, true, true, true);
        // The presenter's action runs only when the user confirms.
        dialog.setOnOkAction(confirm);
        dialog.show(getSupportFragmentManager(), FragmentUtils.tagOf(dialog));
    }

    @Override
    public void hideKeyboard() {
        ActivityUtils.hideKeyboard(this);
    }

    /** The presenter passes true when the filtered list is empty: the empty text then shows. */
    @Override
    public void setEnabled(boolean enabled) {
        // Toggles the same empty text that showEmptyState and showItems set, so the latest call
        // decides.
        getBinding().tvEmpty.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    /** Shows or hides the add button. */
    @Override
    public void setVisible(boolean visible) {
        getBinding().btnAdd.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** On while the employees load. */
    @Override
    public void setSearchVisible(boolean visible) {
        // Drives the same progress view as setLoading8.
        getBinding().progress.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** The picked employee's card; what it changed shows when the list loads again. */
    @Override
    public void showItemById(long id) {
        // Launched through cardLauncher, so coming back triggers a refresh.
        this.cardLauncher.launch(EmployeeInfoActivity.Companion.createIntent(this, id));
    }

    @Override
    public void setDeleteAllowed(boolean allowed) {
        this.deleteAllowed = allowed;
    }

    /**
     * One chip a category the loaded employees offer; the filter's own category is checked. The
     * category fragment starts from the filter's category, whose items the filter screen offers.
     */
    @Override
    public void showFilter(EmployeeFilter filter) {
        Intrinsics.checkNotNullParameter(filter, "filter");
        EmployeeFilterType type = filter.getCategory();
        // State loss is allowed so the replace can run even after the state is saved; each call
        // puts a new category fragment in place.
        FragmentTransactionKt.commitAllowingStateLoss(getSupportFragmentManager(),
                transaction -> transaction.replace(getBinding().categoryContainer.getId(), CategoryFragment.Companion.newInstance(type)));
        // The chips are rebuilt from scratch on every call, so earlier chips and their listeners
        // are dropped.
        getBinding().chipGroup.removeAllViews();
        for (EmployeeFilterCategory category : type.getItems()) {
            Chip chip = new Chip(this);
            chip.setText(categoryTitle(category));
            chip.setCheckable(true);
            // Exactly the chip whose category equals the type's current one starts checked.
            chip.setChecked(category == type.getCategory());
            // A tap sends a copy of the filter type carrying this chip's category, not the
            // category alone.
            chip.setOnClickListener(view -> presenter.onCategorySelected(EmployeeFilterType.copy$default(type, category, null, 2, null)));
            getBinding().chipGroup.addView(chip);
        }
    }

    /** The category picked on EmployeesFilterActivity; categories of any other type are ignored. */
    @Override
    public void onCategorySelected(Parcelable category) {
        Intrinsics.checkNotNullParameter(category, "category");
        if (category instanceof EmployeeFilterType) {
            // The presenter is told first; syncing the chips only changes which chip is checked.
            presenter.onCategorySelected((EmployeeFilterType) category);
            // the chip of the picked category is checked, as a tap on it would have done
            String title = categoryTitle(((EmployeeFilterType) category).getCategory());
            // Chips are matched by their displayed title, so every chip whose text equals the
            // picked category's title is checked and all others are unchecked.
            for (int i = 0; i < getBinding().chipGroup.getChildCount(); i++) {
                Chip chip = (Chip) getBinding().chipGroup.getChildAt(i);
                chip.setChecked(title.contentEquals(chip.getText()));
            }
        }
    }

    private String categoryTitle(EmployeeFilterCategory category) {
        switch (category) {
            case THERE_SALARY_PROJECT:
                return getString(R.string.employee_filter_salary_project);
            case THERE_ACCESS:
                return getString(R.string.employee_filter_access);
            case THERE_ES:
                return getString(R.string.employee_filter_es);
            // Every category other than the three named ones shares the "all" title, so their
            // chips read the same.
            default:
                return getString(R.string.employee_filter_all);
        }
    }

    /**
     * An employee with no signing level, or a level not listed, gets an empty string, which the
     * row then leaves out.
     */
    private static String signingTitle(EmployeeItem item, View view) {
        if (item.getSigningLevel() == null) {
            return "";
        }
        switch (item.getSigningLevel()) {
            case SIGN:
                return view.getContext().getString(R.string.employee_signing_sign);
            case SIGN_AND_ORDER:
                return view.getContext().getString(R.string.employee_signing_sign_and_order);
            case ORDER:
                return view.getContext().getString(R.string.employee_signing_order);
            default:
                return "";
        }
    }

    /** Two-line rows: the name, then the occupation and the signing right. */
    private final class EmployeeAdapter extends RecyclerView.Adapter<EmployeeHolder> {
        /**
         * Replaced as a whole by setItems; the adapter never changes it in place.
         */
        private List<EmployeeItem> items = new ArrayList<>();

        void setItems(List<EmployeeItem> items) {
            this.items = items;
            // Rebinds every row, because no finer change information is available.
            notifyDataSetChanged();
        }

        @Override
        public EmployeeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The platform's two-line row supplies the text1 and text2 views the holder looks up.
            View view = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false);
            return new EmployeeHolder(view);
        }

        @Override
        public void onBindViewHolder(EmployeeHolder holder, int position) {
            EmployeeItem item = this.items.get(position);
            holder.title.setText(item.getName());
            String position2 = item.getPosition() != null ? item.getPosition() : "";
            String signing = signingTitle(item, holder.itemView);
            // Joins occupation and signing right with a comma only when both are present:
            // "Accountant" with "Sign" gives "Accountant, Sign", a lone value shows alone, and two
            // empty values give an empty line.
            holder.subtitle.setText(signing.isEmpty() ? position2 : (position2.isEmpty() ? signing : position2 + ", " + signing));
            holder.itemView.setOnClickListener(view -> presenter.onEmployeeSelected(item));
            holder.itemView.setOnLongClickListener(view -> {
                if (!deleteAllowed) {
                    // Returning false leaves the long press unconsumed.
                    return false;
                }
                presenter.onDeleteClicked(item);
                return true;
            });
        }

        @Override
        public int getItemCount() {
            return this.items.size();
        }
    }

    /**
     * Looks up the two text views once per row view so binding does not search for them again.
     */
    private static final class EmployeeHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView subtitle;

        EmployeeHolder(View view) {
            super(view);
            this.title = view.findViewById(android.R.id.text1);
            this.subtitle = view.findViewById(android.R.id.text2);
        }
    }
}
