/*
 * Serializable holder for a list of group items, with a plain getter and setter.
 */
package o;

import java.io.Serializable;
import java.util.List;

public class ItemGroups implements Serializable {
    List<GroupItem> groupItems;

    public List<GroupItem> getGroupItems() {
        return groupItems;
    }
    public void setGroupItems(List<GroupItem> groupItems) {
        this.groupItems = groupItems;
    }
}
