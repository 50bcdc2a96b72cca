/*
 * A payment-form list item that holds one warning text and can be parcelled as a CharSequence
 * through TextUtils, which keeps supported styling spans. The text itself is the item's id, and
 * its hash is the item's content. Two items with equal text are therefore the same item with the
 * same content when lists are diffed.
 */
package app.payment.warning;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import app.keys.ContentItem;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentWarningItemModel implements ContentItem, Parcelable {

	private final CharSequence warningText;

	public static final Parcelable.Creator<PaymentWarningItemModel> CREATOR = new PaymentWarningItemCreator();

	public PaymentWarningItemModel(CharSequence warningText) {
		Intrinsics.checkNotNullParameter(warningText, "warningText");
		this.warningText = warningText;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public final CharSequence getWarningText() {
		return this.warningText;
	}

	@Override
	public final Object content() {
		// Equal texts give equal content.
		return hashCode();
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof PaymentWarningItemModel)) {
			return false;
		}
		PaymentWarningItemModel that = (PaymentWarningItemModel) other;
		// CharSequence.equals is class-specific: a String and a styled sequence with the same
		// characters do not count as equal.
		return Intrinsics.areEqual(this.warningText, that.warningText);
	}

	@Override
	public int hashCode() {
		return this.warningText.hashCode();
	}

	@Override
	public final Object id() {
		return this.warningText;
	}

	public String toString() {
		CharSequence warningText = this.warningText;
		return "PaymentWarningItemModel(warningText=" + warningText + ")";
	}

	public void writeToParcel(Parcel out, int flags) {
		Intrinsics.checkNotNullParameter(out, "out");
		// Writes only the text, which createFromParcel reads back in the same form.
		TextUtils.writeToParcel(this.warningText, out, flags);
	}

	public static final class PaymentWarningItemCreator implements Parcelable.Creator<PaymentWarningItemModel> {

		public final PaymentWarningItemModel createFromParcel(Parcel parcel) {
			Intrinsics.checkNotNullParameter(parcel, "parcel");
			return new PaymentWarningItemModel(
					TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel)
			);
		}

		public final PaymentWarningItemModel[] newArray(int size) {
			return new PaymentWarningItemModel[size];
		}
	}
}
