/*
 * Collects int and int[] constants in nested static holder classes, which other code reads by
 * qualified name such as ResourceIds.id.submit. Id, Layout, Menu, Style, Styleable, StringRes and
 * Attributes set literal numbers. The remaining classes copy fields of R under the same or a
 * changed name, except Ids.ceo_marker_view, which is a literal. No method is declared, and all
 * state is static and set once at class initialization; the Styleable arrays and ceo_marker_view
 * are filled in static blocks. Several nested classes reuse a field name or copy the same R field,
 * so the qualifying class decides which value is read.
 */
package o;

/**
 * Only nested classes are declared, with no fields or methods of its own. Java supplies a public
 * no-argument constructor, but an instance holds nothing, so every read goes through the static
 * members of the nested classes.
 */
public final class ResourceIds
{
    /**
     * Its eight literal values run from 2131230978 to 2131230985 with no gaps or repeats, one per
     * field. A new entry that reused one of them could no longer be told apart from the existing
     * field by value.
     */
    public static final class Id
    {
        /**
         * Because the field is static final and set from a literal, javac copies 2131230983 into
         * every class that reads Id.description. Changing the number here has no effect on already
         * compiled readers until they are rebuilt.
         */
        public static final int description = 2131230983;
        public static final int icon = 2131230980;
        /**
         * customAction also names a field in Layout, Menu and StringRes, each with a different
         * number: 2131230978 here, and 2131493037, 2131296860 and 2131755613 there. Reading it
         * through the wrong nested class therefore yields another value without any compile error.
         */
        public static final int customAction = 2131230978;
        public static final int metadata = 2131230984;
        public static final int reader = 2131230981;
        public static final int remoteAction = 2131230979;
        /**
         * searchResult also appears in StringRes, but Layout, Menu and Style have no field of this
         * name.
         */
        public static final int searchResult = 2131230985;
        public static final int writer = 2131230982;
    }
    
    /**
     * Holds one literal. Layout and the lower-case layout class further down are separate types,
     * and layout copies R.layout fields rather than literals.
     */
    public static final class Layout
    {
        /**
         * Same name as Id.customAction but a different number, 2131493037, so the two cannot be
         * swapped.
         */
        public static final int customAction = 2131493037;
    }
    
    /**
     * Five literal values that, unlike those in Id, are not consecutive. Ordered by value they are
     * icon 2131296859, customAction 2131296860, remoteAction 2131296866, writer 2131296867 and
     * reader 2131296868.
     */
    public static final class Menu
    {
        public static final int customAction = 2131296860;
        public static final int icon = 2131296859;
        public static final int reader = 2131296868;
        public static final int remoteAction = 2131296866;
        public static final int writer = 2131296867;
    }
    
    /**
     * Single literal. The lower-case style class at the end copies R.style fields instead and
     * shares no field names with it.
     */
    public static final class Style
    {
        /**
         * remoteAction here is an int, while Styleable.remoteAction is an int[]. Code that mixes
         * up the two holders fails to compile rather than reading a wrong value.
         */
        public static final int remoteAction = 2131821152;
    }
    
    /**
     * Mixes plain int constants set from literals with int[] fields that stay unassigned until the
     * static block below runs. final fixes only each array reference. A caller wanting different
     * contents has to copy the array, because a write in place is seen by every other reader of
     * the same field.
     */
    public static final class Styleable
    {
        /**
         * The six plain int fields, subtitle, hideOnContentScrollEnabled,
         * actionBarVisibilityCallback, logo, actionBarHideOffset and hasNonEmbeddedTabs, take the
         * values 0 to 5 in that order, one each. As compile-time constants they are inlined by
         * javac, so reading them does not initialize Styleable or build the arrays.
         */
        public static final int actionBarHideOffset = 4;
        public static final int actionBarVisibilityCallback = 2;
        /**
         * Each int[] field is declared without a value. The compiler requires each such blank
         * final to be assigned exactly once in the static block, so none is null once Styleable
         * has finished initializing.
         */
        public static final int[] appCompatViewInflater;
        public static final int[] backgroundResource;
        public static final int[] checkable;
        public static final int[] checked;
        public static final int[] componentActivity3;
        public static final int[] componentActivity4;
        public static final int[] componentActivity5;
        public static final int[] contentHeight;
        public static final int[] contentView;
        public static final int[] customActionResultReceiver;
        public static final int[] customView;
        /**
         * description is an int[] here but an int in Id. The same name thus has a different type,
         * not just a different value, depending on the holder.
         */
        public static final int[] description;
        public static final int[] expandedFormat;
        public static final int[] extraBinderRequestResultReceiver;
        public static final int[] forceShowIcon;
        public static final int[] groupDividerEnabled;
        public static final int[] hasDecor;
        public static final int hasNonEmbeddedTabs = 5;
        public static final int hideOnContentScrollEnabled = 1;
        public static final int[] icon;
        public static final int[] iconAttrs;
        public static final int[] immLeaksCleaner;
        public static final int[] initTracker;
        public static final int[] itemInvoker;
        public static final int[] itemReceiver;
        public static final int[] keep;
        public static final int logo = 3;
        public static final int[] mediaItem;
        public static final int[] metadata;
        public static final int[] onBackPressedCancellable;
        public static final int[] overlayMode;
        public static final int[] padding;
        public static final int[] parcelableVolumeInfo;
        public static final int[] playbackCustomAction;
        public static final int[] playbackState;
        public static final int[] popupCallback;
        public static final int[] primaryBackground;
        public static final int[] queueItem;
        public static final int[] rating;
        /**
         * reader is assigned an empty array below, unlike Id.reader, Menu.reader and
         * StringRes.reader, which hold single numbers.
         */
        public static final int[] reader;
        public static final int[] remoteAction;
        public static final int[] resultReceiverWrapper;
        public static final int[] searchResultReceiver;
        public static final int[] shortcut;
        public static final int[] splitBackground;
        public static final int[] stackedBackground;
        public static final int subtitle = 0;
        public static final int[] tabContainer;
        public static final int[] title;
        public static final int[] titleOptional;
        public static final int[] token;
        public static final int[] transitioning;
        public static final int[] visibility;
        public static final int[] writer;
        
