/*
 * Shows a modal address form as a DialogFragment, prefilled from the strings passed to
 * newInstance, and returns the entered address through a static AddressDialogListener. newInstance
 * stores the listener and host activity in static fields, packs the strings into the fragment
 * arguments and shows the dialog. onCreateView then binds the views, reads the arguments, applies
 * asset fonts, fills the fields and attaches listeners, in that order. A state is picked from a
 * popup list built from resources, which sets selectedState. Submit runs resource-driven
 * required-field checks and then builds an AddressDetails for the listener, while cancel hands the
 * listener an empty AddressDetails or dismisses when no listener is set.
 */
package o;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.res.AssetManager;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class AddressFormDialog extends DialogFragment implements View.OnClickListener
{
    EditText addressField, addressLine2Field, zipField, specialInstructionsField, cityField;
    /**
     * selectedState is the value sent on submit: the passed-in state, an empty string when none
     * was passed, or element 0 of the picked state pair. It is separate from the text shown in
     * stateText.
     */
    String address, id, city, addressLine, selectedState;
    /**
     * assetStream only checks that a font asset can be opened; applyTypefaces closes it right
     * after opening, and createFromAsset reads the file itself.
     */
    private InputStream assetStream;
    private Typeface currentTypeface;
    Button submitButton, cancelButton;
    TextView titleView, addressError, addressLine2Error, cityError, stateError, zipError, specialInstructionsError, stateHint, cityHint;
    RelativeLayout stateLayout;
    private LinearLayout formContainer;
    ImageView icon;
    private View rootView;
    InputStream itemStream;
    /**
     * These three are static, so every newInstance call overwrites them. onClick, validate,
     * applyTypefaces and showPicker use the listener and activity from the latest call, or the
     * activity from the latest onAttach.
     */
    private static AddressDialogListener listener;
    private static AddressFormDialog instance;
    private static Activity activity;
    String initialState, specialInstructions, zipcode;
    TextView stateText;
    /**
     * selectionCleared is set true in setupListeners and hides the highlight on row selectedIndex
     * in the state popup until the user picks a row. selectedIndex defaults to 0, and a state
     * passed in the arguments does not set it.
     */
    boolean selectionCleared;
    int selectedIndex;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Order matters. bindViews fills the view fields that every later step uses, and
        // loadArguments must run before populateFields copies the strings into the views.
        bindViews(inflater, container);
        loadArguments();
        applyTypefaces();
        populateFields();
        bindClickListeners();
        setupListeners();
        // A transparent window background means only the form container's own background is drawn,
        // and populateFields sets that background to alpha 220.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        return rootView;
    }

    @Override
    public void onClick(View view)
    {
        if (view.getId() == R.id.btn_submit)
        {
            // The listener is checked first, so with no listener submit does nothing and
            // validation never runs. This method never dismisses the dialog on submit; the
            // listener receives the Dialog instead.
            if (listener != null && validate())
            {
                AddressDetails addressDetails = new AddressDetails();
                addressDetails.setAddress(addressField.getText().toString());
                addressDetails.setAddress_line_2(addressLine2Field.getText().toString());
                addressDetails.setCity(cityField.getText().toString());
                // State comes from selectedState rather than from a view, because the state row is
                // hidden and its text may be the hint string.
                addressDetails.setState(selectedState);
                addressDetails.setZip(zipField.getText().toString());
                addressDetails.setSpecial_instructions(specialInstructionsField.getText().toString());
                listener.onButtonClick(view.getId(), getDialog(), id, addressDetails);
            }
        }
        else if (view.getId() == R.id.btn_cancel)
        {
            // With a listener, cancel passes a fresh, unfilled AddressDetails instead of the form
            // values. Without a listener, the dialog dismisses itself.
            AddressDetails addressDetails = listener != null ? new AddressDetails() : null;
            if (listener != null)
            {
                listener.onButtonClick(view.getId(), getDialog(), id, addressDetails);
            }
            else
            {
                dismiss();
            }
        }
    }

    /**
     * The bundle keys must match the ones loadArguments reads, and str is the first address line.
     * setCancelable(false) stops the back key and outside taps from closing the dialog. Any
     * exception is printed and swallowed. If activity is null, the exception comes before instance
     * is reassigned, so the previous static instance, or null, is returned.
     */
    public static AddressFormDialog newInstance(Activity activity, String id, String str, String addressLine2, String selectedState, String cityName, String zipcode, String specialInstructions, AddressDialogListener listener)
    {
        try
        {
            final FragmentManager fragmentManager = activity.getFragmentManager();
            instance = new AddressFormDialog();
            AddressFormDialog.listener = listener;
            AddressFormDialog.activity = activity;
            final Bundle bundle = new Bundle();
            bundle.putString("id", id);
            bundle.putString("address", str);
            bundle.putString("addressLine", addressLine2);
            bundle.putString("state", selectedState);
            bundle.putString("city", cityName);
            bundle.putString("zipcode", zipcode);
            bundle.putString("specialInc", specialInstructions);
            instance.setCancelable(false);
            instance.setArguments(bundle);
            instance.show(fragmentManager, "Modelpoup");
        }
        catch (final Exception e)
        {
            e.printStackTrace();
        }
        return instance;
    }

    private void bindClickListeners()
    {
        submitButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
    }

    private void loadArguments()
    {
        address = getArguments().getString("address");
        id = getArguments().getString("id");
        addressLine = getArguments().getString("addressLine");
        initialState = getArguments().getString("state");
        city = getArguments().getString("city");
        zipcode = getArguments().getString("zipcode");
        specialInstructions = getArguments().getString("specialInc");
    }

    private void populateFields()
    {
        getDialog().getWindow().requestFeature(1);
        addressField.setText(address);
        addressLine2Field.setText(addressLine);
        cityField.setText(city);
        // Any non-null initial state is shown as it is in the active color, even an empty one.
        // Only null falls back to the select-state hint and leaves selectedState as an empty
        // string.
        if (initialState != null)
        {
            stateText.setText(initialState);
            stateText.setTextColor(getResources().getColor(R.color.text_active));
            selectedState = initialState;
        }
        else
        {
            stateText.setText(getResources().getString(R.string.select_state));
            stateText.setTextColor(getResources().getColor(R.color.text_hint));
            selectedState = "";
        }
        zipField.setText(zipcode);
        specialInstructionsField.setText(specialInstructions);
        // Puts the cursor after the last character of the prefilled address.
        addressField.setSelection(addressField.getText().toString().length());
        // Alpha 220 out of 255 makes the form background about 86% opaque.
        formContainer.getBackground().setAlpha(220);
    }

    private void bindViews(LayoutInflater inflater, ViewGroup container)
    {
        // Inflated with attachToRoot false; onCreateView returns rootView for the DialogFragment
        // to place in its window.
        rootView = inflater.inflate(R.layout.dialog_address_form, container, false);
        submitButton = (Button) rootView.findViewById(R.id.btn_submit);
        cancelButton = (Button) rootView.findViewById(R.id.btn_cancel);
        titleView = (TextView) rootView.findViewById(R.id.tv_title);
        addressField = (EditText) rootView.findViewById(R.id.et_address);
        addressLine2Field = (EditText) rootView.findViewById(R.id.et_address_line2);
        cityField = (EditText) rootView.findViewById(R.id.et_city);
        stateText = (TextView) rootView.findViewById(R.id.tv_state);
        stateLayout = (RelativeLayout) rootView.findViewById(R.id.rl_state);
        icon = (ImageView) rootView.findViewById(R.id.iv_icon);
        zipField = (EditText) rootView.findViewById(R.id.et_zip);
        specialInstructionsField = (EditText) rootView.findViewById(R.id.et_special_instructions);
        formContainer = (LinearLayout) rootView.findViewById(R.id.ll_form);
        addressError = (TextView) rootView.findViewById(R.id.tv_address_error);
        addressLine2Error = (TextView) rootView.findViewById(R.id.tv_address_line2_error);
        cityError = (TextView) rootView.findViewById(R.id.tv_city_error);
        stateError = (TextView) rootView.findViewById(R.id.tv_state_error);
        zipError = (TextView) rootView.findViewById(R.id.tv_zip_error);
        specialInstructionsError = (TextView) rootView.findViewById(R.id.tv_special_instructions_error);
        stateHint = (TextView) rootView.findViewById(R.id.tv_state_hint);
        cityHint = (TextView) rootView.findViewById(R.id.tv_city_hint);
        // City and state controls start GONE, so city and state can come only from the
        // arguments. onClick still reads the prefilled city text and the passed-in state.
        cityField.setVisibility(View.GONE);
        stateLayout.setVisibility(View.GONE);
        stateHint.setVisibility(View.GONE);
        cityHint.setVisibility(View.GONE);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle)
    {
        getDialog().getWindow().setSoftInputMode(2);
        super.onViewCreated(view, bundle);
    }

    @Override
    public void onStart()
    {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null)
        {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            // Width is about 86% of the screen, rounded down to a multiple of 56 px. For
            // widthPixels 1080, 1080 × 0.0153 = 16.52, which truncates to 16 and gives 56 × 16 =
            // 896 px.
            int width = 56 * (int) (displayMetrics.widthPixels * 0.0153);
            // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the height follows the content.
            int height = -2;
            dialog.getWindow().setLayout(width, height);
            Dialog d = getDialog();
            Window w = d.getWindow();
            WindowManager.LayoutParams l = w.getAttributes();
            // A dimAmount of 0.8 together with FLAG_DIM_BEHIND darkens the activity behind the
            // dialog.
            l.dimAmount = 0.8f;
            l.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            w.setAttributes(l);
        }
    }

    @Override
    public void onAttach(Activity activity)
    {
        super.onAttach(activity);
        // Refreshes the static activity so fonts, validation and the popup use the activity this
        // fragment is now attached to.
        AddressFormDialog.activity = activity;
    }

    private void applyTypefaces()
    {
        final AssetManager assets = getResources().getAssets();
        String string = getResources().getString(ResourceIds.string.font_field);
        if (!TextUtils.isEmpty(string))
        {
            try
            {
                // open checks that the asset exists. If it is absent, open throws, the catch
                // prints the error and no typeface is applied, so the fields keep the default
                // font.
                assetStream = assets.open(string);
                if (assetStream != null)
                {
                    assetStream.close();
                    currentTypeface = Typeface.createFromAsset(activity.getAssets(), string);
                    // The field font goes to the four edit fields shown on screen; the hidden
                    // cityField keeps its default typeface.
                    addressField.setTypeface(currentTypeface);
                    addressLine2Field.setTypeface(currentTypeface);
                    zipField.setTypeface(currentTypeface);
                    specialInstructionsField.setTypeface(currentTypeface);
                }
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }

        String string2 = getResources().getString(ResourceIds.string.font_title);
        if (!TextUtils.isEmpty(string2))
        {
            try
            {
                assetStream = assets.open(string2);
                if (assetStream != null)
                {
                    assetStream.close();
                    // The title font is stored in currentTypeface, replacing the field font
                    // reference already applied above.
                    currentTypeface = Typeface.createFromAsset(activity.getAssets(), string2);
                    titleView.setTypeface(currentTypeface);
                    submitButton.setTypeface(currentTypeface);
                    cancelButton.setTypeface(currentTypeface);
                }
            }
            catch (Exception e2)
            {
                e2.printStackTrace();
            }
        }
    }

    private void setupListeners()
    {
        // Each touch listener returns false, so the EditText still handles the touch (focus,
        // cursor) after its error label is hidden.
        addressField.setOnTouchListener(new View.OnTouchListener()
        {
            public boolean onTouch(final View view, final MotionEvent motionEvent)
            {
                if (addressError.getVisibility() == View.VISIBLE)
                {
                    addressError.setVisibility(View.GONE);
                }
                return false;
            }
        });
        addressLine2Field.setOnTouchListener(new View.OnTouchListener()
        {
            public boolean onTouch(final View view, final MotionEvent motionEvent)
            {
                if (addressLine2Error.getVisibility() == View.VISIBLE)
                {
                    addressLine2Error.setVisibility(View.GONE);
                }
                return false;
            }
        });
        cityField.setOnTouchListener(new View.OnTouchListener()
        {
            public boolean onTouch(final View view, final MotionEvent motionEvent)
            {
                if (cityError.getVisibility() == View.VISIBLE)
                {
                    cityError.setVisibility(View.GONE);
                }
                return false;
            }
        });
        specialInstructionsField.setOnTouchListener(new View.OnTouchListener()
        {
            public boolean onTouch(final View view, final MotionEvent motionEvent)
            {
                if (specialInstructionsError.getVisibility() == View.VISIBLE)
                {
                    specialInstructionsError.setVisibility(View.GONE);
                }
                return false;
            }
        });
        // The focus listeners ignore the gained/lost flag, so an error label also hides when focus
        // leaves its field.
        addressField.setOnFocusChangeListener(new View.OnFocusChangeListener()
        {
            public void onFocusChange(final View view, final boolean b)
            {
                if (addressError.getVisibility() == View.VISIBLE)
                {
                    addressError.setVisibility(View.GONE);
                }
            }
        });
        addressLine2Field.setOnFocusChangeListener(new View.OnFocusChangeListener()
        {
            public void onFocusChange(final View view, final boolean b)
            {
                if (addressLine2Error.getVisibility() == View.VISIBLE)
                {
                    addressLine2Error.setVisibility(View.GONE);
                }
            }
        });
        cityField.setOnFocusChangeListener(new View.OnFocusChangeListener()
        {
            public void onFocusChange(final View view, final boolean b)
            {
                if (cityError.getVisibility() == View.VISIBLE)
                {
                    cityError.setVisibility(View.GONE);
                }
            }
        });
        zipField.setOnFocusChangeListener(new View.OnFocusChangeListener()
        {
            public void onFocusChange(final View view, final boolean b)
            {
                if (zipError.getVisibility() == View.VISIBLE)
                {
                    zipError.setVisibility(View.GONE);
                }
            }
        });
        specialInstructionsField.setOnFocusChangeListener(new View.OnFocusChangeListener()
        {
            public void onFocusChange(final View view, final boolean b)
            {
                if (specialInstructionsError.getVisibility() == View.VISIBLE)
                {
                    specialInstructionsError.setVisibility(View.GONE);
                }
            }
        });
        selectionCleared = true;
        // R.array.states is read as a typed array of references. Each reference points to a string
        // array whose element 0 is the stored value (list2) and element 1 the displayed name
        // (list). The two lists share indices.
        final TypedArray obtainTypedArray = getResources().obtainTypedArray(R.array.states);
        final ArrayList<String> list = new ArrayList<String>();
        final ArrayList<String> list2 = new ArrayList<String>();
        for (int length = obtainTypedArray.length(), i = 0; i < length; ++i)
        {
            final int resourceId = obtainTypedArray.getResourceId(i, 0);
            list2.add(getResources().getStringArray(resourceId)[0]);
            list.add(getResources().getStringArray(resourceId)[1]);
        }
        // recycle releases the TypedArray; the strings already copied into the lists stay usable.
        obtainTypedArray.recycle();
        stateLayout.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(final View view)
            {
                // Opens the popup below the state row in "State" mode, which sets its size and
                // turns on row highlighting.
                showPicker(stateLayout, stateText, "State", list, list2);
                if (stateError.getVisibility() == View.VISIBLE)
                {
                    stateError.setVisibility(View.GONE);
                }
            }
        });
    }

    private boolean validate()
    {
        // These are three parallel resource arrays matched by index: view id names to check, the
        // error view id names, and the messages.
        final String[] stringArray = activity.getResources().getStringArray(R.array.required_field_ids);
        final String[] stringArray2 = activity.getResources().getStringArray(R.array.required_error_ids);
        final String[] stringArray3 = activity.getResources().getStringArray(R.array.required_error_messages);
        // Starts false, so an exception from validateFields blocks submission.
        boolean validateFields = false;
        try
        {
            validateFields = validateFields(rootView, activity, stringArray, stringArray2, stringArray3);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return validateFields;
    }

    // Shows the matching error view for every empty required field; false if any field is empty.
    public static boolean validateFields(final View view, final Activity activity, final String[] array, final String[] array2, final String[] array3)
    {
        // b stays true until an empty field is found. The loop does not stop at the first empty
        // field, so every empty field shows its error in one pass.
        boolean b = true;
        int i = 0;
        while (true)
        {
            int length;
            try
            {
                if (i >= array.length)
                {
                    return b;
                }
                // Views are found by resource name at run time. Any exception here, such as a name
                // that matches no view, ends the loop and returns the result so far, so later
                // fields go unchecked.
                length = ((TextView) view.findViewById(activity.getResources().getIdentifier(array[i], "id", activity.getPackageName()))).getText().toString().trim().length();
            }
            catch (Exception e)
            {
                return b;
            }
            // trim() makes whitespace-only input count as empty: "  " has a trimmed length of 0.
            if (length == 0)
            {
                try
                {
                    final TextView textView = (TextView) view.findViewById(activity.getResources().getIdentifier(array2[i], "id", activity.getPackageName()));
                    textView.setVisibility(View.VISIBLE);
                    textView.setText(array3[i]);
                    b = false;
                }
                catch (Exception e)
                {
                    // A missing error view or message makes validation fail outright, without
                    // checking any later fields.
                    return false;
                }
            }
            ++i;
        }
    }

    private void showPicker(View anchorView, final TextView textView, final String str, final List<String> list, final List<String> list2)
    {
        final View inflate = LayoutInflater.from(activity).inflate(R.layout.popup_list, (ViewGroup) null);
        // "State" mode gets a fixed 600×400 px popup, so a longer list scrolls inside it; any
        // other mode wraps its height.
        final PopupWindow popupWindow = (str.equalsIgnoreCase("State")) ? new PopupWindow(inflate, 600, 400) : new PopupWindow(inflate, 600, -2);
        final ListView listView = (ListView) inflate.findViewById(R.id.lv_items);
        listView.setAdapter(new ArrayAdapter<String>(activity, R.layout.popup_list_item, list)
        {
            public View getView(final int position, final View convertView, final ViewGroup viewGroup)
            {
                // convertView is ignored and null is passed, so every row is inflated fresh and no
                // reused row keeps an old highlight or color.
                final View view = super.getView(position, (View) null, viewGroup);
                final TextView textView = (TextView) view;
                if (str.equalsIgnoreCase("State")) {
                    if (position == selectedIndex){
                        view.setBackgroundColor(getResources().getColor(R.color.list_selected_background));
                        textView.setTextColor(getResources().getColor(R.color.text_active));
                    }else {
                        view.setBackgroundColor(Color.WHITE);
                        textView.setTextColor(getResources().getColor(R.color.text_normal));
                    }
                    // selectionCleared overrides the highlight set above, so before any pick every
                    // row is plain even though selectedIndex is 0.
                    if (selectionCleared)
                    {
                        view.setBackgroundColor(Color.WHITE);
                        textView.setTextColor(getResources().getColor(R.color.text_normal));
                    }
                }
                final AssetManager assets = this.getContext().getResources().getAssets();
                final String string = this.getContext().getResources().getString(R.string.font_list_item);
                if (!TextUtils.isEmpty((CharSequence) string)) {
                    try {
                        // Each row closes the previous itemStream before opening the font asset
                        // again. If the font is absent, open throws and the row keeps the default
                        // typeface.
                        if (itemStream != null) {
                            itemStream.close();
                        }
                        itemStream = assets.open(string);
                        if (itemStream != null) {
                            textView.setTypeface(Typeface.createFromAsset(this.getContext().getAssets(), string));
                        }
                    }
                    catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return view;
            }
        });
        // Scrolls the list so the most recently picked state row is in view.
        if (str.equalsIgnoreCase("State")) { listView.setSelection(selectedIndex); }
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            public void onItemClick(final AdapterView<?> adapterView, final View view, final int n, final long n2)
            {
                popupWindow.dismiss();
                final String text = (String) list.get(n);
                // Maps the displayed name back to its stored value using the first index with that
                // text, so with duplicate names the first entry's value wins.
                final String s = list2.get(list.indexOf(text));
                textView.setText(text);
                textView.setTextColor(getResources().getColor(R.color.text_active));
                if (str.equalsIgnoreCase("State")) {
                    // Only "State" mode records the pick. Setting selectionCleared to false turns
                    // on the highlight the next time the popup opens.
                    selectedState = s;
                    selectedIndex = n;
                    selectionCleared = false;
                }
            }
        });
        // A background together with setOutsideTouchable lets a tap outside the popup dismiss it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAsDropDown(anchorView);
    }
}
