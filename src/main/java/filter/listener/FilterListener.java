/*
 * Callback interface that receives a SmsDocumentConfirmFragment, with a builder that collects tags
 * and a query before build().
 */
package filter.listener;

import document.confirm.sms.SmsDocumentConfirmFragment;

import java.util.ArrayList;

public interface FilterListener {

    void onFilterChanged(SmsDocumentConfirmFragment param);

    interface FilterBuilder {

        FilterBuilder setTags(ArrayList<String> tags);
        FilterBuilder setQuery(String query);
        FilterListener build();
    }
}