        static {
            // The static block runs once, the first time an array field of Styleable is read, and
            // fills the arrays in the order written. No assignment reads another array, so
            // reordering them changes nothing. writer holds 29 values in strictly ascending order.
            writer = new int[] { 2130968630, 2130968631, 2130968632, 2130968771, 2130968772, 2130968773, 2130968774, 2130968775, 2130968776, 2130968790, 2130968796, 2130968797, 2130968833, 2130968914, 2130968919, 2130968924, 2130968925, 2130968927, 2130968939, 2130968950, 2130969046, 2130969100, 2130969118, 2130969123, 2130969124, 2130969212, 2130969215, 2130969288, 2130969299 };
            // customActionResultReceiver holds the single value 16842931, which is also the first
            // entry of componentActivity5 and of appCompatViewInflater. The three remain separate
            // arrays, so editing one leaves the others as they are.
            customActionResultReceiver = new int[] { 16842931 };
            // This field is an int[] of length one holding 16843071, the same number as the first
            // entry of playbackCustomAction.
            remoteAction = new int[] { 16843071 };
            // reader is a zero-length array, not null. Loops over it do nothing, its length is 0,
            // and reading reader[0] throws ArrayIndexOutOfBoundsException.
            reader = new int[0];
            // Five of icon's six entries also appear in writer: 2130968630, 2130968631,
            // 2130968914, 2130969215 and 2130969299. Only 2130968734 is not in writer.
            icon = new int[] { 2130968630, 2130968631, 2130968734, 2130968914, 2130969215, 2130969299 };
            itemReceiver = new int[] { 2130968840, 2130968940 };
            // searchResultReceiver starts with 16842994, which tabContainer holds as its second
            // entry, and is followed by seven larger values in ascending order.
            searchResultReceiver = new int[] { 16842994, 2130968677, 2130968678, 2130969034, 2130969035, 2130969097, 2130969167, 2130969168 };
            // mediaItem and forceShowIcon are filled with the same six values in the same order
            // but are two distinct array objects. Arrays.equals on them returns true while ==
            // returns false, and a write to one is not seen through the other.
            mediaItem = new int[] { 16843036, 16843156, 16843157, 16843158, 16843532, 16843533 };
            // 16843161 is also the first entry of metadata and the only entry of
            // stackedBackground. 16842960 recurs in componentActivity4, expandedFormat,
            // itemInvoker and tabContainer.
            description = new int[] { 16842960, 16843161 };
            // metadata is description's second value followed by the three consecutive values
            // 16843849 to 16843851.
            metadata = new int[] { 16843161, 16843849, 16843850, 16843851 };
            // queueItem and resultReceiverWrapper each have one small value followed by three
            // large ones. In resultReceiverWrapper the large three are consecutive, 2130969283 to
            // 2130969285. In queueItem only the last two are: 2130969286 and 2130969287.
            queueItem = new int[] { 16843033, 2130969198, 2130969286, 2130969287 };
            resultReceiverWrapper = new int[] { 16843074, 2130969283, 2130969284, 2130969285 };
            // rating's seven entries begin with 16842804, the same first entry as
            // extraBinderRequestResultReceiver. They continue with the run 16843117 to 16843120
            // and the pair 16843666, 16843667.
            rating = new int[] { 16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667 };
            // extraBinderRequestResultReceiver has 21 entries. It contains all four of
            // primaryBackground's last values, 2130968891, 2130968899, 2130969248 and 2130969274,
            // with 2130968958 and 2130969026 between them.
            extraBinderRequestResultReceiver = new int[] { 16842804, 2130968625, 2130968626, 2130968627, 2130968628, 2130968629, 2130968801, 2130968802, 2130968803, 2130968804, 2130968806, 2130968807, 2130968808, 2130968809, 2130968884, 2130968891, 2130968899, 2130968958, 2130969026, 2130969248, 2130969274 };
            // token is the longest array here, and its values rise strictly from 16842839 to
            // 2130969341. Its run starting at 2130968576 skips 2130968589, 2130968607 and
            // 2130968608, which are values itemInvoker holds. Inserting an entry shifts the
            // position of every later one.
            token = new int[] { 16842839, 16842926, 2130968576, 2130968577, 2130968578, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968590, 2130968591, 2130968592, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968609, 2130968610, 2130968611, 2130968612, 2130968613, 2130968624, 2130968645, 2130968670, 2130968671, 2130968672, 2130968673, 2130968674, 2130968680, 2130968681, 2130968700, 2130968705, 2130968740, 2130968741, 2130968742, 2130968743, 2130968744, 2130968745, 2130968746, 2130968747, 2130968748, 2130968751, 2130968783, 2130968792, 2130968793, 2130968794, 2130968798, 2130968800, 2130968811, 2130968812, 2130968830, 2130968831, 2130968832, 2130968924, 2130968938, 2130969030, 2130969031, 2130969032, 2130969033, 2130969036, 2130969037, 2130969038, 2130969039, 2130969040, 2130969041, 2130969042, 2130969043, 2130969044, 2130969109, 2130969110, 2130969111, 2130969117, 2130969119, 2130969129, 2130969131, 2130969132, 2130969133, 2130969156, 2130969158, 2130969159, 2130969160, 2130969176, 2130969177, 2130969220, 2130969259, 2130969260, 2130969261, 2130969262, 2130969264, 2130969265, 2130969266, 2130969267, 2130969270, 2130969271, 2130969301, 2130969302, 2130969303, 2130969304, 2130969324, 2130969332, 2130969333, 2130969334, 2130969335, 2130969336, 2130969337, 2130969338, 2130969339, 2130969340, 2130969341 };
            // contentView's single value, 2130968614, falls in token's gap between 2130968613 and
            // 2130968624 and appears in no other array here.
            contentView = new int[] { 2130968614 };
            // playbackCustomAction has 13 entries: 16843071 and 16843072, then a run of six from
            // 2130968691 to 2130968696 and a run of five from 2130968777 to 2130968781. 16843072
            // is also contentHeight's second entry.
            playbackCustomAction = new int[] { 16843071, 16843072, 2130968691, 2130968692, 2130968693, 2130968694, 2130968695, 2130968696, 2130968777, 2130968778, 2130968779, 2130968780, 2130968781 };
            // parcelableVolumeInfo ends with 2130968615, another value absent from token. Its
            // first entry, 16843173, is also the first entry of hasDecor.
            parcelableVolumeInfo = new int[] { 16843173, 16843551, 2130968615 };
            playbackState = new int[] { 16843015, 2130968675, 2130968682, 2130968683 };
            componentActivity3 = new int[] { 2130968956, 2130969206 };
            // componentActivity5 has seven entries: 16842931, the consecutive 2130968965 to
            // 2130968967, then 2130969011, 2130969020 and 2130969021.
            componentActivity5 = new int[] { 16842931, 2130968965, 2130968966, 2130968967, 2130969011, 2130969020, 2130969021 };
            immLeaksCleaner = new int[] { 2130968622, 2130968623, 2130968635, 2130968739, 2130968805, 2130968909, 2130969175, 2130969277 };
            // initTracker is the six consecutive values 2130968892 to 2130968897.
            // onBackPressedCancellable brackets it with 2130968890 below and 2130968898 to
            // 2130968900 above.
            initTracker = new int[] { 2130968892, 2130968893, 2130968894, 2130968895, 2130968896, 2130968897 };
            // onBackPressedCancellable has ten entries, five from 16844082 to 16844144 and five
            // from 2130968890 up. 2130968899 is shared with extraBinderRequestResultReceiver and
            // primaryBackground.
            onBackPressedCancellable = new int[] { 16844082, 16844083, 16844095, 16844143, 16844144, 2130968890, 2130968898, 2130968899, 2130968900, 2130969312 };
            // componentActivity4 is {16842755, 16842960, 16842961}, and keep below is the same
            // list without its middle value. Past index 0 the entries no longer line up: keep[1]
            // is 16842961, while componentActivity4[1] is 16842960.
            componentActivity4 = new int[] { 16842755, 16842960, 16842961 };
            keep = new int[] { 16842755, 16842961 };
            // checkable holds 12 values from 16843165 to 16844051, including the run 16843169 to
            // 16843172 and the run 16844048 to 16844051.
            checkable = new int[] { 16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051 };
            hasDecor = new int[] { 16843173, 16844052 };
            // backgroundResource has nine entries. Its first, 16842927, is also contentHeight's
            // first, and 2130968797 also appears in writer.
            backgroundResource = new int[] { 16842927, 16842948, 16843046, 16843047, 16843048, 2130968797, 2130968799, 2130969056, 2130969164 };
            appCompatViewInflater = new int[] { 16842931, 16842996, 16842997, 16843137 };
            checked = new int[] { 16843436, 16843437 };
            // Five of expandedFormat's six values also appear in itemInvoker. 16843232 does not,
            // since itemInvoker goes from 16843231 straight to 16843233.
            expandedFormat = new int[] { 16842766, 16842960, 16843156, 16843230, 16843231, 16843232 };
            // itemInvoker has 23 entries, 13 below 2130968576 and 10 above. It includes
            // 2130968589, 2130968607 and 2130968608, the values token skips.
            itemInvoker = new int[] { 16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968589, 2130968607, 2130968608, 2130968616, 2130968770, 2130968933, 2130968934, 2130969102, 2130969163, 2130969305 };
            // iconAttrs has nine entries. Its first, 16842926, is also token's second, and the six
            // after it run consecutively from 16843052 to 16843057.
            iconAttrs = new int[] { 16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969120, 2130969210 };
            // padding shares 16843126 with shortcut, where it is the second entry.
            padding = new int[] { 16843126, 16843465, 2130969103 };
            title = new int[] { 2130969201 };
            // groupDividerEnabled holds 2130969104 and 2130969107. The two values between them,
            // 2130969105 and 2130969106, belong to visibility.
            groupDividerEnabled = new int[] { 2130969104, 2130969107 };
            // popupCallback has 17 entries, four from 16842970 to 16843364 and thirteen from
            // 2130968727 to 2130969325. 16842970 is also visibility's second entry.
            popupCallback = new int[] { 16842970, 16843039, 16843296, 16843364, 2130968727, 2130968766, 2130968791, 2130968912, 2130968935, 2130968963, 2130969127, 2130969128, 2130969154, 2130969155, 2130969211, 2130969216, 2130969325 };
            // shortcut ends with 2130969118, which writer and contentHeight also hold. token skips
            // this value between 2130969117 and 2130969119.
            shortcut = new int[] { 16842930, 16843126, 16843131, 16843362, 2130969118 };
            forceShowIcon = new int[] { 16843036, 16843156, 16843157, 16843158, 16843532, 16843533 };
            stackedBackground = new int[] { 16843161 };
            // splitBackground has 14 entries. Its third, 16843074, is also resultReceiverWrapper's
            // first. It holds 2130969219 and 2130969221 but not 2130969220, which is in token.
            splitBackground = new int[] { 16843044, 16843045, 16843074, 2130969166, 2130969178, 2130969218, 2130969219, 2130969221, 2130969280, 2130969281, 2130969282, 2130969308, 2130969309, 2130969310 };
            // primaryBackground has 16 entries. The opening run 16842901 to 16842907 leaves out
            // 16842905.
            primaryBackground = new int[] { 16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130968891, 2130968899, 2130969248, 2130969274 };
            // contentHeight has 30 entries. Its run 2130968771 to 2130968776, and 2130969046,
            // 2130969118, 2130969212 and 2130969288, also occur in writer.
            contentHeight = new int[] { 16842927, 16843072, 2130968676, 2130968735, 2130968736, 2130968771, 2130968772, 2130968773, 2130968774, 2130968775, 2130968776, 2130969046, 2130969047, 2130969054, 2130969057, 2130969098, 2130969099, 2130969118, 2130969212, 2130969213, 2130969214, 2130969288, 2130969290, 2130969291, 2130969292, 2130969293, 2130969294, 2130969295, 2130969297, 2130969298 };
            visibility = new int[] { 16842752, 16842970, 2130969105, 2130969106, 2130969276 };
            titleOptional = new int[] { 16842964, 2130968633, 2130968634 };
            tabContainer = new int[] { 16842960, 16842994, 16842995 };
            // customView, transitioning and overlayMode share out the fourteen values 2130968752
            // to 2130968765 with none repeated and none missing. customView takes 2130968752, 754,
            // 755, 761, 762 and 764. transitioning takes 753, 757 to 760 and 765. overlayMode
            // takes 756 and 763.
            customView = new int[] { 2130968752, 2130968754, 2130968755, 2130968761, 2130968762, 2130968764 };
            transitioning = new int[] { 2130968753, 2130968757, 2130968758, 2130968759, 2130968760, 2130968765 };
            overlayMode = new int[] { 2130968756, 2130968763 };
        }
    }
    
