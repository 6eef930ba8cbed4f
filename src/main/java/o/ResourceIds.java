package o;

/**
 * Every int field here is a compile-time constant, so javac copies its value into each class that
 * reads it. After changing one, recompile every user, or it keeps the old number.
 */
public final class ResourceIds
{
    /**
     * The same names appear in several nested classes (icon, reader, writer, customAction and
     * others) with a different value each time. A shared name does not mean a shared id across
     * groups.
     */
    public static final class Id
    {
        public static final int description = 2131230983;
        public static final int icon = 2131230980;
        public static final int customAction = 2131230978;
        public static final int metadata = 2131230984;
        public static final int reader = 2131230981;
        public static final int remoteAction = 2131230979;
        public static final int searchResult = 2131230985;
        public static final int writer = 2131230982;
    }
    
    public static final class Layout
    {
        public static final int customAction = 2131493037;
    }
    
    public static final class Menu
    {
        public static final int customAction = 2131296860;
        public static final int icon = 2131296859;
        public static final int reader = 2131296868;
        public static final int remoteAction = 2131296866;
        public static final int writer = 2131296867;
    }
    
    public static final class Style
    {
        public static final int remoteAction = 2131821152;
    }
    
    /**
     * The int[] fields are not compile-time constants. They are filled once, when this class is
     * first initialized, and read through the field at run time.
     */
    public static final class Styleable
    {
        /**
         * These six plain ints take the values 0 to 5, none repeated. Used as an index, each needs
         * an array longer than its value; the largest, 5, needs at least six elements.
         */
        public static final int actionBarHideOffset = 4;
        public static final int actionBarVisibilityCallback = 2;
        /**
         * Each array is one shared instance, because final fixes only the reference. A write into
         * an element is seen by every reader of the field.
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
            // Every array here lists its values in ascending order. Inserting or removing a value
            // shifts the position of every later element in that array.
            writer = new int[] { 2130968630, 2130968631, 2130968632, 2130968771, 2130968772, 2130968773, 2130968774, 2130968775, 2130968776, 2130968790, 2130968796, 2130968797, 2130968833, 2130968914, 2130968919, 2130968924, 2130968925, 2130968927, 2130968939, 2130968950, 2130969046, 2130969100, 2130969118, 2130969123, 2130969124, 2130969212, 2130969215, 2130969288, 2130969299 };
            customActionResultReceiver = new int[] { 16842931 };
            remoteAction = new int[] { 16843071 };
            // This array is empty, so any index into reader throws ArrayIndexOutOfBoundsException
            // and a loop over it runs zero times.
            reader = new int[0];
            icon = new int[] { 2130968630, 2130968631, 2130968734, 2130968914, 2130969215, 2130969299 };
            itemReceiver = new int[] { 2130968840, 2130968940 };
            searchResultReceiver = new int[] { 16842994, 2130968677, 2130968678, 2130969034, 2130969035, 2130969097, 2130969167, 2130969168 };
            mediaItem = new int[] { 16843036, 16843156, 16843157, 16843158, 16843532, 16843533 };
            description = new int[] { 16842960, 16843161 };
            metadata = new int[] { 16843161, 16843849, 16843850, 16843851 };
            queueItem = new int[] { 16843033, 2130969198, 2130969286, 2130969287 };
            resultReceiverWrapper = new int[] { 16843074, 2130969283, 2130969284, 2130969285 };
            rating = new int[] { 16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667 };
            extraBinderRequestResultReceiver = new int[] { 16842804, 2130968625, 2130968626, 2130968627, 2130968628, 2130968629, 2130968801, 2130968802, 2130968803, 2130968804, 2130968806, 2130968807, 2130968808, 2130968809, 2130968884, 2130968891, 2130968899, 2130968958, 2130969026, 2130969248, 2130969274 };
            token = new int[] { 16842839, 16842926, 2130968576, 2130968577, 2130968578, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968590, 2130968591, 2130968592, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968609, 2130968610, 2130968611, 2130968612, 2130968613, 2130968624, 2130968645, 2130968670, 2130968671, 2130968672, 2130968673, 2130968674, 2130968680, 2130968681, 2130968700, 2130968705, 2130968740, 2130968741, 2130968742, 2130968743, 2130968744, 2130968745, 2130968746, 2130968747, 2130968748, 2130968751, 2130968783, 2130968792, 2130968793, 2130968794, 2130968798, 2130968800, 2130968811, 2130968812, 2130968830, 2130968831, 2130968832, 2130968924, 2130968938, 2130969030, 2130969031, 2130969032, 2130969033, 2130969036, 2130969037, 2130969038, 2130969039, 2130969040, 2130969041, 2130969042, 2130969043, 2130969044, 2130969109, 2130969110, 2130969111, 2130969117, 2130969119, 2130969129, 2130969131, 2130969132, 2130969133, 2130969156, 2130969158, 2130969159, 2130969160, 2130969176, 2130969177, 2130969220, 2130969259, 2130969260, 2130969261, 2130969262, 2130969264, 2130969265, 2130969266, 2130969267, 2130969270, 2130969271, 2130969301, 2130969302, 2130969303, 2130969304, 2130969324, 2130969332, 2130969333, 2130969334, 2130969335, 2130969336, 2130969337, 2130969338, 2130969339, 2130969340, 2130969341 };
            contentView = new int[] { 2130968614 };
            playbackCustomAction = new int[] { 16843071, 16843072, 2130968691, 2130968692, 2130968693, 2130968694, 2130968695, 2130968696, 2130968777, 2130968778, 2130968779, 2130968780, 2130968781 };
            parcelableVolumeInfo = new int[] { 16843173, 16843551, 2130968615 };
            playbackState = new int[] { 16843015, 2130968675, 2130968682, 2130968683 };
            componentActivity3 = new int[] { 2130968956, 2130969206 };
            componentActivity5 = new int[] { 16842931, 2130968965, 2130968966, 2130968967, 2130969011, 2130969020, 2130969021 };
            immLeaksCleaner = new int[] { 2130968622, 2130968623, 2130968635, 2130968739, 2130968805, 2130968909, 2130969175, 2130969277 };
            initTracker = new int[] { 2130968892, 2130968893, 2130968894, 2130968895, 2130968896, 2130968897 };
            onBackPressedCancellable = new int[] { 16844082, 16844083, 16844095, 16844143, 16844144, 2130968890, 2130968898, 2130968899, 2130968900, 2130969312 };
            componentActivity4 = new int[] { 16842755, 16842960, 16842961 };
            // keep holds two of componentActivity4's three values, in the same order. Its second
            // value, 16842961, sits at position 1 here but at position 2 there.
            keep = new int[] { 16842755, 16842961 };
            checkable = new int[] { 16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051 };
            hasDecor = new int[] { 16843173, 16844052 };
            backgroundResource = new int[] { 16842927, 16842948, 16843046, 16843047, 16843048, 2130968797, 2130968799, 2130969056, 2130969164 };
            appCompatViewInflater = new int[] { 16842931, 16842996, 16842997, 16843137 };
            checked = new int[] { 16843436, 16843437 };
            expandedFormat = new int[] { 16842766, 16842960, 16843156, 16843230, 16843231, 16843232 };
            itemInvoker = new int[] { 16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968589, 2130968607, 2130968608, 2130968616, 2130968770, 2130968933, 2130968934, 2130969102, 2130969163, 2130969305 };
            iconAttrs = new int[] { 16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969120, 2130969210 };
            padding = new int[] { 16843126, 16843465, 2130969103 };
            title = new int[] { 2130969201 };
            groupDividerEnabled = new int[] { 2130969104, 2130969107 };
            popupCallback = new int[] { 16842970, 16843039, 16843296, 16843364, 2130968727, 2130968766, 2130968791, 2130968912, 2130968935, 2130968963, 2130969127, 2130969128, 2130969154, 2130969155, 2130969211, 2130969216, 2130969325 };
            shortcut = new int[] { 16842930, 16843126, 16843131, 16843362, 2130969118 };
            // This holds the same six values as mediaItem but is a separate array, so changing one
            // leaves the other as it is.
            forceShowIcon = new int[] { 16843036, 16843156, 16843157, 16843158, 16843532, 16843533 };
            stackedBackground = new int[] { 16843161 };
            splitBackground = new int[] { 16843044, 16843045, 16843074, 2130969166, 2130969178, 2130969218, 2130969219, 2130969221, 2130969280, 2130969281, 2130969282, 2130969308, 2130969309, 2130969310 };
            primaryBackground = new int[] { 16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130968891, 2130968899, 2130969248, 2130969274 };
            contentHeight = new int[] { 16842927, 16843072, 2130968676, 2130968735, 2130968736, 2130968771, 2130968772, 2130968773, 2130968774, 2130968775, 2130968776, 2130969046, 2130969047, 2130969054, 2130969057, 2130969098, 2130969099, 2130969118, 2130969212, 2130969213, 2130969214, 2130969288, 2130969290, 2130969291, 2130969292, 2130969293, 2130969294, 2130969295, 2130969297, 2130969298 };
            visibility = new int[] { 16842752, 16842970, 2130969105, 2130969106, 2130969276 };
            titleOptional = new int[] { 16842964, 2130968633, 2130968634 };
            tabContainer = new int[] { 16842960, 16842994, 16842995 };
            customView = new int[] { 2130968752, 2130968754, 2130968755, 2130968761, 2130968762, 2130968764 };
            transitioning = new int[] { 2130968753, 2130968757, 2130968758, 2130968759, 2130968760, 2130968765 };
            overlayMode = new int[] { 2130968756, 2130968763 };
        }
    }
    
    public static final class StringRes
    {
        public static final int customAction = 2131755613;
        public static final int icon = 2131755610;
        public static final int item = 2131755623;
        public static final int metadata = 2131755615;
        public static final int reader = 2131755612;
        public static final int remoteAction = 2131755609;
        public static final int searchResult = 2131755614;
        public static final int writer = 2131755608;
    }
}
