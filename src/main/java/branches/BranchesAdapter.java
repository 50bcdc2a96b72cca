package branches;

import androidx.annotation.NonNull;

import app.databinding.ItemFullScreenThesaurusBinding;

import thesaurus.ThesaurusModel;

import ui.thesaurus.ThesaurusAdapter;

/**
 * Rows of the bank branch picker: the branch's name with its address (the record's secondary text)
 * on the next line when there is one.
 */
public final class BranchesAdapter extends ThesaurusAdapter {
    @Override
    public void bind(@NonNull ThesaurusModel item, @NonNull ItemFullScreenThesaurusBinding binding) {
        super.bind(item, binding);
        String address = item.getSecondaryField();
        binding.itemText.setText(address == null || address.length() == 0 ? item.getName() : item.getName() + "\n" + address);
    }
}
