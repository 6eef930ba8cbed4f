package o;

import java.io.Serializable;

/**
 * The store a user picked, as o.BaseActivity keeps it: Java serialized, then Base64, in the
 * preferences.
 */
public class SelectedStore implements Serializable {
}
