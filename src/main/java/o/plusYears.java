package o;

/** An entry of an o.prependMessage section (its items); nothing reads one, so it holds nothing yet. */
public class plusYears {
}
