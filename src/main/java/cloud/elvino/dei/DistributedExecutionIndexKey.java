package cloud.elvino.dei;

/**
 * What one callsite is reduced to: metadata (calling service and transport), signature
 * (destination and method), destination, and a digest of the arguments. The string form joins the
 * four parts with '|' and parses back with {@link #deserialize(String)}.
 */
public record DistributedExecutionIndexKey(String metadata, String signature, String destination, String payloadDigest) {

    private static final String SEPARATOR = "|";

    public static DistributedExecutionIndexKey deserialize(String serialized) {
        // The separator is escaped because split takes a regex. Limit -1 keeps trailing empty
        // parts. Round trip holds only if no field contains '|'. Fewer than four parts throws.
        String[] parts = serialized.split("\\" + SEPARATOR, -1);
        return new DistributedExecutionIndexKey(parts[0], parts[1], parts[2], parts[3]);
    }

    /**
     * For example "api:GRPC|cloud.elvino.examples.WorldService/World".
     */
    public String onlyMetadataAndSignature() {
        return metadata + SEPARATOR + signature;
    }

    @Override
    public String toString() {
        // This is the serialized form read back by deserialize.
        return String.join(SEPARATOR, metadata, signature, destination, payloadDigest);
    }
}
