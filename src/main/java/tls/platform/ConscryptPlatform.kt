/*
 * Adapts Conscrypt sockets to the TlsPlatform contract through Conscrypt's static helpers.
 * Configuring a socket turns on session tickets and sets the ALPN list, and reading returns the
 * negotiated protocol. Sockets that are not from Conscrypt are left untouched and give null. The
 * companion FACTORY also requires Conscrypt support to be reported before it claims a socket.
 */
package tls.platform

import okhttp3.Protocol
import javax.net.ssl.SSLSocket
import org.conscrypt.Conscrypt
import platform.AlpnProtocols
import platform.ConscryptSupport

class ConscryptPlatform : TlsPlatform {
    override val isSupported: Boolean
        get() = ConscryptSupport.isSupported

    override fun matchesSocket(socket: SSLSocket): Boolean = Conscrypt.isConscrypt(socket)

    override fun getSelectedProtocol(socket: SSLSocket): String? = if (matchesSocket(socket)) Conscrypt.getApplicationProtocol(socket) else null

    override fun configureSocket(
        socket: SSLSocket,
        hostname: String?,
        protocols: List<Protocol>,
    ) {
        if (matchesSocket(socket)) {
            // These settings only affect a handshake that has not happened yet, so this must run
            // before the socket's handshake starts.
            Conscrypt.setUseSessionTickets(socket, true)
            Conscrypt.setApplicationProtocols(socket, AlpnProtocols.toWireFormat(protocols).toTypedArray())
        }
    }

    companion object {
        val FACTORY =
            object : SocketPlatformFactory.Factory {
                override fun matchesSocket(socket: SSLSocket): Boolean = ConscryptSupport.isSupported && Conscrypt.isConscrypt(socket)

                override fun create(socket: SSLSocket): TlsPlatform = ConscryptPlatform()
            }
    }
}
