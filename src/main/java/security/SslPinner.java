package security;

import android.util.Base64;

import java.net.HttpURLConnection;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLPeerUnverifiedException;

import kotlin.jvm.internal.Intrinsics;

/**
 * Certificate pinning for connections made with HttpURLConnection: after connect, the server's
 * certificate chain must contain a public key whose SHA-256 hash is one of the pins (given as
 * "sha256/<base64>" or the bare base64 hash). A connection that is not HTTPS, has no certificates
 * or matches no pin fails with SSLPeerUnverifiedException; with no pins configured every connection
 * fails.
 */
public final class SslPinner {
    private static final String PREFIX = "sha256/";

    private final Set<String> pins;

    public SslPinner(Collection<String> pins) {
        Intrinsics.checkNotNullParameter(pins, "pins");
        Set<String> hashes = new HashSet<>();
        for (String pin : pins) {
            hashes.add(pin.startsWith(PREFIX) ? pin.substring(PREFIX.length()) : pin);
        }
        this.pins = hashes;
    }

    public final void verify(HttpURLConnection connection) throws SSLPeerUnverifiedException {
        Intrinsics.checkNotNullParameter(connection, "connection");
        if (!(connection instanceof HttpsURLConnection)) {
            throw new SSLPeerUnverifiedException("Соединение не защищено: " + connection.getURL());
        }
        Certificate[] chain = ((HttpsURLConnection) connection).getServerCertificates();
        for (Certificate certificate : chain) {
            if (certificate instanceof X509Certificate && this.pins.contains(hashOf((X509Certificate) certificate))) {
                return;
            }
        }
        throw new SSLPeerUnverifiedException("Сертификат сервера не прошёл проверку: " + connection.getURL());
    }

    private static String hashOf(X509Certificate certificate) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(certificate.getPublicKey().getEncoded());
            return Base64.encodeToString(digest, Base64.NO_WRAP);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
