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
}
