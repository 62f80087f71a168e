/*
 * Checks the stack index through two fixed callsites: what the four projections return for the top
 * key before and after a pop, that a clone and its original change independently, that ordering is
 * antisymmetric, and that the string form round-trips with push numbers included. indexOf builds a
 * fresh index by pushing its callsites in order.
 */
package cloud.elvino.dei;

import cloud.elvino.RpcType;
import cloud.elvino.instrumentation.datatypes.Callsite;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class StackDistributedExecutionIndexTest {

    private static final Callsite WORLD = new Callsite("api", RpcType.GRPC, "cloud.elvino.examples.WorldService", "World", "name: \"Ada\"");

    private static final Callsite USER = new Callsite("world", RpcType.HTTP, "cloud.elvino.examples.UserService", "GetUser", "user_id: \"42\"");

    private static StackDistributedExecutionIndex indexOf(Callsite... callsites) {
        StackDistributedExecutionIndex index = new StackDistributedExecutionIndex();
        for (Callsite callsite : callsites) {
            index.push(callsite);
        }
        return index;
    }

    @Test
    void pushAndPopTrackTheTopCallsiteAndRepeatsCount() {
        StackDistributedExecutionIndex index = indexOf(WORLD, USER);
        assertEquals("world:HTTP|cloud.elvino.examples.UserService/GetUser", index.projectionLastKeyWithOnlyMetadataAndSignature());
        assertEquals("world:HTTP", index.projectionLastKeyWithOnlyMetadata());
        assertEquals("cloud.elvino.examples.UserService/GetUser", index.projectionLastKeyWithOnlySignature());
        assertEquals("cloud.elvino.examples.UserService", index.projectionLastKeyWithOnlyDestination());

        index.pop();
        assertEquals("api:GRPC|cloud.elvino.examples.WorldService/World", index.projectionLastKeyWithOnlyMetadataAndSignature());
        assertEquals("api:GRPC", index.projectionLastKeyWithOnlyMetadata());
        assertEquals("cloud.elvino.examples.WorldService/World", index.projectionLastKeyWithOnlySignature());
        assertEquals("cloud.elvino.examples.WorldService", index.projectionLastKeyWithOnlyDestination());

        // USER was popped, but pushCounts still holds WORLD's first push, so this push is numbered
        // 2 and USER leaves no trace in the string.
        index.push(WORLD);
        String world = index.convertCallsiteToDistributedExecutionIndexKey(WORLD).toString();
        assertEquals(world + "=1, " + world + "=2", index.toString());
    }

    @Test
    void cloneIsIndependentOfItsOriginal() {
        StackDistributedExecutionIndex original = indexOf(WORLD);
        DistributedExecutionIndex copy = (DistributedExecutionIndex) original.clone();
        copy.push(WORLD);
        assertEquals(indexOf(WORLD), original);

        original.push(WORLD);
        // indexOf(WORLD, WORLD) numbers its entries 1 and 2, so these checks compare push numbers
        // as well as keys.
        assertEquals(indexOf(WORLD, WORLD), original);
        original.pop();
        // Emptying the original must leave the copy's two entries in place.
        original.pop();
        assertEquals(indexOf(WORLD, WORLD), copy);
    }

    @Test
    void indexesAreOrderedByContent() {
        assertEquals(0, indexOf(WORLD, USER).compareTo(indexOf(WORLD, USER)));
        // The one-entry string is a prefix of the two-entry string, so the first compares below
        // the second.
        int oneWay = indexOf(WORLD).compareTo(indexOf(WORLD, WORLD));
        int otherWay = indexOf(WORLD, WORLD).compareTo(indexOf(WORLD));
        assertTrue(oneWay != 0 && Integer.signum(oneWay) == -Integer.signum(otherWay));
    }

    @Test
    void deserializingTheSerializedFormGivesAnEqualIndex() {
        // This argument text holds ", ", "=", "|" and brackets, the characters the string form
        // splits on. It survives only as a digest, which the next check requires to differ from
        // WORLD's.
        Callsite awkward = new Callsite("api", RpcType.GRPC, "cloud.elvino.examples.WorldService", "World", "name: \"A, [b]=c|d\"");
        StackDistributedExecutionIndex original = indexOf(WORLD, awkward, USER, awkward);
        assertNotEquals(original.convertCallsiteToDistributedExecutionIndexKey(WORLD),
                original.convertCallsiteToDistributedExecutionIndexKey(awkward));

        DistributedExecutionIndex copy = new StackDistributedExecutionIndex().deserialize(original.toString());
        assertEquals(original, copy);
        assertEquals(original.hashCode(), copy.hashCode());

        // The copy rebuilt awkward's count as 2 from the string, so both indexes push it as 3 and
        // their strings stay equal.
        original.push(awkward);
        copy.push(awkward);
        assertEquals(original.toString(), copy.toString());
    }
}
