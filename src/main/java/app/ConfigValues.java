/*
 * Declares the typed settings that the measurement code reads: thirty numbered longs, four
 * strings, one boolean, one double and two further longs, each read by calling its method.
 * ConfigValuesImpl supplies the values.
 */
package app;

/**
 * The measurement settings that ConfigFlags and ConfigValuesProvider read through their static
 * accessors.
 */
public interface ConfigValues {
    long longFlag1();

    long longFlag2();

    long longFlag3();

    long longFlag4();

    long longFlag5();

    long longFlag6();

    long longFlag7();

    long longFlag8();

    long longFlag9();

    long longFlag10();

    long longFlag11();

    long longFlag12();

    long longFlag13();

    long longFlag14();

    long longFlag15();

    long longFlag16();

    long longFlag17();

    long longFlag18();

    long longFlag19();

    long longFlag20();

    long longFlag21();

    long longFlag22();

    long longFlag23();

    long longFlag24();

    long longFlag25();

    long longFlag26();

    long longFlag27();

    long longFlag28();

    long longFlag29();

    long longFlag30();

    String stringFlag1();

    String stringFlag2();

    String stringFlag3();

    boolean booleanFlag();

    double doubleFlag();

    long firstLongFlag();

    long secondLongFlag();

    String stringFlag();
}
