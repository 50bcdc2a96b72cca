/*
 * Assembles delivery checkbox settings, one entry per channel document in the domain model, in the
 * model's order. For each channel, build finds the matching incoming, logged-on, debit and credit
 * settings by channel id in the lists given to the constructor. It wraps them in four checkbox
 * models and adds a confirmation flag that isConfirmationRequired derives from the channel status
 * and a system property. The constructor only stores its inputs and build changes no field, so
 * build reads the lists as they stand when it is called and can be called more than once.
 */
package app.mapper4;

import app.settings.model.ChannelSettingsListModel;
import app.settings.model.AccountSettings;
import app.settings.model.SummarySettings;
import app.settings.model.SettingsItem;
import app.model.CheckBoxSettings;
import app.model.client.SystemProperties;
import app.security.ConfirmationStatus;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class DeliverySettingsBuilder {

    /**
     * Its items array fixes how many settings build returns and in what order.
     */
    private final ChannelSettingsListModel domainModel;
    /**
     * Per-channel setting lists are searched by channel id. The first match wins, and a channel
     * with no match gets a checkbox with null doc id and title that is unchecked.
     */
    private final List<SettingsItem> logged;
    private final List<SummarySettings> incoming;
    /**
     * Holds both debit and credit entries for funds, told apart by operation type "debet" or
     * "credit".
     */
    private final List<AccountSettings> funds;
    private final SystemProperties systemProperties;
    /**
     * These flags pass unchanged into the matching checkbox models. fundsEnabled serves both the
     * debit and the credit box.
     */
    private final boolean loggedEnabled;
    private final boolean incomingEnabled;
    private final boolean fundsEnabled;

    public DeliverySettingsBuilder(
            ChannelSettingsListModel domainModel,
            List<SettingsItem> logged,
            List<SummarySettings> incoming,
            List<AccountSettings> funds,
            SystemProperties systemProperties,
            boolean loggedEnabled,
            boolean incomingEnabled,
            boolean fundsEnabled) {

        // Every reference input is checked here, so a null list fails at construction rather than
        // inside build.
        Intrinsics.checkNotNullParameter(domainModel, "domainModel");
        Intrinsics.checkNotNullParameter(logged, "logged");
        Intrinsics.checkNotNullParameter(incoming, "incoming");
        Intrinsics.checkNotNullParameter(funds, "funds");
        Intrinsics.checkNotNullParameter(systemProperties, "systemProperties");

        this.domainModel = domainModel;
        this.logged = logged;
        this.incoming = incoming;
        this.funds = funds;
        this.systemProperties = systemProperties;
        this.loggedEnabled = loggedEnabled;
        this.incomingEnabled = incomingEnabled;
        this.fundsEnabled = fundsEnabled;
    }

    /**
     * Reads the mode property on every call and compares it ignoring case. With "new", any status
     * except NON_CONFIRMED requires confirmation. With "all", only CONFIRMED does. Any other or
     * missing mode returns true. Example: mode "ALL" with a non-confirmed status gives false.
     */
    private boolean isConfirmationRequired(String status) {
        ConfirmationStatus confirmationStatus = ConfirmationStatus.Companion.fromValue(status);
        String mode = systemProperties.getProperty("SECURITY.EMAIL_CONFIRMATION.MODE");

        if (StringsKt.equals(mode, "new", true)) {
            return confirmationStatus != ConfirmationStatus.NON_CONFIRMED;
        } else if (StringsKt.equals(mode, "all", true)) {
            return confirmationStatus == ConfirmationStatus.CONFIRMED;
        }

        return true;
    }

    public CheckBoxSettings build() {
        // Presized to the channel count, since the loop adds exactly one setting per channel.
        Collection settings = new ArrayList(domainModel.getItems().length);
        for (ChannelSettingsListModel.Channel item : domainModel.getItems()) {
            String channelId = item.getDocument().getDocId();
            // First-match search: continue skips entries whose channel id differs, a match is
            // stored before break, and an exhausted iterator reaches break with null.
            Object foundIncoming = null;
            Iterator incomingIterator = incoming.iterator();
            do {
                if (incomingIterator.hasNext()) {
                    Object candidate = incomingIterator.next();
                    if (!Intrinsics.areEqual(channelId, ((SummarySettings) candidate).getChannelId()))
                        continue;

                    foundIncoming = candidate;
                }
                break;
            } while (true);

            SummarySettings setting = (SummarySettings) foundIncoming;
            Object foundLogged = null;
            Iterator loggedIterator = logged.iterator();
            do {
                if (loggedIterator.hasNext()) {
                    Object candidate = loggedIterator.next();
                    if (!Intrinsics.areEqual(channelId, ((SettingsItem) candidate).getChannelId()))
                        continue;

                    foundLogged = candidate;
                }
                break;
            } while (true);

            SettingsItem setting2 = (SettingsItem) foundLogged;
            // A funds entry must match both the channel id and operation type "debet". The next
            // search scans the same list for "credit".
            Object foundDebit = null;
            Iterator debitIterator = funds.iterator();
            do {
                if (debitIterator.hasNext()) {
                    Object candidate = debitIterator.next();
                    AccountSettings fundsDeliverySetting = (AccountSettings) candidate;
                    if (!Intrinsics.areEqual(channelId, fundsDeliverySetting.getChannelId()) || !Intrinsics.areEqual(fundsDeliverySetting.getOperType(), "debet"))
                        continue;

                    foundDebit = candidate;
                }
                break;
            } while (true);

            AccountSettings debit = (AccountSettings) foundDebit;
            Object foundCredit = null;
            Iterator creditIterator = funds.iterator();
            do {
                if (creditIterator.hasNext()) {
                    Object candidate = creditIterator.next();
                    AccountSettings fundsDeliverySetting2 = (AccountSettings) candidate;
                    if (!Intrinsics.areEqual(channelId, fundsDeliverySetting2.getChannelId()) || !Intrinsics.areEqual(fundsDeliverySetting2.getOperType(), "credit"))
                        continue;

                    foundCredit = candidate;
                }
                break;
            } while (true);

            AccountSettings credit = (AccountSettings) foundCredit;
            String loggedChannelId;
            String debitChannelId;
            String creditChannelId;
            String incomingChannelId;
            // Four checkboxes in fixed order: logged-on, funds debit, funds credit, incoming. Each
            // takes the found setting's doc id and title (or null) and its own channel id, falling
            // back to the channel's id. The checked flag is true only when the setting's value
            // equals "on" exactly, so "ON" or a missing setting gives an unchecked box.
            CheckBoxSettings.CheckBoxStatusModel statusModel = new CheckBoxSettings.CheckBoxStatusModel(
                    new CheckBoxSettings.CheckBoxModel(
                            setting2 != null ? setting2.getDocId() : null,
                            setting2 != null && (loggedChannelId = setting2.getChannelId()) != null
                                    ? loggedChannelId
                                    : channelId,
                            "delivery_logged_on",
                            setting2 != null ? setting2.getTitle() : null,
                            Intrinsics.areEqual(setting2 != null ? setting2.getChecked() : null, "on"),
                            null,
                            loggedEnabled,
                            32,
                            null),
                            new CheckBoxSettings.CheckBoxModel(
                            debit != null ? debit.getDocId() : null,
                            debit != null && (debitChannelId = debit.getChannelId()) != null
                                    ? debitChannelId
                                    : channelId,
                            "delivery_funds",
                            debit != null ? debit.getTitle() : null,
                            Intrinsics.areEqual(debit != null ? debit.getChecked() : null, "on"),
                            "debet",
                            fundsEnabled),
                            new CheckBoxSettings.CheckBoxModel(
                            credit != null ? credit.getDocId() : null,
                            credit != null && (creditChannelId = credit.getChannelId()) != null
                                    ? creditChannelId
                                    : channelId,
                            "delivery_funds",
                            credit != null ? credit.getTitle() : null,
                            Intrinsics.areEqual(credit != null ? credit.getChecked() : null, "on"),
                            "credit",
                            fundsEnabled),
                            new CheckBoxSettings.CheckBoxModel(
                            setting != null ? setting.getDocId() : null,
                            setting != null && (incomingChannelId = setting.getChannelId()) != null
                                    ? incomingChannelId
                                    : channelId,
                            "delivery_incoming",
                            setting != null ? setting.getTitle() : null,
                            Intrinsics.areEqual(setting != null ? setting.getChecked() : null, "on"),
                            null,
                            incomingEnabled,
                            32,
                            null));

            // Only the status goes through a derivation. The document, ids, type, title, number
            // and date are copied from the channel item as they are.
            boolean confirmationRequired = isConfirmationRequired(item.getStatus());
            String docType = item.getDocType();
            String title = item.getTitle();
            String docNumber = item.getDocNumber();
            String docDate = item.getDocDate();

            CheckBoxSettings.CheckBoxSetting checkBoxSetting = new CheckBoxSettings.CheckBoxSetting(
                    item.getDocument(),
                    item.getDocId(),
                    item.getChannel(),
                    item.getOperType(),
                    docType,
                    title,
                    docNumber,
                    docDate,
                    statusModel,
                    confirmationRequired,
                    null,
                    1024,
                    null);
            settings.add(checkBoxSetting);
        }

        // Copies the entries into an array in channel order. An empty items array gives settings
        // with an empty array.
        return new CheckBoxSettings((CheckBoxSettings.CheckBoxSetting[]) settings.toArray(new CheckBoxSettings.CheckBoxSetting[0]));
    }
}
