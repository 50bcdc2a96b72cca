/*
 * Turns a loaded document into a file. ProductExportUseCase maps each (name, DocumentInfo) pair
 * from LocaleFetch through invoke, which passes the use case's cache directory to the file saver.
 * When the pair has no name, a file name is built from string resources according to the export
 * type.
 */
package app.documents6;

import files.FileDownloader;
import format.FileFormat;
import document.DocumentInfo;
import app.resources.ResourceIds;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;

import java.io.File;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ExportFileWriter extends Lambda<File> implements Function1<Pair<? extends String, ? extends DocumentInfo>, File> {
    final ProductExportUseCase.ExportParams params;
    final ProductExportUseCase useCase;

    ExportFileWriter(ProductExportUseCase.ExportParams p, ProductExportUseCase uc) {
        super(1);
        this.params = p;
        this.useCase = uc;
    }

    @Override
    public final File invoke(Pair<? extends String, ? extends DocumentInfo> result) {
        Intrinsics.checkNotNullParameter(result, "<name for destructuring parameter 0>");

        String maybeName = result.component1();
        DocumentInfo docInfo = result.component2();

        String finalName = maybeName;
        // Only a null name triggers this fallback; an empty string is used as given. Both kinds
        // pass the product name and the PDF format value, and differ only in which resource
        // formats them.
        if (finalName == null) {
            switch (params.getExportType()) {
                case CREDIT_PRODUCT_INFO:
                    finalName = ProductExportUseCase.getContext(useCase)
                            .getString(
                                    ResourceIds.credit_product_info_file_name,
                                    params.getProductName(),
                                    FileFormat.PDF.getFileFormat());
                    break;
                case CREDIT_PRODUCT_PAYMENTS:
                    finalName = ProductExportUseCase.getContext(useCase)
                            .getString(
                                    ResourceIds.credit_product_payments_file_name,
                                    params.getProductName(),
                                    FileFormat.PDF.getFileFormat());
                    break;
                // Any other CreditProductKind throws NoWhenBranchMatchedException, which map turns
                // into an error of the Single.
                default:
                    throw new NoWhenBranchMatchedException();
            }
            Intrinsics.checkNotNull(finalName);
        }

        // When DocumentInfo is null, null content is passed to saveFile. The cache directory is
        // given as the target.
        return FileDownloader.saveFile$default(
                FileDownloader.INSTANCE,
                ProductExportUseCase.getCacheDir(useCase),
                docInfo != null ? docInfo.getContent() : null,
                finalName,
                false,
                8,
                null);
    }
}
