/*
 * Plain serializable bean pairing an image file name with a group name; both start null, and the
 * setters store values without checks.
 */
package o;

import java.io.Serializable;

/** An image of a menu or catalog item: its file name and the group (a location) it is meant for. */
public class MenuItemImage implements Serializable {
    private String groupName;
    private String fileName;

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }
}
