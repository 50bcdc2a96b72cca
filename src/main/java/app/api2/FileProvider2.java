package app.api2;

import java.io.File;

import base.BaseService;
import ws.b_2;
import ws.z_2;

public interface FileProvider2 extends BaseService {
    b_2 deleteFile(String key);

    z_2<File> getFile(String key);

    /**
     * Takes a primitive long id plus a name, and getFileById uses the same id type.
     */
    b_2 saveFile(long id, String name);

    z_2<File> getFileById(long id);

    boolean isOpen();
}
