/*
 * Declares a sequential decoder's read operations. The next* methods each return one decoded
 * value. The read* methods take a caller-supplied list or map to receive many values, and object
 * and map reads are driven by a reader callback plus ReadOptions.
 */
package o;

import java.util.List;
import java.util.Map;

interface DataCodec {

    int nextByte();

    int nextInt();

    int nextShort();

    int nextFixedInt();

    /**
     * The only method here that declares the checked DecodeException, so any failure from the
     * other methods can only surface as an unchecked exception.
     */
    boolean nextBoolean() throws DecodeException;

    boolean nextFlag();

    long nextHash();

    long nextTimestamp();

    long nextLong();

    double nextDouble();

    float nextFloat();

    String nextLabel();

    long nextVarLong();

    int nextUnsignedInt();

    int nextSizedInt();

    int nextSignedInt();

    long nextSignedLong();

    int nextEnum();

    <T> void readObjects(List<T> result, ObjectReader<T> reader, ReadOptions readOptions);

    /**
     * Deprecated, as is nextLegacyObject. It takes the same arguments as readObjects.
     */
    @Deprecated
    <T> void readLegacyObjects(List<T> result, ObjectReader<T> reader, ReadOptions readOptions);

    <T> T nextObject(ObjectReader<T> reader, ReadOptions readOptions);

    @Deprecated
    <T> T nextLegacyObject(ObjectReader<T> reader, ReadOptions readOptions);

    <K, V> void readMap(Map<K, V> map, MapReader<K, V> mapReader, ReadOptions readOptions);

    String nextString();

    CompositeValue nextCombo();

    void readSmall(List<Integer> result);

    void readBytes(List<Integer> result);

    void readInts(List<Integer> result);

    void readShorts(List<Integer> result);

    void readFloats(List<Float> result);

    void readDoubles(List<Double> result);

    void readCounts(List<Integer> result);

    void readSizes(List<Long> result);

    void readTimestamps(List<String> result);

    void readTags(List<Long> result);

    void readHashes(List<Long> result);

    void readLongs(List<Long> result);

    void readBooleans(List<Boolean> result);

    void readLabels(List<Integer> result);

    void readVarLongs(List<Long> result);

    void readStrings(List<String> result);

    void readCombos(List<CompositeValue> result);
}