    /**
     * Seven of its literals lie between 2131755608 and 2131755615, with 2131755611 unused. item
     * sits apart at 2131755623.
     */
    public static final class StringRes
    {
        /**
         * StringRes reuses seven of Id's field names, but its values are not Id's plus a fixed
         * offset. By value, Id runs customAction, remoteAction, icon, reader, writer, description,
         * metadata, searchResult. StringRes runs writer, remoteAction, icon, reader, customAction,
         * searchResult, metadata.
         */
        public static final int customAction = 2131755613;
        public static final int icon = 2131755610;
        public static final int item = 2131755623;
        public static final int metadata = 2131755615;
        public static final int reader = 2131755612;
        public static final int remoteAction = 2131755609;
        public static final int searchResult = 2131755614;
        public static final int writer = 2131755608;
    }

    /**
     * Copies R.id fields. amount through payButton are set where declared, in textual order,
     * during class initialization, before the static block assigns ceo_marker_view.
     */
    public static final class Ids {
        public static final int amount = R.id.amount;
        public static final int cancelButton = R.id.cancelButton;
        /**
         * Ids.container, Ids.hint and Ids.label copy the same R.id fields as id.container, id.hint
         * and id.label, so both spellings give one number.
         */
        public static final int container = R.id.container;
        public static final int detail = R.id.detail;
        public static final int dialogLabel = R.id.dialogLabel;
        public static final int dialogLayout = R.id.dialogLayout;
        public static final int emailField = R.id.emailField;
        public static final int errorText = R.id.errorText;
        public static final int hint = R.id.hint;
        /**
         * Ids.icon reads R.id.icon, while Id.icon, Menu.icon and StringRes.icon hold literals of
         * their own.
         */
        public static final int icon = R.id.icon;
        public static final int label = R.id.label;
        public static final int okButton = R.id.okButton;
        public static final int payButton = R.id.payButton;
        /**
         * ceo_marker_view is a blank final given its literal in the static block, so unlike Id's
         * literals it is not a compile-time constant. It cannot be a switch case label, and each
         * read goes through Ids at run time, initializing the class first.
         */
        public static final int ceo_marker_view;

        static {
            ceo_marker_view = 2131299567;
        }
    }

    /**
     * ATTR_n holds n for every n from 0 to 23, each once, though the fields are declared out of
     * numeric order. For example, ATTR_21 is 21.
     */
    public static final class Attributes {
        public static final int ATTR_21 = 21;
        public static final int ATTR_18 = 18;
        public static final int ATTR_22 = 22;
        public static final int ATTR_23 = 23;
        public static final int ATTR_1 = 1;
        public static final int ATTR_19 = 19;
        public static final int ATTR_4 = 4;
        public static final int ATTR_7 = 7;
        public static final int ATTR_8 = 8;
        public static final int ATTR_11 = 11;
        public static final int ATTR_6 = 6;
        public static final int ATTR_5 = 5;
        public static final int ATTR_9 = 9;
        public static final int ATTR_13 = 13;
        public static final int ATTR_10 = 10;
        public static final int ATTR_20 = 20;
        public static final int ATTR_16 = 16;
        public static final int ATTR_14 = 14;
        public static final int ATTR_15 = 15;
        public static final int ATTR_12 = 12;
        public static final int ATTR_0 = 0;
        public static final int ATTR_3 = 3;
        public static final int ATTR_17 = 17;
        public static final int ATTR_2 = 2;
        /**
         * One zero-length array. Having no elements, it offers nothing a caller could change,
         * unlike the filled Styleable arrays.
         */
        public static final int[] EMPTY_ARRAY = new int[0];
    }

    /**
     * isTablet reads R.bool.isTablet, a different R field from R.bool.is_tablet, which
     * bool.is_tablet reads. Nothing here ties the two values together.
     */
    public static final class Bools {
        public static final int flagEnabled = R.bool.flagEnabled;
        public static final int isTablet = R.bool.isTablet;
    }

