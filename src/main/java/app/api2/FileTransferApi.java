package app.api2;

import core.Api;
import items.ClientItem;

import java.io.File;
import java.util.List;

public interface FileTransferApi extends Api {

    ws.z_2<List<ClientItem>> listTransfers(String path);

    ws.z_2<bt.p<File>> loadTransferFile();

    /**
     * The source and destination names are both Strings, so swapped arguments still compile.
     */
    ws.b_2 startTransfer(long id, String srcName, String dstName);
}
