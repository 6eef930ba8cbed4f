package o;

/** Stand-in for the third-party sign-in SDK's query reply (not rebuilt), handed to a o.GraphQuery's callback. */
public class GraphReply {
}
