/*
 * Writes an exported document to a file in the use case's cache directory. invoke splits the
 * (name, document) pair and passes the document's data, or null when the document is null, to
 * FileDownloader. The file takes the pair's name, and falls back to the name captured at
 * construction when that name is null.
 */
package app.documents6;

import document.DocumentInfo;

import files.FileDownloader;

import java.io.File;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class DownloadFileMapper extends Lambda<File> implements Function1<Pair<String, ? extends DocumentInfo>, File> {
    final PdfFileDownloadUseCase useCase;

    final String fileName;

    DownloadFileMapper(PdfFileDownloadUseCase useCase,
                       String fileName) {
        super(1);
        this.useCase = useCase;
        this.fileName = fileName;
    }

    @Override
    public final File invoke(Pair<String, ? extends DocumentInfo> pair) {
        Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
        String name = pair.component1();
        DocumentInfo documentInfo = pair.component2();
        return FileDownloader.downloadFile$default(FileDownloader.INSTANCE, PdfFileDownloadUseCase.getCacheDir(useCase),
                documentInfo != null ? documentInfo.getData() : null,
                name != null ? name : fileName, false, 8, null);
    }
}