    /**
     * Colors, color and colors are three distinct classes, since Java names are case-sensitive,
     * and each copies different R.color fields. Colors.selectedBackground reads
     * R.color.selectedBackground, not R.color.selected_background, which color.selected_background
     * reads.
     */
    public static final class Colors {
        public static final int actionBarBackground = R.color.actionBarBackground;
        public static final int baseColor = R.color.baseColor;
        public static final int selectedBackground = R.color.selectedBackground;
        public static final int textColor = R.color.textColor;
    }

    /**
     * Strings.fontPath and string.fontPath both copy R.string.fontPath and so hold one value.
     * string.font_path copies a separate field.
     */
    public static final class Strings {
        public static final int checkFailedMessage = R.string.checkFailedMessage;
        public static final int datePrefix = R.string.datePrefix;
        public static final int emailEmpty = R.string.emailEmpty;
        public static final int emailInvalid = R.string.emailInvalid;
        public static final int fontPath = R.string.fontPath;
        public static final int loadingText = R.string.loadingText;
        public static final int paymentCodeTitle = R.string.paymentCodeTitle;
        public static final int receiptFailed = R.string.receiptFailed;
        public static final int receiptSent = R.string.receiptSent;
    }

    /**
     * Each field keeps the exact name of its R.array source, so the alias and the source can be
     * matched by spelling.
     */
    public static final class array {
        public static final int countries = R.array.countries;
        public static final int history_period = R.array.history_period;
        public static final int screen_prompts = R.array.screen_prompts;
        public static final int server_ids = R.array.server_ids;
        public static final int server_keys = R.array.server_keys;
        public static final int server_names = R.array.server_names;
        public static final int server_urls = R.array.server_urls;
        public static final int states = R.array.states;
    }

    /**
     * Every field here keeps its R.bool name, including mixed-case ones such as
     * AppCompatViewInflater, fourthButtonSso and setMenuCallbacks. bool.setMenuCallbacks and
     * drawable.setMenuCallbacks share a name but copy different R types.
     */
    public static final class bool {
        public static final int AppCompatViewInflater = R.bool.AppCompatViewInflater;
        public static final int allow_launch = R.bool.allow_launch;
        public static final int atoms_enabled = R.bool.atoms_enabled;
        public static final int custom_alert_enabled = R.bool.custom_alert_enabled;
        public static final int custom_atoms_enabled = R.bool.custom_atoms_enabled;
        public static final int custom_dialog_enabled = R.bool.custom_dialog_enabled;
        public static final int custom_loader = R.bool.custom_loader;
        public static final int dialogEnabled = R.bool.dialogEnabled;
        public static final int external_token_enabled = R.bool.external_token_enabled;
        public static final int fingerprint_sync_extra = R.bool.fingerprint_sync_extra;
        public static final int fingerprint_sync_primary = R.bool.fingerprint_sync_primary;
        public static final int fingerprint_sync_secondary = R.bool.fingerprint_sync_secondary;
        public static final int fingerprint_sync_tertiary = R.bool.fingerprint_sync_tertiary;
        public static final int fourthButtonSso = R.bool.fourthButtonSso;
        public static final int is_24_hour = R.bool.is_24_hour;
        public static final int is_tablet = R.bool.is_tablet;
        public static final int load_third_font = R.bool.load_third_font;
        public static final int location_enabled = R.bool.location_enabled;
        public static final int location_in_config = R.bool.location_in_config;
        public static final int location_request_enabled = R.bool.location_request_enabled;
        public static final int rewards_tab_enabled = R.bool.rewards_tab_enabled;
        public static final int setMenuCallbacks = R.bool.setMenuCallbacks;
        public static final int show_current_end_node_icon = R.bool.show_current_end_node_icon;
        public static final int show_dialog_only = R.bool.show_dialog_only;
        public static final int show_end_node_icon = R.bool.show_end_node_icon;
        public static final int show_fingerprint_enabled_alert = R.bool.show_fingerprint_enabled_alert;
        public static final int show_history = R.bool.show_history;
        public static final int show_title = R.bool.show_title;
        public static final int ssoSupported = R.bool.ssoSupported;
        public static final int sso_enabled = R.bool.sso_enabled;
        public static final int useAlternateHome = R.bool.useAlternateHome;
        public static final int use_bold_font = R.bool.use_bold_font;
        public static final int use_store_locator = R.bool.use_store_locator;
        public static final int user_info_enabled = R.bool.user_info_enabled;
    }

    /**
     * button.positive reads R.id.dialog_ok_button, an id field despite the class name. It
     * therefore equals id.button_ok, id.dialog_ok and id.dialog_ok_button.
     */
    public static final class button {
        public static final int positive = R.id.dialog_ok_button;
    }

    /**
     * ActivityResultRegistry$1 is a legal Java identifier, since $ is allowed in names. It copies
     * R.color.ActivityResultRegistry_1, whose name has an underscore in that place.
     */
    public static final class color {
        public static final int ActivityResultRegistry$1 = R.color.ActivityResultRegistry_1;
        public static final int action_bar = R.color.action_bar;
        public static final int action_bar_background = R.color.action_bar_background;
        public static final int alternate_title_color = R.color.alternate_title_color;
        /**
         * button_disabled and button_enabled here copy R.color fields, while
         * drawable.button_disabled and drawable.button_enabled copy R.drawable fields of the same
         * names.
         */
        public static final int button_disabled = R.color.button_disabled;
        public static final int button_enabled = R.color.button_enabled;
        public static final int button_primary = R.color.button_primary;
        public static final int button_secondary = R.color.button_secondary;
        public static final int button_text = R.color.button_text;
        public static final int card_background = R.color.card_background;
        public static final int card_selected_text = R.color.card_selected_text;
        public static final int card_text = R.color.card_text;
        public static final int colorDark = R.color.colorDark;
        public static final int colorLight = R.color.colorLight;
        public static final int colorSelected = R.color.colorSelected;
        public static final int default_text = R.color.default_text;
        public static final int dialogBackground = R.color.dialogBackground;
        public static final int discount_text = R.color.discount_text;
        public static final int dropdown_selected_background = R.color.dropdown_selected_background;
        public static final int dropdown_selected_text = R.color.dropdown_selected_text;
        public static final int error_red = R.color.error_red;
        public static final int highlight_text = R.color.highlight_text;
        public static final int item_background = R.color.item_background;
        public static final int item_selected_background = R.color.item_selected_background;
        public static final int item_text = R.color.item_text;
        public static final int locked_text_color = R.color.locked_text_color;
        public static final int notificationAccent = R.color.notificationAccent;
        public static final int price_text = R.color.price_text;
        public static final int redeem_button_color = R.color.redeem_button_color;
        public static final int redeem_text_color = R.color.redeem_text_color;
        public static final int selectedText = R.color.selectedText;
        public static final int selected_background = R.color.selected_background;
        public static final int selected_item_background = R.color.selected_item_background;
        public static final int selected_text = R.color.selected_text;
        public static final int tab_text = R.color.tab_text;
        public static final int tab_text_selected = R.color.tab_text_selected;
        public static final int text_hint = R.color.text_hint;
        public static final int text_primary = R.color.text_primary;
    }

    /**
     * Holds three further R.color copies. Its names do not overlap with Colors or color.
     */
    public static final class colors {
        public static final int accent = R.color.accent;
        public static final int base = R.color.base;
        public static final int defaultText = R.color.defaultText;
    }

