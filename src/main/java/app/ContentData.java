package app;

/**
 * The content that a ContentView shows. Nothing implements ContentView yet, so it holds nothing.
 */
public class ContentData {
}
