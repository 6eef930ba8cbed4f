/*
 * Single-method interface that maps one object to another object.
 */
package o;

interface ObjectTransformer {
    Object transform(Object obj);
}
