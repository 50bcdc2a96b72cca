/*
 * Writes fields into an Android Parcel in a tagged layout, where each field starts with an int
 * whose low 16 bits hold the caller's id and whose high 16 bits hold its size. Fixed-size values
 * get size 4 or 8 and follow at once. Variable-size values get the marker 0xffff, then a length
 * int that starts as 0 and is patched after the payload is written, by seeking back and then
 * restoring the position. A null value writes nothing, or, with writeNull, only a tag of size 0.
 * beginHeader and endHeader wrap a whole object the same way and must be called as a pair around
 * its fields.
 */
package parcel;

public class ParcelWriter {

    public static void writeBoolean(android.os.Parcel parcel, int id, boolean value) {
        // A boolean is stored as an int, 1 or 0, under a 4-byte tag.
        writeTag(parcel, id, 4);
        parcel.writeInt(value ? 1 : 0);
    }

    public static void writeBundle(android.os.Parcel parcel, int id, android.os.Bundle bundle, boolean writeNull) {
        if (bundle == null) {
            if (writeNull) {
                writeTag(parcel, id, 0);
            }
            return;
        }
        int start = writeHeaderStart(parcel, id);
        parcel.writeBundle(bundle);
        writeHeaderLength(parcel, start);
    }

    public static void writeByteArray(android.os.Parcel parcel, int id, byte[] bytes, boolean writeNull) {
        if (bytes == null) {
            if (writeNull) {
                writeTag(parcel, id, 0);
            }
            return;
        }
        int start = writeHeaderStart(parcel, id);
        parcel.writeByteArray(bytes);
        writeHeaderLength(parcel, start);
    }

    public static void writeDouble(android.os.Parcel parcel, int id, double value) {
        writeTag(parcel, id, 8);
        parcel.writeDouble(value);
    }

    public static void writeBinder(android.os.Parcel parcel, int id, android.os.IBinder binder, boolean writeNull) {
        if (binder == null) {
            if (writeNull) {
                writeTag(parcel, id, 0);
            }
            return;
        }
        int start = writeHeaderStart(parcel, id);
        parcel.writeStrongBinder(binder);
        writeHeaderLength(parcel, start);
    }

    public static void writeInt(android.os.Parcel parcel, int id, int value) {
        writeTag(parcel, id, 4);
        parcel.writeInt(value);
    }

    public static void writeIntArray(android.os.Parcel parcel, int id, int[] values, boolean writeNull) {
        if (values == null) {
            if (writeNull) {
                writeTag(parcel, id, 0);
            }
            return;
        }
        int start = writeHeaderStart(parcel, id);
        parcel.writeIntArray(values);
        writeHeaderLength(parcel, start);
    }

    public static void writeLong(android.os.Parcel parcel, int id, long value) {
        writeTag(parcel, id, 8);
        parcel.writeLong(value);
    }

    public static void writeLongObject(android.os.Parcel parcel, int id, Long value, boolean writeNull) {
        if (value == null) {
            if (writeNull) {
                writeTag(parcel, id, 0);
            }
            return;
        }
        // A boxed Long that is present is written exactly like writeLong, with a fixed 8-byte tag
        // and no length int.
        writeTag(parcel, id, 8);
        parcel.writeLong(value.longValue());
    }

    public static void writeParcelable(android.os.Parcel parcel, int id, android.os.Parcelable parcelable, int flags, boolean writeNull) {
        if (parcelable == null) {
            if (writeNull) {
                writeTag(parcel, id, 0);
            }
            return;
        }
        int start = writeHeaderStart(parcel, id);
        // The nested object writes itself in place, and the length header then measures whatever
        // it wrote.
        parcelable.writeToParcel(parcel, flags);
        writeHeaderLength(parcel, start);
    }

    public static void writeString(android.os.Parcel parcel, int id, String value, boolean writeNull) {
        if (value == null) {
            if (writeNull) {
                writeTag(parcel, id, 0);
            }
            return;
        }
        int start = writeHeaderStart(parcel, id);
        parcel.writeString(value);
        writeHeaderLength(parcel, start);
    }

    public static void writeStringArray(android.os.Parcel parcel, int id, String[] values, boolean writeNull) {
        if (values == null) {
            if (writeNull) {
                writeTag(parcel, id, 0);
            }
            return;
        }
        int start = writeHeaderStart(parcel, id);
        parcel.writeStringArray(values);
        writeHeaderLength(parcel, start);
    }

