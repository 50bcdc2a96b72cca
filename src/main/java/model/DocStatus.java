package model;

/**
 * What the USB token answers to SELECT FILE (SelectFileCommand) when asked for the file's control
 * information: the bytes of its FCP template, as the token sent them. Nothing reads its parts yet.
 */
public final class DocStatus {
    private final byte[] controlInfo;

    private DocStatus(byte[] controlInfo) {
        this.controlInfo = controlInfo;
    }

    public static DocStatus parse(byte[] body) {
        if (body == null) {
            throw new IllegalArgumentException("Нет ответа токена на выбор файла");
        }
        return new DocStatus(body.clone());
    }
}
