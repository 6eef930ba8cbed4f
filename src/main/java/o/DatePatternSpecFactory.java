package o;

import java.util.Collection;

public class DatePatternSpecFactory implements CookieSpecCreator {

    @Override
    public CookieSpecification createCookieSpec(HttpParameters params) {
        // Null params give the default spec. With params but no pattern entry, a null array is
        // passed instead.
        if (params != null) {
            @SuppressWarnings("unchecked")
            Collection<String> collection = (Collection<String>) params.getParameter("http.protocol.cookie-datepatterns");
            return new DatePatternCookieSpec(collection != null ? (String[]) collection.toArray(new String[collection.size()]) : null);
        }
        return new DatePatternCookieSpec();
    }
}
