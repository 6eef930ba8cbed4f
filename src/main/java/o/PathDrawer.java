/*
 * Forwards a line to PathSegments, passing x as given and 0 as the end y.
 */
package o;

public class PathDrawer {
    public void lineTo(float x, float y, PathSegments pathSegments) {
        pathSegments.lineTo(x, 0.0f);
    }
}
