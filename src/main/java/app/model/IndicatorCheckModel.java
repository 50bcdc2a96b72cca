/*
 * Carries the fields of an indicator check result: an optional error code and message, names, INN,
 * KPP, OGRN, status, several text fact groups, a fact count and a list of founders. Every
 * reference field is optional, so a model can hold only an error, only data, or nothing at all, as
 * the no-argument constructor makes. It travels between Android components as a Parcelable.
 * writeToParcel writes the fourteen values in constructor order, and IndicatorCheckModelCreator
 * reads them back in the same order. equals, hashCode and toString treat null fields as ordinary
 * values.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class IndicatorCheckModel implements Parcelable {

    @Nullable
    private final String achievements;

    @Nullable
    private final String activityFacts;

    @Nullable
    private final String criticalFacts;

    /**
     * Together with errorMessage, carries a failure. Other fields may still be set or null
     * alongside it, since nothing here enforces one or the other.
     */
    @Nullable
    private final String errorCode;

    @Nullable
    private final String errorMessage;

    /**
     * May be null or empty. The no-argument path gives an empty list, while the full constructor
     * keeps whatever is passed, null included.
     */
    @Nullable
    private final List<String> founders;

    @Nullable
    private final String inn;

    @Nullable
    private final String kpp;

    @Nullable
    private final String name;

    @Nullable
    private final String ogrn;

    @Nullable
    private final String payAttentionFacts;

    @Nullable
    private final String shortName;

    @Nullable
    private final String status;

    /**
     * Plain int, so a missing count is stored as 0 rather than null.
     */
    private final int sumAllFacts;

    public IndicatorCheckModel() {
        // 16383 is 0x3FFF, the low fourteen bits, one for each parameter. So every string field
        // becomes null, sumAllFacts becomes 0 and founders becomes an empty list, and the
        // placeholder arguments are ignored.
        this(null, null, null, null, null, null, null, null, null, null, null, 0, null, null, 16383, null);
    }

    // Default-argument constructor: bits in mask select null, 0 or an empty list
    public IndicatorCheckModel(String errorCode, String errorMessage, String name, String shortName, String inn,
                               String status, String activityFacts, String payAttentionFacts, String achievements,
                               String criticalFacts, String kpp, int sumAllFacts, String ogrn, List<String> founders,
                               int mask, DefaultConstructorMarker marker) {
        // The bit for each parameter goes up from 1 for errorCode to 0x2000 for founders. Example:
        // mask 0x801 resets errorCode to null and sumAllFacts to 0 and keeps the other values. The
        // ogrn test is written with == 0 but works like the others.
        this((mask & 1) != 0 ? null : errorCode, (mask & 2) != 0 ? null : errorMessage, (mask & 4) != 0 ? null : name,
                (mask & 8) != 0 ? null : shortName, (mask & 0x10) != 0 ? null : inn, (mask & 0x20) != 0 ? null : status,
                (mask & 0x40) != 0 ? null : activityFacts, (mask & 0x80) != 0 ? null : payAttentionFacts,
                (mask & 0x100) != 0 ? null : achievements, (mask & 0x200) != 0 ? null : criticalFacts,
                (mask & 0x400) != 0 ? null : kpp, (mask & 0x800) != 0 ? 0 : sumAllFacts,
                (mask & 0x1000) == 0 ? ogrn : null, (mask & 0x2000) != 0 ? CollectionsKt.emptyList() : founders);
    }

    /**
     * No null checks: every reference may be null and is stored as given. The founders list is
     * assigned directly, so the model holds the caller's list object.
     */
    public IndicatorCheckModel(@Nullable String errorCode, @Nullable String errorMessage, @Nullable String name, @Nullable String shortName,
                               @Nullable String inn, @Nullable String status, @Nullable String activityFacts, @Nullable String payAttentionFacts,
                               @Nullable String achievements, @Nullable String criticalFacts, @Nullable String kpp, int sumAllFacts, @Nullable String ogrn,
                               @Nullable List<String> founders) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.name = name;
        this.shortName = shortName;
        this.inn = inn;
        this.status = status;
        this.activityFacts = activityFacts;
        this.payAttentionFacts = payAttentionFacts;
        this.achievements = achievements;
        this.criticalFacts = criticalFacts;
        this.kpp = kpp;
        this.sumAllFacts = sumAllFacts;
        this.ogrn = ogrn;
        this.founders = founders;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        // 0 means nothing in the parcel needs file descriptors.
        return 0;
    }

    @Override // java.lang.Object
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IndicatorCheckModel)) {
            return false;
        }
        IndicatorCheckModel indicatorCheckModel = (IndicatorCheckModel) other;
        // Compares in constructor order and returns false at the first mismatch; areEqual counts
        // two nulls as equal.
        if (!Intrinsics.areEqual(this.errorCode, indicatorCheckModel.errorCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorMessage, indicatorCheckModel.errorMessage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, indicatorCheckModel.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.shortName, indicatorCheckModel.shortName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.inn, indicatorCheckModel.inn)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, indicatorCheckModel.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.activityFacts, indicatorCheckModel.activityFacts)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.payAttentionFacts, indicatorCheckModel.payAttentionFacts)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.achievements, indicatorCheckModel.achievements)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.criticalFacts, indicatorCheckModel.criticalFacts)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.kpp, indicatorCheckModel.kpp)) {
            return false;
        }
        // The count is compared by value, so a defaulted 0 and a 0 from data match.
        if (this.sumAllFacts != indicatorCheckModel.sumAllFacts) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ogrn, indicatorCheckModel.ogrn)) {
            return false;
        }
        // List equality goes element by element in order, so the same founders in a different
        // order do not match. A null list also differs from an empty one.
        return Intrinsics.areEqual(this.founders, indicatorCheckModel.founders);
    }

    @Override // java.lang.Object
    public int hashCode() {
        String errorCode = this.errorCode;
        // A null field adds 0 to the chain. Example: the no-argument instance stays at 0 through
        // every field and ends with the empty list's hash, 1, so it hashes to 1.
        int result = (errorCode == null ? 0 : errorCode.hashCode()) * 31;
        String errorMessage = this.errorMessage;
        result = (result + (errorMessage == null ? 0 : errorMessage.hashCode())) * 31;
        String name = this.name;
        result = (result + (name == null ? 0 : name.hashCode())) * 31;
        String shortName = this.shortName;
        result = (result + (shortName == null ? 0 : shortName.hashCode())) * 31;
        String inn = this.inn;
        result = (result + (inn == null ? 0 : inn.hashCode())) * 31;
        String status = this.status;
        result = (result + (status == null ? 0 : status.hashCode())) * 31;
        String activityFacts = this.activityFacts;
        result = (result + (activityFacts == null ? 0 : activityFacts.hashCode())) * 31;
        String payAttentionFacts = this.payAttentionFacts;
        result = (result + (payAttentionFacts == null ? 0 : payAttentionFacts.hashCode())) * 31;
        String achievements = this.achievements;
        result = (result + (achievements == null ? 0 : achievements.hashCode())) * 31;
        String criticalFacts = this.criticalFacts;
        result = (result + (criticalFacts == null ? 0 : criticalFacts.hashCode())) * 31;
        String kpp = this.kpp;
        // sumAllFacts joins the chain after kpp. Integer.hashCode returns the value itself, so a
        // count of 3 adds 3 before the next multiply by 31.
        result = (((result + (kpp == null ? 0 : kpp.hashCode())) * 31) + Integer.hashCode(this.sumAllFacts)) * 31;
        String ogrn = this.ogrn;
        result = (result + (ogrn == null ? 0 : ogrn.hashCode())) * 31;
        List<String> list = this.founders;
        return result + (list != null ? list.hashCode() : 0);
    }

    @NotNull
    @Override // java.lang.Object
    public String toString() {
        String errorCode = this.errorCode;
        String errorMessage = this.errorMessage;
        String name = this.name;
        String shortName = this.shortName;
        String inn = this.inn;
        String status = this.status;
        String activityFacts = this.activityFacts;
        String payAttentionFacts = this.payAttentionFacts;
        String achievements = this.achievements;
        String criticalFacts = this.criticalFacts;
        String kpp = this.kpp;
        int sumAllFacts = this.sumAllFacts;
        String ogrn = this.ogrn;
        List<String> list = this.founders;
        StringBuilder sb = new StringBuilder();
        sb.append("IndicatorCheckModel(errorCode=");
        sb.append(errorCode);
        sb.append(", errorMessage=");
        sb.append(errorMessage);
        sb.append(", name=");
        sb.append(name);
        sb.append(", shortName=");
        sb.append(shortName);
        sb.append(", inn=");
        sb.append(inn);
        sb.append(", status=");
        sb.append(status);
        sb.append(", activityFacts=");
        sb.append(activityFacts);
        sb.append(", payAttentionFacts=");
        sb.append(payAttentionFacts);
        sb.append(", achievements=");
        sb.append(achievements);
        sb.append(", criticalFacts=");
        sb.append(criticalFacts);
        sb.append(", kpp=");
        sb.append(kpp);
        sb.append(", sumAllFacts=");
        sb.append(sumAllFacts);
        sb.append(", ogrn=");
        sb.append(ogrn);
        sb.append(", founders=");
        sb.append(list);
        sb.append(")");
        return sb.toString();
    }

    @Override // android.os.Parcelable
    public void writeToParcel(@NotNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Nullable strings are written as they are; readString on the reading side returns null
        // for each null written here.
        out.writeString(this.errorCode);
        out.writeString(this.errorMessage);
        out.writeString(this.name);
        out.writeString(this.shortName);
        out.writeString(this.inn);
        out.writeString(this.status);
        out.writeString(this.activityFacts);
        out.writeString(this.payAttentionFacts);
        out.writeString(this.achievements);
        out.writeString(this.criticalFacts);
        out.writeString(this.kpp);
        // The int sits between kpp and ogrn in the stream, so the creator must call readInt at
        // exactly that point.
        out.writeInt(this.sumAllFacts);
        out.writeString(this.ogrn);
        // A null list is written with a negative length, and createStringArrayList turns that back
        // into null. So null and empty stay distinct after the parcel round trip.
        out.writeStringList(this.founders);
    }

    public static final class IndicatorCheckModelCreator implements Creator<IndicatorCheckModel> {
        @Override // android.os.Parcelable.Creator
        public final IndicatorCheckModel createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "parcel");
            // Eleven readString calls, then readInt, readString and createStringArrayList,
            // matching the write order. Any change on one side shifts every later value.
            return new IndicatorCheckModel(in.readString(), in.readString(), in.readString(), in.readString(), in.readString(),
                    in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(),
                    in.readInt(), in.readString(), in.createStringArrayList());
        }

        @Override // android.os.Parcelable.Creator
        public final IndicatorCheckModel[] newArray(int size) {
            // Returns an array of the given size with every slot null.
            return new IndicatorCheckModel[size];
        }
    }

    @Nullable
    public final String getAchievements() {
        return this.achievements;
    }

    @Nullable
    public final String getActivityFacts() {
        return this.activityFacts;
    }

    @Nullable
    public final String getCriticalFacts() {
        return this.criticalFacts;
    }

    @Nullable
    public final String getErrorCode() {
        return this.errorCode;
    }

    /**
     * Returns the same field as getFounders, the stored list itself, not a copy.
     */
    @Nullable
    public final List<String> getFoundersList() {
        return this.founders;
    }

    public final List<String> getFounders() {
        return this.founders;
    }

    @Nullable
    public final String getName() {
        return this.name;
    }

    @Nullable
    public final String getPayAttentionFacts() {
        return this.payAttentionFacts;
    }

    @Nullable
    public final String getInn() {
        return this.inn;
    }

    @Nullable
    public final String getKpp() {
        return this.kpp;
    }

    @Nullable
    public final String getOgrn() {
        return this.ogrn;
    }

    @Nullable
    public final String getErrorMessage() {
        return this.errorMessage;
    }

    @Nullable
    public final String getShortName() {
        return this.shortName;
    }

    @Nullable
    public final String getStatus() {
        return this.status;
    }

    /**
     * The status as the INN field shows it.
     */
    public final String getStatusText() {
        return this.status;
    }

    /**
     * Returns the stored count, which is 0 when the no-argument or mask path supplied it.
     */
    public final int getSumAllFacts() {
        return this.sumAllFacts;
    }

    /**
     * Android looks up this static field by name when rebuilding the model from a parcel.
     */
    @NotNull
    public static final Creator<IndicatorCheckModel> CREATOR = new IndicatorCheckModelCreator();

}
