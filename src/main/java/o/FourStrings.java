/*
 * Holder of four strings set together by the full constructor and read through getters. The empty
 * constructor leaves all four null, and nothing here changes them later.
 */
package o;

public class FourStrings
{
  private String first;
  private String second;
  private String third;
  private String fourth;

  public FourStrings()
  {
  }

  public FourStrings(String first, String second, String third, String fourth)
  {
    this.first = first;
    this.second = second;
    this.third = third;
    this.fourth = fourth;
  }

  public String getFirst()
  {
    return this.first;
  }

  public String getSecond() {
    return this.second;
  }

  public String getThird() {
    return this.third;
  }

  public String getFourth() {
    return this.fourth;
  }
}
