/*
 * Starts each example service on a local port through serve, calls it through a blocking, future
 * or async stub, and checks the reply its test implementation builds. serve stores the server and
 * channel in fields so that stop can shut both down after each test. reply gives the
 * one-message-then-complete answer that each unary handler here needs. One test calls a
 * WorldService method the service does not override. The last test checks that each service's gRPC
 * descriptor matches the protobuf service of the same name in the Hello file.
 */
package cloud.elvino.examples;

import elvino.com.google.protobuf.Descriptors;
import elvino.io.grpc.BindableService;
import elvino.io.grpc.ManagedChannel;
import elvino.io.grpc.ManagedChannelBuilder;
import elvino.io.grpc.MethodDescriptor;
import elvino.io.grpc.Server;
import elvino.io.grpc.ServerBuilder;
import elvino.io.grpc.ServiceDescriptor;
import elvino.io.grpc.Status;
import elvino.io.grpc.StatusRuntimeException;
import elvino.io.grpc.protobuf.ProtoServiceDescriptorSupplier;
import elvino.io.grpc.stub.StreamObserver;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

class ExampleServicesTest {

    private Server server;

    private ManagedChannel channel;

    /**
     * Port 0 lets the system choose a free port. Call this at most once per test: a second call
     * overwrites the fields, and stop would then shut down only the later pair.
     */
    private ManagedChannel serve(BindableService service) throws IOException {
        server = ServerBuilder.forPort(0).addService(service).build().start();
        channel = ManagedChannelBuilder.forAddress("localhost", server.getPort()).usePlaintext().build();
        return channel;
    }

    @AfterEach
    void stop() throws InterruptedException {
        // The descriptor test never calls serve, so with JUnit's default per-method instances the
        // field is still null and there is nothing to stop.
        if (server == null) {
            return;
        }
        // The channel is shut down first, then the server, and each gets up to five seconds to
        // terminate before the method returns.
        channel.shutdownNow().awaitTermination(5, TimeUnit.SECONDS);
        server.shutdownNow().awaitTermination(5, TimeUnit.SECONDS);
    }

    /**
     * Sends one message and then completes, which is what a unary call expects.
     */
    private static <T> void reply(StreamObserver<T> responseObserver, T reply) {
        responseObserver.onNext(reply);
        responseObserver.onCompleted();
    }

    static class WorldService extends WorldServiceGrpc.WorldServiceImplBase {
        @Override
        public void world(Hello.WorldRequest request, StreamObserver<Hello.WorldReply> responseObserver) {
            reply(responseObserver, Hello.WorldReply.newBuilder().setMessage("Hello, " + request.getName() + "!").build());
        }
    }

    @Test
    void worldServiceAnswersThroughTheBlockingStub() throws IOException {
        Hello.WorldReply reply = WorldServiceGrpc.newBlockingStub(serve(new WorldService()))
                .world(Hello.WorldRequest.newBuilder().setName("Ada").build());
        assertEquals("Hello, Ada!", reply.getMessage());
    }

    @Test
    void apiServiceAnswersThroughTheFutureStub() throws Exception {
        ManagedChannel channel = serve(new APIServiceGrpc.APIServiceImplBase() {
            @Override
            public void hello(Hello.HelloRequest request, StreamObserver<Hello.HelloReply> responseObserver) {
                reply(responseObserver, Hello.HelloReply.newBuilder().setMessage("Hi " + request.getName()).build());
            }
        });
        Hello.HelloReply reply = APIServiceGrpc.newFutureStub(channel)
                .hello(Hello.HelloRequest.newBuilder().setName("Grace").build()).get(5, TimeUnit.SECONDS);
        assertEquals("Hi Grace", reply.getMessage());
    }

