/*
 * Final class with no members of its own; its static helpers come through CharUtilsBase.
 */
package o;

public final class CharUtils extends CharUtilsBase {

}
