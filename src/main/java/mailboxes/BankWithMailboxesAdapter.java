package mailboxes;

import androidx.annotation.NonNull;

import app.databinding.ItemFullScreenThesaurusBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import thesaurus.ThesaurusModel;

import ui.thesaurus.ThesaurusAdapter;

/**
 * Rows of the bank-with-mailboxes picker. Each row shows the bank name and, on a second line, the
 * department text of the row. The row of the bank the screen was opened with is shown selected.
 * A click on another row reports that row through onModelSelected; a click on the row that is
 * already selected reports onAction instead, leaving the choice unchanged.
 */
public final class BankWithMailboxesAdapter extends ThesaurusAdapter {

    private final String selectedBankId;
    private final String selectedMailboxId;
    private Function1<? super ThesaurusModel, Unit> onModelSelected = model -> Unit.INSTANCE;
    private Function0<Unit> onAction = () -> Unit.INSTANCE;

    public BankWithMailboxesAdapter(String selectedBankId, String selectedMailboxId) {
        this.selectedBankId = selectedBankId == null ? "" : selectedBankId;
        this.selectedMailboxId = selectedMailboxId == null ? "" : selectedMailboxId;
        setOnItemClick(model -> {
            if (isSelected(model)) {
                onAction.invoke();
            } else {
                onModelSelected.invoke(model);
            }
            return Unit.INSTANCE;
        });
    }

    public String getSelectedBankId() {
        return selectedBankId;
    }

    public String getSelectedMailboxId() {
        return selectedMailboxId;
    }

    public void setOnModelSelected(@NonNull Function1<? super ThesaurusModel, Unit> onModelSelected) {
        this.onModelSelected = onModelSelected;
    }

    public void setOnAction(@NonNull Function0<Unit> onAction) {
        this.onAction = onAction;
    }

    @Override
    public void bind(@NonNull ThesaurusModel item, @NonNull ItemFullScreenThesaurusBinding binding) {
        super.bind(item, binding);
        String name = item.getName() == null ? "" : item.getName();
        String department = item.getSecondaryField() == null ? "" : item.getSecondaryField();
        binding.itemText.setText(department.isEmpty() ? name : name + "\n" + department);
        binding.itemLayout.setSelected(isSelected(item));
    }

    /** The row of the bank the screen was opened with (no bank id given: none is selected). */
    private boolean isSelected(ThesaurusModel model) {
        return !selectedBankId.isEmpty() && selectedBankId.equals(model.getId());
    }
}