    /**
     * Most fields keep their R.drawable name. buttonDisabledBackground, buttonEnabledBackground,
     * imagePlaceholder, layoutCheckedBackground, layoutUncheckedBackground, notificationLargeIcon,
     * notificationSmallIcon, setMenuCallbacks and setOverlayMode instead copy snake_case fields.
     */
    public static final class drawable {
        public static final int arrow_down = R.drawable.arrow_down;
        public static final int arrow_up = R.drawable.arrow_up;
        public static final int bg_selected = R.drawable.bg_selected;
        public static final int bg_unselected = R.drawable.bg_unselected;
        public static final int buttonDisabledBackground = R.drawable.button_disabled_background;
        public static final int buttonEnabledBackground = R.drawable.button_enabled_background;
        /**
         * button_disabled copies R.drawable.button_disabled, a different field from
         * R.drawable.button_disabled_background behind buttonDisabledBackground. The same holds
         * for button_enabled and buttonEnabledBackground.
         */
        public static final int button_disabled = R.drawable.button_disabled;
        public static final int button_enabled = R.drawable.button_enabled;
        public static final int button_redeem = R.drawable.button_redeem;
        public static final int button_redeem_alt = R.drawable.button_redeem_alt;
        public static final int card_selected_background = R.drawable.card_selected_background;
        public static final int carousel_placeholder = R.drawable.carousel_placeholder;
        public static final int end_node_icon = R.drawable.end_node_icon;
        public static final int eye_closed = R.drawable.eye_closed;
        public static final int eye_open = R.drawable.eye_open;
        public static final int field_selected_background = R.drawable.field_selected_background;
        public static final int group_background = R.drawable.group_background;
        public static final int group_expanded_background = R.drawable.group_expanded_background;
        public static final int imagePlaceholder = R.drawable.image_placeholder;
        public static final int input_background = R.drawable.input_background;
        public static final int item_selected_background = R.drawable.item_selected_background;
        public static final int item_unselected_background = R.drawable.item_unselected_background;
        public static final int layoutCheckedBackground = R.drawable.layout_checked_background;
        public static final int layoutUncheckedBackground = R.drawable.layout_unchecked_background;
        public static final int locked_button_background = R.drawable.locked_button_background;
        public static final int notificationLargeIcon = R.drawable.notification_large_icon;
        public static final int notificationSmallIcon = R.drawable.notification_small_icon;
        public static final int price_background = R.drawable.price_background;
        public static final int price_background_alt = R.drawable.price_background_alt;
        public static final int price_background_disabled = R.drawable.price_background_disabled;
        public static final int price_background_selected = R.drawable.price_background_selected;
        public static final int redeem_button_background = R.drawable.redeem_button_background;
        public static final int reward_placeholder = R.drawable.reward_placeholder;
        public static final int row_background = R.drawable.row_background;
        public static final int row_selected_background = R.drawable.row_selected_background;
        public static final int setMenuCallbacks = R.drawable.set_menu_callbacks;
        public static final int setOverlayMode = R.drawable.set_overlay_mode;
        public static final int tab_background = R.drawable.tab_background;
        public static final int tab_background_selected = R.drawable.tab_background_selected;
        public static final int tab_fingerprint_icon_active = R.drawable.tab_fingerprint_icon_active;
        public static final int tab_fingerprint_icon_inactive = R.drawable.tab_fingerprint_icon_inactive;
        public static final int tab_password_icon_active = R.drawable.tab_password_icon_active;
        public static final int tab_password_icon_inactive = R.drawable.tab_password_icon_inactive;
        public static final int toggle_row_off = R.drawable.toggle_row_off;
        public static final int toggle_row_on = R.drawable.toggle_row_on;
    }

