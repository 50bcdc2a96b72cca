/*
 * Declares transfer calls: listTransfers takes a path, loadTransferFile wraps its File in
 * kotlin.Result inside Single, and startTransfer returns Completable.
 */
package app.api2;

import core.Api;
import app.clients.ClientItem;

import java.io.File;
import java.util.List;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import kotlin.Result;

public interface FileTransferApi extends Api {

    Single<List<ClientItem>> listTransfers(String path);

    Single<Result<File>> loadTransferFile();

    Completable startTransfer(long id, String srcName, String dstName);
}
