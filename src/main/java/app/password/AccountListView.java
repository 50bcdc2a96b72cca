/*
 * Screen contract for an owner-details step. Implementers supply the six abstract show methods,
 * and the default methods map other names onto them: setStepVisitor to showCard, showIdCardInfo to
 * showDetails, showBanks to showNames, setFieldRules to showLimits and showBankRequired to
 * showEmpty. showErrors has no alias and is called directly.
 */
package app.password;

import ownerdetails.OwnerDetailsStepVisitor;

import app.base.BaseView;
import app.model.IdCardInfo;

import document.DocumentFieldRules;
import document.FieldType;

import java.util.List;
import java.util.Map;

public interface AccountListView extends BaseView {
    void showCard(OwnerDetailsStepVisitor step);
    void showDetails(IdCardInfo info);
    void showLimits(Map<FieldType, ? extends DocumentFieldRules.FieldRule> rules);
    void showErrors(Map<FieldType, String> errors);
    void showEmpty();
    void showNames(List<String> names);

    // The names the owner-details presenter calls these screen hooks by.
    default void setStepVisitor(OwnerDetailsStepVisitor step) {
        showCard(step);
    }

    default void showIdCardInfo(IdCardInfo info) {
        showDetails(info);
    }

    default void showBanks(List<String> names) {
        showNames(names);
    }

    default void setFieldRules(Map<FieldType, ? extends DocumentFieldRules.FieldRule> rules) {
        showLimits(rules);
    }

    /** No bank (branch) is chosen yet. */
    default void showBankRequired() {
        showEmpty();
    }
}
