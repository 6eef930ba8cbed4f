package app;

/**
 * An entry that the DataService's manager saves (SaveEntryTask).
 */
class DataEntry {
}
