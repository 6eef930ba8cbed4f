package o;

/** The value o.JsonConverter turns into JSON; no converter or caller reads its members. */
public class getDistanceMiles {
}
