package app;

/** What an ItemProvider is asked to provide items for (nothing reads a member of it). */
public class ItemContext {
}
