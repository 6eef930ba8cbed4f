/*
 * Declares an abstract RecyclerView adapter whose holder type is the general
 * RecyclerView.ViewHolder, so concrete subclasses must still supply item count, holder creation
 * and binding; the only member it adds is one public field.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Adds no behavior of its own; everything comes from the generic base, parameterized here with
 * RecyclerView.ViewHolder.
 */
public abstract class FormAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Public and mutable; this class never assigns it, so it holds null until other code sets it.
     */
    public onProvideAssistContentPlaceholder unusedMarker;
}
