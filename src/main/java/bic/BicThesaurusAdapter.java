package bic;

import androidx.annotation.NonNull;

import app.databinding.ItemFullScreenThesaurusBinding;

import thesaurus.ThesaurusModel;

import ui.thesaurus.ThesaurusAdapter;

/**
 * Rows of the BIC picker: "BIC - bank name", with the correspondent account (the record's secondary
 * text) on the next line when there is one.
 */
public final class BicThesaurusAdapter extends ThesaurusAdapter {
    @Override
    public void bind(@NonNull ThesaurusModel item, @NonNull ItemFullScreenThesaurusBinding binding) {
        super.bind(item, binding);
        String account = item.getSecondaryField();
        String title = item.getId() + " - " + item.getName();
        binding.itemText.setText(account == null || account.length() == 0 ? title : title + "\n" + account);
    }
}
