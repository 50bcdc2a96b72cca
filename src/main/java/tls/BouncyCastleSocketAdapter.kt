/*
 * Gives OkHttp ALPN setup and protocol reading for Bouncy Castle JSSE sockets. The factory lets a
 * deferred adapter create one only once a socket is seen to be a BCSSLSocket on a platform where
 * Bouncy Castle is supported.
 */
package tls

import okhttp3.Protocol
import javax.net.ssl.SSLSocket
import org.bouncycastle.jsse.BCSSLSocket
import okhttp3.internal.platform.BouncyCastlePlatform
import okhttp3.internal.platform.Platform
import okhttp3.internal.platform.android.DeferredSocketAdapter
import okhttp3.internal.platform.android.SocketAdapter

internal class BouncyCastleSocketAdapter : SocketAdapter {

  override fun matchesSocket(sslSocket: SSLSocket): Boolean {
    return sslSocket is BCSSLSocket
  }

  override fun isSupported() = BouncyCastlePlatform.isSupported

  override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
    // The cast assumes the socket already passed matchesSocket; a null or an empty protocol both
    // yield null.
    val applicationProtocol: String? = (sslSocket as BCSSLSocket).applicationProtocol

    return when {
      applicationProtocol == null -> null
      applicationProtocol == "" -> null
      else -> applicationProtocol
    }
  }

  override fun configureTlsExtensions(
    sslSocket: SSLSocket,
    hostname: String?,
    protocols: List<Protocol>,
  ) {
    // Sockets of other types are left untouched. For matching ones, the modified parameters are
    // assigned back so the protocol list takes effect.
    if (matchesSocket(sslSocket)) {
      (sslSocket as BCSSLSocket).apply {
        val sslParameters = parameters

        val protocolNames = Platform.alpnProtocolNames(protocols).toTypedArray<String>()
        sslParameters.applicationProtocols = protocolNames

        parameters = sslParameters
      }
    }
  }

  companion object {
    val factory = object : DeferredSocketAdapter.Factory {
      override fun matchesSocket(sslSocket: SSLSocket): Boolean {
        return BouncyCastlePlatform.isSupported && sslSocket is BCSSLSocket
      }

      override fun create(sslSocket: SSLSocket): SocketAdapter {
        return BouncyCastleSocketAdapter()
      }
    }
  }
}
