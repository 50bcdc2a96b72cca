/*
 * Declares the calls a presenter can make on a contractor list screen. They cover the refreshing,
 * empty-state, button and menu-item flags, showing one or many contractors and the sort options,
 * asking for a confirmation, picking a transfer type from a list, showing that type's details, and
 * opening a contractor by id.
 */
package app.recipients;

import app.contractors.Contractor;

import app.base.BaseView;

import kotlin.Unit;

import contractors.filter2.ContractorsFilterParam;

import java.util.HashMap;
import java.util.List;

import nj.TransferType;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public interface ListScreenView extends BaseView {
    void showConfirmDialog(Function0<Unit> function0);

    void setButtonsEnabled(boolean enablePaybox, boolean actionBar);

    void openContractor(long id);

    void setRefreshing(boolean refreshing);

    void setMenuItemVisible(boolean visible);

    void setEmptyVisible(boolean show);

    void showAddContractor();


    void showItems(List<Contractor> list);

    void showItem(Contractor contractor);

    void showSortOptions(ContractorsFilterParam contractorsFilterParam);

    /**
     * The action is a callback that receives a TransferType.
     */
    void showChoices(List<? extends TransferType> names, Function1<? super TransferType, Unit> action);

    void showDetails(TransferType type, HashMap<String, String> details, boolean enabled);

}
