/*
 * Lookup key made of up to three classes. equals and hashCode both use all three; the first two
 * must be non-null and the third may be null. The no-arg constructor plus init lets one instance
 * be refilled for repeated lookups.
 */
package o;

public class MultiClassKey {
    private Class<?> first;
    private Class<?> second;
    private Class<?> third;

    public MultiClassKey() {
    }

    public MultiClassKey(Class<?> clazz, Class<?> clazz2, Class<?> clazz3) {
        this.init(clazz, clazz2, clazz3);
    }

    public void init(Class<?> clazz, Class<?> class_, Class<?> class_2) {
        this.first = clazz;
        this.second = class_;
        this.third = class_2;
    }

    public String toString() {
        // Omits the third class, so two keys differing only there print the same.
        return "MultiClassKey{first=" + this.first + ", second=" + this.second + '}';
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Comparing getClass means a subclass instance never equals a plain MultiClassKey.
        if (object == null || this.getClass() != object.getClass()) {
            return false;
        }
        MultiClassKey multiClassKey = (MultiClassKey)object;
        // first and second are dereferenced directly, so a key built without init throws
        // NullPointerException here and in hashCode.
        if (!this.first.equals(multiClassKey.first)) {
            return false;
        }
        if (!this.second.equals(multiClassKey.second)) {
            return false;
        }
        if (!ObjectUtils.bothNullOrEqual(this.third, multiClassKey.third)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int n = this.first.hashCode();
        n = n * 31 + this.second.hashCode();
        // A null third contributes 0, so keys (A, B, null) hash as A*31*31 + B*31.
        int n2 = this.third != null ? this.third.hashCode() : 0;
        return n * 31 + n2;
    }
}
