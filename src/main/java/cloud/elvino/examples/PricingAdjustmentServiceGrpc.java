/*
 * Defines the client and server bindings for one unary gRPC method, GetAdjustment, which takes a
 * GetDiscountRequest and returns a GetDiscountResponse under PricingAdjustmentService. Both sides
 * share one lazily built MethodDescriptor and one ServiceDescriptor, each held in a static
 * volatile field. Clients use the async, blocking or future stub, and each of these opens a call
 * on its channel with its own call options. Servers subclass the ImplBase, whose bindService sends
 * each incoming call through MethodHandlers, by integer method id, to the overridden
 * getAdjustment. Descriptor suppliers tie both descriptors back to the protobuf file descriptor
 * returned by Hello.getDescriptor().
 */
package cloud.elvino.examples;

import elvino.com.google.common.util.concurrent.ListenableFuture;
import elvino.com.google.protobuf.Descriptors;
import elvino.io.grpc.BindableService;
import elvino.io.grpc.CallOptions;
import elvino.io.grpc.Channel;
import elvino.io.grpc.MethodDescriptor;
import elvino.io.grpc.ServerServiceDefinition;
import elvino.io.grpc.ServiceDescriptor;
import elvino.io.grpc.protobuf.ProtoFileDescriptorSupplier;
import elvino.io.grpc.protobuf.ProtoMethodDescriptorSupplier;
import elvino.io.grpc.protobuf.ProtoServiceDescriptorSupplier;
import elvino.io.grpc.protobuf.ProtoUtils;
import elvino.io.grpc.stub.AbstractAsyncStub;
import elvino.io.grpc.stub.AbstractBlockingStub;
import elvino.io.grpc.stub.AbstractFutureStub;
import elvino.io.grpc.stub.AbstractStub;
import elvino.io.grpc.stub.ClientCalls;
import elvino.io.grpc.stub.ServerCalls;
import elvino.io.grpc.stub.StreamObserver;
import elvino.io.grpc.stub.annotations.RpcMethod;

public final class PricingAdjustmentServiceGrpc {

  /**
   * The class holds only static members and nested types, so it is never instantiated.
   */
  private PricingAdjustmentServiceGrpc() {}

  /**
   * Joined with "/" and a method name, this forms the path that client and server both use, for
   * example "cloud.elvino.examples.PricingAdjustmentService/GetAdjustment".
   */
  public static final String SERVICE_NAME = "cloud.elvino.examples.PricingAdjustmentService";

  // Static method descriptors that strictly reflect the proto.
  private static volatile MethodDescriptor<cloud.elvino.examples.Hello.GetDiscountRequest,
      cloud.elvino.examples.Hello.GetDiscountResponse> getGetAdjustmentMethod;

