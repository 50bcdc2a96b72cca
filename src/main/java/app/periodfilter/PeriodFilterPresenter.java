/*
 * Drives a period-picking dialog. Once a view is attached, it loads the current and previous work
 * dates from the service and builds one dialog model per preset of the filter parameter, marking
 * the one equal to the current preset. It then pushes the header, the list and the preselected
 * period to the view. The view later calls selectPeriod or applyDates with the list it holds. Each
 * call returns a rebuilt list with the selection flags rewritten and updates the header, the
 * custom-field visibility and the shown range. Every view call is null-checked because getView can
 * return null.
 */
package app.periodfilter;

import android.content.Context;

import app.base.BasePresenter;
import app.api2.PeriodService;
import logging.Logger;
import app.model.period.Period;
import app.resources.ResourceIds;
import app.rx.ObservableUtils;

import daterange.DatePreset;
import dates.DateRange;

import dialog.PeriodDialogModel;

import java.util.Date;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PeriodFilterPresenter extends BasePresenter<PeriodFilterView, PeriodService> {
    /**
     * Current filter. It is not final because setSelectedIndex swaps in a new Period that keeps
     * the current preset.
     */
    private Period filterParam;
    private final Context context;

    public PeriodFilterPresenter(PeriodService interactor, Period filterParam, Context ctx) {
        super(interactor);
        this.filterParam = filterParam;
        this.context = ctx;
    }

    /**
     * Loading starts only after the base class has stored the view, so the first results have a
     * view to reach.
     */
    public void attachView(PeriodFilterView view) {
        super.attachView(view);

        observeDates();
    }

    /**
     * Replaces the filter with one carrying the given index and the same preset. The change is
     * seen only by models built afterwards, which happens in observeDates.
     */
    public final void setSelectedIndex(int index) {
        this.filterParam = new Period(index, this.filterParam.getPeriod(), null, 4, null);
    }


    /**
     * Returns false without a message when either end is missing, and false with an error shown
     * when start is after end. Equal start and end pass, so a one-day range is valid.
     */
    private boolean validateDates(DateRange dates) {
        Date start = dates.getStart();
        Date end = dates.getEnd();

        if (start == null || end == null) return false;

        if (start.after(end)) {
            PeriodFilterView view = getView();
            if (view != null) {
                view.showErrorById(ResourceIds.errorInvalidPeriod);
            }
            return false;
        }

        return true;
    }

    /**
     * Every model gets both reference dates. Selected is true for each preset equal to the
     * filter's current one, so if the list holds that preset twice, both entries are flagged.
     */
    private List<PeriodDialogModel> buildPeriods(Period filterParam, Date today, Date yesterday) {
        return CollectionsKt.map(filterParam.getPeriods(), (DatePreset it) ->
                new PeriodDialogModel(
                        it,
                        today,
                        yesterday,
                        Intrinsics.areEqual(it, filterParam.getPeriod())
                )
        );
    }

    /**
     * Picks the anchor date per preset kind. Yesterday counts from the previous work date, and the
     * rolling and calendar presets count from the current date. CustomRange gets no anchor. Any
     * other preset yields a range with both ends null.
     */
    private DateRange resolveDates(PeriodDialogModel model) {
        DatePreset period = model.getPeriod();
        if (period instanceof DatePreset.Yesterday) {
            return period.getRange(model.getPreviousWorkDate());
        } else if (period instanceof DatePreset.Today
                || period instanceof DatePreset.Last7Days
                || period instanceof DatePreset.Last30Days
                || period instanceof DatePreset.ThisQuarter
                || period instanceof DatePreset.ThisMonth
                || period instanceof DatePreset.ThisYear) {
            return period.getRange(model.getCurrentDate());
        } else if (period instanceof DatePreset.CustomRange) {
            return period.getRange((Date) null);
        } else {
            return new DateRange(null, null);
        }
    }

    /**
     * Both branches render the same sequence: header without a period or range, then the list,
     * then the preselected entry. The error branch passes null for both reference dates.
     */
    private void observeDates() {
        addDisposable(
                ObservableUtils.applySchedulers(getInteractor().loadDates()).subscribe(
                        it -> {
                            Date today = it.component1();
                            Date yesterday = it.component2();
                            PeriodFilterView view = PeriodFilterPresenter.this.getView();
                            if (view != null) {
                                view.showPeriodInfo(
                                        filterParam.getTitle(context),
                                        null,
                                        null
                                );
                            }

                            List<PeriodDialogModel> list = buildPeriods(filterParam, today, yesterday);

                            PeriodFilterView view2 = PeriodFilterPresenter.this.getView();
                            if (view2 != null) {
                                view2.showPeriods(list);
                            }

                            // Only the first selected entry is applied. If no preset matches the
                            // filter, the view keeps the plain list and header and gets no date
                            // range.
                            PeriodDialogModel selected =
                                    CollectionsKt.firstOrNull(list, new Function1<PeriodDialogModel, Boolean>() {
                                        @Override
                                        public Boolean invoke(PeriodDialogModel o) {
                                            return o.isSelected();
                                        }
                                    });

                            if (selected != null) {
                                selectPeriod(selected, list);
                            }
                        },
                        (Throwable throwable) -> {
                            // Logs the failure without attaching the throwable, then renders the
                            // dialog as on success but without server dates.
                            Logger.logError(
                                    PeriodFilterPresenter.this,
                                    "Ошибка при загрузке серверных дат. Используем даты из календаря устройства",
                                    (Throwable) null,
                                    2,
                                    (Object) null
                            );

                            PeriodFilterView view = PeriodFilterPresenter.this.getView();
                            if (view != null) {
                                view.showPeriodInfo(
                                        filterParam.getTitle(context),
                                        null,
                                        null
                                );
                            }

                            List<PeriodDialogModel> list = buildPeriods(filterParam, null, null);

                            PeriodFilterView view2 = PeriodFilterPresenter.this.getView();
                            if (view2 != null) {
                                view2.showPeriods(list);
                            }

                            PeriodDialogModel selected =
                                    CollectionsKt.firstOrNull(list, new Function1<PeriodDialogModel, Boolean>() {
                                        @Override
                                        public Boolean invoke(PeriodDialogModel o) {
                                            return o.isSelected();
                                        }
                                    });

                            if (selected != null) {
                                selectPeriod(selected, list);
                            }
                        }
                )
        );
    }


    /**
     * Rejects an invalid range before touching the view, so a start after end leaves the shown
     * list unchanged. Otherwise the CustomRange entry takes the new range and becomes selected,
     * and every other entry is deselected.
     */
    public final void applyDates(DateRange dates, List<PeriodDialogModel> list) {
        if (!validateDates(dates)) {
            return;
        }

        List<PeriodDialogModel> updated =
                CollectionsKt.map(list, (PeriodDialogModel it) ->
                        it.getPeriod() instanceof DatePreset.CustomRange
                                ? PeriodDialogModel.copy$default(
                                it,
                                new DatePreset.CustomRange(dates),
                                null,
                                null,
                                true,
                                6,
                                null
                        )
                                : PeriodDialogModel.copy$default(
                                it,
                                null,
                                null,
                                null,
                                false,
                                7,
                                null
                        )
                );

        PeriodFilterView view = getView();
        if (view != null) {
            view.showPeriods(updated);
        }

        // The custom fields stay visible after a custom range is applied, whatever was selected
        // before.
        if (view != null) {
            view.setCustomVisible(true);
        }

        // This is the custom entry when the list holds one. Without one, nothing is selected, and
        // only the list is redrawn.
        PeriodDialogModel selected =
                CollectionsKt.firstOrNull(updated, new Function1<PeriodDialogModel, Boolean>() {
                    @Override
                    public Boolean invoke(PeriodDialogModel o) {
                        return o.isSelected();
                    }
                });

        if (selected != null) {
            if (view != null) {
                view.showPeriodInfo(
                        filterParam.getTitle(context),
                        selected.getPeriod(),
                        resolveDates(selected)
                );
            }

            if (view != null) {
                view.setDateRange(resolveDates(selected));
            }
        }
    }

    /**
     * Every entry whose preset equals the chosen one becomes selected, and all others are cleared.
     * The header and range are resolved from the passed model rather than from the rebuilt list.
     */
    public final void selectPeriod(PeriodDialogModel periodModel, List<PeriodDialogModel> list) {

        // Kotlin's copy$default rewrites only the selected flag here; the preset and both dates
        // come from the original entry.
        List<PeriodDialogModel> updated =
                CollectionsKt.map(
                        list,
                        it -> PeriodDialogModel.copy$default(
                                it,
                                null,
                                null,
                                null,
                                Intrinsics.areEqual(it.getPeriod(), periodModel.getPeriod()),
                                7,
                                null
                        )
                );

        PeriodFilterView view = getView();
        if (view != null) {
            view.showPeriods(updated);
        }

        if (view != null) {
            view.showPeriodInfo(
                    filterParam.getTitle(context),
                    periodModel.getPeriod(),
                    resolveDates(periodModel)
            );
        }

        if (view != null) {
            // Custom fields are shown only while the chosen preset is a CustomRange, so picking
            // any other preset hides them.
            view.setCustomVisible(periodModel.getPeriod() instanceof DatePreset.CustomRange);
        }

        if (view != null) {
            view.setDateRange(resolveDates(periodModel));
        }
    }

    /**
     * Only asks the view to close. No presenter state is changed.
     */
    public final void onCloseClicked() {
        PeriodFilterView view = getView();
        if (view != null) {
            view.dismiss();
        }
    }
}
