/*
 * Groups copies of R's ids into nested classes so code can reach them as Res.<group>.<name>. Every
 * field is a static final int assigned from R, so it always matches R's id.
 */
package o;

/**
 * Another name under which the code reads the resource ids of R: each field holds the id that
 * build/resources.sh generates into R from src/main/res.
 */
public final class Res {
    /**
     * Id and id are separate nested classes that differ only in case, as are Layout and layout;
     * for example, dateText is only in Res.Id and logo is only in Res.id.
     */
    public static final class Id {
        public static final int dateText = R.id.dateText;
        public static final int deleteButton = R.id.deleteButton;
        public static final int editButton = R.id.editButton;
        public static final int favoriteIcon = R.id.favoriteIcon;
        public static final int orderContainer = R.id.orderContainer;
        public static final int totalText = R.id.totalText;
        public static final int vendorText = R.id.vendorText;
    }

    public static final class Layout {
        public static final int orderItem = R.layout.order_item;
    }

    /**
     * These lowercase groups follow R's own group names: bool, drawable and string.
     */
    public static final class bool {
        public static final int full_image_urls = R.bool.full_image_urls;
    }

    public static final class drawable {
        public static final int default_category = R.drawable.default_category;
    }

    public static final class id {
        public static final int grouplinearlayout = R.id.grouplinearlayout;
        public static final int itemlinearlayout = R.id.itemlinearlayout;
        public static final int logo = R.id.logo;
        public static final int title_category = R.id.title_category;
    }

    public static final class layout {
        public static final int category_item = R.layout.category_item;
    }

    public static final class string {
        public static final int category_label_suffix = R.string.category_label_suffix;
        public static final int invalid_category = R.string.invalid_category;
        public static final int token_missing = R.string.token_missing;
    }
}
