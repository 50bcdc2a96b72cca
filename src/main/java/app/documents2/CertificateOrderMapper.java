/*
 * Converts the cloud key creation response into the create flow's end parameter. That parameter
 * carries the created document's id and number together with the employee id from the model that
 * produced the request.
 */
package app.documents2;

import api.response.CloudKeyResponse;

import app.createes2.CreateEsEndParam;
import app.createes2.CreateEsModel;
import app.document.model.DocumentTypes;

import common.result.ParcelableEvent;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CertificateOrderMapper extends Lambda<ParcelableEvent> implements Function1<CloudKeyResponse, ParcelableEvent> {
    final CreateEsModel model;

    CertificateOrderMapper(CreateEsModel model) {
        super(1);
        this.model = model;
    }

    @Override
    public final ParcelableEvent invoke(CloudKeyResponse it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The document type is resolved from a fixed key on every call. The employee id comes from
        // the captured model, not from the response.
        return new CreateEsEndParam(
            DocumentTypes.INSTANCE.resolve("certificate_cloud_es_order"),
            it.getDocumentId(),
            it.getDocumentNumber(),
            model.getEmployeeId()
        );
    }
}
