/*
 * Four theme constants, two of them the WithZipLine forms of the other two.
 */
package o;

/** The app's screen themes, which the sign-in and tab listeners choose their next screen by. */
public enum ThemeType {
    ThemeOne,
    ThemeOneWithZipLine,
    ThemeOneEnhancement,
    ThemeOneEnhancementWithZipLine
}
