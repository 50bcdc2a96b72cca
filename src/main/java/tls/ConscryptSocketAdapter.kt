/*
 * Lets OkHttp configure and query Conscrypt sockets through the static Conscrypt API. It enables
 * session tickets, sets the ALPN protocol names and reads the negotiated protocol, and it does
 * nothing for other sockets.
 */
package tls

import okhttp3.Protocol
import javax.net.ssl.SSLSocket
import org.conscrypt.Conscrypt
import okhttp3.internal.platform.ConscryptPlatform
import okhttp3.internal.platform.Platform
import okhttp3.internal.platform.android.DeferredSocketAdapter
import okhttp3.internal.platform.android.SocketAdapter

internal class ConscryptSocketAdapter : SocketAdapter {
  override fun matchesSocket(sslSocket: SSLSocket): Boolean {
    return Conscrypt.isConscrypt(sslSocket)
  }

  override fun isSupported() = ConscryptPlatform.isSupported

  override fun getSelectedProtocol(sslSocket: SSLSocket) =
    when {
      // Non-Conscrypt sockets report null rather than throwing.
      matchesSocket(sslSocket) -> Conscrypt.getApplicationProtocol(sslSocket)
      else -> null
    }

  override fun configureTlsExtensions(
    sslSocket: SSLSocket,
    hostname: String?,
    protocols: List<Protocol>,
  ) {
    when {
      matchesSocket(sslSocket) -> {
        Conscrypt.setUseSessionTickets(sslSocket, true)

        val protocolNames = Platform.alpnProtocolNames(protocols).toTypedArray<String>()
        Conscrypt.setApplicationProtocols(sslSocket, protocolNames)
      }
      else -> {
        // Not a Conscrypt socket: nothing to configure.
      }
    }
  }

  companion object {
    /**
     * The deferred factory matches only when Conscrypt is available and the socket is a Conscrypt
     * one, and it creates a fresh adapter for each match.
     */
    val factory = object : DeferredSocketAdapter.Factory {
      override fun matchesSocket(sslSocket: SSLSocket): Boolean {
        return ConscryptPlatform.isSupported && Conscrypt.isConscrypt(sslSocket)
      }

      override fun create(sslSocket: SSLSocket): SocketAdapter {
        return ConscryptSocketAdapter()
      }
    }
  }
}
