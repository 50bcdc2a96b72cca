package domain;

/**
 * Downloads a file from a URL under the given name.
 */
public interface FileLoader {
    void downloadFile(String fileName, String fileUrl);
}
