/*
 * Empty package-private class that declares no members of its own.
 */
package app;

final class Placeholder {
}