    @Test
    void cartServiceAnswersThroughTheAsyncStub() throws Exception {
        ManagedChannel channel = serve(new CartServiceGrpc.CartServiceImplBase() {
            @Override
            public void getCart(Hello.GetCartRequest request, StreamObserver<Hello.GetCartResponse> responseObserver) {
                reply(responseObserver, Hello.GetCartResponse.newBuilder().addItemIds(request.getCartId() + "-item").build());
            }
        });
        CompletableFuture<Hello.GetCartResponse> response = new CompletableFuture<>();
        // The observer bridges the async callback to a future. onError fails the future, so get
        // rethrows the server's error wrapped in an ExecutionException. onCompleted adds nothing
        // after onNext.
        CartServiceGrpc.newStub(channel).getCart(Hello.GetCartRequest.newBuilder().setCartId("cart7").build(),
                new StreamObserver<Hello.GetCartResponse>() {
                    public void onNext(Hello.GetCartResponse value) { response.complete(value); }
                    public void onError(Throwable t) { response.completeExceptionally(t); }
                    public void onCompleted() { }
                });
        assertEquals(List.of("cart7-item"), response.get(5, TimeUnit.SECONDS).getItemIdsList());
    }

    @Test
    void pricingAdjustmentServiceAnswersThroughTheBlockingStub() throws IOException {
        ManagedChannel channel = serve(new PricingAdjustmentServiceGrpc.PricingAdjustmentServiceImplBase() {
            @Override
            public void getAdjustment(Hello.GetDiscountRequest request, StreamObserver<Hello.GetDiscountResponse> responseObserver) {
                // The percent is the length of the cart id: "cart-12" has seven characters, hence
                // the 7 asserted below.
                reply(responseObserver, Hello.GetDiscountResponse.newBuilder().setPercent(request.getCartId().length()).build());
            }
        });
        Hello.GetDiscountResponse response = PricingAdjustmentServiceGrpc.newBlockingStub(channel)
                .getAdjustment(Hello.GetDiscountRequest.newBuilder().setCartId("cart-12").build());
        assertEquals(7, response.getPercent());
    }

    @Test
    void userServiceAnswersThroughTheFutureStub() throws Exception {
        ManagedChannel channel = serve(new UserServiceGrpc.UserServiceImplBase() {
            @Override
            public void getUser(Hello.GetUserRequest request, StreamObserver<Hello.GetUserResponse> responseObserver) {
                reply(responseObserver, Hello.GetUserResponse.newBuilder().setName("user " + request.getUserId()).build());
            }
        });
        Hello.GetUserResponse response = UserServiceGrpc.newFutureStub(channel)
                .getUser(Hello.GetUserRequest.newBuilder().setUserId("42").build()).get(5, TimeUnit.SECONDS);
        assertEquals("user 42", response.getName());
    }

    @Test
    void methodNotOverriddenEndsUnimplemented() throws IOException {
        WorldServiceGrpc.WorldServiceBlockingStub stub = WorldServiceGrpc.newBlockingStub(serve(new WorldService()));
        // WorldService overrides only world, so worldRandom falls to the generated base, which
        // answers UNIMPLEMENTED. The blocking stub turns that status into a
        // StatusRuntimeException.
        StatusRuntimeException e = assertThrows(StatusRuntimeException.class,
                () -> stub.worldRandom(Hello.WorldRequest.newBuilder().setName("Ada").build()));
        assertEquals(Status.Code.UNIMPLEMENTED, e.getStatus().getCode());
    }

    @Test
    void serviceDescriptorsResolveToTheProtoServiceOfTheSameName() {
        List<ServiceDescriptor> services = List.of(APIServiceGrpc.getServiceDescriptor(), CartServiceGrpc.getServiceDescriptor(),
                PricingAdjustmentServiceGrpc.getServiceDescriptor(), UserServiceGrpc.getServiceDescriptor(),
                WorldServiceGrpc.getServiceDescriptor());
        for (ServiceDescriptor service : services) {
            // The generated schema descriptor supplies the protobuf service, and this cast reaches
            // it.
            Descriptors.ServiceDescriptor proto =
                    ((ProtoServiceDescriptorSupplier) service.getSchemaDescriptor()).getServiceDescriptor();
            assertEquals(Hello.getDescriptor(), proto.getFile());
            // The gRPC name must equal the proto full name, package included, and the method names
            // must match in the same order.
            assertEquals(service.getName(), proto.getFullName());
            assertEquals(service.getMethods().stream().map(MethodDescriptor::getBareMethodName).collect(Collectors.toList()),
                    proto.getMethods().stream().map(Descriptors.MethodDescriptor::getName).collect(Collectors.toList()));
        }
    }
}
