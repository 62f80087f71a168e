/*
 * Reduces each callsite to a key of metadata, signature, destination and a SHA-256 hex digest of
 * its argument text, and keeps the keys as a stack whose entries each carry a push number. The
 * number comes from pushCounts, which each push raises and pop never lowers, so a key pushed again
 * after a pop gets the next number. Equality, hashing, ordering and the string form depend on the
 * entry list alone. deserialize rebuilds both the list and the counters from that string.
 */
package cloud.elvino.dei;

import cloud.elvino.instrumentation.datatypes.Callsite;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.AbstractMap;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedList;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Distributed execution index kept as a stack of (key, count) entries, where count is how many
 * times that key has been pushed onto this index so far. Serialized as the entries in stack order,
 * bottom first, each "key=count", separated by ", ".
 */
public class StackDistributedExecutionIndex implements DistributedExecutionIndex {

    private static final String ENTRY_SEPARATOR = ", ";

    private final LinkedList<Map.Entry<DistributedExecutionIndexKey, Integer>> entries = new LinkedList<>();

    private final Map<DistributedExecutionIndexKey, Integer> pushCounts = new HashMap<>();

    @Override
    public DistributedExecutionIndexKey convertCallsiteToDistributedExecutionIndexKey(Callsite callsite) {
        String metadata = callsite.getServiceName() + ":" + callsite.getRpcType();
        String signature = callsite.getDestination() + "/" + callsite.getMethod();
        return new DistributedExecutionIndexKey(metadata, signature, callsite.getDestination(), sha256(callsite.getArguments()));
    }

    private static String sha256(String text) {
        try {
            // Hex digits contain no ',', '=' or '|', so argument text never reaches the serialized
            // form, whatever punctuation it holds.
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            return HexFormat.of().formatHex(digest);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void push(Callsite callsite) {
        DistributedExecutionIndexKey key = convertCallsiteToDistributedExecutionIndexKey(callsite);
        entries.addLast(new AbstractMap.SimpleImmutableEntry<>(key, pushCounts.merge(key, 1, Integer::sum)));
    }

    @Override
    public void pop() {
        entries.removeLast();
    }

    @Override
    public DistributedExecutionIndex deserialize(String serialized) {
        entries.clear();
        pushCounts.clear();
        // An empty string means an empty index. Splitting it would give one entry with no '='.
        for (String entry : serialized.isEmpty() ? new String[0] : serialized.split(ENTRY_SEPARATOR)) {
            int equalsAt = entry.lastIndexOf('=');
            DistributedExecutionIndexKey key = DistributedExecutionIndexKey.deserialize(entry.substring(0, equalsAt));
            int count = Integer.parseInt(entry.substring(equalsAt + 1));
            entries.addLast(new AbstractMap.SimpleImmutableEntry<>(key, count));
            // Taking the maximum lets the next push continue after the highest number present:
            // "K=1, K=2" leaves 2, so K is next pushed as 3. Numbers held only by entries popped
            // before serializing are not recovered.
            pushCounts.merge(key, count, Math::max);
        }
        return this;
    }

    @Override
    public Object clone() {
        StackDistributedExecutionIndex copy = new StackDistributedExecutionIndex();
        // Entries and keys are immutable and can be shared. Only the list and the map must be new,
        // so that push and pop on one index leave the other alone.
        copy.entries.addAll(entries);
        copy.pushCounts.putAll(pushCounts);
        return copy;
    }

    @Override
    public int compareTo(DistributedExecutionIndex other) {
        // A stack therefore sorts before any stack that extends it, and equal entry lists compare
        // as 0.
        return toString().compareTo(other.toString());
    }

    @Override
    public String projectionLastKeyWithOnlyMetadataAndSignature() {
        // Like pop, each projection throws NoSuchElementException on an empty stack.
        return entries.getLast().getKey().onlyMetadataAndSignature();
    }

    @Override
    public String projectionLastKeyWithOnlyMetadata() {
        return entries.getLast().getKey().metadata();
    }

    @Override
    public String projectionLastKeyWithOnlySignature() {
        return entries.getLast().getKey().signature();
    }

    @Override
    public String projectionLastKeyWithOnlyDestination() {
        return entries.getLast().getKey().destination();
    }

    @Override
    public String toString() {
        return entries.stream().map(Object::toString).collect(Collectors.joining(ENTRY_SEPARATOR));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof StackDistributedExecutionIndex other && entries.equals(other.entries);
    }

    @Override
    public int hashCode() {
        return entries.hashCode();
    }
}
