/*
 * Turns a certificate request into a CertificateInfo by copying its fields positionally into the
 * constructor and rebuilding its nested item list as CertificateInfo items. The mapper keeps no
 * state, so the single INSTANCE can be shared.
 */
package app.mapper.detail;

import app.mapper2.ListMapper;

import app.model.CertificateRequest;

import app.util.StringExtKt;

import app.certificate.model.CertificateInfo;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.StringCompanionObject;

public final class DetailMapper extends ListMapper<CertificateRequest, CertificateInfo> {
    public static final DetailMapper INSTANCE = new DetailMapper();

    private DetailMapper() {
    }

    private final List<CertificateInfo.Item> mapItems(List<CertificateRequest.Item> list) {
        int capacity;
        // collectionSizeOrDefault gives the list size for a collection and 10 otherwise, so the
        // array is sized up front and never has to grow. An empty list gives an empty result.
        capacity = CollectionsKt.collectionSizeOrDefault(list, 10);
        ArrayList arrayList = new ArrayList(capacity);
        // Item order is kept. A null list throws here instead of producing an empty result.
        for (CertificateRequest.Item item : list) {
            arrayList.add(new CertificateInfo.Item(item.getCode(), item.getName(), item.getValue(), item.getDescription()));
        }
        return arrayList;
    }

    @Override
    public CertificateInfo map(CertificateRequest certificateRequest) {
        // Arguments are positional and must match the CertificateInfo constructor order. The
        // mapped items sit between createdAt and updatedAt, and the second-to-last slot gets
        // StringExtKt.empty rather than a request field.
        return new CertificateInfo(certificateRequest.getId(), certificateRequest.getNumber(), certificateRequest.getDate(), certificateRequest.getStatus(), certificateRequest.getLastName(), certificateRequest.getFirstName(), certificateRequest.getMiddleName(), certificateRequest.getPosition(), certificateRequest.getInn(), certificateRequest.getSnils(), certificateRequest.getPhone(), certificateRequest.getEmail(), certificateRequest.getCertificateType(), certificateRequest.getKeyType(), certificateRequest.getOrgName(), certificateRequest.getOrgInn(), certificateRequest.getOrgKpp(), certificateRequest.getOrgOgrn(), certificateRequest.getAddress(), certificateRequest.getCity(), certificateRequest.getDocType(), certificateRequest.getDocSeries(), certificateRequest.getDocNumber(), certificateRequest.getDocIssuer(), certificateRequest.getDocIssueDate(), certificateRequest.getRegion(), certificateRequest.getComment(), certificateRequest.getCreatedAt(), mapItems(certificateRequest.getItems()), certificateRequest.getUpdatedAt(), certificateRequest.getSerialNumber(), certificateRequest.getValidFrom(), certificateRequest.getValidTo(), certificateRequest.getKeyAlias(), StringExtKt.empty(StringCompanionObject.INSTANCE), certificateRequest.getIssuer());
    }
}
