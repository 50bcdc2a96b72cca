package app.changename;

import java.util.HashMap;
import java.util.List;

import app.base.BaseView;
import app.changename.model.NameModel;
import app.indicator.IndicatorCheckResultScreenModel;
import app.keys.ContentItem;
import nj.TransferType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Contract for the change-name screen. Most setters take a boolean, so one call both shows and
 * hides.
 */
public interface ChangeNameView extends BaseView {
    // Default-argument stub: bit 2 of the mask means oldValue was omitted
    static void changeNameEditMode$default(ChangeNameView view, boolean isEditMode, String oldValue, int mask, Object marker) {
        // A non-null marker means a super call with default arguments, which this target cannot
        // dispatch, so it throws.
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: changeNameEditMode");
        }
        // When that mask bit is set, null is passed whatever oldValue the caller gave.
        view.changeNameEditMode(isEditMode, (mask & 2) != 0 ? null : oldValue);
    }

    void changeNameEditMode(boolean isEditMode, String oldValue);

    /**
     * selectedItem is called with the type the user picks from items.
     */
    void chooseTransferType(List<? extends TransferType> items, Function1<? super TransferType, Unit> selectedItem);

    void clearFields();

    void finish();

    void openTransfer(TransferType type, HashMap<String, String> fields, boolean showOnlyCards);

    void runAfterLoad(Function0<Unit> callback);

    void setCheckboxes(boolean isChecked, boolean isFirstCheckbox);

    void setDraftVisible(boolean isVisible);

    void setEmptyState(boolean isEmpty);

    void setError(boolean isError, String message);

    void setNameVisible(boolean isVisible);

    void setRefreshing(boolean isRefreshing);

    void setSaveEnabled(boolean isEnabled);

    void showContentItems(List<? extends ContentItem> items);

    void showCounter(long counter);

    void showDialog(String message, Function0<Unit> callback);

    void showId(long id);

    void showIndicatorResult(IndicatorCheckResultScreenModel model);

    void showItems(List<? extends ContentItem> items);

    void showNameModel(NameModel model);

    void showNames(String oldName, String newName);

    void showPeriod(long startDate, long endDate);

    /**
     * The maximum comes first here, unlike showPeriod, which takes start before end.
     */
    void showRange(long maxDate, long minDate);

    void showRetry();

    void showTitle(String title, String requestDate);
}
