/*
 * Opens a warning list dialog; a Builder supplies the block items before build returns the
 * Navigator.
 */
package app.routing2;

import blocks.BlockListItem;
import app.warning.dialog.WarningListDialogFragment;

import java.util.List;

public interface Navigator {

    public interface Builder {
        Navigator build();

        Builder withItems(List<? extends BlockListItem> items);
    }

    void navigate(WarningListDialogFragment listFragment);
}
