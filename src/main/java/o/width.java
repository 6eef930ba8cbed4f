package o;

/**
 * One of ComponentRegistry's components (its members are in no file).
 */
public class width implements getLocationX<restore> {
}
