/*
 * Converts each employee key record into a list item model holding an id string, a status built by
 * OrderStatusFormatter, a display label, the key type and a password-change flag. The status uses
 * the context, profile id and server date given to the constructor. The flag comes from
 * isCloudIssuable, which combines the constructor's cloud switch and issue permission with the
 * key's own type and status. All settings are fixed at construction, so every key mapped by one
 * instance is judged against the same server date and flags.
 */
package app.certificate.mapper;

import android.content.Context;

import app.certificate.model.IssueResult;

import app.mapper2.ListMapper;

import app.model.EmployeeKeysModel;
import app.model.enums.CardStatus;
import app.model.enums.EsType;

import renteno.EmployeeKeyItemModel;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

import orderstatus.OrderStatusFormatter;

import java.util.Date;

public final class CertificateItemMapper extends ListMapper<EmployeeKeysModel.EmployeeKeyModel, EmployeeKeyItemModel> {

    private final Context context;
    private final int profileId;
    private final Date serverDate;
    private final boolean allowIssue;
    private final boolean isCloudEnabled;

    public CertificateItemMapper(Context context, int profileId, Date serverDate, boolean allowIssue,
            boolean isCloudEnabled) {
        Intrinsics.checkNotNullParameter(context, "ctx");
        Intrinsics.checkNotNullParameter(serverDate, "serverDate");
        this.context = context;
        this.profileId = profileId;
        this.serverDate = serverDate;
        this.allowIssue = allowIssue;
        this.isCloudEnabled = isCloudEnabled;
    }

    /**
     * Returns true only when cloud support is enabled, the key is of type CLOUD_ES, its status is
     * ACTIVE or EXPIRED, and issuing is allowed. Any other status returns false even for a cloud
     * key.
     */
    private boolean isCloudIssuable(EmployeeKeysModel.EmployeeKeyModel key) {
        if (!isCloudEnabled) return false;
        if (key.getEsType() != EsType.CLOUD_ES) return false;
        if (!ArraysKt.contains(new CardStatus[]{CardStatus.ACTIVE, CardStatus.EXPIRED}, key.getStatus()))
            return false;
        return allowIssue;
    }

    @Override
    public EmployeeKeyItemModel map(EmployeeKeysModel.EmployeeKeyModel from) {
        Intrinsics.checkNotNullParameter(from, "from");
        String id = String.valueOf(from.getId());
        IssueResult statusParam =
                OrderStatusFormatter.INSTANCE.createOrderItem(context, from, profileId, serverDate);
        String alias = from.getAlias();
        // An empty alias falls back to the numeric id, so a key with id 42 and alias "" is
        // labelled "42".
        String aliasOrId = alias.length() == 0 ? String.valueOf(from.getId()) : alias;
        EsType esType = from.getEsType();
        // The password-change flag is exactly the cloud-issuable check, so it is false for every
        // non-cloud key.
        boolean canChangePassword = isCloudIssuable(from);
        return new EmployeeKeyItemModel(id, statusParam, esType, aliasOrId, canChangePassword);
    }
}
