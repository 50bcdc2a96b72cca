/*
 * Unit tests for a transfer field view model built from a field config. One test covers a flag
 * field whose value is the text "1" or "0", and when the field counts as optional. The other
 * covers the notifying enabled setter versus the silent one, plus visibility.
 */
package app.transfer.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import config.FieldConfig;
import config.FieldFormat;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class TransferViewModelTest {

    /**
     * Builds the flag field's config; only the required flag varies between tests.
     */
    private static FieldConfig config(boolean required) {
        return new FieldConfig("NDS_FLAG", required, new FieldFormat(0, 1, "01", 0, false));
    }

    @Test
    public void flagFieldHoldsOneOrZeroAndOnlyARequiredConfigMakesItMandatory() {
        TransferViewModel flag = new TransferViewModel(config(true), null);
        // A null initial value reads back as the empty string, and empty counts as not checked.
        assertEquals("", flag.getValue());
        assertFalse(flag.isChecked());
        flag.setChecked(true);
        assertEquals("1", flag.getValue());
        assertTrue(flag.isChecked());
        // setValue(false) stores "0", not the empty string, while the initial value stays empty.
        flag.setValue(false);
        assertEquals("0", flag.getValue());
        assertEquals("", flag.getInitialValue());

        assertFalse(flag.isOptional());
        // A field is optional both when its config is not required and when there is no config at
        // all.
        assertTrue(new TransferViewModel(config(false), "1").isOptional());
        assertTrue(new TransferViewModel(null, "1").isOptional());
    }

    @Test
    public void setEnabledTellsTheEnabledListenersWhileSetIsEnabledSilentlyDoesNot() {
        TransferViewModel field = new TransferViewModel(config(true), "x");
        List<Boolean> told = new ArrayList<>();
        field.addSwapListener(enabled -> {
            told.add(enabled);
            return kotlin.Unit.INSTANCE;
        });
        // setEnabled notifies the listener with false; the silent setter changes the state without
        // a second notification, so told holds just one entry.
        field.setEnabled(false);
        assertFalse(field.isEnabled());
        field.setIsEnabledSilently(true);
        assertTrue(field.getIsEnabled());
        assertEquals(1, told.size());
        assertFalse(told.get(0));

        assertTrue(field.isVisible());
        field.setVisible(false);
        assertFalse(field.isVisible());
    }
}
