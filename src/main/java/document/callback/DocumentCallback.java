/*
 * Callback contract that hands a selected LettersTabsFragment to its implementer.
 */
package document.callback;

import letters.ui.LettersTabsFragment;

public interface DocumentCallback {
    void onSelected(LettersTabsFragment lettersTabsFragment);
}
