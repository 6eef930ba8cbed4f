package o;

import java.io.Serializable;

/** One entry of an ItemGroups list (nothing reads a member of it). */
public class GroupItem implements Serializable {
}
