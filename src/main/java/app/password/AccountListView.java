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
    /**
     * Errors and limits are keyed by FieldType, not by the string keys that PasswordSetupView
     * uses.
     */
    void showErrors(Map<FieldType, String> errors);
    void showEmpty();
    void showNames(List<String> names);
}
