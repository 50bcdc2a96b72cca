/*
 * Declares three accessors from the budget package. Its BaseFieldController is a different type
 * from the one in FieldProvider.
 */
package component;

import budget.AvatarSource;
import budget.BaseFieldController;
import budget.BudgetSource;

public interface BudgetProvider {
    AvatarSource avatarSource();
    BaseFieldController baseFieldController();
    BudgetSource budgetSource();
}
