package account.restrictions;

import app.base.BaseView;
import app.keys.ContentItem;

import java.util.List;

/**
 * Screen listing the restrictions of one account.
 */
public interface AccountRestrictionsView extends BaseView {

    void showAccount(String accountName);

    /**
     * Items arrive already sorted and grouped with headers.
     */
    void showRestrictions(List<? extends ContentItem> restrictions);

    /**
     * The load error as a message from resources.
     */
    default void showErrorRes(int errorId) {
        showErrorById(errorId);
    }
}
