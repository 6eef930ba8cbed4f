/*
 * Adapts a list of Zone objects for an ExpandableListView, with one group row per zone and one
 * child row per time slot. Group views are bound from the zone's name, number and code, and child
 * views from the time slot's text split at the colon. Both view methods pass their inflated
 * widgets to static methods reached through ClassResolver and reflection. getGroupView also asks
 * for width and height values that size the arrow image. It then picks the arrow drawable, its
 * visibility and a spoken description from three inputs: whether the zone is the configured
 * current zone, whether it has time slots, and whether it is expanded.
 */
package o;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

/**
 * Custom Zone Expandable ListView Adapter 
 *
 */
public class ZoneExpandableAdapter extends BaseExpandableListAdapter {
 
    /**
     * Used to inflate row layouts and to read assets, resources and system services on every bind.
     */
    private Context context;
    /**
     * The constructor stores this reference as given, and group positions index straight into it.
     * Any change to the list must be followed by notifying the adapter.
     */
    private List<Zone> zones;

	public ZoneExpandableAdapter(Context context, List<Zone> zones) {
        this.context = context;
        this.zones = zones;
    }
 
    /**
     * Returns the child's time-range String and not the TimeSlot object, so callers of getChild
     * receive text.
     */
    @Override
    public Object getChild(int groupPosition, int childPosititon) {
        return getChildText( groupPosition, childPosititon);
    }
 
    /**
     * Indexes the zone by group position and its time slots by child position. It throws
     * IndexOutOfBoundsException for a position past either list's end, and ClassCastException if a
     * slot is not a Zone.TimeSlot.
     */
    public String getChildText(int groupPosition, int childPosititon){
    	String text;

    	Zone zone= zones.get(groupPosition);
    	Zone.TimeSlot classObj=(Zone.TimeSlot) zone.getTimeSlots().get(childPosititon);
    	text=classObj.getTimeRange();
    	return text;
    }

