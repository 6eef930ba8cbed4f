package o;

/**
 * The host that StandardCallbackStub keeps (written from its calls: it is only held).
 */
class ExpandableListHost {
}
