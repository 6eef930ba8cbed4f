/*
 * Holds a static list that is filled once, when the class loads, with 27 component instances, each
 * typed as getLocationX<restore>.
 */
package o;

import java.util.ArrayList;
import java.util.List;

public class ComponentRegistry {

    /**
     * The list is public and mutable, so any caller can add or remove entries after the static
     * block fills it. Its order matches the order of the add calls below.
     */
    public static final List<getLocationX<restore>> COMPONENTS = new ArrayList<>();

    static {
        COMPONENTS.add(new rotateZ());
        COMPONENTS.add(new rotate());
        COMPONENTS.add(new getLocationY());
        COMPONENTS.add(new rotateY());
        COMPONENTS.add(new getComponentCount());
        COMPONENTS.add(new dotWithNormal());
        COMPONENTS.add(new Movie());
        COMPONENTS.add(new getLocationZ());
        COMPONENTS.add(new setLocation());
        COMPONENTS.add(new width());
        COMPONENTS.add(new decodeByteArray());
        COMPONENTS.add(new duration());
        COMPONENTS.add(new height());
        COMPONENTS.add(new Region());
        COMPONENTS.add(new quickReject());
        COMPONENTS.add(new isRect());
        COMPONENTS.add(new isComplex());
        COMPONENTS.add(new quickContains());
        COMPONENTS.add(new unlock());
        COMPONENTS.add(new startPreview());
        COMPONENTS.add(new setPreviewTexture());
        COMPONENTS.add(new reconnect());
        COMPONENTS.add(new lock());
        COMPONENTS.add(new startSmoothZoom());
        COMPONENTS.add(new forNumberingSystem());
        COMPONENTS.add(new stopSmoothZoom());
        COMPONENTS.add(new setDisplayOrientation());
    }
}
