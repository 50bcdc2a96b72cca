package model;

/**
 * The content of a file on the USB token as READ BINARY (ReadRecordCommand) returns it: the bytes
 * from the offset the command gave. Nothing reads them yet.
 */
public final class Document {
    private final byte[] content;

    private Document(byte[] content) {
        this.content = content;
    }

    public static Document parse(byte[] body) {
        if (body == null) {
            throw new IllegalArgumentException("Нет содержимого файла токена");
        }
        return new Document(body.clone());
    }
}
