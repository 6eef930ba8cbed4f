/*
 * Declares an empty package-private final class with no members or behavior.
 */
package o;

final class CaptchaHolder {
}
