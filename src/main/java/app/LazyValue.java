package app;

/**
 * A message field value that is parsed when first read (LazyEntryIterator wraps the entries
 * holding one).
 */
class LazyValue {
}
