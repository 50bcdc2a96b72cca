package app.mapper4;

import api.response.NewKey;

import app.date.DateUtils;
import app.model.CertificateRequest;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

/**
 * Maps a key's details into its certificate request. The owner, organisation, identity document, key and order
 * come from the key data; the issuer, serial number and start of validity are read from the key's X.509
 * certificate (x509cert, base64 or PEM), which the key may not have yet (then they stay null). The end of
 * validity is the key's end date, or the certificate's when the key gives none.
 */
public final class DetailedKeyMapper {
    public static final DetailedKeyMapper INSTANCE = new DetailedKeyMapper();

    private DetailedKeyMapper() {
    }

    public final CertificateRequest map(NewKey from) {
        Intrinsics.checkNotNullParameter(from, "from");
        X509Certificate certificate = parseCertificate(from.getX509cert());
        // The owner's full name is "last first middle"; a longer tail stays in the middle name.
        String lastName = null;
        String firstName = null;
        String middleName = null;
        String fullName = from.getOwnerFullName();
        if (fullName != null && fullName.trim().length() != 0) {
            String[] parts = fullName.trim().split("\\s+", 3);
            lastName = parts[0];
            firstName = parts.length > 1 ? parts[1] : null;
            middleName = parts.length > 2 ? parts[2] : null;
        }
        String endDate = from.getEndDate();
        String validTo = endDate != null && endDate.length() != 0 ? endDate
                : certificate != null ? DateUtils.formatDate(certificate.getNotAfter(), DateUtils.DEFAULT_PATTERN) : null;
        String validFrom = certificate != null ? DateUtils.formatDate(certificate.getNotBefore(), DateUtils.DEFAULT_PATTERN) : null;
        String serialNumber = certificate != null ? certificate.getSerialNumber().toString(16).toUpperCase() : null;
        String issuer = certificate != null ? certificate.getIssuerX500Principal().getName() : null;
        Date validUntil = validTo != null ? DateUtils.INSTANCE.parseDateOrNull(validTo, DateUtils.DEFAULT_PATTERN) : null;
        return new CertificateRequest(from.getKeyId(), from.getOrderDocNumber(), from.getCreationDate(), from.getStatus(),
                lastName, firstName, middleName, null, null, from.getOwnerSnils(), null, null,
                from.getEsType(), from.getCryptoType(), from.getClientName(), null, null, null, null, null,
                from.getIdCardType(), from.getIdCardSerial(), from.getIdCardNumber(), null, null, null, null,
                from.getCreationDate(), new ArrayList<>(), null, serialNumber, validFrom, validTo, from.getKeyAlias(),
                validUntil, null, null, issuer);
    }

    /** The key's certificate, or null when there is none or it can't be read. */
    private static X509Certificate parseCertificate(String x509cert) {
        if (x509cert == null || x509cert.trim().length() == 0) {
            return null;
        }
        try {
            String text = x509cert.trim();
            // PEM is read as it is; bare base64 (line breaks allowed) is decoded to DER first.
            byte[] data = text.startsWith("-----BEGIN") ? text.getBytes(StandardCharsets.US_ASCII) : Base64.getMimeDecoder().decode(text);
            Certificate certificate = CertificateFactory.getInstance("X.509").generateCertificate(new ByteArrayInputStream(data));
            return certificate instanceof X509Certificate ? (X509Certificate) certificate : null;
        } catch (CertificateException | IllegalArgumentException e) {
            return null;
        }
    }
}
