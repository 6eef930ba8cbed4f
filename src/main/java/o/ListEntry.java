package o;

import java.io.Serializable;

/** A row of one of the app's plain lists (the basket's rewards screen keeps a list of them; no member is read). */
public class ListEntry implements Serializable {
}
