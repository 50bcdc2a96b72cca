/*
 * Checks that ChannelSettingsScreenMapper turns each CheckBoxSetting into a ChannelSettings entry
 * in the same order. Each entry takes the e-mail, enabled flag and confirmation time from its
 * setting. The status's four checkboxes become the enter-system, debit, credit and new-letter
 * flags. An empty settings array must map to an empty result.
 */
package app.notification.settings.mapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.document.model.DocumentRecord;
import app.model.CheckBoxSettings;
import app.model.CheckBoxSettings.CheckBoxModel;
import app.model.CheckBoxSettings.CheckBoxSetting;
import app.model.CheckBoxSettings.CheckBoxStatusModel;

import model.ChannelSettingsScreenModel;
import model.ChannelSettingsScreenModel.ChannelSettings;

import org.junit.Test;

public class ChannelSettingsScreenMapperTest {

    private static CheckBoxModel box(String operType, boolean checked) {
        // The operation type is passed both as the fourth and the sixth argument, so a flag's
        // value shows which checkbox it came from.
        return new CheckBoxModel("7", "a@b.ru", "notify", operType, checked, operType, true);
    }

    @Test
    public void eachAddressKeepsItsOrderAndItsFourCheckboxesInTheirPlaces() {
        DocumentRecord record = new DocumentRecord("7", "1", null, null, null, "o", "1", null, 0, 0, null);
        // The checked pattern true, false, true, false makes a swapped slot show up as a wrong
        // checked state.
        CheckBoxStatusModel status = new CheckBoxStatusModel(box("LOGON", true), box("DEBIT", false), box("CREDIT", true), box("LETTER", false));
        // The first setting has false where the enabled flag is read and a confirmation time of
        // 10:00; the second has true and an empty time.
        CheckBoxSetting first = new CheckBoxSetting(record, "7", "a@b.ru", "notify", "Почта", "op", "12", "01.02.2026", status, false, "10:00");
        CheckBoxSetting second = new CheckBoxSetting(record, "8", "c@d.ru", "notify", "Почта", "op", "13", "02.02.2026", status, true, "");

        ChannelSettingsScreenModel screen = ChannelSettingsScreenMapper.INSTANCE.map(new CheckBoxSettings(new CheckBoxSetting[]{first, second}));

        ChannelSettings[] channels = screen.getChannelSettings();
        assertEquals(2, channels.length);
        assertEquals("a@b.ru", channels[0].getEmail());
        assertEquals("c@d.ru", channels[1].getEmail());
        assertFalse(channels[0].isEnabled());
        assertEquals("10:00", channels[0].getConfirmExpirationTime());
        assertEquals("LOGON", channels[0].getFlags().getEnterSystem().getValue());
        assertTrue(channels[0].getFlags().getEnterSystem().isChecked());
        assertFalse(channels[0].getFlags().getDebit().isChecked());
        assertTrue(channels[0].getFlags().getCredit().isChecked());
        assertEquals("LETTER", channels[0].getFlags().getNewLetter().getValue());
        // An empty settings array yields zero channels instead of failing.
        assertEquals(0, ChannelSettingsScreenMapper.INSTANCE.map(new CheckBoxSettings(new CheckBoxSetting[0])).getChannelSettings().length);
    }
}
