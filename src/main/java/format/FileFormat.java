package format;

/**
 * Export file formats. fileFormat is the file extension; the constant name is what the export
 * requests take.
 */
public enum FileFormat {
    PDF("pdf"),
    XLSX("xlsx"),
    CSV("csv"),
    _1C("txt");

    private final String fileFormat;

    FileFormat(String fileFormat) {
        this.fileFormat = fileFormat;
    }

    public final String getFileFormat() {
        return this.fileFormat;
    }
}
