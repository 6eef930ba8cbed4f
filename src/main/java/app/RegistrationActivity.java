/*
 * Runs the registration screen. onCreate binds the views, loads the state names, state codes and
 * countries from resources, registers the four required text fields, and attaches the popup,
 * date-panel and button listeners. Picking from a list goes through showOptions, which writes the
 * label into the field and records its position in a selected* field through select. Choosing a
 * state starts StoreListTask, which refills the stores that the favourite-store popup offers.
 * prepareFields clears old errors and validateRequiredFields marks empty fields, while submitForm
 * builds the values and sends them in RegisterTask, which closes the screen on success.
 */
package app;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import o.AccountApi;
import o.ActivityBase;
import o.Perk;

/**
 * The registration form (opened by o.CardListAdapter and o.OloSignInActivity for an account that is
 * not registered yet, and by LoginActivity's register button): salutation, name, e-mail, password,
 * country, state, birth date, a favourite store of that state and the e-mail opt-in. The popups,
 * date panels and buttons are the RegistrationActivity$N classes; submitForm sends the form to the
 * account service.
 */
public class RegistrationActivity extends ActivityBase {

    /** The form mode of a new account, whose required fields are checked before it is sent. */
    static final int MODE_REGISTER = 8;

    EditText salutationInput;
    EditText countryInput;
    EditText stateInput;
    EditText dateInput;
    private EditText birthDateInput;
    private EditText favoriteStoreInput;
    /**
     * Built in onCreate, it hides the soft keyboard and returns false, so the touch is not
     * consumed and the view still handles it.
     */
    View.OnTouchListener inputTouchListener;
    Dialog optionsPopup;
    List<String> states;
    private List<String> countries;
    /**
     * These codes are in the same order as states, so a state's popup position indexes its code
     * here; both resource arrays must have equal length and order.
     */
    private String[] stateCodes;
    DatePicker birthDatePicker;
    private DatePicker datePicker;
    private View birthDatePanel;
    private View datePanel;
    private RelativeLayout dateLayout;
    boolean birthMonthOnly;
    View formContainer;
    View emailOptInView;
    CheckBox emailOptInCheckBox;
    /**
     * Each selected* field is a position in its list and stays -1 while nothing is chosen;
     * submitForm uses selectedState and selectedStore only when they are 0 or more.
     */
    public int selectedSalutation = -1;
    public int selectedBirthMonth = -1;
    public int selectedState = -1;
    public int selectedCountry = -1;
    public int selectedStore = -1;
    public int selectedHintQuestion = -1;
    public int selectedCustomQuestion = -1;
    public InputStream fontStream;
    // The store list's load under way (o.UrlClickListener cancels it before it leaves for the
    // browser, and sets a new request holder).
    public android.os.AsyncTask<?, ?, ?> pendingTask;
    o.RequestHolder requestHolder;
    ListView optionsList;
    SparseBooleanArray checkedPositions;
    List<FormField> formFields = new ArrayList<>();
    private Integer formMode;
    /**
     * Holds the stores of the chosen state, which StoreListTask refills; selectedStore indexes
     * this list, so it is reset whenever the list is replaced.
     */
    final ArrayList<Store> stores = new ArrayList<>();
    private View registerButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registration);
        // Without a formMode extra the screen runs as MODE_REGISTER.
        this.formMode = getIntent().getIntExtra("formMode", MODE_REGISTER);
        this.formContainer = findViewById(R.id.form_container);
        this.salutationInput = (EditText) findViewById(R.id.salutation_input);
        this.countryInput = (EditText) findViewById(R.id.country_input);
        this.stateInput = (EditText) findViewById(R.id.state_input);
        this.birthDateInput = (EditText) findViewById(R.id.birth_date_input);
        this.dateInput = (EditText) findViewById(R.id.date_input);
        this.dateLayout = (RelativeLayout) findViewById(R.id.date_layout);
        this.favoriteStoreInput = (EditText) findViewById(R.id.favorite_store_input);
        this.birthDatePanel = findViewById(R.id.birth_date_panel);
        this.birthDatePicker = (DatePicker) findViewById(R.id.birth_date_picker);
        this.datePanel = findViewById(R.id.date_panel);
        this.datePicker = (DatePicker) findViewById(R.id.date_picker);
        this.emailOptInView = findViewById(R.id.email_opt_in_view);
        this.emailOptInCheckBox = (CheckBox) findViewById(R.id.email_opt_in_checkbox);
        this.registerButton = findViewById(R.id.register_button);
        this.birthMonthOnly = getResources().getBoolean(R.bool.birth_month_only);
        this.states = Arrays.asList(getResources().getStringArray(R.array.registration_states));
        this.stateCodes = getResources().getStringArray(R.array.registration_state_codes);
        this.countries = Arrays.asList(o.DialogHelper.names(getResources(), R.array.countries));
        this.inputTouchListener = (view, event) -> {
            hideKeyboard(view);
            return false;
        };

        // All four text fields are required, and submitForm finds the user name by the key email,
        // so that key must stay as written.
        this.formFields.add(field("firstname", R.string.registration_first_name, R.id.first_name_input, R.id.first_name_error));
        this.formFields.add(field("lastname", R.string.registration_last_name, R.id.last_name_input, R.id.last_name_error));
        this.formFields.add(field("email", R.string.registration_email, R.id.email_input, R.id.email_error));
        this.formFields.add(field("password", R.string.registration_password, R.id.password_input, R.id.password_error));
        findViewById(R.id.first_name_input).setOnClickListener(new RegistrationActivity$2(this));
        findViewById(R.id.last_name_input).setOnClickListener(new RegistrationActivity$3(this));
        findViewById(R.id.email_input).setOnClickListener(new RegistrationActivity$4(this));
        findViewById(R.id.password_input).setOnClickListener(new RegistrationActivity$5(this));
        this.formContainer.setOnClickListener(new RegistrationActivity$6(this));

        this.salutationInput.setOnClickListener(new RegistrationActivity$11(this,
                Arrays.asList(getResources().getStringArray(R.array.salutations))));
        this.countryInput.setOnClickListener(new RegistrationActivity$13(this, this.countries));
        this.stateInput.setOnClickListener(new RegistrationActivity$15(this));
        // getMonths returns 13 entries to allow for calendars with a thirteenth month; subList(0,
        // 12) keeps January to December, so a month's popup position runs from 0 to 11.
        this.birthDateInput.setOnClickListener(new RegistrationActivity$19(this,
                Arrays.asList(new DateFormatSymbols(Locale.US).getMonths()).subList(0, 12)));
        this.dateInput.setOnClickListener(view -> {
            closePopup();
            this.datePanel.setVisibility(View.VISIBLE);
        });
        // Before any state is chosen, or after a failed load, stores is empty and the popup shows
        // no rows.
        this.favoriteStoreInput.setOnClickListener(view -> {
            closePopup();
            showOptions(this.favoriteStoreInput, this.favoriteStoreInput, "favoriteStore", this.stores);
        });
        findViewById(R.id.birth_date_done).setOnClickListener(new RegistrationActivity$16(this));
        findViewById(R.id.birth_date_cancel).setOnClickListener(new RegistrationActivity$17(this));
        findViewById(R.id.date_done).setOnClickListener(new RegistrationActivity$22(this));
        findViewById(R.id.date_cancel).setOnClickListener(new RegistrationActivity$24(this));
        this.emailOptInView.setOnClickListener(new RegistrationActivity$25(this));
        this.emailOptInCheckBox.setOnCheckedChangeListener(new RegistrationActivity$32(this));
        this.registerButton.setOnClickListener(new RegistrationActivity$43(this));
        findViewById(R.id.sign_in_button).setOnClickListener(new RegistrationActivity$18(this));
        findViewById(R.id.close_button).setOnClickListener(new RegistrationActivity$45(this));
    }

    private FormField field(String name, int label, int input, int error) {
        return new FormField(name, getString(label), true, (EditText) findViewById(input), (TextView) findViewById(error));
    }

    private void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // getSystemService can return null, and then nothing is hidden.
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    void closePopup() {
        // Dismisses only a dialog still on screen, so a call with no popup or a closed one does
        // nothing.
        if (this.optionsPopup != null && this.optionsPopup.isShowing()) {
            this.optionsPopup.dismiss();
        }
    }

    /**
     * Shows the labels over the form; a tap writes the label into target and keeps its position as
     * the list's selection (listKey names the list, as the row adapters match it).
     */
    void showOptions(View anchor, View target, String listKey, List labels) {
        // Closing first keeps at most one options dialog open, since optionsPopup is overwritten
        // below.
        closePopup();
        View content = getLayoutInflater().inflate(R.layout.popup_list, null);
        this.optionsList = (ListView) content.findViewById(R.id.lv_items);
        // The favourite-store list gets its own adapter built on stores, while every other list
        // passes the same labels as both shown text and data.
        ArrayAdapter<?> adapter = listKey.equals("favoriteStore")
                ? new RegistrationActivity$37(this, this, android.R.layout.simple_list_item_1, labels, this.stores, listKey)
                : new RegistrationActivity$30(this, this, android.R.layout.simple_list_item_1, labels, labels, listKey);
        this.optionsList.setAdapter(adapter);
        this.optionsList.setOnItemClickListener((parent, view, position, id) -> {
            ((TextView) target).setText(String.valueOf(labels.get(position)));
            // The position is recorded after the text is written; for a state this also starts the
            // store load.
            select(listKey, position);
            closePopup();
        });
        this.optionsPopup = new Dialog(this);
        this.optionsPopup.setContentView(content);
        this.optionsPopup.show();
    }

    private void select(String listKey, int position) {
        // Keys are matched case-sensitively, so any other key still writes the text in showOptions
        // but records no selection.
        switch (listKey) {
            case "Salutation":
                this.selectedSalutation = position;
                break;
            case "Country":
                this.selectedCountry = position;
                break;
            case "State":
                this.selectedState = position;
                // For example, tapping the third state gives position 2, which sets selectedState
                // to 2 and loads stores for stateCodes[2]; pendingTask then holds the newest load.
                this.pendingTask = new StoreListTask(this.stateCodes[position]).execute();
                break;
            case "isBirthMonth":
                this.selectedBirthMonth = position;
                break;
            case "favoriteStore":
                this.selectedStore = position;
                break;
            default:
                break;
        }
    }

    void showBirthDatePicker() {
        closePopup();
        // 4 is IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS: the form is hidden from the reader
        // while the panel is open; the panel's buttons make it important again.
        this.formContainer.setImportantForAccessibility(4);
        this.birthDatePanel.setVisibility(View.VISIBLE);
        // Register stays disabled while the birth-date panel is open, and onPickerClosed enables
        // it again.
        this.registerButton.setEnabled(false);
    }

    /** Clears the error lines of the last submit. */
    void prepareFields() {
        for (FormField formField : this.formFields) {
            // Both the text and the visibility are reset, so a field fixed since the last try
            // shows no old error.
            formField.getErrorView().setText("");
            formField.getErrorView().setVisibility(View.GONE);
        }
    }

    /** Shows "<label> is required" under each empty required field; true when there is none. */
    boolean validateRequiredFields() {
        boolean valid = true;
        for (FormField formField : this.formFields) {
            // trim makes a field of spaces count as empty. The loop checks every field instead of
            // stopping at the first, so all errors show at once: with the first name blank and the
            // e-mail empty, two lines appear and false is returned.
            if (formField.isRequired() && formField.getInput().getText().toString().trim().isEmpty()) {
                formField.getErrorView().setText(getString(R.string.registration_required, formField.getLabel()));
                formField.getErrorView().setVisibility(View.VISIBLE);
                valid = false;
            }
        }
        return valid;
    }

    /** Sends the form's values to the account service as a new account. */
    void submitForm() {
        List<String> values = new ArrayList<>();
        // Stays null when the email field has no value, and the account is then sent with a null
        // user name.
        String email = null;
        for (FormField formField : this.formFields) {
            // Fields whose value is null are left out, and each other field goes in as name=value.
            if (formField.getValue() != null) {
                values.add(formField.getField() + "=" + formField.getValue());
                if (formField.getField().equals("email")) {
                    email = formField.getValue();
                }
            }
        }
        // Salutation and country are sent as the text shown, while the state is sent as its code,
        // or empty when none was chosen.
        values.add("salutation=" + this.salutationInput.getText());
        values.add("country=" + this.countryInput.getText());
        values.add("state=" + (this.selectedState >= 0 ? this.stateCodes[this.selectedState] : ""));
        values.add("birthdate=" + this.birthDateInput.getText());
        AccountFields fields = new AccountFields();
        // The favourite store is set only when a store was picked from the current list.
        if (this.selectedStore >= 0) {
            fields.setFavoriteStore(this.stores.get(this.selectedStore).getCode());
        }
        List<Perk> perks = new ArrayList<>();
        // The opt-in goes as a perk labelled Email Opt In; when unchecked, the perk list is still
        // set but empty.
        if (this.emailOptInCheckBox.isChecked()) {
            Perk optIn = new Perk();
            optIn.setLabel("Email Opt In");
            perks.add(optIn);
        }
        fields.setPerks(perks);
        LoyaltyAccount account = new LoyaltyAccount();
        account.setUsername(email);
        account.setFields(fields);
        new RegisterTask(fields, account, values).execute();
    }

    /** The header's action: the user has an account already and signs in instead. */
    void onActionButtonClicked() {
        // REORDER_TO_FRONT brings a LoginActivity already in the task forward instead of starting
        // a second one, and finish then removes this screen.
        startActivity(new Intent(this, LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
        finish();
    }

    /**
     * These static accessors take the activity as an argument and reach its private fields and
     * actions for code outside the class.
     */
    static EditText getBirthDateInput(RegistrationActivity activity) {
        return activity.birthDateInput;
    }

    static View getBirthDatePanel(RegistrationActivity activity) {
        return activity.birthDatePanel;
    }

    static View getDatePanel(RegistrationActivity activity) {
        return activity.datePanel;
    }

    static DatePicker getDatePicker(RegistrationActivity activity) {
        return activity.datePicker;
    }

    static RelativeLayout getDateLayout(RegistrationActivity activity) {
        return activity.dateLayout;
    }

    static Integer getFormMode(RegistrationActivity activity) {
        return activity.formMode;
    }

    /**
     * Undoes the disabling done by showBirthDatePicker.
     */
    static void onPickerClosed(RegistrationActivity activity) {
        activity.registerButton.setEnabled(true);
    }

    static void onCloseClicked(RegistrationActivity activity) {
        activity.finish();
    }

    /**
     * The account service (o.AccountApi): the app's hidden helper makes it once and keeps it, as
     * o.BaseActivity has it made.
     */
    static AccountApi accountApi(Context context) {
        try {
            // Loads a class through HiddenClassLoader with the given key values and calls its
            // static method of that name with the context; the null receiver works only because
            // the method is static.
            return (AccountApi) HiddenClassLoader.load(0, 159, 18).getMethod("MediaSessionCompat$Token", Context.class)
                    .invoke(null, context);
        } catch (InvocationTargetException e) {
            // A failure thrown inside the invoked method arrives wrapped in
            // InvocationTargetException, and its cause is passed on so the caller sees the real
            // error.
            throw new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            // Other reflective failures, such as a missing class or method or denied access, are
            // wrapped as they are. Both kinds become an unchecked IllegalStateException, which the
            // catch blocks of both tasks receive.
            throw new IllegalStateException(e);
        }
    }

    class StoreListTask extends AsyncTask<Void, Void, List<Store>> {
        /**
         * The code of the chosen state, taken from stateCodes.
         */
        private final String state;

        StoreListTask(String state) {
            this.state = state;
        }

        @Override
        protected List<Store> doInBackground(Void... params) {
            // Runs on a background thread, and any failure, including the IllegalStateException
            // from accountApi, yields null.
            try {
                return accountApi(RegistrationActivity.this).locationsForStateProvince(RegistrationActivity.this, null, this.state, null);
            } catch (Exception e) {
                return null;
            }
        }

        @Override
        protected void onPostExecute(List<Store> result) {
            // Runs on the main thread and always clears the old list, the selection and the shown
            // store first, so a store of an earlier state cannot be sent with the new one; after a
            // failed load the list stays empty.
            stores.clear();
            selectedStore = -1;
            favoriteStoreInput.setText("");
            if (result != null) {
                stores.addAll(result);
            }
        }
    }

    /** Registers the account; the answer is the service's message, or the failure's. */
    class RegisterTask extends AsyncTask<Void, Void, String> {
        private final AccountFields fields;
        private final LoyaltyAccount account;
        private final List<String> values;
        /**
         * Set on the background thread and read in onPostExecute; a non-null value means the
         * registration failed.
         */
        private Exception failure;

        RegisterTask(AccountFields fields, LoyaltyAccount account, List<String> values) {
            this.fields = fields;
            this.account = account;
            this.values = values;
        }

        @Override
        protected String doInBackground(Void... params) {
            try {
                return accountApi(RegistrationActivity.this).register(RegistrationActivity.this, this.fields, this.account, this.values);
            } catch (Exception e) {
                this.failure = e;
                return null;
            }
        }

        @Override
        protected void onPostExecute(String result) {
            // On failure the toast shows the exception's message and the screen stays open with
            // its input, so the user can try again.
            if (this.failure != null) {
                Toast.makeText(RegistrationActivity.this, getString(R.string.registration_failed, this.failure.getMessage()), Toast.LENGTH_LONG).show();
                return;
            }
            Toast.makeText(RegistrationActivity.this, R.string.registration_done, Toast.LENGTH_LONG).show();
            // The member is enrolled: the subscription screens read that they come from a registration.
            o.DialogHelper.write((Context) RegistrationActivity.this, "isFromSubscriptionRegistration", Boolean.TRUE);
            // RESULT_OK tells a caller that started this screen for a result that an account was
            // made.
            setResult(RESULT_OK);
            finish();
        }
    }

    public static void setRequestHolder(RegistrationActivity activity, o.RequestHolder holder) {
        activity.requestHolder = holder;
    }

    /** What the registration's dialog listeners (o.EmailDialogListener, o.SignInDialogListener) hold: this screen. */
    public static class ResponseHandler {
        /**
         * Public and final, so the dialog listeners reach the screen directly.
         */
        public final RegistrationActivity this$0;

        public ResponseHandler(RegistrationActivity activity) {
            this.this$0 = activity;
        }
    }
}
