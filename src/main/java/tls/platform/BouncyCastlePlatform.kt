/*
 * Adapts BouncyCastle JSSE sockets to the TlsPlatform contract. It advertises ALPN protocols by
 * writing them into the socket's parameters and reads back the negotiated one. The companion
 * FACTORY claims a socket only when it is a BCSSLSocket and BouncyCastle support is reported, and
 * it creates a new platform each time.
 */
package tls.platform

import okhttp3.Protocol
import javax.net.ssl.SSLSocket
import org.bouncycastle.jsse.BCSSLParameters
import org.bouncycastle.jsse.BCSSLSocket
import platform.AlpnProtocols
import platform.BouncyCastleSupport

class BouncyCastlePlatform : TlsPlatform {
    override val isSupported: Boolean
        get() = BouncyCastleSupport.isSupported

    override fun matchesSocket(socket: SSLSocket): Boolean = socket is BCSSLSocket

    /**
     * The cast throws for any other socket type; an empty protocol string comes back as null,
     * meaning none was negotiated.
     */
    override fun getSelectedProtocol(socket: SSLSocket): String? = (socket as BCSSLSocket).applicationProtocol?.takeIf { it != "" }

    override fun configureSocket(
        socket: SSLSocket,
        hostname: String?,
        protocols: List<Protocol>,
    ) {
        if (matchesSocket(socket)) {
            socket as BCSSLSocket
            val parameters: BCSSLParameters = socket.getParameters()
            // The parameters are fetched, changed and written back, since a change only reaches
            // the socket through setParameters.
            parameters.setApplicationProtocols(AlpnProtocols.toWireFormat(protocols).toTypedArray())
            socket.setParameters(parameters)
        }
    }

    companion object {
        val FACTORY =
            object : SocketPlatformFactory.Factory {
                override fun matchesSocket(socket: SSLSocket): Boolean = BouncyCastleSupport.isSupported && socket is BCSSLSocket

                override fun create(socket: SSLSocket): TlsPlatform = BouncyCastlePlatform()
            }
    }
}
