package fr.pcsoft.wdjava.socket;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.net.SocketTimeoutException;

/**
 * An open socket of SocketManager: sends bytes, and receives what arrives within a timeout.
 * Option 3 (the transmission mode) passes the bytes as they are.
 */
public class SocketConnection
{
  protected Socket socket;
  protected int option;
  protected String optionValue;

  protected SocketConnection(Socket socket)
  {
    this.socket = socket;
  }

  public void setOption(int option)
  {
    this.option = option;
  }

  public void setOptionValue(String value)
  {
    this.optionValue = value;
  }

  public void send(byte[] datas) throws IOException
  {
    OutputStream out = socket.getOutputStream();
    out.write(datas);
    out.flush();
  }

  /**
   * The bytes that arrive within the timeout (ms, 0 waits for ever), at most max; then what
   * follows at once. SocketTimeoutException when nothing arrived.
   */
  public byte[] receive(int timeOut, int max) throws IOException
  {
    socket.setSoTimeout(timeOut);
    InputStream in = socket.getInputStream();
    byte[] buffer = new byte[Math.max(1, max)];
    int n = in.read(buffer);
    if (n < 0)
    {
      throw new IOException("Connection closed");
    }
    ByteArrayOutputStream message = new ByteArrayOutputStream();
    message.write(buffer, 0, n);
    while (message.size() < max && in.available() > 0)
    {
      n = in.read(buffer, 0, Math.min(buffer.length, max - message.size()));
      if (n <= 0)
      {
        break;
      }
      message.write(buffer, 0, n);
    }
    return message.toByteArray();
  }

  public void close() throws IOException
  {
    socket.close();
  }

  /** closes quietly, when the connection leaves SocketManager */
  public void release()
  {
    try
    {
      socket.close();
    }
    catch (IOException e)
    {
    }
  }
}
