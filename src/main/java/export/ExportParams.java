package export;

import android.os.Parcel;
import android.os.Parcelable;

import dates.DateRange;

import format.FileFormat;

import kotlin.jvm.internal.Intrinsics;

/**
 * What to export a statement or document list as: the file format, the period (either end may be
 * open) and the file name ("" for the server's own).
 */
public final class ExportParams implements Parcelable {
    public static final Companion Companion = new Companion();

    public static final Parcelable.Creator<ExportParams> CREATOR = new Parcelable.Creator<ExportParams>() {
        @Override
        public ExportParams createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new ExportParams(FileFormat.valueOf(parcel.readString()), DateRange.CREATOR.createFromParcel(parcel), parcel.readString());
        }

        @Override
        public ExportParams[] newArray(int size) {
            return new ExportParams[size];
        }
    };

    private final FileFormat format;
    private final DateRange period;
    private final String fileName;

    public ExportParams(FileFormat format, DateRange period, String fileName) {
        Intrinsics.checkNotNullParameter(format, "format");
        Intrinsics.checkNotNullParameter(period, "period");
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        this.format = format;
        this.period = period;
        this.fileName = fileName;
    }

    /**
     * Kotlin's copy bridge, in the order its callers pass the properties: the file name, the
     * period, then the format (the presenters replace the format with mask 3 and the period with
     * mask 5). Bit 1 keeps the file name, bit 2 the period, bit 4 the format of params.
     */
    public static ExportParams copy$default(ExportParams params, String fileName, DateRange period, FileFormat format, int mask, Object marker) {
        return new ExportParams((mask & 4) != 0 ? params.format : format, (mask & 2) != 0 ? params.period : period,
                (mask & 1) != 0 ? params.fileName : fileName);
    }

    public final FileFormat getFormat() {
        return this.format;
    }

    public final FileFormat getFileFormat() {
        return this.format;
    }

    public final DateRange getPeriod() {
        return this.period;
    }

    public final DateRange getDateRange() {
        return this.period;
    }

    public final DateRange getDates() {
        return this.period;
    }

    public final String getFileName() {
        return this.fileName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.format.name());
        this.period.writeToParcel(out, flags);
        out.writeString(this.fileName);
    }

    public static final class Companion {
        private Companion() {
        }

        /** A PDF of the whole history: no period ends and no file name. */
        public final ExportParams getDefault() {
            return new ExportParams(FileFormat.PDF, new DateRange(null, null), "");
        }
    }
}
