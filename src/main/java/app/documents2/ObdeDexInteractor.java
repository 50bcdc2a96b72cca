/*
 * Serves a card document screen: reading the card, checking document rights, and exporting it
 * either as a Uri or as a File through PrintToPdfUseCase. Before the Uri export, withFileName
 * adjusts the date range of the export filter from the document date. Each remaining call goes
 * straight to one use case or repository, and isEnabled reports whether the activation service is
 * activated.
 */
package app.documents2;

import android.net.Uri;
import api.payload.ObdeDexRequest;
import api.response.CardDto;
import app.api2.ActivationService;
import app.api2.AttachmentService;
import app.component.ServiceGroup25;
import app.date.DateUtils;
import app.documents.DocAction;
import app.documents.DocumentRightCheckUseCase;
import app.documents6.DocumentUriLoader;
import app.documents6.PrintToPdfUseCase;
import app.errors.PlainException;
import app.base.BaseViewModel;
import io.reactivex.rxjava3.core.Single;
import kotlin.jvm.internal.Intrinsics;
import dates.DateRange;
import export.ExportParams;

import java.io.File;
import java.util.Date;

public final class ObdeDexInteractor extends BaseViewModel implements AttachmentService {
    private final DocumentRightCheckUseCase checkDocumentRightUseCase;
    private final PrintToPdfUseCase getFileForPrintObdeDexUseCase;
    private final DocumentUriLoader downloadObdeDexAsFileUseCase;
    private final ServiceGroup25 obdeDexRepository;
    private final ActivationService emailPermissionsInteractor;

    @Override // app.api2.AttachmentService
    public boolean isEnabled() {
        // Read on each call from the activation service passed in as emailPermissionsInteractor.
        return this.emailPermissionsInteractor.isActivated();
    }

    public ObdeDexInteractor(DocumentRightCheckUseCase checkDocumentRightUseCase, DocumentUriLoader downloadObdeDexAsFileUseCase, PrintToPdfUseCase getFileForPrintObdeDexUseCase, ServiceGroup25 obdeDexRepository, ActivationService emailPermissionsInteractor) {
        Intrinsics.checkNotNullParameter(checkDocumentRightUseCase, "checkDocumentRightUseCase");
        Intrinsics.checkNotNullParameter(downloadObdeDexAsFileUseCase, "downloadObdeDexAsFileUseCase");
        Intrinsics.checkNotNullParameter(getFileForPrintObdeDexUseCase, "getFileForPrintObdeDexUseCase");
        Intrinsics.checkNotNullParameter(obdeDexRepository, "obdeDexRepository");
        Intrinsics.checkNotNullParameter(emailPermissionsInteractor, "emailPermissionsInteractor");
        this.checkDocumentRightUseCase = checkDocumentRightUseCase;
        this.downloadObdeDexAsFileUseCase = downloadObdeDexAsFileUseCase;
        this.getFileForPrintObdeDexUseCase = getFileForPrintObdeDexUseCase;
        this.obdeDexRepository = obdeDexRepository;
        this.emailPermissionsInteractor = emailPermissionsInteractor;
    }

    // Moves the range start to a later document date; a missing range end becomes today.
    @Override // app.api2.AttachmentService
    public ExportParams withFileName(ExportParams filter, String documentDate) {
        Intrinsics.checkNotNullParameter(filter, "filter");
        // Without a document date the range must already have a start, otherwise a PlainException
        // is thrown.
        if (documentDate == null && filter.getDateRange().getStart() == null) {
            throw new PlainException("Ошибка при обработке даты выписки");
        }
        if (documentDate != null) {
            DateUtils dateUtils = DateUtils.instance;
            // A null parse result leaves the filter unchanged.
            Date parsedDocumentDate = DateUtils.parseDate$default(dateUtils, documentDate, null, 2, null);
            // The start moves only when the document date is strictly later than it, or when there
            // is no start. Example: start 1 March, document date 10 March and no end gives 10
            // March to today; a document date of 28 February leaves the filter as it is.
            if (parsedDocumentDate != null && (filter.getDateRange().getStart() == null || parsedDocumentDate.compareTo(filter.getDateRange().getStart()) > 0)) {
                // Only the date range is replaced in the copy; the other filter fields are kept,
                // and an existing end date is never changed.
                filter = ExportParams.copy$default(filter, null, filter.getDateRange().getEnd() == null ? DateRange.copy$default(DateRange.copy$default(filter.getDateRange(), parsedDocumentDate, null, 2, null), null, dateUtils.getToday(), 1, null) : DateRange.copy$default(filter.getDateRange(), parsedDocumentDate, null, 2, null), null, 5, null);
            }
        }
        return filter;
    }

    @Override // app.api2.AttachmentService
    public Single<Uri> exportToUri(String obdeDexId, ExportParams filter, String docDate, String cardNumber) {
        Intrinsics.checkNotNullParameter(obdeDexId, "obdeDexId");
        Intrinsics.checkNotNullParameter(filter, "filter");
        Intrinsics.checkNotNullParameter(cardNumber, "cardNumber");
        DocumentUriLoader documentUriLoader = this.downloadObdeDexAsFileUseCase;
        // withFileName runs eagerly, so its PlainException is thrown from this call itself rather
        // than delivered as an error of the returned Single.
        ExportParams applyDocumentDateFilter = withFileName(filter, docDate);
        return documentUriLoader.execute(new DocumentUriLoader.Param(obdeDexId, applyDocumentDateFilter, cardNumber));
    }

    @Override // app.api2.AttachmentService
    public Single<File> exportToFile(String obdeDexId, ExportParams filter, String cardNumber) {
        Intrinsics.checkNotNullParameter(obdeDexId, "obdeDexId");
        Intrinsics.checkNotNullParameter(filter, "filter");
        Intrinsics.checkNotNullParameter(cardNumber, "cardNumber");
        // The filter goes to the print use case unchanged; no document date adjustment is applied
        // on this path.
        return this.getFileForPrintObdeDexUseCase.execute(new PrintToPdfUseCase.Param(obdeDexId, filter, cardNumber));
    }

    @Override // app.api2.AttachmentService
    public Single<CardDto> getCard(String obdeDexId) {
        Intrinsics.checkNotNullParameter(obdeDexId, "obdeDexId");
        ServiceGroup25 serviceGroup25 = this.obdeDexRepository;
        // Sends an ObdeDexRequest with the id through the repository's getProvider1() executor.
        return (Single) serviceGroup25.getProvider1().execute(new ObdeDexRequest(obdeDexId));
    }

    @Override // app.api2.AttachmentService
    public Single<Boolean> hasDocumentRight(String docType, DocAction docRightType) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(docRightType, "docRightType");
        return this.checkDocumentRightUseCase.execute(new DocumentRightCheckUseCase.Params(docType, docRightType, null, 4, null));
    }
}