    /**
     * Several fields copy the same R.id field. button_cancel, dialog_negative and no_button all
     * read R.id.dialog_no. button_ok, dialog_ok and dialog_ok_button read R.id.dialog_ok_button.
     * button_confirm and yes_button read R.id.dialog_confirm_button.
     */
    public static final class id {
        public static final int account_view = R.id.account_view;
        public static final int actionButton = R.id.actionButton;
        public static final int action_button = R.id.action_button;
        public static final int address1_error = R.id.address1_error;
        public static final int address1_icon = R.id.address1_icon;
        public static final int address1_input = R.id.address1_input;
        public static final int address2_input = R.id.address2_input;
        public static final int address_cancel = R.id.address_cancel;
        public static final int address_close = R.id.address_close;
        public static final int address_content = R.id.address_content;
        public static final int address_fields = R.id.address_fields;
        public static final int address_root = R.id.address_root;
        public static final int address_scroll = R.id.address_scroll;
        public static final int address_submit = R.id.address_submit;
        public static final int address_summary = R.id.address_summary;
        public static final int address_title = R.id.address_title;
        public static final int answer_edit = R.id.answer_edit;
        public static final int answer_list = R.id.answer_list;
        public static final int apply_button = R.id.apply_button;
        public static final int backgroundLayout = R.id.backgroundLayout;
        public static final int balance_value = R.id.balance_value;
        public static final int body_layout = R.id.body_layout;
        public static final int btn_cancel = R.id.btn_cancel;
        public static final int btn_confirm = R.id.btn_confirm;
        public static final int btn_home = R.id.btn_home;
        public static final int btn_location = R.id.btn_location;
        public static final int btn_location_config = R.id.btn_location_config;
        public static final int btn_location_request = R.id.btn_location_request;
        public static final int btn_locations = R.id.btn_locations;
        public static final int btn_more = R.id.btn_more;
        public static final int btn_rewards = R.id.btn_rewards;
        public static final int btn_shipping_cancel = R.id.btn_shipping_cancel;
        public static final int btn_submit = R.id.btn_submit;
        public static final int button_cancel = R.id.dialog_no;
        public static final int button_confirm = R.id.dialog_confirm_button;
        public static final int button_layout = R.id.button_layout;
        public static final int button_ok = R.id.dialog_ok_button;
        public static final int button_text = R.id.button_text;
        public static final int cancel_button = R.id.cancel_button;
        public static final int card_container = R.id.card_container;
        public static final int card_delete = R.id.card_delete;
        public static final int card_subtitle = R.id.card_subtitle;
        public static final int card_title = R.id.card_title;
        public static final int carousel_card = R.id.carousel_card;
        public static final int carousel_container = R.id.carousel_container;
        public static final int carousel_image = R.id.carousel_image;
        public static final int carousel_indicator = R.id.carousel_indicator;
        public static final int checkbox_bg = R.id.checkbox_bg;
        public static final int checkbox_gps = R.id.checkbox_gps;
        public static final int child_content_layout = R.id.child_content_layout;
        public static final int child_row_layout = R.id.child_row_layout;
        public static final int city_error = R.id.city_error;
        public static final int city_input = R.id.city_input;
        public static final int clear_icon = R.id.clear_icon;
        public static final int closeButton = R.id.closeButton;
        public static final int close_button = R.id.close_button;
        public static final int close_icon = R.id.close_icon;
        public static final int code_text_view = R.id.code_text_view;
        public static final int comment_edit_text = R.id.comment_edit_text;
        /**
         * The password fields are not named like their sources. confirm_password_error reads
         * R.id.tv_conformPassword, and confirm_password_field reads R.id.conformPassword, so the R
         * name must be used when tracing where the value comes from.
         */
        public static final int confirm_password_error = R.id.tv_conformPassword;
        public static final int confirm_password_eye = R.id.confirm_password_eye;
        public static final int confirm_password_field = R.id.conformPassword;
        public static final int confirm_password_row = R.id.confirm_password_row;
        public static final int confirm_password_rules = R.id.confirm_password_rules;
        public static final int container = R.id.container;
        public static final int container_group = R.id.container_group;
        public static final int contentLayout = R.id.contentLayout;
        public static final int country_arrow = R.id.country_arrow;
        public static final int country_container = R.id.country_container;
        public static final int country_error = R.id.country_error;
        public static final int country_row = R.id.country_row;
        /**
         * country_spinner and spinner_country copy two different R.id fields, as do state_spinner
         * and spinner_state. The swapped word order does not mean the same field.
         */
        public static final int country_spinner = R.id.country_spinner;
        public static final int country_value = R.id.country_value;
        public static final int date_picker = R.id.date_picker;
        public static final int date_text = R.id.date_text;
        /**
         * dialog_confirm reads R.id.dialog_confirm, and dialog_positive reads R.id.dialog_yes.
         * Neither is R.id.dialog_confirm_button, so yes_button and dialog_positive can hold
         * different numbers.
         */
        public static final int dialog_confirm = R.id.dialog_confirm;
        public static final int dialog_negative = R.id.dialog_no;
        public static final int dialog_ok = R.id.dialog_ok_button;
        public static final int dialog_ok_button = R.id.dialog_ok_button;
        public static final int dialog_positive = R.id.dialog_yes;
        public static final int discount_name = R.id.discount_name;
        public static final int discount_price = R.id.discount_price;
        public static final int dismissButton = R.id.dismissButton;
        public static final int dropdown_list = R.id.dropdown_list;
        public static final int edit_text = R.id.edit_text;
        public static final int email_error = R.id.email_error;
        /**
         * email_input and input_email copy different R.id fields. So do address1_input and
         * input_address1, city_input and input_city, phone_input and input_phone, and
         * full_name_input and input_full_name.
         */
        public static final int email_input = R.id.email_input;
        public static final int empty_image = R.id.empty_image;
        public static final int empty_layout = R.id.empty_layout;
        public static final int empty_refresh = R.id.empty_refresh;
        public static final int end_time_text = R.id.end_time_text;
        public static final int error_text = R.id.error_text;
        public static final int fingerprintIcon = R.id.fingerprintIcon;
        public static final int fingerprintStatus = R.id.fingerprintStatus;
        public static final int fingerprint_checkbox = R.id.fingerprint_checkbox;
        public static final int fingerprint_label = R.id.fingerprint_label;
        public static final int fingerprint_toggle_row = R.id.fingerprint_toggle_row;
        public static final int footer_layout = R.id.footer_layout;
        public static final int footer_text = R.id.footer_text;
        public static final int full_name_error = R.id.full_name_error;
        public static final int full_name_input = R.id.full_name_input;
        public static final int group_arrow_image = R.id.group_arrow_image;
        public static final int group_content_layout = R.id.group_content_layout;
        public static final int group_row_layout = R.id.group_row_layout;
        public static final int header_layout = R.id.header_layout;
        public static final int hint = R.id.hint;
        public static final int history_container = R.id.history_container;
        public static final int icon_bottom = R.id.icon_bottom;
        public static final int icon_center = R.id.icon_center;
        public static final int icon_top = R.id.icon_top;
        public static final int image_icon = R.id.image_icon;
        public static final int info_text = R.id.info_text;
        public static final int input_address1 = R.id.input_address1;
        public static final int input_address2 = R.id.input_address2;
        public static final int input_city = R.id.input_city;
        public static final int input_email = R.id.input_email;
        public static final int input_full_name = R.id.input_full_name;
        public static final int input_phone = R.id.input_phone;
        public static final int input_postal_code = R.id.input_postal_code;
        public static final int item_checkbox = R.id.item_checkbox;
        public static final int item_container = R.id.item_container;
        public static final int item_label = R.id.item_label;
        public static final int item_name = R.id.item_name;
        public static final int item_picker_list = R.id.item_picker_list;
        public static final int item_picker_text = R.id.item_picker_text;
        public static final int item_price = R.id.item_price;
        public static final int item_radio = R.id.item_radio;
        public static final int item_row = R.id.item_row;
        public static final int item_title = R.id.item_title;
        public static final int label = R.id.label;
        public static final int label_text = R.id.label_text;
        public static final int layout_answer_a = R.id.layout_answer_a;
        public static final int layout_answer_b = R.id.layout_answer_b;
        public static final int layout_answer_c = R.id.layout_answer_c;
        public static final int layout_main = R.id.layout_main;
        public static final int layout_one = R.id.layout_one;
        public static final int layout_question = R.id.layout_question;
        public static final int layout_text = R.id.layout_text;
        public static final int layout_three = R.id.layout_three;
        public static final int layout_top = R.id.layout_top;
        public static final int layout_two = R.id.layout_two;
        public static final int list_view = R.id.list_view;
        public static final int logo = R.id.logo;
        public static final int message_layout = R.id.message_layout;
        public static final int message_text = R.id.message_text;
        public static final int modifier_name = R.id.modifier_name;
        public static final int modifier_price = R.id.modifier_price;
        public static final int na_text_view = R.id.na_text_view;
        public static final int name_label = R.id.name_label;
        /**
         * Like the confirm-password fields, new_password_error reads R.id.tv_newPassword, and
         * new_password_field reads R.id.newPassword.
         */
        public static final int new_password_error = R.id.tv_newPassword;
        public static final int new_password_eye = R.id.new_password_eye;
        public static final int new_password_field = R.id.newPassword;
        public static final int new_password_row = R.id.new_password_row;
        public static final int new_password_rules = R.id.new_password_rules;
        public static final int no_button = R.id.dialog_no;
        public static final int no_results_layout = R.id.no_results_layout;
        public static final int option_label_view = R.id.option_label_view;
        public static final int options_list_view = R.id.options_list_view;
        public static final int password_section = R.id.password_section;
        public static final int phone_error = R.id.phone_error;
        public static final int phone_input = R.id.phone_input;
        public static final int picker_recycler_view = R.id.picker_recycler_view;
        public static final int place_order_button = R.id.place_order_button;
        public static final int points_balance = R.id.points_balance;
        public static final int points_name = R.id.points_name;
        public static final int points_text = R.id.points_text;
        public static final int positive_button = R.id.positive_button;
        public static final int postal_error = R.id.postal_error;
        public static final int postal_input = R.id.postal_input;
        public static final int proceed_button = R.id.proceed_button;
        public static final int question_container = R.id.question_container;
        public static final int question_header = R.id.question_header;
        public static final int question_layout = R.id.question_layout;
        public static final int question_text = R.id.question_text;
        public static final int question_text_view = R.id.question_text_view;
        public static final int question_title = R.id.question_title;
        public static final int question_view = R.id.question_view;
        public static final int radio_button = R.id.radio_button;
        public static final int range_text_view = R.id.range_text_view;
        public static final int rating_bar = R.id.rating_bar;
        public static final int rating_layout = R.id.rating_layout;
        public static final int redeem_button = R.id.redeem_button;
        public static final int redeem_message = R.id.redeem_message;
        public static final int refresh_layout = R.id.refresh_layout;
        public static final int reward_container = R.id.reward_container;
        public static final int reward_description = R.id.reward_description;
        public static final int reward_expiration = R.id.reward_expiration;
        /**
         * reward_expiration and reward_expiry copy two separate R.id fields, as do reward_list and
         * rewards_grid versus reward_grid.
         */
        public static final int reward_expiry = R.id.reward_expiry;
        public static final int reward_grid = R.id.reward_grid;
        public static final int reward_image = R.id.reward_image;
        public static final int reward_info = R.id.reward_info;
        public static final int reward_label = R.id.reward_label;
        public static final int reward_list = R.id.reward_list;
        public static final int reward_price = R.id.reward_price;
        public static final int reward_price_text = R.id.reward_price_text;
        public static final int reward_thumbnail = R.id.reward_thumbnail;
        public static final int reward_title = R.id.reward_title;
        public static final int rewards_grid = R.id.rewards_grid;
        public static final int row = R.id.row;
        public static final int row_title = R.id.row_title;
        public static final int row_value = R.id.row_value;
        public static final int scroll_container = R.id.scroll_container;
        public static final int search_bar = R.id.search_bar;
        public static final int search_button = R.id.search_button;
        public static final int search_container = R.id.search_container;
        public static final int search_input = R.id.search_input;
        public static final int secondary_icon = R.id.secondary_icon;
        public static final int securitySettingsButton = R.id.securitySettingsButton;
        public static final int shipping_header = R.id.shipping_header;
        public static final int spinner_country = R.id.spinner_country;
        public static final int spinner_state = R.id.spinner_state;
        public static final int start_time_text = R.id.start_time_text;
        public static final int state_arrow = R.id.state_arrow;
        public static final int state_container = R.id.state_container;
        public static final int state_error = R.id.state_error;
        public static final int state_icon = R.id.state_icon;
        public static final int state_row = R.id.state_row;
        public static final int state_spinner = R.id.state_spinner;
        public static final int state_value = R.id.state_value;
        public static final int status_text = R.id.status_text;
        public static final int submit = R.id.submit;
        public static final int subtitle = R.id.subtitle;
        public static final int swipe_refresh = R.id.swipe_refresh;
        public static final int tab_fingerprint = R.id.tab_fingerprint;
        public static final int tab_fingerprint_icon = R.id.tab_fingerprint_icon;
        public static final int tab_fingerprint_label = R.id.tab_fingerprint_label;
        public static final int tab_password = R.id.tab_password;
        public static final int tab_password_icon = R.id.tab_password_icon;
        public static final int tab_password_label = R.id.tab_password_label;
        public static final int text_action = R.id.text_action;
        public static final int text_body = R.id.text_body;
        public static final int text_caption = R.id.text_caption;
        public static final int text_layout = R.id.text_layout;
        public static final int text_sub = R.id.text_sub;
        public static final int title = R.id.title;
        public static final int title_text = R.id.title_text;
        public static final int title_view = R.id.title_view;
        public static final int top_layout = R.id.top_layout;
        public static final int transaction_list = R.id.transaction_list;
        public static final int value_label = R.id.value_label;
        public static final int value_view = R.id.value_view;
        public static final int view_restaurant_button = R.id.view_restaurant_button;
        public static final int web_view = R.id.web_view;
        public static final int wheel_container = R.id.wheel_container;
        public static final int wheel_picker = R.id.wheel_picker;
        public static final int yes_button = R.id.dialog_confirm_button;
        public static final int zone_name_text = R.id.zone_name_text;
        public static final int zone_number_text = R.id.zone_number_text;
    }

