package app;

/** What a ColorWrapper's createResult makes. */
public class ColorResult {
}
