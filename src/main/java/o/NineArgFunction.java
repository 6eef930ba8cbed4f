package o;

/**
 * Represents a function with nine arguments.
 *
 * @param <P1> the first argument type
 * @param <P2> the second argument type
 * @param <P3> the third argument type
 * @param <P4> the fourth argument type
 * @param <P5> the fifth argument type
 * @param <P6> the sixth argument type
 * @param <P7> the seventh argument type
 * @param <P8> the eighth argument type
 * @param <P9> the ninth argument type
 * @param <R>  the result type
 */
public interface NineArgFunction<P1, P2, P3, P4, P5, P6, P7, P8, P9, R> {

}