    public static void writeStringList(android.os.Parcel parcel, int id, java.util.List<String> list, boolean writeNull) {
        if (list == null) {
            if (writeNull) {
                writeTag(parcel, id, 0);
            }
            return;
        }
        int start = writeHeaderStart(parcel, id);
        parcel.writeStringList(list);
        writeHeaderLength(parcel, start);
    }

    public static <T extends android.os.Parcelable> void writeParcelableArray(android.os.Parcel parcel, int id, T[] parcelables, int flags, boolean writeNull) {
        if (parcelables == null) {
            if (writeNull) {
                writeTag(parcel, id, 0);
            }
            return;
        }
        int start = writeHeaderStart(parcel, id);
        int length = parcelables.length;
        // The element count comes first, then one entry per element: a 0 int for a null element,
        // or a length-prefixed payload otherwise.
        parcel.writeInt(length);
        for (int i = 0; i < length; i++) {
            T t = parcelables[i];
            if (t == null) {
                parcel.writeInt(0);
            } else {
                writeNestedParcelable(parcel, t, flags);
            }
        }
        writeHeaderLength(parcel, start);
    }

    public static <T extends android.os.Parcelable> void writeParcelableList(android.os.Parcel parcel, int id, java.util.List<T> list, boolean writeNull) {
        if (list == null) {
            if (writeNull) {
                writeTag(parcel, id, 0);
            }
            return;
        }
        int start = writeHeaderStart(parcel, id);
        int size = list.size();
        parcel.writeInt(size);
        for (int i = 0; i < size; i++) {
            T t = list.get(i);
            if (t == null) {
                parcel.writeInt(0);
            } else {
                // Unlike the array form, this always passes flags 0 to the elements.
                writeNestedParcelable(parcel, t, 0);
            }
        }
        writeHeaderLength(parcel, start);
    }

    // Writes the id with a 0xffff size marker and a length placeholder; returns where the payload starts.
    private static int writeHeaderStart(android.os.Parcel parcel, int id) {
        // OR-ing with -65536 sets the upper 16 bits, giving the size marker 0xffff; for id 3 the
        // int is 0xffff0003. The id must fit in 16 bits, or its high bits are lost under the
        // marker.
        parcel.writeInt(id | -65536);
        parcel.writeInt(0);
        // The returned position is just past the placeholder, so the placeholder always sits at
        // start minus 4.
        return parcel.dataPosition();
    }

    // Fills in the length placeholder written just before the payload start.
    private static void writeHeaderLength(android.os.Parcel parcel, int start) {
        int dataPosition = parcel.dataPosition();
        // For example, with start 8 and a payload ending at 28, this writes 20 at position 4 and
        // then returns to 28 so later writes append.
        parcel.setDataPosition(start - 4);
        parcel.writeInt(dataPosition - start);
        parcel.setDataPosition(dataPosition);
    }

    // Packs the payload size into the upper 16 bits and the id into the lower ones.
    private static void writeTag(android.os.Parcel parcel, int id, int size) {
        // For writeLong with id 2 this gives 0x00080002; the size 0 tag written in the null cases
        // reads as an empty field.
        parcel.writeInt((size << 16) | id);
    }

    private static void writeNestedParcelable(android.os.Parcel parcel, android.os.Parcelable parcelable, int flags) {
        int dataPosition = parcel.dataPosition();
        // Placeholder for the element's length; it is overwritten below, so the written 1 never
        // survives.
        parcel.writeInt(1);
        int payloadStart = parcel.dataPosition();
        parcelable.writeToParcel(parcel, flags);
        int payloadEnd = parcel.dataPosition();
        parcel.setDataPosition(dataPosition);
        // The length counts only the payload, not the 4-byte prefix itself.
        parcel.writeInt(payloadEnd - payloadStart);
        parcel.setDataPosition(payloadEnd);
    }

    public static int beginHeader(android.os.Parcel parcel) {
        // Starts a header for the whole object with a fixed id. The returned start must be passed
        // to endHeader after every field is written, or the length stays 0.
        return writeHeaderStart(parcel, 20293);
    }

    public static void endHeader(android.os.Parcel parcel, int start) {
        writeHeaderLength(parcel, start);
    }
}
