/*
 * Adapts OkHttp's TLS setup to the socket API added in Android 10. It enables session tickets and
 * ALPN on supported sockets and reads back the negotiated protocol. buildIfSupported returns an
 * adapter only on Android at API level 29 or higher.
 */
package tls

import android.annotation.SuppressLint
import android.net.ssl.SSLSockets
import android.os.Build
import okhttp3.Protocol
import java.io.IOException
import javax.net.ssl.SSLSocket
import okhttp3.internal.platform.Platform
import okhttp3.internal.platform.android.SocketAdapter

@SuppressLint("NewApi")
internal class Android29SocketAdapter : SocketAdapter {

  override fun matchesSocket(sslSocket: SSLSocket): Boolean {
    return SSLSockets.isSupportedSocket(sslSocket)
  }

  override fun isSupported(): Boolean = Companion.isSupportedPlatform

  @SuppressLint("NewApi")
  override fun getSelectedProtocol(sslSocket: SSLSocket) = try {
    val applicationProtocol = sslSocket.applicationProtocol
    // An empty or missing protocol means none was negotiated, and both map to null. A socket that
    // cannot report one throws UnsupportedOperationException, which also yields null.
    if (applicationProtocol == null || applicationProtocol == "") {
      null
    } else {
      applicationProtocol
    }
  } catch (_: UnsupportedOperationException) {
    null
  }

  @SuppressLint("NewApi")
  override fun configureTlsExtensions(
    sslSocket: SSLSocket,
    hostname: String?,
    protocols: List<Protocol>,
  ) {
    try {
      SSLSockets.setUseSessionTickets(sslSocket, true)

      val sslParameters = sslSocket.sslParameters

      val protocolNames = Platform.alpnProtocolNames(protocols).toTypedArray<String>()
      sslParameters.applicationProtocols = protocolNames

      // Assigning the parameters back is what applies the ALPN list. An IllegalArgumentException
      // from the platform is rethrown as an IOException.
      sslSocket.sslParameters = sslParameters
    } catch (e: IllegalArgumentException) {
      throw IOException("Android internal error", e)
    }
  }

  companion object {
    fun buildIfSupported(): SocketAdapter? {
      return if (isSupportedPlatform) Android29SocketAdapter() else null
    }

    val isSupportedPlatform: Boolean
      get() = Platform.isAndroid && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
  }
}
