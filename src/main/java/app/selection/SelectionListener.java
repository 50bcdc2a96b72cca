/*
 * Single callback that receives the contractor list fragment on selection.
 */
package app.selection;

import app.contractor.list.ContractorListFragment;

public interface SelectionListener {
    void onSelected(ContractorListFragment fragment);
}
