/*
 * Immutable value holding one merchant's name, id, category text, phone and address parts plus a
 * hidden flag, which can travel between Android components inside a Parcel. The constructor
 * rejects null for every string; equals and hashCode both cover all eleven fields, and content()
 * exposes that hash as a change key while id() exposes the id. writeToParcel and
 * MerchantItemCreator.createFromParcel must handle the fields in the same order, because a Parcel
 * carries values only, with no field names.
 */
package merchant;

import android.os.Parcel;
import android.os.Parcelable;

import app.keys.ContentItem;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MerchantItemModel implements ContentItem, Parcelable
{
   /**
    * Android's Parcelable machinery finds this creator through the static CREATOR field when it
    * rebuilds an instance from a Parcel.
    */
   @NotNull
   public static final Creator<MerchantItemModel> CREATOR = new MerchantItemModel.MerchantItemCreator();
   @NotNull
   private final String address;
   @NotNull
   private final String city;
   @NotNull
   private final String country;
   @NotNull
   private final String countryCode;
   @NotNull
   private final String countrySubdivisionCode;
   /**
    * The only non-string field; inside a Parcel it travels as the int 1 or 0.
    */
   private final boolean hidden;
   @NotNull
   private final String id;
   @NotNull
   private final String index;
   @NotNull
   private final String mccCodeWithName;
   @NotNull
   private final String name;
   @NotNull
   private final String phone;

   public MerchantItemModel(@NotNull final String name, @NotNull final String id, @NotNull final String mccCodeWithName, @NotNull final String phone, @NotNull final String country, @NotNull final String index, @NotNull final String countryCode, @NotNull final String countrySubdivisionCode, @NotNull final String city, @NotNull final String address, final boolean hidden)
   {
      super();
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(id, "id");
      Intrinsics.checkNotNullParameter(mccCodeWithName, "mccCodeWithName");
      Intrinsics.checkNotNullParameter(phone, "phone");
      Intrinsics.checkNotNullParameter(country, "country");
      Intrinsics.checkNotNullParameter(index, "index");
      Intrinsics.checkNotNullParameter(countryCode, "countryCode");
      Intrinsics.checkNotNullParameter(countrySubdivisionCode, "countrySubdivisionCode");
      Intrinsics.checkNotNullParameter(city, "city");
      Intrinsics.checkNotNullParameter(address, "address");
      this.name = name;
      this.id = id;
      this.mccCodeWithName = mccCodeWithName;
      this.phone = phone;
      this.country = country;
      this.index = index;
      this.countryCode = countryCode;
      this.countrySubdivisionCode = countrySubdivisionCode;
      this.city = city;
      this.address = address;
      this.hidden = hidden;
   }

   /**
    * Returns the boxed hashCode, so instances with equal fields give equal values, and a change to
    * any field, hidden included, changes the value unless the hashes collide.
    */
   @Nullable
   public Integer content()
   {
      return this.hashCode();
   }

   @NotNull
   public final String getAddress()
   {
      return this.address;
   }

   @NotNull
   public final String getCity()
   {
      return this.city;
   }

   @NotNull
   public final String getCountry()
   {
      return this.country;
   }

   /**
    * 0 declares that the parcelled contents hold no file descriptors.
    */
   public int describeContents()
   {
      return 0;
   }

   /**
    * Compares the fields in constructor order and stops at the first difference; strings are
    * compared by value and the hidden flag last with ==.
    */
   public boolean equals(@Nullable final Object other)
   {
      if (this == other)
      {
         return true;
      }
      else if (!(other instanceof MerchantItemModel))
      {
         return false;
      }
      else
      {
         MerchantItemModel that = (MerchantItemModel)other;
         if (!Intrinsics.areEqual(this.name, that.name))
         {
            return false;
         }
         
         else if (!Intrinsics.areEqual(this.id, that.id))
         {
            return false;
         }
         else if (!Intrinsics.areEqual(this.mccCodeWithName, that.mccCodeWithName))
         {
            return false;
         }
         else if (!Intrinsics.areEqual(this.phone, that.phone))
         {
            return false;
         }
         else if (!Intrinsics.areEqual(this.country, that.country))
         {
            return false;
         }
         else if (!Intrinsics.areEqual(this.index, that.index))
         {
            return false;
         }
         else if (!Intrinsics.areEqual(this.countryCode, that.countryCode))
         {
            return false;
         }
         else if (!Intrinsics.areEqual(this.countrySubdivisionCode, that.countrySubdivisionCode))
         {
            return false;
         }
         else if (!Intrinsics.areEqual(this.city, that.city))
         {
            return false;
         }
         else if (!Intrinsics.areEqual(this.address, that.address))
         {
            return false;
         }
         else
         {
            return this.hidden == that.hidden;
         }
      }
   }

   @NotNull
   public final String getCountryCode()
   {
      return this.countryCode;
   }

   @NotNull
   public final String getCountrySubdivisionCode()
   {
      return this.countrySubdivisionCode;
   }

   @NotNull
   public final String getId()
   {
      return this.id;
   }

   @NotNull
   public final String getName()
   {
      return this.name;
   }

   @NotNull
   public final String getIndex()
   {
      return this.index;
   }

   /**
    * A 31-multiplier fold over the same eleven fields that equals uses, so equal objects hash
    * equally; int overflow wraps silently. The last term is Boolean.hashCode, 1231 for true and
    * 1237 for false, so two merchants that differ only in hidden differ in hash by 6.
    */
   public int hashCode()
   {
      var nameHash = this.name.hashCode();
      var idHash = this.id.hashCode();
      var mccHash = this.mccCodeWithName.hashCode();
      var phoneHash = this.phone.hashCode();
      var countryHash = this.country.hashCode();
      var indexHash = this.index.hashCode();
      var countryCodeHash = this.countryCode.hashCode();
      var subdivisionHash = this.countrySubdivisionCode.hashCode();
      var cityHash = this.city.hashCode();
      var addressHash = this.address.hashCode();
      return (((((((((nameHash * 31 + idHash) * 31 + mccHash) * 31 + phoneHash) * 31 + countryHash) * 31 + indexHash) * 31 + countryCodeHash) * 31 + subdivisionHash) * 31 + cityHash) * 31 + addressHash) * 31 + Boolean.hashCode(this.hidden);
   }

   @NotNull
   public final String getMccCodeWithName()
   {
      return this.mccCodeWithName;
   }

   @NotNull
   public final String getPhone()
   {
      return this.phone;
   }

   /**
    * Returns the same value as getId().
    */
   @NotNull
   public String id()
   {
      return this.id;
   }

   @NotNull
   public String toString()
   {
      return "MerchantItemModel(name=" + this.name + ", id=" + this.id + ", mccCodeWithName=" + this.mccCodeWithName + ", phone=" + this.phone + ", country=" + this.country + ", index=" + this.index + ", countryCode=" + this.countryCode + ", countrySubdivisionCode=" + this.countrySubdivisionCode + ", city=" + this.city + ", address=" + this.address + ", hidden=" + this.hidden + ")";
   }

   /**
    * Writes the ten strings in constructor-parameter order and then hidden; createFromParcel reads
    * them back in exactly this sequence, so adding, removing or reordering a write here needs the
    * same change there.
    */
   public void writeToParcel(@NotNull Parcel out, int flags)
   {
      Intrinsics.checkNotNullParameter(out, "out");
      out.writeString(this.name);
      out.writeString(this.id);
      out.writeString(this.mccCodeWithName);
      out.writeString(this.phone);
      out.writeString(this.country);
      out.writeString(this.index);
      out.writeString(this.countryCode);
      out.writeString(this.countrySubdivisionCode);
      out.writeString(this.city);
      out.writeString(this.address);
      out.writeInt(this.hidden ? 1 : 0);
   }

   /**
    * Rebuilds instances and arrays for the Parcelable machinery.
    */
   public static final class MerchantItemCreator implements Creator<MerchantItemModel>
   {

      @NotNull
      public MerchantItemModel createFromParcel(@NotNull Parcel parcel)
      {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         // Java evaluates arguments left to right, which lines the reads up with the writes: name
         // first, address tenth, then the flag. Any nonzero int restores hidden as true.
         return new MerchantItemModel(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0);
      }

      @NotNull
      public MerchantItemModel[] newArray(int size)
      {
         // Array factory required by Creator; its elements start as null.
         return new MerchantItemModel[size];
      }
   }
}
