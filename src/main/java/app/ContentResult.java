package app;

/**
 * The result that a ContentView shows. Nothing implements ContentView yet, so it holds nothing.
 */
public class ContentResult {
}
