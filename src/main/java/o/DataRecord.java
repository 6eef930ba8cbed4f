package o;

/** A record that RecordDispatchTask hands to the subscription code's worker; no file reads its members. */
interface DataRecord {
}
