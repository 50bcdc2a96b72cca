/*
 * Builds OkHttp TLS settings whose trust anchors are the certificates listed in KeyTable.
 * createTrustManagers decodes each Base64 entry into an X.509 certificate inside an empty
 * in-memory KeyStore, then builds trust managers from that store. configureClient checks that the
 * first manager is an X509TrustManager. It then installs that manager together with a socket
 * factory from an SSL context, which is initialised with its own set of managers built from the
 * same certificates.
 */
package app.network.tls

import okhttp3.OkHttpClient
import app.graph.KeyTable
import java.io.ByteArrayInputStream
import java.security.KeyStore
import java.security.SecureRandom
import java.security.cert.CertificateFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

class TlsClientConfigurator {

    private fun createSslContext(): SSLContext {
        val context = SSLContext.getInstance("TLS")
        context.init(null, createTrustManagers(), SecureRandom())
        return context
    }

    private fun createTrustManagers(): Array<TrustManager> {
        val keyStore = KeyStore.getInstance(KeyStore.getDefaultType()).apply {
            // Loading with a null stream and password creates an empty store, so only the KeyTable
            // certificates end up trusted.
            load(null, null)
        }

        val certificateFactory = CertificateFactory.getInstance("X.509")
        // Сертификаты добавляются под псевдонимами ca1, ca2, ...
        KeyTable.entries().forEachIndexed { index, certificateValue ->
            val certInputStream = ByteArrayInputStream(android.util.Base64.decode(certificateValue, android.util.Base64.DEFAULT))
            try {
                val ca = certificateFactory.generateCertificate(certInputStream)
                keyStore.setCertificateEntry("ca${index + 1}", ca)
            } finally {
                certInputStream.close()
            }
        }

        val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            .apply { init(keyStore) }

        return trustManagerFactory.trustManagers
    }

    fun configureClient(clientBuilder: OkHttpClient.Builder): OkHttpClient.Builder {
        val trustManagers = createTrustManagers()
        // Fails fast when there are no managers or the first is not X.509, since sslSocketFactory
        // requires an X509TrustManager.
        if (trustManagers.isEmpty() || trustManagers[0] !is X509TrustManager) {
            throw IllegalStateException("Unexpected default trust managers")
        }
        val manager = createTrustManagers()[0] as X509TrustManager
        val sslContext = createSslContext().socketFactory

        return clientBuilder.sslSocketFactory(sslContext, manager)
    }

}
