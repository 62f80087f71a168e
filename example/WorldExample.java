/*
 * Runs WorldService on a local port the system picks, calls it for two names through the blocking,
 * future and async stubs, then calls a method the service leaves unimplemented. Before each call,
 * track pushes a callsite onto the shared static index, which therefore holds seven entries in
 * call order. The program then prints the proto method names, the index, the projections of its
 * top key, and how the index compares with a snapshot after one pop.
 */
import cloud.elvino.RpcType;
import cloud.elvino.dei.DistributedExecutionIndex;
import cloud.elvino.dei.StackDistributedExecutionIndex;
import cloud.elvino.examples.Hello;
import cloud.elvino.examples.WorldServiceGrpc;
import cloud.elvino.instrumentation.datatypes.Callsite;
import elvino.com.google.protobuf.Descriptors;
import elvino.io.grpc.ManagedChannel;
import elvino.io.grpc.ManagedChannelBuilder;
import elvino.io.grpc.Server;
import elvino.io.grpc.ServerBuilder;
import elvino.io.grpc.StatusRuntimeException;
import elvino.io.grpc.protobuf.ProtoServiceDescriptorSupplier;
import elvino.io.grpc.stub.StreamObserver;

import java.util.concurrent.CompletableFuture;

/**
 * Serves WorldService on a free local port, calls it through the three stub kinds, and records
 * each call in a distributed execution index.
 */
public class WorldExample {

    static class WorldService extends WorldServiceGrpc.WorldServiceImplBase {
        @Override
        public void world(Hello.WorldRequest request, StreamObserver<Hello.WorldReply> responseObserver) {
            responseObserver.onNext(Hello.WorldReply.newBuilder().setMessage("Hello, " + request.getName() + "!").build());
            responseObserver.onCompleted();
        }
    }

    static final DistributedExecutionIndex index = new StackDistributedExecutionIndex();

    /**
     * Returning the request lets the push sit inside the stub call. Arguments are evaluated before
     * the RPC starts, so even a failing call is recorded. The three calls per name share one
     * request and so one key, which gets the numbers 1, 2 and 3.
     */
    static Hello.WorldRequest track(String method, Hello.WorldRequest request) {
        index.push(new Callsite("example", RpcType.GRPC, WorldServiceGrpc.SERVICE_NAME, method, request.toString()));
        return request;
    }

    public static void main(String[] args) throws Exception {
        // getPort reports the port actually bound, and the plaintext channel then dials that port.
        Server server = ServerBuilder.forPort(0).addService(new WorldService()).build().start();
        ManagedChannel channel = ManagedChannelBuilder.forAddress("localhost", server.getPort()).usePlaintext().build();
        WorldServiceGrpc.WorldServiceBlockingStub blockingStub = WorldServiceGrpc.newBlockingStub(channel);

        for (String name : new String[] {"Ada", "Grace"}) {
            Hello.WorldRequest request = Hello.WorldRequest.newBuilder().setName(name).build();
            System.out.println("blocking: " + blockingStub.world(track("World", request)).getMessage());
            System.out.println("future:   " + WorldServiceGrpc.newFutureStub(channel).world(track("World", request)).get().getMessage());
            CompletableFuture<String> reply = new CompletableFuture<>();
            // onError fails the future, so reply.get() throws instead of waiting forever.
            // onCompleted has nothing to do, because onNext has already completed the future.
            WorldServiceGrpc.newStub(channel).world(track("World", request), new StreamObserver<Hello.WorldReply>() {
                public void onNext(Hello.WorldReply value) { reply.complete(value.getMessage()); }
                public void onError(Throwable t) { reply.completeExceptionally(t); }
                public void onCompleted() { }
            });
            System.out.println("async:    " + reply.get());
        }

        try {
            blockingStub.worldUnimplemented(track("WorldUnimplemented", Hello.WorldRequest.getDefaultInstance()));
        } catch (StatusRuntimeException e) {
            System.out.println("WorldUnimplemented: " + e.getStatus().getCode());
        }

        Descriptors.ServiceDescriptor schema = ((ProtoServiceDescriptorSupplier)
                WorldServiceGrpc.getServiceDescriptor().getSchemaDescriptor()).getServiceDescriptor();
        for (Descriptors.MethodDescriptor method : schema.getMethods()) {
            System.out.println("method: " + method.getName());
        }

        System.out.println("index: " + index);
        // The top key belongs to the WorldUnimplemented call: its metadata is "example:GRPC" and
        // its signature is the service name plus "/WorldUnimplemented".
        System.out.println("metadata and signature: " + index.projectionLastKeyWithOnlyMetadataAndSignature());
        System.out.println("metadata: " + index.projectionLastKeyWithOnlyMetadata());
        System.out.println("signature: " + index.projectionLastKeyWithOnlySignature());
        System.out.println("destination: " + index.projectionLastKeyWithOnlyDestination());
        DistributedExecutionIndex snapshot = (DistributedExecutionIndex) index.clone();
        index.pop();
        // The snapshot keeps all seven entries. The popped index's string is a proper prefix of
        // the snapshot's, so compareTo is negative and this prints -1.
        System.out.println("after pop, index vs snapshot: " + Integer.signum(index.compareTo(snapshot)));

        channel.shutdownNow();
        server.shutdownNow();
    }
}
