/*
 * Holds an immutable bank directory entry, made up of id, name, secondary field, code and
 * correspondent account, and makes it parcelable. It implements ThesaurusModel: the list identity
 * is id and the content value is the hash code. Equality and hashing cover all five fields.
 * writeToParcel and ParcelCreator must keep the same field order.
 */
package thesaurus2;

import app.util.StringExtKt;

import thesaurus.ThesaurusModel;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

public final class BankThesaurusItem implements ThesaurusModel {

	private final String id;

	private final String name;

	private final String secondaryField;

	private final String code;

	private final String billCorAccount;

	public static final Parcelable.Creator<BankThesaurusItem> CREATOR = new ParcelCreator();

	public BankThesaurusItem(String id, String name, String secondaryField, String code, String billCorAccount) {
		super();
		// All five strings must be non-null, so hashCode and writeToParcel can use them without
		// null checks.
		Intrinsics.checkNotNullParameter(id, "id");
		Intrinsics.checkNotNullParameter(name, "name");
		Intrinsics.checkNotNullParameter(secondaryField, "secondaryField");
		Intrinsics.checkNotNullParameter(code, "code");
		Intrinsics.checkNotNullParameter(billCorAccount, "billCorAccount");
		this.id = id;
		this.name = name;
		this.secondaryField = secondaryField;
		this.code = code;
		this.billCorAccount = billCorAccount;
	}

	// Default-arguments constructor: each set bit of i replaces that argument with an empty string
	public BankThesaurusItem(String id, String name, String secondaryField, String code, String billCorAccount,
							 int i, DefaultConstructorMarker defaultconstructormarker) {
		// Only bits 1, 2, 4 and 8 are tested, for id, name, secondaryField and code;
		// billCorAccount is always taken as passed. For example, i = 5 empties id and
		// secondaryField.
		this((i & 1) != 0 ? StringExtKt.getEmpty(StringCompanionObject.INSTANCE) : id,
				(i & 2) != 0 ? StringExtKt.getEmpty(StringCompanionObject.INSTANCE) : name,
				(i & 4) != 0 ? StringExtKt.getEmpty(StringCompanionObject.INSTANCE) : secondaryField,
				(i & 8) != 0 ? StringExtKt.getEmpty(StringCompanionObject.INSTANCE) : code,
				billCorAccount);
	}

	@Override
	public int describeContents() {
		// No file descriptors are written, so no content flags are reported.
		return 0;
	}

	@Override
	public String getId() {
		return this.id;
	}

	@Override
	public String getName() {
		return this.name;
	}

	@Override
	public String getSecondaryField() {
		return this.secondaryField;
	}

	@Override
	public String getCode() {
		return this.code;
	}

	public final String getBillCorAccount() {
		return this.billCorAccount;
	}

	/** The bank's correspondent account, the account a bank's requisites show. */
	public final String getAccount() {
		return this.billCorAccount;
	}

	@Override
	public Object content() {
		// The content is the boxed field-wise hash, so two items with equal fields report equal
		// content.
		return Integer.valueOf(hashCode());
	}

	@Override
	public Object id() {
		// The list identity is the id string alone; name or account changes do not alter it.
		return getId();
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		Intrinsics.checkNotNullParameter(out, "out");
		// Fields are written in declaration order, and createFromParcel reads them back in the
		// same order.
		out.writeString(this.id);
		out.writeString(this.name);
		out.writeString(this.secondaryField);
		out.writeString(this.code);
		out.writeString(this.billCorAccount);
	}

	@Override
	public boolean equals(Object other) {
		// Compares all five fields; this matches hashCode, which also uses all five.
		return (this == other)
				|| (other instanceof BankThesaurusItem
				&& Intrinsics.areEqual(this.id, ((BankThesaurusItem) other).id)
				&& Intrinsics.areEqual(this.name, ((BankThesaurusItem) other).name)
				&& Intrinsics.areEqual(this.secondaryField, ((BankThesaurusItem) other).secondaryField)
				&& Intrinsics.areEqual(this.code, ((BankThesaurusItem) other).code)
				&& Intrinsics.areEqual(this.billCorAccount, ((BankThesaurusItem) other).billCorAccount));
	}

	@Override
	public String toString() {
		return (new StringBuilder()).append("BankRussianSwiftFullScreenThesaurusItemModel(id=").append(this.id).append(", name=").append(this.name).append(", secondaryField=").append(this.secondaryField).append(", code=").append(this.code).append(", billCorAccount=").append(this.billCorAccount).append(')').toString();
	}

	@Override
	public int hashCode() {
		// Combines the five field hashes with the multiplier 31, in declaration order; int
		// overflow simply wraps.
		return (((this.id.hashCode() * 31 + this.name.hashCode()) * 31 + this.secondaryField.hashCode()) * 31
				+ this.code.hashCode()) * 31 + this.billCorAccount.hashCode();
	}

	public static final class ParcelCreator implements Parcelable.Creator<BankThesaurusItem> {

		@Override
		public final BankThesaurusItem createFromParcel(Parcel parcel) {
			Intrinsics.checkNotNullParameter(parcel, "parcel");
			// The five reads map positionally to id, name, secondaryField, code and
			// billCorAccount; a null string would fail the constructor's null checks.
			return new BankThesaurusItem(parcel.readString(), parcel.readString(), parcel.readString(),
					parcel.readString(), parcel.readString());
		}

		@Override
		public final BankThesaurusItem[] newArray(int size) {
			// The array is created empty, with a null slot for each of size elements.
			return new BankThesaurusItem[size];
		}
	}
}
