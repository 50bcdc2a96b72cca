/*
 * Detects whether a wizard's step fields changed since tracking began. attach stores the wizard
 * and the field values its router reports at that moment. isChanged collects the current values
 * for the wizard's step names from the document and compares them key by key with that snapshot.
 * fillEmptyValues replaces snapshot entries that are present but empty with the document's current
 * values. Before attach, both fields are null and isChanged answers false.
 */
package app.account;

import app.payment.model.PaymentModel;

import app.util.MapExtKt;

import app.util.StringExtKt;

import app.wizard5.WizardPresenter;

import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.StringCompanionObject;

import java.util.Map;

public final class WizardFormHelper {

    private WizardPresenter wizard;
    /**
     * Snapshot keyed by field name, taken in attach; after that, only fillEmptyValues writes into
     * it.
     */
    private Map<String, String> savedValues;

    public final void attach(WizardPresenter tellaRia) {
        Intrinsics.checkNotNullParameter(tellaRia, "tellaRia");
        this.wizard = tellaRia;
        // The snapshot is taken at attach time, so any edits made before this call count as the
        // baseline rather than as changes.
        this.savedValues = tellaRia.getWizardRouter().getFieldValues();
    }

    public final boolean isChanged() {
        WizardPresenter wizard = this.wizard;
        // getWizardRouter returns the PaymentModel holding the current values; a missing wizard
        // yields null, and therefore an empty map below.
        PaymentModel document = wizard == null ? null : wizard.getWizardRouter();
        Map<String, String> currentValues = buildAccountParams(document);
        // An empty current map, whether from no wizard or no collected values, means no change
        // regardless of the snapshot.
        if (currentValues.isEmpty()) return false;
        for (Map.Entry<String, String> entry : currentValues.entrySet()) {
            String key = entry.getKey();
            String newValue = entry.getValue();
            Map<String, String> map = this.savedValues;
            // A key missing from the snapshot reads as null, so any collected key absent there
            // counts as a change. For example, saved {A="1"} against current {A="1", B=""} returns
            // true.
            String saved = (map == null ? null : map.get(key));
            if (!Intrinsics.areEqual(saved, newValue)) {
                return true;
            }
        }
        return false;
    }

    public final void fillEmptyValues() {
        WizardPresenter template = this.wizard;
        // Without an attached wizard there are no step names and nothing to fill.
        if (template == null) return;
        for (String key : template.getStepNames()) {
            Map<String, String> map = this.savedValues;
            CharSequence saved = (map == null ? null : map.get(key));
            // Only keys present in the snapshot with an empty value are filled; null and non-empty
            // entries stay as they are. For example, saved {A="", B="x"} fills only A, from
            // document field A.
            if (saved != null && saved.length() == 0) {
                Map<String, String> map2 = this.savedValues;
                if (map2 == null) continue;
                map2.put(key, template.getWizardRouter().getField(key).getValue());
            }
        }
    }

    private final Map<String, String> buildAccountParams(final PaymentModel model) {
        if (model != null) {
            Map<String, String> fields = MapsKt.createMapBuilder();
            WizardPresenter wizard = this.wizard;
            if (wizard != null) {
                String[] stepNames = wizard.getStepNames();
                if (stepNames != null) {
                    for (String name : stepNames) {
                        // Each step name is added as a key with a placeholder value; collectValues
                        // receives these keys and returns the values to compare.
                        fields.put(name, StringExtKt.empty(StringCompanionObject.INSTANCE));
                    }
                }
            }
            // A null result from collectValues or from toStringMap falls through to the empty map
            // at the end.
            Map<String, String> values = model.collectValues(MapsKt.build(fields));
            if (values != null) {
                Map<String, String> paramsMap = MapExtKt.toStringMap(values);
                if (paramsMap != null) return paramsMap;
            }
        }
        return MapsKt.emptyMap();
    }

    // The document presenter's names: it starts tracking a wizard, saves the state on each step and
    // asks for changes on back.

    public final void track(WizardPresenter tellaRia) {
        attach(tellaRia);
    }

    public final void saveState() {
        fillEmptyValues();
    }

    public final boolean hasChanges() {
        return isChanged();
    }
}
