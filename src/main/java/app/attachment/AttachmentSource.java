/*
 * Models where an attachment's content comes from: UriSource wraps a Uri, and PlaceholderSource,
 * EmptySource and UnknownSource are each a single shared instance. All four are Parcelable so they
 * can sit inside AttachmentItemModel's parcel. Each singleton writes one int and its creator reads
 * it back and returns the shared INSTANCE. None of the classes overrides equals, so equality is
 * identity, which makes singleton comparisons hold after a parcel round trip.
 */
package app.attachment;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class AttachmentSource implements Parcelable {

    /**
     * Subclasses pass null here. The marker is ignored and the call only reaches the private
     * constructor.
     */
    public AttachmentSource(DefaultConstructorMarker marker) {
        this();
    }

    private AttachmentSource() {
    }

    public static final class UriSource extends AttachmentSource {

        public static final Parcelable.Creator<UriSource> CREATOR = new UriSourceCreator();

        private final Uri uri;

        /**
         * A null uri is rejected, so getUri never returns null.
         */
        public UriSource(Uri uri) {
            super(null);
            Intrinsics.checkNotNullParameter(uri, "uri");
            this.uri = uri;
        }

        public final Uri getUri() {
            return this.uri;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // The Uri is written as a nested Parcelable, and the creator reads it with UriSource's
            // class loader.
            out.writeParcelable(this.uri, flags);
        }

        public static final class UriSourceCreator implements Parcelable.Creator<UriSource> {
            @Override
            public final UriSource createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // If the parcel carried a null Uri, the constructor's check rejects it.
                return new UriSource((Uri) parcel.readParcelable(UriSource.class.getClassLoader()));
            }

            @Override
            public final UriSource[] newArray(int size) {
                return new UriSource[size];
            }
        }
    }

    public static final class PlaceholderSource extends AttachmentSource {

        /**
         * The only instance, since the constructor is private.
         */
        public static final PlaceholderSource INSTANCE = new PlaceholderSource();

        public static final Parcelable.Creator<PlaceholderSource> CREATOR = new PlaceholderSourceCreator();

        private PlaceholderSource() {
            super(null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // The 1 carries no data. The creator consumes exactly one int, so both sides must stay
            // in step.
            out.writeInt(1);
        }

        public static final class PlaceholderSourceCreator implements Parcelable.Creator<PlaceholderSource> {
            @Override
            public final PlaceholderSource createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reading the int keeps the parcel position aligned. Returning INSTANCE instead of
                // a new object keeps identity-based equality working.
                parcel.readInt();
                return PlaceholderSource.INSTANCE;
            }

            @Override
            public final PlaceholderSource[] newArray(int size) {
                return new PlaceholderSource[size];
            }
        }
    }

    public static final class EmptySource extends AttachmentSource {

        public static final EmptySource INSTANCE = new EmptySource();

        public static final Parcelable.Creator<EmptySource> CREATOR = new EmptySourceCreator();

        private EmptySource() {
            super(null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // Same one-int payload as PlaceholderSource; EmptySourceCreator consumes it.
            out.writeInt(1);
        }

        public static final class EmptySourceCreator implements Parcelable.Creator<EmptySource> {
            @Override
            public final EmptySource createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Returns the shared instance, so an unparcelled EmptySource still compares equal
                // to EmptySource.INSTANCE.
                parcel.readInt();
                return EmptySource.INSTANCE;
            }

            @Override
            public final EmptySource[] newArray(int size) {
                return new EmptySource[size];
            }
        }
    }

    public static final class UnknownSource extends AttachmentSource {

        public static final UnknownSource INSTANCE = new UnknownSource();

        public static final Parcelable.Creator<UnknownSource> CREATOR = new UnknownSourceCreator();

        private UnknownSource() {
            super(null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // Same one-int payload as the other singletons.
            out.writeInt(1);
        }

        public static final class UnknownSourceCreator implements Parcelable.Creator<UnknownSource> {
            @Override
            public final UnknownSource createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Consumes the int and returns the singleton, keeping identity equality after
                // unparcelling.
                parcel.readInt();
                return UnknownSource.INSTANCE;
            }

            @Override
            public final UnknownSource[] newArray(int size) {
                return new UnknownSource[size];
            }
        }
    }
}
