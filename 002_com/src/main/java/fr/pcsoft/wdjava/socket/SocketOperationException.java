package fr.pcsoft.wdjava.socket;

/**
 * A socket operation that failed: the message, and the system's own detail.
 */
public class SocketOperationException extends Exception
{
  private static final long serialVersionUID = 1L;

  private final String detail;

  public SocketOperationException(String message, String detail)
  {
    super(message);
    this.detail = detail;
  }

  public String getDetail()
  {
    return detail;
  }
}
