package o;

/**
 * One of ComponentRegistry's components (its members are in no file).
 */
public class dotWithNormal implements getLocationX<restore> {
}
