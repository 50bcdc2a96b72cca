package com.melrinia.mobile.presentation.feature.statement.corp_cards;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import androidx.core.os.BundleKt;
import androidx.fragment.app.DialogFragment;

import com.melrinia.mobile.R;
import com.tbruyelle.rxpermissions3.RxPermissions;

import java.io.File;

import app.databinding.FragmentObdeDexStatementBinding;
import app.di.AppComponent;
import app.date.DateUtils;
import app.payment.form.FragmentArgsKt;
import app.util.FragmentUtils;
import app.ui.base.BaseFragment;
import dates.DateRange;
import export.ExportParams;
import files.FileShareUtils;
import format.FileFormat;
import io.reactivex.rxjava3.core.Observable;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import models.ObdeDexFilter;
import synorel.ExportView;
import synorel.SynoRelPresenter;
import ui.signkey.PasswordInputDialog;

/**
 * Statement export of one corporate card: the file format, the period, and the three ways out
 * (saved to the device, a file handed to another app, or sent by the bank to an e-mail address).
 * SynoRelPresenter drives it through ExportView; the component fills presenter and rxPermissions
 * through RaltaTiaBinder.
 */
public final class ObdeDexStatementFragment extends BaseFragment<FragmentObdeDexStatementBinding> implements ExportView {
    public static final Companion Companion = new Companion(null);
    private static final String EXTRA_PARAM_CARD_ID = "EXTRA_PARAM_CARD_ID";
    private static final String EXTRA_PARAM_CARD_OPEN_DATE = "EXTRA_PARAM_CARD_OPEN_DATE";
    private static final String DATE_PATTERN = "dd.MM.yyyy";

    public SynoRelPresenter presenter;
    public RxPermissions rxPermissions;

    public ObdeDexStatementFragment() {
        super(FragmentObdeDexStatementBinding::inflate);
    }

    /**
     * Callers use the result without a null check, so the presenter must be set before the view
     * is created.
     */
    public final SynoRelPresenter getPresenter() {
        SynoRelPresenter synoRelPresenter = this.presenter;
        if (synoRelPresenter != null) {
            return synoRelPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    public final RxPermissions getRxPermissions() {
        RxPermissions permissions = this.rxPermissions;
        if (permissions != null) {
            return permissions;
        }
        Intrinsics.throwUninitializedPropertyAccessException("rxPermissions");
        return null;
    }

    /** The card whose statement is exported, as newInstance stored it. */
    public final String getCardId() {
        return FragmentArgsKt.requireStringArg(this, EXTRA_PARAM_CARD_ID);
    }

    /** The card's open date as the server gives it; the presenter refuses a period before it. */
    public final String getOpenDate() {
        return FragmentArgsKt.requireStringArg(this, EXTRA_PARAM_CARD_OPEN_DATE);
    }

    @Override
    public void injectComponent(AppComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
        component.obdeDexStatementBuilder().cardId(getCardId()).openDate(getOpenDate()).rxPermissions(new RxPermissions(this)).build().inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        FragmentObdeDexStatementBinding binding = getBinding();
        // Attached before the listeners: attaching pushes the current params, and checking their
        // format is not a user's choice.
        getPresenter().attachExportView(this);
        binding.formatGroup.setOnCheckedChangeListener((RadioGroup group, int checkedId) -> onFormatChecked(this, checkedId));
        binding.editPeriod.setDateChooseListener(dates -> {
            getPresenter().setDates(dates);
            showPeriod(dates);
            return Unit.INSTANCE;
        });
        binding.emailButton.setOnClickListener(v -> getPresenter().requestCardSelectionAction());
        binding.exportButton.setOnClickListener(v -> getPresenter().startUriExport());
        binding.shareButton.setOnClickListener(v -> getPresenter().startFileExport());
    }

    /**
     * An unchecked group reports -1; that is no choice, and the format stays as it was.
     */
    private static final void onFormatChecked(ObdeDexStatementFragment fragment, int checkedId) {
        if (checkedId != -1) {
            fragment.getPresenter().setFormat(checkedId);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        getPresenter().detachView();
    }

    /**
     * The interactor's switch is the bank's leave to send documents by e-mail: it governs the
     * e-mail button alone.
     */
    @Override
    public void setExportEnabled(boolean enabled) {
        getBinding().emailButton.setEnabled(enabled);
    }

    @Override
    public void showFile(File file) {
        Intrinsics.checkNotNullParameter(file, "file");
        FileShareUtils.shareFile(file, requireContext());
    }

    @Override
    public Observable<Boolean> requestStoragePermission() {
        // Below API 29 the saved statement goes to shared storage, which needs both permissions.
        return getRxPermissions().request(
                "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE"
        );
    }

    /**
     * The card looked up for the e-mail, with the params adjusted to it: this card's statement for
     * them goes to the address typed in the e-mail dialog.
     */
    @Override
    public void showFilterResult(String card, ExportParams exportParams) {
        Intrinsics.checkNotNullParameter(card, "card");
        Intrinsics.checkNotNullParameter(exportParams, "exportParams");
        DialogFragment dialog = PasswordInputDialog.factory.create(new ObdeDexFilter(getCardId(), exportParams));
        dialog.show(getChildFragmentManager(), FragmentUtils.getClassNameForLogging(dialog));
    }

    @Override
    public void setFilter(ExportParams exportParams) {
        Intrinsics.checkNotNullParameter(exportParams, "exportParams");
        int checkedId = exportParams.getFormat() == FileFormat.CSV ? R.id.format_csv : R.id.format_pdf;
        if (getBinding().formatGroup.getCheckedRadioButtonId() != checkedId) {
            getBinding().formatGroup.check(checkedId);
        }
        showPeriod(exportParams.getDateRange());
    }

    /**
     * Either end may be open: formatDate gives "" for it, an empty side of the dash.
     */
    private final void showPeriod(DateRange dates) {
        getBinding().periodText.setText(DateUtils.formatDate(dates.getStart(), DATE_PATTERN) + " – " + DateUtils.formatDate(dates.getEnd(), DATE_PATTERN));
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * The card and its open date travel in the arguments, so a recreated fragment exports the
         * same card.
         */
        public final ObdeDexStatementFragment newInstance(String cardId, String openDate) {
            Intrinsics.checkNotNullParameter(cardId, "cardId");
            Intrinsics.checkNotNullParameter(openDate, "openDate");
            ObdeDexStatementFragment fragment = new ObdeDexStatementFragment();
            fragment.setArguments(BundleKt.bundleOf(TuplesKt.to(EXTRA_PARAM_CARD_ID, cardId), TuplesKt.to(EXTRA_PARAM_CARD_OPEN_DATE, openDate)));
            return fragment;
        }
    }
}
