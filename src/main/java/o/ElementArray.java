/*
 * Holds an ordered list of Elements as an array-shaped Element that can be iterated and indexed.
 * Null additions are stored as ElementNull.INSTANCE, so the list never holds null. The scalar
 * getters treat a one-element array as that element and throw otherwise, and equality and hashing
 * follow the list contents.
 */
package o;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ElementArray extends Element implements Iterable<Element> {
    private final List<Element> elements;

    public ElementArray() {
        elements = new ArrayList<Element>();
    }

    public void add( Element element ) {
        // A null argument is replaced by the shared null marker, so get and iteration never return
        // null.
        if ( element == null ) {
            element = ElementNull.INSTANCE;
        }
        elements.add( element );
    }

    public int size() {
        return elements.size();
    }

    @Override
    public Iterator<Element> iterator() {
        return elements.iterator();
    }

    public Element get( int i ) {
        return elements.get( i );
    }

    @Override
    public Number getAsNumber() {
        // Only a single-element array converts: [5] yields 5, while [] or [1, 2] throw
        // IllegalStateException, and the other scalar getters follow the same rule.
        if ( elements.size() == 1 ) {
            return elements.get( 0 ).getAsNumber();
        }
        throw new IllegalStateException();
    }

    @Override
    public String getAsString() {
        if ( elements.size() == 1 ) {
            return elements.get( 0 ).getAsString();
        }
        throw new IllegalStateException();
    }

    @Override
    public double getAsDouble() {
        if ( elements.size() == 1 ) {
            return elements.get( 0 ).getAsDouble();
        }
        throw new IllegalStateException();
    }

    @Override
    public long getAsLong() {
        if ( elements.size() == 1 ) {
            return elements.get( 0 ).getAsLong();
        }
        throw new IllegalStateException();
    }

    @Override
    public int getAsInt() {
        if ( elements.size() == 1 ) {
            return elements.get( 0 ).getAsInt();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean getAsBoolean() {
        if ( elements.size() == 1 ) {
            return elements.get( 0 ).getAsBoolean();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals( Object other ) {
        // Two arrays are equal when their lists hold equal elements in the same order, which
        // matches the list-based hashCode below.
        return  other == this ||
                other instanceof ElementArray && ( ( ElementArray )other ).elements.equals( elements )
                ;
    }

    @Override
    public int hashCode() {
        return elements.hashCode();
    }

}
