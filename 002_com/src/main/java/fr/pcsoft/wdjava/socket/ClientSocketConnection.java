package fr.pcsoft.wdjava.socket;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * A connection that this side opens to host:port, within a timeout (ms).
 */
public class ClientSocketConnection extends SocketConnection
{
  public ClientSocketConnection(int port, String host, int timeOut) throws IOException
  {
    super(new Socket());
    socket.connect(new InetSocketAddress(host, port), timeOut);
  }
}
