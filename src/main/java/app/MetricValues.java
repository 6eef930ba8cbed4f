/*
 * Declares thirty long accessors named by ordinal and three String labels, none of which take
 * arguments. In declaration order the labels sit among the longs: firstLabel comes before the
 * first value, secondLabel between the twenty-fifth and twenty-sixth, and thirdLabel between the
 * twenty-seventh and twenty-eighth. The interface fixes no units, ranges or relation between the
 * values.
 */
package app;

public abstract interface MetricValues
{
  public abstract String firstLabel();

  public abstract long firstValue();

  public abstract long secondValue();

  public abstract long thirdValue();

  public abstract long fourthValue();

  public abstract long fifthValue();

  public abstract long sixthValue();

  public abstract long seventhValue();

  public abstract long eighthValue();

  public abstract long ninthValue();

  public abstract long tenthValue();

  public abstract long eleventhValue();

  public abstract long twelfthValue();

  public abstract long thirteenthValue();

  public abstract long fourteenthValue();

  public abstract long fifteenthValue();

  public abstract long sixteenthValue();

  public abstract long seventeenthValue();

  public abstract long eighteenthValue();

  public abstract long nineteenthValue();

  public abstract long twentiethValue();

  public abstract long twentyFirstValue();

  public abstract long twentySecondValue();

  public abstract long twentyThirdValue();

  public abstract long twentyFourthValue();

  public abstract long twentyFifthValue();

  public abstract String secondLabel();

  public abstract long twentySixthValue();

  public abstract long twentySeventhValue();

  public abstract String thirdLabel();

  public abstract long twentyEighthValue();

  public abstract long twentyNinthValue();

  public abstract long thirtiethValue();
}
