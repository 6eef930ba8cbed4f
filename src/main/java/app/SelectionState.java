package app;

/**
 * Written: the type of app.OptionsExpandableAdapter's selectionState field, which nothing reads or
 * sets; no file holds it and no caller tells a member.
 */
public class SelectionState {
}
