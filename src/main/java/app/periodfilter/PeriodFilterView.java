/*
 * Screen contract for the period dialog: the presenter pushes the list, header, custom-field
 * visibility and date range to it, and asks it to close.
 */
package app.periodfilter;

import app.base.BaseView;
import daterange.DatePreset;
import dates.DateRange;
import dialog.PeriodDialogModel;
import java.util.List;

public interface PeriodFilterView extends BaseView {
    void setDateRange(DateRange dates);

    void showPeriodInfo(String title, DatePreset period, DateRange dates);

    void setCustomVisible(boolean visible);

    void showPeriods(List<PeriodDialogModel> periods);

    void dismiss();
}
