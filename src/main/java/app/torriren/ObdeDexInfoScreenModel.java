/*
 * Immutable screen model for a card's details, holding nine values fixed at construction, with
 * value-based equals, hashCode and toString over all of them. The status has no plain getter. The
 * screen reads it as text through getStatusText and as a color through getStatusColor, both
 * resolved from resources with a Context.
 */
package app.torriren;

import android.content.Context;

import app.payment.form.ColorResolver;
import app.resources.StringIds;

import kotlin.jvm.internal.Intrinsics;

import app.model.enums.CardStatus;

public final class ObdeDexInfoScreenModel {

    private final String accountInfo;

    private final String openDate; // дата открытия спецкарты (строка)

    private final String maskCardNumber; // маскированный номер спецкарты

    private final String type; // тип спецкарты

    private final String expiredDate; // окончание действия спецкарты

    private final String holder; // держатель спецкарты

    private final boolean allowForeignOpers; // наличие разрешения на проведение операций за рубежом

    private final CardStatus status; // статус спецкарты

    private final String comments;

    /**
     * Every reference argument must be non-null, or checkNotNullParameter throws. Only
     * allowForeignOpers, a primitive, needs no check.
     */
    public ObdeDexInfoScreenModel(String accountInfo, String openDate, String maskCardNumber, String type, String expiredDate, String holder, boolean allowForeignOpers, CardStatus status, String comments) {
        Intrinsics.checkNotNullParameter(accountInfo, "accountInfo");
        Intrinsics.checkNotNullParameter(openDate, "openDate");
        Intrinsics.checkNotNullParameter(maskCardNumber, "maskCardNumber");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(expiredDate, "expiredDate");
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(comments, "comments");
        // Values are stored as passed, with no parsing of the date strings or the card number.
        this.accountInfo = accountInfo;
        this.openDate = openDate;
        this.maskCardNumber = maskCardNumber;
        this.type = type;
        this.expiredDate = expiredDate;
        this.holder = holder;
        this.allowForeignOpers = allowForeignOpers;
        this.status = status;
        this.comments = comments;
    }

    public final String getAccountInfo() {
        return this.accountInfo;
    }

    public final boolean getAllowForeignOpers() {
        return this.allowForeignOpers;
    }

    public final String getComments() {
        return this.comments;
    }

    public final String getExpiredDate() {
        return this.expiredDate;
    }

    public final String getHolder() {
        return this.holder;
    }

    public final String getMaskCardNumber() {
        return this.maskCardNumber;
    }

    public final String getOpenDate() {
        return this.openDate;
    }

    /**
     * Compares all nine fields in declaration order and stops at the first difference. status is
     * an enum and is compared by reference, which is exact for enum constants.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ObdeDexInfoScreenModel)) {
            return false;
        }
        ObdeDexInfoScreenModel obdeDexInfoScreenModel = (ObdeDexInfoScreenModel) other;
        if (!Intrinsics.areEqual(this.accountInfo, obdeDexInfoScreenModel.accountInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.openDate, obdeDexInfoScreenModel.openDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.maskCardNumber, obdeDexInfoScreenModel.maskCardNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, obdeDexInfoScreenModel.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.expiredDate, obdeDexInfoScreenModel.expiredDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.holder, obdeDexInfoScreenModel.holder)) {
            return false;
        }
        if (this.allowForeignOpers != obdeDexInfoScreenModel.allowForeignOpers) {
            return false;
        }
        if (this.status != obdeDexInfoScreenModel.status) {
            return false;
        }
        if (!Intrinsics.areEqual(this.comments, obdeDexInfoScreenModel.comments)) {
            return false;
        }
        return true;
    }

    public final String getType() {
        return this.type;
    }

    /**
     * The status enum supplies the resource id, so the text follows the current locale of the
     * given context.
     */
    public final String getStatusText(Context ctx) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        String string = ctx.getString(this.status.getResId());
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    public int hashCode() {
        // Folds the nine field hashes with multiplier 31 in the same order as equals, so equal
        // models hash alike. With hashes h1 to h9, the result is h1*31^8 + h2*31^7 + ... + h9,
        // wrapping on int overflow. Because the constructor rejects nulls, no field hash can
        // throw.
        return (((((((((((((((this.accountInfo.hashCode() * 31) + this.openDate.hashCode()) * 31) + this.maskCardNumber.hashCode()) * 31) + this.type.hashCode()) * 31) + this.expiredDate.hashCode()) * 31) + this.holder.hashCode()) * 31) + Boolean.hashCode(this.allowForeignOpers)) * 31) + this.status.hashCode()) * 31) + this.comments.hashCode();
    }

    public final int getStatusColor(Context ctx) {
        int colorRes;
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        // status is never null here, since the constructor checks it, so the switch cannot throw
        // on a null enum.
        switch (this.status) {
            case ACTIVE:
                colorRes = StringIds.card_status_active;
                break;
            case ISSUED:
                colorRes = StringIds.card_status_issued;
                break;
            default:
                // Every status other than ACTIVE and ISSUED shares this one id.
                colorRes = StringIds.card_status_other;
                break;
        }
        // The id picked from StringIds is resolved into a color int by ColorResolver.getColor.
        return ColorResolver.getColor(ctx, colorRes);
    }

    public String toString() {
        String str = this.accountInfo;
        String str2 = this.openDate;
        String str3 = this.maskCardNumber;
        String str4 = this.type;
        String str5 = this.expiredDate;
        String str6 = this.holder;
        boolean z = this.allowForeignOpers;
        CardStatus cardStatus = this.status;
        String str7 = this.comments;
        // The output lists every field by name in declaration order, in Kotlin data-class style.
        return "ObdeDexInfoScreenModel(accountInfo=" + str + ", openDate=" + str2 + ", maskCardNumber=" + str3 + ", type=" + str4 + ", expiredDate=" + str5 + ", holder=" + str6 + ", allowForeignOpers=" + z + ", status=" + cardStatus + ", comments=" + str7 + ")";
    }
}
