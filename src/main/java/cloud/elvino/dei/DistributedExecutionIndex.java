package cloud.elvino.dei;

import cloud.elvino.instrumentation.datatypes.Callsite;

/**
 * Stack of callsites. Implementations can be cloned to snapshot an index and ordered against other
 * indexes.
 */
public interface DistributedExecutionIndex extends Cloneable, Comparable<DistributedExecutionIndex> {

    DistributedExecutionIndexKey convertCallsiteToDistributedExecutionIndexKey(Callsite callsite);

    // ********************************************************************
    // Push a callsite onto the distributed index.

    void push(Callsite callsite);

    // ********************************************************************
    // Pop the top callsite off the distributed index.

    void pop();

    // ********************************************************************
    // Methods implemented by distributed execution index.

    DistributedExecutionIndex deserialize(String serialized);

    /**
     * Returns Object, as the Cloneable convention requires, so callers must cast the result back.
     */
    Object clone();

    // ********************************************************************

    String projectionLastKeyWithOnlyMetadataAndSignature();

    String projectionLastKeyWithOnlyMetadata();

    String projectionLastKeyWithOnlySignature();

    String projectionLastKeyWithOnlyDestination();
}
