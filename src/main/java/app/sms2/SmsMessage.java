/*
 * Immutable pair of message text and sender that can be written to and rebuilt from an Android
 * Parcel.
 */
package app.sms2;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class SmsMessage implements Parcelable {
   private final String text;
   private final String sender;
   /**
    * The static CREATOR field is what Android looks up to rebuild instances from a Parcel.
    */
   public static final Parcelable.Creator<SmsMessage> CREATOR = new SmsMessage.SmsMessageCreator();

   public SmsMessage(String text, String sender) {
      Intrinsics.checkNotNullParameter(text, "text");
      Intrinsics.checkNotNullParameter(sender, "sender");
      this.text = text;
      this.sender = sender;
   }

   public final String getSender() {
      return this.sender;
   }

   public final String getText() {
      return this.text;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel out, int flags) {
      Intrinsics.checkNotNullParameter(out, "out");
      // Text is written before sender, and createFromParcel reads them in that same order, so both
      // must change together.
      out.writeString(this.text);
      out.writeString(this.sender);
   }

   public static final class SmsMessageCreator implements Parcelable.Creator<SmsMessage> {
      @Override
      public final SmsMessage createFromParcel(Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         // If readString returns null, the constructor's null checks throw instead of building a
         // message.
         return new SmsMessage(parcel.readString(), parcel.readString());
      }

      @Override
      public final SmsMessage[] newArray(int size) {
         return new SmsMessage[size];
      }
   }
}
