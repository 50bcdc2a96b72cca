/*
 * Turns the name and document pair emitted by the by-operation print request into a downloaded
 * file in PrintByOperationUseCase's cache directory. Each instance captures the outer use case and
 * a fallback file name that is built before the request runs.
 */
package app.documents6;

import document.DocumentInfo;

import kotlin.Pair;

import java.io.File;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import files.FileDownloader;

final class NamedFileMapper extends Lambda<File> implements Function1<Pair<String, ? extends DocumentInfo>, File> {
    final String defaultName;
    final PrintByOperationUseCase outer;

    NamedFileMapper(PrintByOperationUseCase outer, String defaultName) {
        super(1);
        this.outer = outer;
        this.defaultName = defaultName;
    }

    @Override
    public final File invoke(Pair<String, ? extends DocumentInfo> pair) {
        Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
        String fileName = pair.component1();
        DocumentInfo documentInfo = pair.component2();
        // A null name in the pair falls back to defaultName, and a null DocumentInfo sends a null
        // id to the downloader; otherwise the name and id come straight from the pair.
        return FileDownloader.download(FileDownloader.INSTANCE, PrintByOperationUseCase.getCacheDir(outer), documentInfo != null ? documentInfo.getId() : null, fileName == null ? defaultName : fileName, false, 8, null);
    }
}
