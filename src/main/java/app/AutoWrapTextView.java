/*
 * Text view that, when a measure leaves its last line ellipsized, allows two lines at the theme's
 * medium text size and then measures again.
 */
package app;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Layout;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class AutoWrapTextView extends AppCompatTextView {
	public AutoWrapTextView(Context context, AttributeSet attributeSet, int i) {
		super(context, attributeSet, i);
	}

	public AutoWrapTextView(Context context, AttributeSet attributeSet) {
		super(context, attributeSet);
	}

	public AutoWrapTextView(Context context) {
		super(context);
	}

	@Override
	protected void onMeasure(int i, int i2) {
		super.onMeasure(i, i2);
		Layout layout = getLayout();
		if (layout != null) {
			int lineCount = layout.getLineCount();
			if (lineCount > 0) {
				// An ellipsized last line switches to two lines at the medium text size
				if (layout.getEllipsisCount(lineCount - 1) > 0) {
					setSingleLine(false);
					setMaxLines(2);
					// Reads the text size from the medium text appearance, taken from the theme
					// attribute first and from the platform style as the fallback.
					TypedArray obtainStyledAttributes = getContext().obtainStyledAttributes(null, R.styleable.TextAppearance, android.R.attr.textAppearanceMedium, android.R.style.TextAppearance_Medium);
					int textSize = obtainStyledAttributes.getDimensionPixelSize(R.styleable.TextAppearance_android_textSize, 0);
					// A size of 0 means none was found, so the current size is kept; unit 0 passed
					// to setTextSize is pixels.
					if (textSize != 0) {
						setTextSize(0, textSize);
					}
					obtainStyledAttributes.recycle();
					// Measures again so the reported size reflects the new line limit and text
					// size.
					super.onMeasure(i, i2);
				}
			}
		}
	}
}
