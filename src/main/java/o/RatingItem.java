package o;

import java.io.Serializable;

/** One rating the rating page keeps (the page only holds a list of them). */
public class RatingItem implements Serializable {
}
