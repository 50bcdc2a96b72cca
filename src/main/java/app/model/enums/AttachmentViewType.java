/*
 * Tells where an attachment's content lives through a closed set of subclasses. Default is one
 * shared instance for server-held content. Local is the base for device content, and UriSource,
 * its only subclass here, wraps a possibly null Uri. Each concrete class carries its own CREATOR,
 * whose reads must mirror that class's writeToParcel exactly.
 */
package app.model.enums;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Where an attachment's content is: on the server only (Default), or in a local file the user
 * picked, reached through its content Uri (UriSource, a Local kind).
 */
public abstract class AttachmentViewType implements Parcelable {
    /**
     * Subclasses reach this private constructor only through the marker constructor below, so
     * outside code cannot add direct subclasses of AttachmentViewType.
     */
    private AttachmentViewType() {
    }

    public AttachmentViewType(DefaultConstructorMarker marker) {
        this();
    }

    @Override
    public int describeContents() {
        // Neither kind carries file descriptors in its parcel, so zero is returned.
        return 0;
    }

    public static final class Default extends AttachmentViewType {
        public static final Default INSTANCE = new Default();
        public static final Parcelable.Creator<Default> CREATOR = new Parcelable.Creator<Default>() {
            @Override
            public Default createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Consumes the int that writeToParcel wrote, so the parcel's read position stays
                // in step. The value itself is ignored.
                parcel.readInt();
                // Returning the shared instance keeps identity comparisons with Default.INSTANCE
                // true after a parcel round trip. Default has no equals override of its own.
                return Default.INSTANCE;
            }

            @Override
            public Default[] newArray(int size) {
                return new Default[size];
            }
        };

        private Default() {
            super(null);
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // Writes a placeholder int. It must stay paired with the single readInt in CREATOR.
            out.writeInt(1);
        }
    }

    /**
     * Content on the device, so it can be checked (size, duplicates) before it is sent.
     */
    public abstract static class Local extends AttachmentViewType {
        public Local() {
            super(null);
        }
    }

    public static final class UriSource extends Local {
        public static final Parcelable.Creator<UriSource> CREATOR = new Parcelable.Creator<UriSource>() {
            @Override
            public UriSource createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads the Uri with this class's class loader. The uri field can be null, and
                // equals and hashCode allow for that.
                return new UriSource((Uri) parcel.readParcelable(UriSource.class.getClassLoader()));
            }

            @Override
            public UriSource[] newArray(int size) {
                return new UriSource[size];
            }
        };

        private final Uri uri;

        public UriSource(Uri uri) {
            this.uri = uri;
        }

        public final Uri getUri() {
            return this.uri;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // Passes the flags on to the Uri's own parcel writing.
            out.writeParcelable(this.uri, flags);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Equality rests on the Uri alone, so two UriSource objects for the same Uri are
            // equal, and so are two with null.
            return other instanceof UriSource && Intrinsics.areEqual(this.uri, ((UriSource) other).uri);
        }

        @Override
        public int hashCode() {
            // A null Uri hashes to 0, which keeps hashCode consistent with equals.
            return this.uri == null ? 0 : this.uri.hashCode();
        }

        @Override
        public String toString() {
            return "UriSource(uri=" + this.uri + ")";
        }
    }
}
