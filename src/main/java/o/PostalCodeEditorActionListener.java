/*
 * Handles the search action from the postal code field of the location screen: it resets the
 * screen, records the entered code and two distance flags through static methods looked up by
 * reflection, then starts one of several lookups on the host activity. Blank input shows an alert
 * through the custom or platform dialog, or runs the store-group task. Non-blank input is routed
 * by the usePostalSearch and zipOnlySearch flags and by the text's length and digit content to
 * searchPostalCode, PostalSearchTask or PostalNearbyTask. Every reflective call unwraps the
 * target's exception, and an outer catch rethrows any throwable unchecked.
 */
package o;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.inputmethod.InputMethodManager;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.LocationActivity;

public class PostalCodeEditorActionListener
	implements android.widget.TextView.OnEditorActionListener
{

	@Override
	public boolean onEditorAction(TextView paramTextView, int paramInt, KeyEvent keyevent)
	{
		try
		{
			// Shared boxed false for whichever distance flag a branch turns off; it is boxed
			// because the write method is looked up with a Boolean.class parameter.
			Boolean disabled = false;
			// Action id 3 is EditorInfo.IME_ACTION_SEARCH; any other action returns false at once,
			// so the framework handles it and nothing below runs.
			if (paramInt != 3)
			{
				return false;
			}
			// Reset before any lookup: drop focus, re-enable the search button that
			// FocusVisibilityListener disabled, hide and clear the previous results, then hide the
			// soft keyboard using the field's window token.
			host.postalCodeInput.clearFocus();
			host.searchButton.setEnabled(true);
			host.listContainer.setVisibility(View.GONE);
			host.storeRows.clear();
			((InputMethodManager) host.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(host.postalCodeInput.getWindowToken(), 0);
			LocationActivity activity = host;
			// The trimmed text is what gets stored, so "  M5V " is saved as "M5V".
			String s = activity.postalCodeInput.getText().toString().trim();
			// The settings helper class is resolved at runtime and its static methods are invoked by name
			try
			{
				// Array order must match the lookup's parameter list of Context, String, String,
				// and invoke receives a null receiver, which works only for a static method.
				Object[] args = new Object[3];
				args[2] = s;
				args[1] = "postal_Code";
				args[0] = activity;
				char c = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
				float length = PointF.length(0.0F, 0.0F);
				((Class) ClassResolver.resolve(c, 159 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1), View.MeasureSpec.getSize(0) + 18))
					.getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
					.invoke(null, args);
			}
			catch (Throwable e)
			{
				// Method.invoke wraps the called method's own exception in
				// InvocationTargetException, so its cause is rethrown to surface the real failure;
				// lookup errors carry no cause and are rethrown unchanged. The same pattern
				// follows every reflective call below.
				Throwable cause = e.getCause();
				if (cause != null)
				{
					throw cause;
				}
				throw e;
			}

			// The text is read and trimmed again rather than reusing s, so whitespace-only input
			// such as three spaces counts as empty here.
			if (host.postalCodeInput.getText().toString().trim().length() == 0)
			{
				// Empty input has three outcomes: the custom dialog when the useCustomDialogs
				// resource is true, otherwise the platform alert when isEmptyAlertEnabled returns
				// true, otherwise StoresByGroupTask runs even though the code is empty.
				if (host.getResources().getBoolean(AppResources.bool.useCustomDialogs))
				{
					DialogHelper.show(host, "Zip/Postal code cannot be empty", "OK", DialogHelper.DialogType.ALERT, new DialogDismissListener(this));
				} else
				if (host.isEmptyAlertEnabled())
				{
					AlertDialog.Builder builder = new AlertDialog.Builder(host);
					builder.setMessage("Zip/Postal code cannot be empty");
					builder.setPositiveButton("OK", new ZipErrorDialogListener(this));
					builder.show();
				} else
				{
					host.new StoresByGroupTask().execute(new Void[0]);
				}
			} else
			if (host.postalCodeInput.length() > 0)
			{
				// Non-blank input hides the empty-state view before any search starts.
				host.emptyContainer.setVisibility(View.GONE);
				if (host.postalCodeInput.getText().toString().length() > 0)
				{
					// When usePostalSearch is false, the input's content is not examined; the else
					// branch of this check writes showdistance true and showdistancestate false,
					// then starts PostalNearbyTask.
					if (host.usePostalSearch)
					{
						// The first case needs zipOnlySearch and more than two characters with at
						// least one non-digit, for example "K1A 0B1"; both flags are written and
						// then searchPostalCode runs.
						if (host.zipOnlySearch && host.postalCodeInput.getText().toString().length() > 2 && !TextUtils.isDigitsOnly(host.postalCodeInput.getText().toString()))
						{
							Context context1 = host.getApplicationContext();
							Boolean enabled = true;
							try
							{
								// showdistance is written true before showdistancestate is written
								// false; the calls run in sequence, so a failure in the first
								// leaves the second unwritten.
								Object[] args = new Object[3];
								args[2] = enabled;
								args[1] = "showdistance";
								args[0] = context1;
								((Class) ClassResolver.resolve((char) (-1 - (byte) KeyEvent.getModifierMetaStateMask()), 159 - TextUtils.getOffsetAfter("", 0), 18 - (ViewConfiguration.getTouchSlop() >> 8)))
									.getMethod("write", Context.class, String.class, Boolean.class)
									.invoke(null, args);
							}
							catch (Throwable e)
							{
								Throwable cause = e.getCause();
								if (cause != null)
								{
									throw cause;
								}
								throw e;
							}
							Context context2 = host.getApplicationContext();
							try
							{
								Object[] args = new Object[3];
								args[2] = disabled;
								args[1] = "showdistancestate";
								args[0] = context2;
								((Class) ClassResolver.resolve((char) TextUtils.getOffsetAfter("", 0), 159 - TextUtils.getOffsetAfter("", 0), 17 - TextUtils.lastIndexOf("", '0')))
									.getMethod("write", Context.class, String.class, Boolean.class)
									.invoke(null, args);
							}
							catch (Throwable e)
							{
								Throwable cause = e.getCause();
								if (cause != null)
								{
									throw cause;
								}
								throw e;
							}
							LocationActivity activity1 = host;
							// searchPostalCode gets the raw field text, not the trimmed s, and the
							// activity itself as its second argument.
							activity1.searchPostalCode(activity1.postalCodeInput.getText().toString(), host);
						} else
						if (host.postalCodeInput.getText().toString().length() == 2 && !TextUtils.isDigitsOnly(host.postalCodeInput.getText().toString()))
						{
							// A result of 0 is PackageManager.PERMISSION_GRANTED. Only with
							// location enabled and fine location granted is showdistancestate set
							// true; otherwise showdistance is set false. Each branch writes just
							// one of the two keys and does not touch the other.
							if (host.isLocationEnabled() && ContextCompat.checkSelfPermission(host, Manifest.permission.ACCESS_FINE_LOCATION) == 0)
							{
								Context context3 = host.getApplicationContext();
								Boolean enabled = true;
								try
								{
									Object[] args = new Object[3];
									args[2] = enabled;
									args[1] = "showdistancestate";
									args[0] = context3;
									((Class) ClassResolver.resolve((char) Gravity.getAbsoluteGravity(0, 0), TextUtils.indexOf("", '0') + 160, TextUtils.lastIndexOf("", '0', 0, 0) + 19))
										.getMethod("write", Context.class, String.class, Boolean.class)
										.invoke(null, args);
								}
								catch (Throwable e)
								{
									Throwable cause = e.getCause();
									if (cause != null)
									{
										throw cause;
									}
									throw e;
								}
							} else
							{
								Context context4 = host.getApplicationContext();
								try
								{
									Object[] args = new Object[3];
									args[2] = disabled;
									args[1] = "showdistance";
									args[0] = context4;
									((Class) ClassResolver.resolve((char) (ViewConfiguration.getTouchSlop() >> 8), TextUtils.indexOf("", '0', 0) + 160, TextUtils.indexOf("", "", 0) + 18))
										.getMethod("write", Context.class, String.class, Boolean.class)
										.invoke(null, args);
								}
								catch (Throwable e)
								{
									Throwable cause = e.getCause();
									if (cause != null)
									{
										throw cause;
									}
									throw e;
								}
							}
							LocationActivity activity2 = host;
							// The task receives the trimmed code and the activity's lastLocation
							// as read at this moment; execute passes no parameters.
							activity2.new PostalSearchTask(activity2.postalCodeInput.getText().toString().trim(), host.lastLocation).execute(new Void[0]);
						} else
						{
							Context context5 = host.getApplicationContext();
							Boolean enabled = true;
							try
							{
								Object[] args = new Object[3];
								args[2] = enabled;
								args[1] = "showdistance";
								args[0] = context5;
								char c = (char) Drawable.resolveOpacity(0, 0);
								int offset = 159 - TextUtils.getCapsMode("", 0, 0);
								float complexToFloat = TypedValue.complexToFloat(0);
								((Class) ClassResolver.resolve(c, offset, (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 18))
									.getMethod("write", Context.class, String.class, Boolean.class)
									.invoke(null, args);
							}
							catch (Throwable e)
							{
								Throwable cause = e.getCause();
								if (cause != null)
								{
									throw cause;
								}
								throw e;
							}
							Context context6 = host.getApplicationContext();
							try
							{
								Object[] args = new Object[3];
								args[2] = disabled;
								args[1] = "showdistancestate";
								args[0] = context6;
								((Class) ClassResolver.resolve((char) TextUtils.indexOf("", "", 0), 159 - (ViewConfiguration.getTapTimeout() >> 16), 17 - (byte) KeyEvent.getModifierMetaStateMask()))
									.getMethod("write", Context.class, String.class, Boolean.class)
									.invoke(null, args);
							}
							catch (Throwable e)
							{
								Throwable cause = e.getCause();
								if (cause != null)
								{
									throw cause;
								}
								throw e;
							}
							// PostalNearbyTask starts with an empty Location array, so execute
							// gives it no location.
							host.new PostalNearbyTask().execute(new Location[0]);
						}
					} else
					{
						Context context7 = host.getApplicationContext();
						Boolean enabled = true;
						try
						{
							Object[] args = new Object[3];
							args[2] = enabled;
							args[1] = "showdistance";
							args[0] = context7;
							char c = (char) KeyEvent.normalizeMetaState(0);
							int offset = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 159;
							long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
							((Class) ClassResolver.resolve(c, offset, (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 19))
								.getMethod("write", Context.class, String.class, Boolean.class)
								.invoke(null, args);
						}
						catch (Throwable e)
						{
							Throwable cause = e.getCause();
							if (cause != null)
							{
								throw cause;
							}
							throw e;
						}
						Context context8 = host.getApplicationContext();
						try
						{
							Object[] args = new Object[3];
							args[2] = disabled;
							args[1] = "showdistancestate";
							args[0] = context8;
							char c = (char) Color.red(0);
							long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
							((Class) ClassResolver.resolve(c, (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 158, View.resolveSize(0, 0) + 18))
								.getMethod("write", Context.class, String.class, Boolean.class)
								.invoke(null, args);
						}
						catch (Throwable e)
						{
							Throwable cause = e.getCause();
							if (cause != null)
							{
								throw cause;
							}
							throw e;
						}
						host.new PostalNearbyTask().execute(new Location[0]);
					}
				} else
				{
					Context context9 = host.getApplicationContext();
					Boolean enabled = true;
					try
					{
						Object[] args = new Object[3];
						args[2] = enabled;
						args[1] = "showdistance";
						args[0] = context9;
						char c = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
						int offset = 159 - ExpandableListView.getPackedPositionType(0L);
						long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
						((Class) ClassResolver.resolve(c, offset, 17 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)))
							.getMethod("write", Context.class, String.class, Boolean.class)
							.invoke(null, args);
					}
					catch (Throwable e)
					{
						Throwable cause = e.getCause();
						if (cause != null)
						{
							throw cause;
						}
						throw e;
					}
					Context context10 = host.getApplicationContext();
					try
					{
						Object[] args = new Object[3];
						args[2] = disabled;
						args[1] = "showdistancestate";
						args[0] = context10;
						char c = (char) ExpandableListView.getPackedPositionType(0L);
						long elapsedRealtime = SystemClock.elapsedRealtime();
						long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
						((Class) ClassResolver.resolve(c, 160 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1), (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 17))
							.getMethod("write", Context.class, String.class, Boolean.class)
							.invoke(null, args);
					}
					catch (Throwable e)
					{
						Throwable cause = e.getCause();
						if (cause != null)
						{
							throw cause;
						}
						throw e;
					}
					LocationActivity activity3 = host;
					activity3.new GpsSearchTask(activity3.lastLocation).execute(new Location[0]);
				}
			}
			// false is returned after every handled search as well, so the editor action is always
			// reported as not consumed.
			return false;
		}
		catch (Throwable thrown)
		{
			// onEditorAction declares no checked exceptions, so causes rethrown from the
			// reflective calls pass through sneakyThrow, whose type parameter is inferred as
			// unchecked here. The leading throw only lets the compiler see that the path ends.
			throw sneakyThrow(thrown);
		}
	}

	// Rethrows any throwable without wrapping it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
	{
		// The cast to T is erased at runtime, so it never fails, and the original throwable is
		// thrown unchanged whether it is checked or not.
		throw (T) thrown;
	}

	public PostalCodeEditorActionListener(LocationActivity activity)
	{
		this.host = activity;
	}

	/**
	 * Activity whose views, flags, last location and inner tasks the branches read or start; it is
	 * set once in the constructor.
	 */
	final LocationActivity host;
}
