package o;

/** The changes a ChangeListener is told of; it holds no members of its own. */
public class ChangeSet {
}