  /**
   * The annotation repeats the full method name, the message types and the call type that the
   * builder below also sets, so the two must be kept in step when either changes.
   */
  @RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "GetAdjustment",
      requestType = cloud.elvino.examples.Hello.GetDiscountRequest.class,
      responseType = cloud.elvino.examples.Hello.GetDiscountResponse.class,
      methodType = MethodDescriptor.MethodType.UNARY)
  public static MethodDescriptor<cloud.elvino.examples.Hello.GetDiscountRequest,
      cloud.elvino.examples.Hello.GetDiscountResponse> getGetAdjustmentMethod() {
    // The volatile field is read once into this local, so after the first build each call costs a
    // single volatile read. The second check, made under the class lock, means that when threads
    // race on the first call only the first to take the lock builds the descriptor, and every
    // caller gets that same instance.
    MethodDescriptor<cloud.elvino.examples.Hello.GetDiscountRequest, cloud.elvino.examples.Hello.GetDiscountResponse> getGetAdjustmentMethod;
    if ((getGetAdjustmentMethod = PricingAdjustmentServiceGrpc.getGetAdjustmentMethod) == null) {
      synchronized (PricingAdjustmentServiceGrpc.class) {
        if ((getGetAdjustmentMethod = PricingAdjustmentServiceGrpc.getGetAdjustmentMethod) == null) {
          // The chained assignment runs build() first and only then publishes the finished
          // descriptor to the static field. The marshallers come from each message's default
          // instance, and the supplier lets the proto method be looked up by its name.
          PricingAdjustmentServiceGrpc.getGetAdjustmentMethod = getGetAdjustmentMethod =
              MethodDescriptor.<cloud.elvino.examples.Hello.GetDiscountRequest, cloud.elvino.examples.Hello.GetDiscountResponse>newBuilder()
              .setType(MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetAdjustment"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoUtils.marshaller(
                  cloud.elvino.examples.Hello.GetDiscountRequest.getDefaultInstance()))
              .setResponseMarshaller(ProtoUtils.marshaller(
                  cloud.elvino.examples.Hello.GetDiscountResponse.getDefaultInstance()))
              .setSchemaDescriptor(new PricingAdjustmentServiceMethodDescriptorSupplier("GetAdjustment"))
              .build();
        }
      }
    }
    return getGetAdjustmentMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static PricingAdjustmentServiceStub newStub(Channel channel) {
    // The factory lets the shared stub code create instances of this concrete type.
    // AbstractStub.newStub pairs it with the channel and default call options.
    AbstractStub.StubFactory<PricingAdjustmentServiceStub> factory =
      new AbstractStub.StubFactory<PricingAdjustmentServiceStub>() {
        @java.lang.Override
        public PricingAdjustmentServiceStub newStub(Channel channel, CallOptions callOptions) {
          return new PricingAdjustmentServiceStub(channel, callOptions);
        }
      };
    return PricingAdjustmentServiceStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static PricingAdjustmentServiceBlockingStub newBlockingStub(
      Channel channel) {
    // This works the same way as newStub and only differs in the stub type the factory produces.
    AbstractStub.StubFactory<PricingAdjustmentServiceBlockingStub> factory =
      new AbstractStub.StubFactory<PricingAdjustmentServiceBlockingStub>() {
        @java.lang.Override
        public PricingAdjustmentServiceBlockingStub newStub(Channel channel, CallOptions callOptions) {
          return new PricingAdjustmentServiceBlockingStub(channel, callOptions);
        }
      };
    return PricingAdjustmentServiceBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static PricingAdjustmentServiceFutureStub newFutureStub(
      Channel channel) {
    // This works the same way as newStub, and yields a stub whose calls return ListenableFuture.
    AbstractStub.StubFactory<PricingAdjustmentServiceFutureStub> factory =
      new AbstractStub.StubFactory<PricingAdjustmentServiceFutureStub>() {
        @java.lang.Override
        public PricingAdjustmentServiceFutureStub newStub(Channel channel, CallOptions callOptions) {
          return new PricingAdjustmentServiceFutureStub(channel, callOptions);
        }
      };
    return PricingAdjustmentServiceFutureStub.newStub(factory, channel);
  }

  /**
   * Subclasses override getAdjustment and hand the instance to a server, which calls bindService
   * to get the routing table.
   */
  public static abstract class PricingAdjustmentServiceImplBase implements BindableService {

    public void getAdjustment(cloud.elvino.examples.Hello.GetDiscountRequest request,
        StreamObserver<cloud.elvino.examples.Hello.GetDiscountResponse> responseObserver) {
      // If getAdjustment is not overridden, this body fails the call with UNIMPLEMENTED status for
      // this method rather than leaving the client waiting.
      ServerCalls.asyncUnimplementedUnaryCall(getGetAdjustmentMethod(), responseObserver);
    }

    /**
     * This method is final, so every subclass binds the same table: the service descriptor plus
     * one entry that maps the GetAdjustment descriptor to a unary handler with id
     * METHODID_GET_ADJUSTMENT, which sends each request back into this instance's getAdjustment.
     */
    @java.lang.Override public final ServerServiceDefinition bindService() {
      return ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            getGetAdjustmentMethod(),
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                cloud.elvino.examples.Hello.GetDiscountRequest,
                cloud.elvino.examples.Hello.GetDiscountResponse>(
                  this, METHODID_GET_ADJUSTMENT)))
          .build();
    }
  }

  public static final class PricingAdjustmentServiceStub extends AbstractAsyncStub<PricingAdjustmentServiceStub> {
    private PricingAdjustmentServiceStub(
        Channel channel, CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * The base stub calls this whenever an option is changed, for example by withDeadlineAfter, so
     * the change yields a new stub with the new CallOptions and leaves the original as it was.
     */
    @java.lang.Override
    protected PricingAdjustmentServiceStub build(
        Channel channel, CallOptions callOptions) {
      return new PricingAdjustmentServiceStub(channel, callOptions);
    }

    public void getAdjustment(cloud.elvino.examples.Hello.GetDiscountRequest request,
        StreamObserver<cloud.elvino.examples.Hello.GetDiscountResponse> responseObserver) {
      // Each invocation opens a new call and sends the single request. The observer then receives
      // onNext with the response followed by onCompleted, or onError if the call fails.
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetAdjustmentMethod(), getCallOptions()), request, responseObserver);
    }
  }

  public static final class PricingAdjustmentServiceBlockingStub extends AbstractBlockingStub<PricingAdjustmentServiceBlockingStub> {
    private PricingAdjustmentServiceBlockingStub(
        Channel channel, CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected PricingAdjustmentServiceBlockingStub build(
        Channel channel, CallOptions callOptions) {
      return new PricingAdjustmentServiceBlockingStub(channel, callOptions);
    }

    /**
     * Blocks the calling thread until the response arrives; a failed call comes out of this method
     * as a StatusRuntimeException.
     */
    public cloud.elvino.examples.Hello.GetDiscountResponse getAdjustment(cloud.elvino.examples.Hello.GetDiscountRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), getGetAdjustmentMethod(), getCallOptions(), request);
    }
  }

  public static final class PricingAdjustmentServiceFutureStub extends AbstractFutureStub<PricingAdjustmentServiceFutureStub> {
    private PricingAdjustmentServiceFutureStub(
        Channel channel, CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected PricingAdjustmentServiceFutureStub build(
        Channel channel, CallOptions callOptions) {
      return new PricingAdjustmentServiceFutureStub(channel, callOptions);
    }

    public ListenableFuture<cloud.elvino.examples.Hello.GetDiscountResponse> getAdjustment(
        cloud.elvino.examples.Hello.GetDiscountRequest request) {
      // This returns at once, and the future later completes with the response or fails with the
      // call's status exception.
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetAdjustmentMethod(), getCallOptions()), request);
    }
  }

  /**
   * This is the dispatch key shared by bindService and invoke. An id with no matching case in
   * invoke ends the call in an AssertionError.
   */
  private static final int METHODID_GET_ADJUSTMENT = 0;

  /**
   * One adapter implements all four handler interfaces, and the methodId it is given in
   * bindService decides which ImplBase method a call reaches.
   */
  private static final class MethodHandlers<Req, Resp> implements
      ServerCalls.UnaryMethod<Req, Resp>,
      ServerCalls.ServerStreamingMethod<Req, Resp>,
      ServerCalls.ClientStreamingMethod<Req, Resp>,
      ServerCalls.BidiStreamingMethod<Req, Resp> {
    private final PricingAdjustmentServiceImplBase serviceImpl;
    private final int methodId;

    MethodHandlers(PricingAdjustmentServiceImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        case METHODID_GET_ADJUSTMENT:
          serviceImpl.getAdjustment((cloud.elvino.examples.Hello.GetDiscountRequest) request,
              (StreamObserver<cloud.elvino.examples.Hello.GetDiscountResponse>) responseObserver);
          break;
        default:
          throw new AssertionError();
      }
    }

    /**
     * This is the entry point for client and bidirectional streaming. The service has no streaming
     * methods, so every id falls to the default and throws.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public StreamObserver<Req> invoke(
        StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Base for the schema suppliers: the file descriptor comes from Hello, and the service is found
   * inside it by its short name.
   */
  private static abstract class PricingAdjustmentServiceBaseDescriptorSupplier
      implements ProtoFileDescriptorSupplier, ProtoServiceDescriptorSupplier {
    PricingAdjustmentServiceBaseDescriptorSupplier() {}

    @java.lang.Override
    public Descriptors.FileDescriptor getFileDescriptor() {
      return cloud.elvino.examples.Hello.getDescriptor();
    }

    @java.lang.Override
    public Descriptors.ServiceDescriptor getServiceDescriptor() {
      // findServiceByName returns null if the file declares no service with this name.
      return getFileDescriptor().findServiceByName("PricingAdjustmentService");
    }
  }

  /**
   * Attached to the ServiceDescriptor as its schema; it adds nothing to the base class.
   */
  private static final class PricingAdjustmentServiceFileDescriptorSupplier
      extends PricingAdjustmentServiceBaseDescriptorSupplier {
    PricingAdjustmentServiceFileDescriptorSupplier() {}
  }

  /**
   * One is attached to each MethodDescriptor and keeps the method name, so the proto method
   * descriptor is looked up only when getMethodDescriptor is called.
   */
  private static final class PricingAdjustmentServiceMethodDescriptorSupplier
      extends PricingAdjustmentServiceBaseDescriptorSupplier
      implements ProtoMethodDescriptorSupplier {
    private final String methodName;

    PricingAdjustmentServiceMethodDescriptorSupplier(String methodName) {
      this.methodName = methodName;
    }

    @java.lang.Override
    public Descriptors.MethodDescriptor getMethodDescriptor() {
      return getServiceDescriptor().findMethodByName(methodName);
    }
  }

  private static volatile ServiceDescriptor serviceDescriptor;

  public static ServiceDescriptor getServiceDescriptor() {
    // Uses the same check, lock and recheck as getGetAdjustmentMethod, on the same class monitor.
    // Building this descriptor calls getGetAdjustmentMethod while the lock is held, which does not
    // deadlock because Java monitors are reentrant, and it builds that method descriptor too if it
    // does not exist yet.
    ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (PricingAdjustmentServiceGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          serviceDescriptor = result = ServiceDescriptor.newBuilder(SERVICE_NAME)
              .setSchemaDescriptor(new PricingAdjustmentServiceFileDescriptorSupplier())
              .addMethod(getGetAdjustmentMethod())
              .build();
        }
      }
    }
    return result;
  }
}
