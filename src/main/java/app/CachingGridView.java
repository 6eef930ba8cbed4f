/*
 * A GridView that remembers the last column count, horizontal spacing and column width passed to
 * its setters. The matching getters return those remembered values, while each set call is still
 * forwarded to GridView.
 */
package app;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class CachingGridView extends GridView {
    /**
     * Each field mirrors the last value given to its setter and stays 0 until that setter is
     * called. The getters read these fields instead of asking GridView.
     */
    private int columnWidth;
    private int horizontalSpacing;
    private int numColumns;

    public CachingGridView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    public CachingGridView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public CachingGridView(Context context) {
        super(context);
    }

    @Override
    public void setNumColumns(int numColumns) {
        // The requested value is stored as given, so a request of GridView.AUTO_FIT (-1) is
        // returned as -1 by getNumColumns, not as the column count GridView computes.
        this.numColumns = numColumns;
        super.setNumColumns(numColumns);
    }

    @Override
    public int getNumColumns() {
        return this.numColumns;
    }

    @Override
    public void setHorizontalSpacing(int horizontalSpacing) {
        this.horizontalSpacing = horizontalSpacing;
        super.setHorizontalSpacing(horizontalSpacing);
    }

    @Override
    public int getHorizontalSpacing() {
        return this.horizontalSpacing;
    }

    @Override
    public void setColumnWidth(int columnWidth) {
        this.columnWidth = columnWidth;
        super.setColumnWidth(columnWidth);
    }

    @Override
    public int getColumnWidth() {
        return this.columnWidth;
    }
}
