/*
 * Maps a string to a Source, whose constants carry fixed codes from 0 for NONE to 3 for COMBINED.
 */
package o;

public abstract interface SourceResolver
{
  public abstract Source resolve(String value);

  public static enum Source
  {
    NONE(0),
    SDK(1),
    GLOBAL(2),
    COMBINED(3);

    private final int code;

    private Source(int code)
    {
      this.code = code;
    }

    public int getCode() {
      return this.code;
    }
  }
}