    /**
     * Three copies of R.integer fields under their own names.
     */
    public static final class integer {
        public static final int background_alpha = R.integer.background_alpha;
        public static final int hidden_wallet_code = R.integer.hidden_wallet_code;
        public static final int location_request = R.integer.location_request;
    }

    /**
     * emailDialog and paymentCodeContent copy the snake_case fields R.layout.email_dialog and
     * R.layout.payment_code_content. The lower-case layout class below is a separate type with no
     * shared names.
     */
    public static final class Layouts {
        public static final int emailDialog = R.layout.email_dialog;
        public static final int paymentCodeContent = R.layout.payment_code_content;
    }

    /**
     * fingerprintDialog is the only field here not named like its R.layout source,
     * fingerprint_dialog.
     */
    public static final class layout {
        public static final int activity_age_verify = R.layout.activity_age_verify;
        public static final int activity_fingerprint = R.layout.activity_fingerprint;
        public static final int age_verify_header = R.layout.age_verify_header;
        public static final int activity_location = R.layout.activity_location;
        public static final int subscription_layout = R.layout.subscription_layout;
        public static final int fragment_survey_question = R.layout.fragment_survey_question;
        public static final int fragment_survey_text_question = R.layout.fragment_survey_text_question;
        public static final int activity_splash = R.layout.activity_splash;
        public static final int activity_rewards = R.layout.activity_rewards;
        public static final int custom_toolbar = R.layout.custom_toolbar;
        public static final int date_bottom_sheet = R.layout.date_bottom_sheet;
        public static final int dialog_redeem_confirm = R.layout.dialog_redeem_confirm;
        public static final int dialog_shipping_info = R.layout.dialog_shipping_info;
        public static final int fingerprintDialog = R.layout.fingerprint_dialog;
        public static final int font_choice_item = R.layout.font_choice_item;
        public static final int item_card = R.layout.item_card;
        public static final int item_carousel = R.layout.item_carousel;
        public static final int item_dropdown = R.layout.item_dropdown;
        public static final int item_picker_dialog = R.layout.item_picker_dialog;
        public static final int item_picker_row = R.layout.item_picker_row;
        public static final int item_reward = R.layout.item_reward;
        public static final int item_wallet = R.layout.item_wallet;
        public static final int list_row = R.layout.list_row;
        public static final int order_item_row = R.layout.order_item_row;
        public static final int popup_dropdown = R.layout.popup_dropdown;
        public static final int reward_item = R.layout.reward_item;
        public static final int selectable_item = R.layout.selectable_item;
        public static final int sheet_reward_confirm = R.layout.sheet_reward_confirm;
        public static final int sheet_shipping_address = R.layout.sheet_shipping_address;
        public static final int zone_child_item = R.layout.zone_child_item;
        public static final int zone_group_item = R.layout.zone_group_item;
    }

