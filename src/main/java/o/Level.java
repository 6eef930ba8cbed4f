package o;

import java.io.Serializable;

/** A part of an option model (the option models hold lists of them; no member is read yet). */
public class Level implements Serializable {
}
