package o;

public class ApiException
  extends BaseException
{
  /**
   * Keep fixed so serialized instances stay compatible.
   */
  private static final long serialVersionUID = 814586927989932284L;
  
  public ApiException() {}
  
  public ApiException(String paramString)
  {
    super(paramString);
  }
  
  /** A failed call with the response text it got; the message is what the user is shown. */
  public ApiException(String paramString, String response)
  {
    super(paramString);
  }

  public ApiException(String paramString, Throwable paramThrowable)
  {
    super(paramString, paramThrowable);
  }
}