    /**
     * Every field here keeps its R.string name. Near-identical names such as fontPath, font_path,
     * font_file and font_name still copy separate R fields.
     */
    public static final class string {
        public static final int actionButtonText = R.string.actionButtonText;
        public static final int address_summary_prefix = R.string.address_summary_prefix;
        public static final int address_summary_suffix = R.string.address_summary_suffix;
        public static final int age_verify_title = R.string.age_verify_title;
        public static final int alert_title = R.string.alert_title;
        public static final int alert_url_marker = R.string.alert_url_marker;
        public static final int alternate_title_font = R.string.alternate_title_font;
        public static final int background_label = R.string.background_label;
        public static final int background_location_message = R.string.background_location_message;
        public static final int background_location_title = R.string.background_location_title;
        public static final int body_font = R.string.body_font;
        public static final int bold_font_path = R.string.bold_font_path;
        public static final int browser_link_url = R.string.browser_link_url;
        public static final int browser_url = R.string.browser_url;
        public static final int carousel_item_position = R.string.carousel_item_position;
        public static final int carousel_item_selected = R.string.carousel_item_selected;
        public static final int close_button_description = R.string.close_button_description;
        public static final int confirmCredentialDescription = R.string.confirmCredentialDescription;
        public static final int confirmCredentialTitle = R.string.confirmCredentialTitle;
        public static final int confirm_password_hidden = R.string.confirm_password_hidden;
        public static final int confirm_password_required = R.string.confirm_password_required;
        public static final int confirm_password_visible = R.string.confirm_password_visible;
        public static final int connection_error = R.string.connection_error;
        public static final int country_prompt = R.string.country_prompt;
        public static final int currency_symbol = R.string.currency_symbol;
        public static final int current_zone = R.string.current_zone;
        public static final int default_location = R.string.default_location;
        public static final int default_server = R.string.default_server;
        public static final int default_server_key = R.string.default_server_key;
        public static final int default_title = R.string.default_title;
        public static final int details_button_description = R.string.details_button_description;
        public static final int dialogMessage = R.string.dialogMessage;
        public static final int dialogTitle = R.string.dialogTitle;
        public static final int drawer_close = R.string.drawer_close;
        public static final int drawer_open = R.string.drawer_open;
        public static final int email_address = R.string.email_address;
        public static final int email_body = R.string.email_body;
        public static final int email_subject = R.string.email_subject;
        public static final int event_redeem = R.string.event_redeem;
        public static final int event_search = R.string.event_search;
        public static final int event_search_label = R.string.event_search_label;
        public static final int external_token_url = R.string.external_token_url;
        public static final int extra_font_asset = R.string.extra_font_asset;
        public static final int fallback_link_url = R.string.fallback_link_url;
        public static final int fingerprint_enabled_message = R.string.fingerprint_enabled_message;
        public static final int fingerprint_label = R.string.fingerprint_label;
        public static final int fingerprint_label_other_card = R.string.fingerprint_label_other_card;
        public static final int fontPath = R.string.fontPath;
        public static final int font_body = R.string.font_body;
        public static final int font_bold = R.string.font_bold;
        public static final int font_field = R.string.font_field;
        public static final int font_file = R.string.font_file;
        public static final int font_file_a = R.string.font_file_a;
        public static final int font_file_b = R.string.font_file_b;
        public static final int font_file_c = R.string.font_file_c;
        public static final int font_logo = R.string.font_logo;
        public static final int font_name = R.string.font_name;
        public static final int font_path = R.string.font_path;
        public static final int font_primary = R.string.font_primary;
        public static final int font_regular = R.string.font_regular;
        public static final int font_secondary = R.string.font_secondary;
        public static final int font_title = R.string.font_title;
        public static final int forgot_card_code_action = R.string.forgot_card_code_action;
        public static final int forgot_card_code_subtitle = R.string.forgot_card_code_subtitle;
        public static final int forgot_card_code_title = R.string.forgot_card_code_title;
        public static final int fourthButtonUrl = R.string.fourthButtonUrl;
        public static final int gps_label = R.string.gps_label;
        public static final int header_button_description = R.string.header_button_description;
        public static final int header_font_path = R.string.header_font_path;
        public static final int hint_country = R.string.hint_country;
        public static final int hint_state = R.string.hint_state;
        public static final int item_font_path = R.string.item_font_path;
        public static final int label_font_asset = R.string.label_font_asset;
        public static final int link_url = R.string.link_url;
        public static final int list_font_path = R.string.list_font_path;
        public static final int loading = R.string.loading;
        public static final int loading_message = R.string.loading_message;
        public static final int location_check_key = R.string.location_check_key;
        public static final int location_check_value = R.string.location_check_value;
        public static final int location_disabled_message = R.string.location_disabled_message;
        public static final int location_disabled_title = R.string.location_disabled_title;
        public static final int network_error = R.string.network_error;
        public static final int new_password_hidden = R.string.new_password_hidden;
        public static final int new_password_required = R.string.new_password_required;
        public static final int new_password_visible = R.string.new_password_visible;
        public static final int no_connection = R.string.no_connection;
        public static final int no_connection_message = R.string.no_connection_message;
        public static final int no_fingerprint_enrolled = R.string.no_fingerprint_enrolled;
        public static final int no_network = R.string.no_network;
        public static final int notificationTitle = R.string.notificationTitle;
        public static final int okMessage = R.string.okMessage;
        public static final int open_settings = R.string.open_settings;
        public static final int password_changed = R.string.password_changed;
        public static final int password_mismatch = R.string.password_mismatch;
        public static final int password_mismatch_description = R.string.password_mismatch_description;
        public static final int points_label = R.string.points_label;
        public static final int primary_font = R.string.primary_font;
        public static final int primary_font_asset = R.string.primary_font_asset;
        public static final int progress_message = R.string.progress_message;
        public static final int progress_title = R.string.progress_title;
        public static final int property_code = R.string.property_code;
        public static final int question_code = R.string.question_code;
        public static final int question_code_format = R.string.question_code_format;
        public static final int rating_range_prefix = R.string.rating_range_prefix;
        public static final int recharge_subtitle = R.string.recharge_subtitle;
        public static final int recharge_title = R.string.recharge_title;
        public static final int redeem_message_prefix = R.string.redeem_message_prefix;
        public static final int redeem_prompt = R.string.redeem_prompt;
        public static final int redeem_title_prefix = R.string.redeem_title_prefix;
        public static final int restart_url_marker = R.string.restart_url_marker;
        public static final int reward_clicked_event = R.string.reward_clicked_event;
        public static final int rewards_title = R.string.rewards_title;
        public static final int sale_config_account = R.string.sale_config_account;
        public static final int sale_config_key = R.string.sale_config_key;
        public static final int secondary_font = R.string.secondary_font;
        public static final int setSwitchTextAppearance = R.string.setSwitchTextAppearance;
        public static final int sso_callback_url = R.string.sso_callback_url;
        public static final int sso_client_id = R.string.sso_client_id;
        public static final int state_prompt = R.string.state_prompt;
        public static final int submit_event = R.string.submit_event;
        public static final int subscription_dialog_message = R.string.subscription_dialog_message;
        public static final int subscription_dialog_option = R.string.subscription_dialog_option;
        public static final int subscription_dialog_title = R.string.subscription_dialog_title;
        public static final int subscription_expiry_description = R.string.subscription_expiry_description;
        public static final int subscription_status_description = R.string.subscription_status_description;
        public static final int subscription_title = R.string.subscription_title;
        public static final int subscription_title_description = R.string.subscription_title_description;
        public static final int subscription_unsubscribed = R.string.subscription_unsubscribed;
        public static final int subscription_unsubscribed_description = R.string.subscription_unsubscribed_description;
        public static final int subtitle_fingerprint = R.string.subtitle_fingerprint;
        public static final int subtitle_password = R.string.subtitle_password;
        public static final int suffix_disabled = R.string.suffix_disabled;
        public static final int suffix_enabled = R.string.suffix_enabled;
        public static final int summaryPrefix = R.string.summaryPrefix;
        public static final int survey_subtitle = R.string.survey_subtitle;
        public static final int survey_title = R.string.survey_title;
        public static final int tab_fingerprint_description = R.string.tab_fingerprint_description;
        public static final int tab_password_description = R.string.tab_password_description;
        public static final int talkback_collapsed = R.string.talkback_collapsed;
        public static final int talkback_end_node = R.string.talkback_end_node;
        public static final int talkback_expanded = R.string.talkback_expanded;
        public static final int tertiary_font = R.string.tertiary_font;
        public static final int tier_label_prefix = R.string.tier_label_prefix;
        public static final int title_font = R.string.title_font;
        public static final int transaction_history_title = R.string.transaction_history_title;
        public static final int updating_title = R.string.updating_title;
        public static final int useFingerprintKey = R.string.useFingerprintKey;
        public static final int valueFormat = R.string.valueFormat;
        public static final int value_description_prefix = R.string.value_description_prefix;
        public static final int verification_alert_message = R.string.verification_alert_message;
        public static final int verify_age_path = R.string.verify_age_path;
        public static final int wallet_code = R.string.wallet_code;
        public static final int writeConfirm = R.string.writeConfirm;
    }

    /**
     * A separate class from string and Strings, holding the one alias customFontPath.
     */
    public static final class strings {
        public static final int customFontPath = R.string.customFontPath;
    }

    /**
     * Copies two R.style fields. It shares no names with the Style class near the top.
     */
    public static final class style {
        public static final int date_picker_dialog_theme = R.style.date_picker_dialog_theme;
        public static final int dialogTheme = R.style.dialogTheme;
    }
}
