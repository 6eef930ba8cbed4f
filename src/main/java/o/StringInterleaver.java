/*
 * Merges two strings by alternating their characters, starting with the first string.
 */
package o;

public final class StringInterleaver
{
  // Alternates the characters of both strings; the first may be one character longer
  static String interleave(String paramString1, String paramString2)
  {
    // The length difference must be 0 or 1: "ace" and "bd" give "abcde", while "ab" and "abc"
    // throw.
    int i = paramString1.length() - paramString2.length();
    if ((i < 0) || (i > 1)) {
      throw new IllegalArgumentException("Invalid input received");
    }
    StringBuilder localStringBuilder = new StringBuilder(paramString1.length() + paramString2.length());
    int j = 0;
    while (j < paramString1.length())
    {
      localStringBuilder.append(paramString1.charAt(j));
      Object localObject = localStringBuilder;
      // When the first string is longer, its last character has no partner and is appended alone.
      if (paramString2.length() > j)
      {
        localObject = localStringBuilder;
        ((StringBuilder)localObject).append(paramString2.charAt(j));
      }
      j += 1;
      localStringBuilder = (StringBuilder)localObject;
    }
    return localStringBuilder.toString();
  }
}