    /**
     * The child position doubles as the ID, so IDs are unique only within one group. That matches
     * hasStableIds returning false.
     */
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }
 
    /**
     * Any failure in binding, checked or not, ends in the outer catch and is rethrown unchanged
     * through rethrow.
     */
    @Override
    public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        try {
            final String childText = getChildText(groupPosition, childPosition);
 
            // A recycled row is reused as is. Only a null convertView inflates a new layout, with
            // no parent attached.
            if (convertView == null) {
                LayoutInflater infalInflater = (LayoutInflater) this.context
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = infalInflater.inflate(ResourceIds.layout.zone_child_item, null);
            }
 
            final TextView StartTimetxt = (TextView) convertView
                    .findViewById(ResourceIds.id.start_time_text);
            final TextView EndTimetxt = (TextView) convertView
                    .findViewById(ResourceIds.id.end_time_text);
            final RelativeLayout linearLayout = (RelativeLayout) convertView
                    .findViewById(ResourceIds.id.child_row_layout);  
            final LinearLayout linearLayout1 = (LinearLayout) convertView
                    .findViewById(ResourceIds.id.child_content_layout);
        
            // The typeface is reloaded from the asset path on every bind. If loading fails, the
            // exception is swallowed and both texts keep their current typeface.
            try {
                Typeface font1 = Typeface.createFromAsset(context.getAssets(),
                        context.getResources().getString(ResourceIds.string.font_path));
                StartTimetxt.setTypeface(font1);
                EndTimetxt.setTypeface(font1);
            } catch (Exception e) {
            }

            // Resolves a class through ClassResolver and calls its static read(View[]) with the
            // two time texts and both layouts. This must run before setText so those views are set
            // up first.
            try {
                ((Class) ClassResolver.resolve((char) TextUtils.indexOf("", "", 0, 0),
                        View.resolveSizeAndState(0, 0, 0) + 159, 17 - (byte) KeyEvent.getModifierMetaStateMask()))
                        .getMethod("read", View[].class)
                        .invoke(null, (Object) new View[]{StartTimetxt, EndTimetxt, linearLayout, linearLayout1});
            } catch (Throwable t) {
                // Method.invoke wraps whatever the target throws in an InvocationTargetException.
                // Throwing the cause exposes the target's own exception, and a throwable with no
                // cause is rethrown as it is.
                Throwable cause = t.getCause();
                if (cause != null)
                    throw cause;
                throw t;
            }

            // child text has the form "first:second"
            String[] timeStringArr = childText.split(":");
            // The first piece goes to the end-time view and the second to the start-time view. For
            // "A:B", the end time shows "A" and the start time shows "B". Text with no colon
            // leaves no second piece, so the call below throws ArrayIndexOutOfBoundsException,
            // which is rethrown.
            EndTimetxt.setText(timeStringArr[0].trim());
            StartTimetxt.setText(timeStringArr[1].trim());
     
            return convertView;
        } catch (Throwable t) {
            // rethrow never returns. The throw keyword here only satisfies the compiler's need for
            // the method to end.
            throw rethrow(t);
        }
    }
 
    /**
     * getGroupView also calls this to decide whether a zone has children at all.
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        Zone zone= zones.get(groupPosition);
        return zone.getTimeSlots().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return getZone( groupPosition);
    }
 
    /**
     * Typed accessor that getGroup and getGroupView share.
     */
    public Zone getZone(int groupPosition){
        return zones.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return zones.size();
    }
    
    /**
     * As with children, the position is the ID.
     */
    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }
 
    /**
     * Binds a zone row in three stages: text and fonts, reflective setup calls, then the arrow,
     * accessibility text and background, chosen by the current-zone, has-children and expanded
     * state.
     */
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded,  View convertView, ViewGroup parent) {
        try {
            final Zone zone = getZone( groupPosition);
            // Same recycling rule as child rows, using the group layout.
            if (convertView == null) {
                LayoutInflater infalInflater = (LayoutInflater) this.context
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = infalInflater.inflate(ResourceIds.layout.zone_group_item, null);
            }

            final TextView zoneName = (TextView) convertView
                    .findViewById(ResourceIds.id.zone_name_text);
            final TextView ZoneNameNill = (TextView) convertView
                    .findViewById(ResourceIds.id.zone_number_text);
            final LinearLayout linearLayout = (LinearLayout) convertView
                    .findViewById(ResourceIds.id.group_row_layout);
            final LinearLayout linearLayout1 = (LinearLayout) convertView
                    .findViewById(ResourceIds.id.group_content_layout);
            final ImageView arr = (ImageView) convertView
                    .findViewById(ResourceIds.id.group_arrow_image);

            zoneName.setText(zone.getName());
            // The number is set here unconditionally, then set again further down in a form that
            // depends on the 24-hour flag.
            ZoneNameNill.setText(zone.getNumber());
 
            // Font failures are ignored, as in getChildView.
            try {
                Typeface font = Typeface.createFromAsset(context.getAssets(), context.getResources()
                        .getString(ResourceIds.string.font_path));
                ZoneNameNill.setTypeface(font);
                zoneName.setTypeface(font);
            } catch (Exception e) {
            }

            // Hands the two texts, the arrow image and the row layout to a static read(View[]) on
            // a class resolved through ClassResolver. Exceptions are unwrapped the same way as in
            // getChildView.
            try {
                ((Class) ClassResolver.resolve((char) (ViewConfiguration.getPressedStateDuration() >> 16),
                        TextUtils.getTrimmedLength("") + 159, TextUtils.indexOf("", '0') + 19))
                        .getMethod("read", View[].class)
                        .invoke(null, (Object) new View[]{zoneName, ZoneNameNill, arr, linearLayout});
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null)
                    throw cause;
                throw t;
            }
            // Passes only the content layout to a static write(View[]) on a resolved class. The
            // later talkback calls target this same layout.
            try {
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                ((Class) ClassResolver.resolve((char) TextUtils.getOffsetBefore("", 0),
                        (ViewConfiguration.getScrollBarSize() >> 8) + 159,
                        19 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)))
                        .getMethod("write", View[].class)
                        .invoke(null, (Object) new View[]{linearLayout1});
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null)
                    throw cause;
                throw t;
            }

            // True when the zone has at least one time slot. The branches below rely on this to
            // read child 0 safely.
            boolean IsChildView =false;
        
            if(getChildrenCount (groupPosition)>0) {
                IsChildView =true;
            }

            // screen width
            int ArrVal;
            // ArrVal comes from a static read(Context, String) given the key "width". The result
            // is unboxed from Integer, so a null return would throw NullPointerException.
            try {
                double quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                ArrVal = (Integer) ((Class) ClassResolver.resolve((char) KeyEvent.normalizeMetaState(0),
                        (quartSecDegrees > 0.0 ? 1 : quartSecDegrees == 0.0 ? 0 : -1) + 159,
                        (ViewConfiguration.getDoubleTapTimeout() >> 16) + 18))
                        .getMethod("read", Context.class, String.class)
                        .invoke(null, context, "width");
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null)
                    throw cause;
                throw t;
            }
            // screen height
            int LayoutId;
            // LayoutId is filled the same way with the key "height". Despite its name it is used
            // only as a dimension.
            try {
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                LayoutId = (Integer) ((Class) ClassResolver.resolve((char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                        (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 158,
                        18 - (ViewConfiguration.getTapTimeout() >> 16)))
                        .getMethod("read", Context.class, String.class)
                        .invoke(null, context, "height");
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null)
                    throw cause;
                throw t;
            }
            // The cast assumes the arrow's parent is a LinearLayout. Any other parent type throws
            // ClassCastException.
            LinearLayout.LayoutParams laytoutParam=(LinearLayout.LayoutParams) arr.getLayoutParams();
            // Each scaled value is truncated before doubling. For example, ArrVal 1080 gives 1080
            // × 0.03 = 32.4, then 32, then a width of 64, and LayoutId 1920 gives 38.4, then 38,
            // then a height of 76.
            laytoutParam.width=(int) (ArrVal * 0.03) * 2;
            laytoutParam.height=(int) (LayoutId * 0.02) * 2;
            // Reassigning the params makes the new width and height take effect on the next layout
            // pass.
            arr.setLayoutParams(laytoutParam);
        
            // This resource flag chooses between showing the raw number and a truncated integer.
            boolean  Is24hr=context.getResources().getBoolean(ResourceIds.bool.is_24_hour);  
        
            if(Is24hr) {
                ZoneNameNill.setText(zone.getNumber()); 
            }else {    
                // The number must parse as a double, or NumberFormatException is rethrown. For
                // example, "7.5" becomes 7.5, intValue gives 7, and the view shows "7". A value
                // such as "7" is shown as "7" unchanged.
                Double gtt= Double.valueOf(Double.parseDouble(zone.getNumber()));
                int val1= gtt.intValue();
                ZoneNameNill.setText(Integer.toString(val1));
            }
                 
            // The zone is treated as current when its code matches this string resource, ignoring
            // case. A null code never matches.
            String currentZone=context.getResources().getString(ResourceIds.string.current_zone);
        
            String zoneVal=zone.getCode();

            int Arrow1Visibility;
        
            // Visibility values use the View constants: 0 is VISIBLE, 4 is INVISIBLE and 8 is
            // GONE.
            if(currentZone.equalsIgnoreCase(zoneVal)) {
                //Current Zone
                if(IsChildView) {
        		
                    // Expanded current zone: shows the up arrow and includes the first slot's two
                    // time pieces in the spoken text.
                    if(isExpanded) {
                        //Group is Expanded
                        Arrow1Visibility=0;
                        Drawable mDrawable=context.getResources().getDrawable(ResourceIds.drawable.arrow_up);
                        arr.setImageDrawable(mDrawable);
                        arr.setVisibility(Arrow1Visibility);
                        // Child 0 exists here because IsChildView is true. A slot text with no
                        // colon would still fail on the second piece.
                        String timeString=getChildText(groupPosition, 0);
                        String[] timeStringArr=timeString.split(":");        			   
                        // The talkback_expanded text is joined directly to the first piece, with
                        // no space in between.
                        String toTalkBacktStr= zone.getName()+" "+zone.getNumber()+" "+
                                context.getResources().getString(ResourceIds.string.talkback_expanded)+timeStringArr[0].trim()+" "+timeStringArr[1].trim();
                        // Calls a static method on a resolved class, passing the content layout,
                        // the spoken text, the role string "button" and false. Every talkback
                        // branch below makes this call, with different text.
                        try {
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            ((Class) ClassResolver.resolve((char) (ViewConfiguration.getScrollBarSize() >> 8),
                                    (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 158,
                                    18 - ExpandableListView.getPackedPositionType(0L)))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class, String.class, boolean.class)
                                    .invoke(null, linearLayout1, toTalkBacktStr, "button", false);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null)
                                throw cause;
                            throw t;
                        }
                        // An announcement is sent only when accessibility is enabled, so the
                        // expanded state is spoken while the row is shown as expanded. Because
                        // this runs on every bind of an expanded row, the announcement can repeat
                        // on scroll or refresh.
                        AccessibilityManager am = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
                        if (am != null && am.isEnabled())
                        {
                            // Create an accessibility event
                            final AccessibilityEvent event = AccessibilityEvent.obtain();
                            event.setEventType (AccessibilityEvent.TYPE_ANNOUNCEMENT);
                            event.setClassName(this.getClass().getName());
                            event.setPackageName(context.getPackageName());
                            // Same text as the description above, with " button" appended.
                            event.getText().add (zone.getName()+" "+zone.getNumber()+" "+
                                    context.getResources().getString(ResourceIds.string.talkback_expanded)+timeStringArr[0].trim()+" "+timeStringArr[1].trim()+" button");
                            am.sendAccessibilityEvent(event);
                        }
        			
                    }else{
                        //Group is Collapsed
                        Arrow1Visibility=0;
                        // Collapsed current zone: down arrow, and the spoken text ends with the
                        // talkback_collapsed string and no times.
                        Drawable mDrawable=context.getResources().getDrawable(ResourceIds.drawable.arrow_down);
                        arr.setImageDrawable(mDrawable);
                        arr.setVisibility(Arrow1Visibility);
    				 
                        String toTalkBacktStr= zone.getName()+" "+zone.getNumber()+" "+
                                context.getResources().getString(ResourceIds.string.talkback_collapsed);
                        try {
                            ((Class) ClassResolver.resolve((char) KeyEvent.keyCodeFromString(""),
                                    Color.rgb(0, 0, 0) + 16777375, 18 - (android.os.Process.myPid() >> 22)))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class, String.class, boolean.class)
                                    .invoke(null, linearLayout1, toTalkBacktStr, "button", false);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null)
                                throw cause;
                            throw t;
                        }
                    }  
                }else {
                    //Its End Node   
                    Boolean isASDT= context.getResources().getBoolean(ResourceIds.bool.show_current_end_node_icon);
                
                    // For a current zone with no slots, a resource flag decides whether the
                    // end-node icon is shown.
                    if(isASDT) {
                        Arrow1Visibility=0;
                        // Visibility is set before the drawable is. The order has no effect, since
                        // both settle before the next draw.
                        arr.setVisibility(Arrow1Visibility);
                        Drawable mDrawable=context.getResources().getDrawable(ResourceIds.drawable.end_node_icon);
                        arr.setImageDrawable(mDrawable);
       				    
                        String toTalkBacktStr= zone.getName()+" "+zone.getNumber()+" "+
                                context.getResources().getString(ResourceIds.string.talkback_end_node);
                        try {
                            ((Class) ClassResolver.resolve((char) (ViewConfiguration.getTouchSlop() >> 8),
                                    KeyEvent.normalizeMetaState(0) + 159, TextUtils.indexOf("", '0') + 19))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class, String.class, boolean.class)
                                    .invoke(null, linearLayout1, toTalkBacktStr, "button", false);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null)
                                throw cause;
                            throw t;
                        }
                    }
                    else {
                        // Without the icon, the spoken text is just the name and number, and the
                        // role argument is the empty string instead of "button".
                        String toTalkBacktStr= zone.getName()+" "+zone.getNumber();
                        try {
                            float pointLength = PointF.length(0.0F, 0.0F);
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            ((Class) ClassResolver.resolve((char) (ViewConfiguration.getTapTimeout() >> 16),
                                    (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 159,
                                    19 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class, String.class, boolean.class)
                                    .invoke(null, linearLayout1, toTalkBacktStr, "", false);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null)
                                throw cause;
                            throw t;
                        }
                        // GONE removes the arrow's space from the row.
                        Arrow1Visibility=8;
                        arr.setVisibility(Arrow1Visibility);
                    } 
                }
        	
            }else{
                //Not Current Zone   
                if(IsChildView) {
        		
                    // Zones that are not current take the same arrow and talkback paths when they
                    // have slots. Visibility is set once after both branches, at the end of the
                    // block.
                    if(isExpanded) {
                        // group expanded
                        arr.setImageDrawable(context.getResources().getDrawable(ResourceIds.drawable.arrow_up));
                        // Child 0 is safe for the same reason as in the current-zone branch.
                        String timeString=getChildText(groupPosition, 0);
                        String[] timeStringArr=timeString.split(":");
                        String toTalkBacktStr= zone.getName()+" "+zone.getNumber()+" "+
                                context.getResources().getString(ResourceIds.string.talkback_expanded)+timeStringArr[0].trim()+" "+timeStringArr[1].trim();
                        try {
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            ((Class) ClassResolver.resolve((char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                                    159 - (ViewConfiguration.getEdgeSlop() >> 16),
                                    (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 18))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class, String.class, boolean.class)
                                    .invoke(null, linearLayout1, toTalkBacktStr, "button", false);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null)
                                throw cause;
                            throw t;
                        }
                        AccessibilityManager am = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
                        if (am != null && am.isEnabled())
                        {
                            // Create an accessibility event
                            final AccessibilityEvent event = AccessibilityEvent.obtain();
                            event.setEventType (AccessibilityEvent.TYPE_ANNOUNCEMENT);
                            event.setClassName(this.getClass().getName());
                            event.setPackageName(context.getPackageName());
                            event.getText().add (zone.getName()+" "+zone.getNumber()+" "+
                                    context.getResources().getString(ResourceIds.string.talkback_expanded)+timeStringArr[0].trim()+" "+timeStringArr[1].trim()+" button");
                            am.sendAccessibilityEvent(event);
                        }
    			
                    }
                    else {
                        // group collapsed
                        arr.setImageDrawable(context.getResources().getDrawable(ResourceIds.drawable.arrow_down));
                        // Collapsed, not current: down arrow and collapsed text, with no
                        // announcement.
                        String toTalkBacktStr= zone.getName()+" "+zone.getNumber()+" "+context.getResources().getString(ResourceIds.string.talkback_collapsed);
                        try {
                            ((Class) ClassResolver.resolve((char) (KeyEvent.getMaxKeyCode() >> 16),
                                    -16777057 - Color.rgb(0, 0, 0), (ViewConfiguration.getEdgeSlop() >> 16) + 18))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class, String.class, boolean.class)
                                    .invoke(null, linearLayout1, toTalkBacktStr, "button", false);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null)
                                throw cause;
                            throw t;
                        }
                    }
                    // This resets visibility that a recycled row may have set to INVISIBLE or
                    // GONE.
                    Arrow1Visibility=0;
                    arr.setVisibility(Arrow1Visibility);
                }
                else {
                    //its a node 		
                    Boolean isASDT=context.getResources().getBoolean(ResourceIds.bool.show_end_node_icon);

                    // Unlike the current-zone case, the icon also needs zone.hasIcon() and is
                    // controlled by a separate flag, show_end_node_icon.
                    if(isASDT && zone.hasIcon()) {
                        Arrow1Visibility=0;
                        arr.setVisibility(Arrow1Visibility);
                        Drawable mDrawable=context.getResources().getDrawable(ResourceIds.drawable.end_node_icon);
                        arr.setImageDrawable(mDrawable);
           		 	
                        String toTalkBacktStr= zone.getName()+" "+zone.getNumber()+" "+
                                context.getResources().getString(ResourceIds.string.talkback_end_node);
                        try {
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            ((Class) ClassResolver.resolve((char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1),
                                    159 - TextUtils.indexOf("", ""), View.combineMeasuredStates(0, 0) + 18))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class, String.class, boolean.class)
                                    .invoke(null, linearLayout1, toTalkBacktStr, "button", false);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null)
                                throw cause;
                            throw t;
                        }

                    }
                    else {
                        // INVISIBLE keeps the arrow's space, so text stays aligned with rows that
                        // show an arrow. The current-zone case uses GONE instead.
                        Arrow1Visibility=4;
        			 
                        arr.setVisibility(Arrow1Visibility);
                        // Name and number only, with an empty role, matching the plain end-node
                        // case above.
                        String toTalkBacktStr= zone.getName()+" "+zone.getNumber();
                        try {
                            ((Class) ClassResolver.resolve((char) (ViewConfiguration.getTapTimeout() >> 16),
                                    159 - View.MeasureSpec.getMode(0), 18 - (ViewConfiguration.getDoubleTapTimeout() >> 16)))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class, String.class, boolean.class)
                                    .invoke(null, linearLayout1, toTalkBacktStr, "", false);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null)
                                throw cause;
                            throw t;
                        }
                    }

                }
        	
            }
            // The expanded background is used only for an expanded zone that has slots. All other
            // rows, including recycled ones, are reset to the plain background.
            if(IsChildView) {
                linearLayout.setBackgroundResource(isExpanded ?  ResourceIds.drawable.group_expanded_background : ResourceIds.drawable.group_background);
            }else {
                linearLayout.setBackgroundResource(ResourceIds.drawable.group_background);
            }

            return convertView;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }
 
    /**
     * With positions as IDs, the list cannot track rows across data changes.
     */
    @Override
    public boolean hasStableIds() {
        return false;
    }
 
    /**
     * Every child row reports itself as selectable, so child clicks reach the list's listener.
     */
    @Override
    public boolean isChildSelectable(int arg0, int arg1) {
        return true;
    }

    // Rethrows any throwable unchecked, without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to the type variable disappears at runtime, so the original
        // throwable, checked or not, propagates without wrapping or a throws clause at the call
        // site.
        throw (T) thrown;
    }

}
