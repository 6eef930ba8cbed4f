package o;

/** The type of o.FormAdapter's marker field; nothing reads or sets it, so it holds nothing. */
public class onProvideAssistContentPlaceholder {
}
