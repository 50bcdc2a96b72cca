package tls

import http.Protocol
import javax.net.ssl.SSLSocket
import org.conscrypt.Conscrypt
import platform.ConscryptPlatform
import platform.Platform

internal class ConscryptSocketAdapter : SocketAdapter {
  override fun isSupported(sslSocket: SSLSocket): Boolean {
    return Conscrypt.isConscrypt(sslSocket)
  }

  override fun isSupportedPlatform() = ConscryptPlatform.isSupported()

  override fun getSelectedProtocol(sslSocket: SSLSocket) =
    when {
      // Sockets that are not Conscrypt sockets report no protocol instead of throwing.
      isSupported(sslSocket) -> Conscrypt.getApplicationProtocol(sslSocket)
      else -> null
    }

  override fun configureTls(
    sslSocket: SSLSocket,
    hostname: String?,
    protocols: List<Protocol>,
  ) {
    when {
      isSupported(sslSocket) -> {
        // Session tickets are enabled only on Conscrypt sockets, together with the ALPN list.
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
    val factory = object : DeferredSocketAdapter.Factory {
      override fun isSupported(sslSocket: SSLSocket): Boolean {
        // An adapter is created only when the Conscrypt platform is available and the socket is a
        // Conscrypt socket.
        return ConscryptPlatform.isSupported() && Conscrypt.isConscrypt(sslSocket)
      }

      override fun create(sslSocket: SSLSocket): SocketAdapter {
        return ConscryptSocketAdapter()
      }
    }
  }
}
