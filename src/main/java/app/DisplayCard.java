package app;

/**
 * The card that the pump service's session reply asks the app to display ("DisplayCard", sent when
 * the request sets ReturnDisplayCard). Nothing reads its fields yet, so it holds none.
 */
public class DisplayCard {
}
