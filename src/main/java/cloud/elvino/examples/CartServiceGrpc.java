/*
 * Client and server bindings for a service with four unary calls, named by SERVICE_NAME, whose
 * messages are the protobuf types nested in Hello. Each call's MethodDescriptor is built lazily,
 * once, under double-checked locking on a volatile static field. Protobuf marshallers come from
 * each message's default instance. Clients get async, blocking or future stubs from the static
 * factories, and every stub method opens a new call on its channel with that descriptor. Servers
 * subclass CartServiceImplBase, whose bindService pairs each descriptor with a MethodHandlers that
 * switches on an integer id to reach the overridden method. getServiceDescriptor gathers all four
 * descriptors into one ServiceDescriptor, built once the same way.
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

public final class CartServiceGrpc {

  /**
   * Only static members and nested types are used, so the private constructor prevents creating
   * instances.
   */
  private CartServiceGrpc() {}

  /**
   * Must equal the proto package plus the service name. Every full method name is built from it,
   * for example "cloud.elvino.examples.CartService/UpdateCart".
   */
  public static final String SERVICE_NAME = "cloud.elvino.examples.CartService";

  // Static method descriptors that strictly reflect the proto.
  private static volatile MethodDescriptor<cloud.elvino.examples.Hello.UpdateCartRequest,
      cloud.elvino.examples.Hello.UpdateCartResponse> getUpdateCartMethod;

  /**
   * The annotation restates, as compile-time constants, the same full name, request and response
   * types and UNARY kind that the builder below sets, so a change on one side must be made on the
   * other. Here fullMethodName is SERVICE_NAME + '/' + "UpdateCart", which is
   * "cloud.elvino.examples.CartService/UpdateCart".
   */
  @RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "UpdateCart",
      requestType = cloud.elvino.examples.Hello.UpdateCartRequest.class,
      responseType = cloud.elvino.examples.Hello.UpdateCartResponse.class,
      methodType = MethodDescriptor.MethodType.UNARY)
  public static MethodDescriptor<cloud.elvino.examples.Hello.UpdateCartRequest,
      cloud.elvino.examples.Hello.UpdateCartResponse> getUpdateCartMethod() {
    MethodDescriptor<cloud.elvino.examples.Hello.UpdateCartRequest, cloud.elvino.examples.Hello.UpdateCartResponse> getUpdateCartMethod;
    // Unlocked first read of the volatile field. Once the descriptor has been published, every
    // later call returns here without entering the synchronized block.
    if ((getUpdateCartMethod = CartServiceGrpc.getUpdateCartMethod) == null) {
      // The lock is the CartServiceGrpc class object, shared by all four descriptor getters and by
      // getServiceDescriptor. The field is read again inside it because another thread may have
      // built and stored the descriptor between the first check and taking the lock; without the
      // recheck two distinct descriptors could be published.
      synchronized (CartServiceGrpc.class) {
        if ((getUpdateCartMethod = CartServiceGrpc.getUpdateCartMethod) == null) {
          // Stores into both the static field and the local in one expression, so the method reads
          // the volatile field at most twice. The marshallers come from each message type's
          // default instance, and the schema supplier later resolves the protobuf method by the
          // same name string.
          CartServiceGrpc.getUpdateCartMethod = getUpdateCartMethod =
              MethodDescriptor.<cloud.elvino.examples.Hello.UpdateCartRequest, cloud.elvino.examples.Hello.UpdateCartResponse>newBuilder()
              .setType(MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "UpdateCart"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoUtils.marshaller(
                  cloud.elvino.examples.Hello.UpdateCartRequest.getDefaultInstance()))
              .setResponseMarshaller(ProtoUtils.marshaller(
                  cloud.elvino.examples.Hello.UpdateCartResponse.getDefaultInstance()))
              .setSchemaDescriptor(new CartServiceMethodDescriptorSupplier("UpdateCart"))
              .build();
        }
      }
    }
    // Returns the local copy instead of reading the field again, so the caller gets one non-null
    // instance whether this thread built it or found it.
    return getUpdateCartMethod;
  }

  private static volatile MethodDescriptor<cloud.elvino.examples.Hello.GetCartRequest,
      cloud.elvino.examples.Hello.GetCartResponse> getGetCartMethod;

  @RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "GetCart",
      requestType = cloud.elvino.examples.Hello.GetCartRequest.class,
      responseType = cloud.elvino.examples.Hello.GetCartResponse.class,
      methodType = MethodDescriptor.MethodType.UNARY)
  public static MethodDescriptor<cloud.elvino.examples.Hello.GetCartRequest,
      cloud.elvino.examples.Hello.GetCartResponse> getGetCartMethod() {
    MethodDescriptor<cloud.elvino.examples.Hello.GetCartRequest, cloud.elvino.examples.Hello.GetCartResponse> getGetCartMethod;
    // Same double-checked lazy build as getUpdateCartMethod, with only the message types and the
    // name changed. The full name becomes "cloud.elvino.examples.CartService/GetCart".
    if ((getGetCartMethod = CartServiceGrpc.getGetCartMethod) == null) {
      synchronized (CartServiceGrpc.class) {
        if ((getGetCartMethod = CartServiceGrpc.getGetCartMethod) == null) {
          CartServiceGrpc.getGetCartMethod = getGetCartMethod =
              MethodDescriptor.<cloud.elvino.examples.Hello.GetCartRequest, cloud.elvino.examples.Hello.GetCartResponse>newBuilder()
              .setType(MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetCart"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoUtils.marshaller(
                  cloud.elvino.examples.Hello.GetCartRequest.getDefaultInstance()))
              .setResponseMarshaller(ProtoUtils.marshaller(
                  cloud.elvino.examples.Hello.GetCartResponse.getDefaultInstance()))
              .setSchemaDescriptor(new CartServiceMethodDescriptorSupplier("GetCart"))
              .build();
        }
      }
    }
    return getGetCartMethod;
  }

  private static volatile MethodDescriptor<cloud.elvino.examples.Hello.GetDiscountRequest,
      cloud.elvino.examples.Hello.GetDiscountResponse> getGetDiscountOnCartMethod;

  @RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "GetDiscountOnCart",
      requestType = cloud.elvino.examples.Hello.GetDiscountRequest.class,
      responseType = cloud.elvino.examples.Hello.GetDiscountResponse.class,
      methodType = MethodDescriptor.MethodType.UNARY)
  public static MethodDescriptor<cloud.elvino.examples.Hello.GetDiscountRequest,
      cloud.elvino.examples.Hello.GetDiscountResponse> getGetDiscountOnCartMethod() {
    MethodDescriptor<cloud.elvino.examples.Hello.GetDiscountRequest, cloud.elvino.examples.Hello.GetDiscountResponse> getGetDiscountOnCartMethod;
    // The call name "GetDiscountOnCart" does not match its message type prefix
    // (GetDiscountRequest/GetDiscountResponse). The string used in the full name and passed to
    // CartServiceMethodDescriptorSupplier must be the service's method name, not the message
    // prefix, because findMethodByName looks it up by that string.
    if ((getGetDiscountOnCartMethod = CartServiceGrpc.getGetDiscountOnCartMethod) == null) {
      synchronized (CartServiceGrpc.class) {
        if ((getGetDiscountOnCartMethod = CartServiceGrpc.getGetDiscountOnCartMethod) == null) {
          CartServiceGrpc.getGetDiscountOnCartMethod = getGetDiscountOnCartMethod =
              MethodDescriptor.<cloud.elvino.examples.Hello.GetDiscountRequest, cloud.elvino.examples.Hello.GetDiscountResponse>newBuilder()
              .setType(MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetDiscountOnCart"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoUtils.marshaller(
                  cloud.elvino.examples.Hello.GetDiscountRequest.getDefaultInstance()))
              .setResponseMarshaller(ProtoUtils.marshaller(
                  cloud.elvino.examples.Hello.GetDiscountResponse.getDefaultInstance()))
              .setSchemaDescriptor(new CartServiceMethodDescriptorSupplier("GetDiscountOnCart"))
              .build();
        }
      }
    }
    return getGetDiscountOnCartMethod;
  }

  private static volatile MethodDescriptor<cloud.elvino.examples.Hello.NotifyDiscountAppliedRequest,
      cloud.elvino.examples.Hello.NotifyDiscountAppliedResponse> getNotifyDiscountAppliedMethod;

  @RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "NotifyDiscountApplied",
      requestType = cloud.elvino.examples.Hello.NotifyDiscountAppliedRequest.class,
      responseType = cloud.elvino.examples.Hello.NotifyDiscountAppliedResponse.class,
      methodType = MethodDescriptor.MethodType.UNARY)
  public static MethodDescriptor<cloud.elvino.examples.Hello.NotifyDiscountAppliedRequest,
      cloud.elvino.examples.Hello.NotifyDiscountAppliedResponse> getNotifyDiscountAppliedMethod() {
    MethodDescriptor<cloud.elvino.examples.Hello.NotifyDiscountAppliedRequest, cloud.elvino.examples.Hello.NotifyDiscountAppliedResponse> getNotifyDiscountAppliedMethod;
    // Same lazy, locked construction, with full name
    // "cloud.elvino.examples.CartService/NotifyDiscountApplied".
    if ((getNotifyDiscountAppliedMethod = CartServiceGrpc.getNotifyDiscountAppliedMethod) == null) {
      synchronized (CartServiceGrpc.class) {
        if ((getNotifyDiscountAppliedMethod = CartServiceGrpc.getNotifyDiscountAppliedMethod) == null) {
          CartServiceGrpc.getNotifyDiscountAppliedMethod = getNotifyDiscountAppliedMethod =
              MethodDescriptor.<cloud.elvino.examples.Hello.NotifyDiscountAppliedRequest, cloud.elvino.examples.Hello.NotifyDiscountAppliedResponse>newBuilder()
              .setType(MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "NotifyDiscountApplied"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoUtils.marshaller(
                  cloud.elvino.examples.Hello.NotifyDiscountAppliedRequest.getDefaultInstance()))
              .setResponseMarshaller(ProtoUtils.marshaller(
                  cloud.elvino.examples.Hello.NotifyDiscountAppliedResponse.getDefaultInstance()))
              .setSchemaDescriptor(new CartServiceMethodDescriptorSupplier("NotifyDiscountApplied"))
              .build();
        }
      }
    }
    return getNotifyDiscountAppliedMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static CartServiceStub newStub(Channel channel) {
    // The stub constructors are private, so this anonymous factory is how a CartServiceStub gets
    // created. AbstractStub.newStub calls it with the channel and default call options.
    AbstractStub.StubFactory<CartServiceStub> factory =
      new AbstractStub.StubFactory<CartServiceStub>() {
        @java.lang.Override
        public CartServiceStub newStub(Channel channel, CallOptions callOptions) {
          return new CartServiceStub(channel, callOptions);
        }
      };
    return CartServiceStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static CartServiceBlockingStub newBlockingStub(
      Channel channel) {
    // A blocking stub's methods return the response directly and hold the calling thread until the
    // unary call finishes.
    AbstractStub.StubFactory<CartServiceBlockingStub> factory =
      new AbstractStub.StubFactory<CartServiceBlockingStub>() {
        @java.lang.Override
        public CartServiceBlockingStub newStub(Channel channel, CallOptions callOptions) {
          return new CartServiceBlockingStub(channel, callOptions);
        }
      };
    return CartServiceBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static CartServiceFutureStub newFutureStub(
      Channel channel) {
    // A future stub returns a ListenableFuture per call instead of taking an observer or blocking.
    AbstractStub.StubFactory<CartServiceFutureStub> factory =
      new AbstractStub.StubFactory<CartServiceFutureStub>() {
        @java.lang.Override
        public CartServiceFutureStub newStub(Channel channel, CallOptions callOptions) {
          return new CartServiceFutureStub(channel, callOptions);
        }
      };
    return CartServiceFutureStub.newStub(factory, channel);
  }

  /**
   * Server base class. A subclass overrides only the calls it serves; any call left as is still
   * binds and fails at runtime, not at compile time.
   */
  public static abstract class CartServiceImplBase implements BindableService {

    public void updateCart(cloud.elvino.examples.Hello.UpdateCartRequest request,
        StreamObserver<cloud.elvino.examples.Hello.UpdateCartResponse> responseObserver) {
      // Fails the call with an UNIMPLEMENTED status that names the method from its descriptor. An
      // override replaces this and must then complete responseObserver itself.
      ServerCalls.asyncUnimplementedUnaryCall(getUpdateCartMethod(), responseObserver);
    }

    public void getCart(cloud.elvino.examples.Hello.GetCartRequest request,
        StreamObserver<cloud.elvino.examples.Hello.GetCartResponse> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(getGetCartMethod(), responseObserver);
    }

    public void getDiscountOnCart(cloud.elvino.examples.Hello.GetDiscountRequest request,
        StreamObserver<cloud.elvino.examples.Hello.GetDiscountResponse> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(getGetDiscountOnCartMethod(), responseObserver);
    }

    public void notifyDiscountApplied(cloud.elvino.examples.Hello.NotifyDiscountAppliedRequest request,
        StreamObserver<cloud.elvino.examples.Hello.NotifyDiscountAppliedResponse> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(getNotifyDiscountAppliedMethod(), responseObserver);
    }

    /**
     * Final, so subclasses cannot change the routing. Each addMethod pairs a descriptor with a
     * handler holding this instance and a METHODID constant that invoke maps back to a method. If
     * a descriptor and an id named different calls, requests would reach the wrong method and fail
     * on its cast.
     */
    @java.lang.Override public final ServerServiceDefinition bindService() {
      return ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            getUpdateCartMethod(),
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                cloud.elvino.examples.Hello.UpdateCartRequest,
                cloud.elvino.examples.Hello.UpdateCartResponse>(
                  this, METHODID_UPDATE_CART)))
          .addMethod(
            getGetCartMethod(),
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                cloud.elvino.examples.Hello.GetCartRequest,
                cloud.elvino.examples.Hello.GetCartResponse>(
                  this, METHODID_GET_CART)))
          .addMethod(
            getGetDiscountOnCartMethod(),
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                cloud.elvino.examples.Hello.GetDiscountRequest,
                cloud.elvino.examples.Hello.GetDiscountResponse>(
                  this, METHODID_GET_DISCOUNT_ON_CART)))
          .addMethod(
            getNotifyDiscountAppliedMethod(),
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                cloud.elvino.examples.Hello.NotifyDiscountAppliedRequest,
                cloud.elvino.examples.Hello.NotifyDiscountAppliedResponse>(
                  this, METHODID_NOTIFY_DISCOUNT_APPLIED)))
          .build();
    }
  }

  /**
   * Each method starts a call and returns at once, and the response or error arrives later on
   * responseObserver.
   */
  public static final class CartServiceStub extends AbstractAsyncStub<CartServiceStub> {
    private CartServiceStub(
        Channel channel, CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * The gRPC stub base calls this when call options change, for example through withDeadline,
     * producing a new stub on the same channel instead of modifying this one.
     */
    @java.lang.Override
    protected CartServiceStub build(
        Channel channel, CallOptions callOptions) {
      return new CartServiceStub(channel, callOptions);
    }

    public void updateCart(cloud.elvino.examples.Hello.UpdateCartRequest request,
        StreamObserver<cloud.elvino.examples.Hello.UpdateCartResponse> responseObserver) {
      // A fresh call is created on every invocation, so one stub can carry many concurrent calls,
      // each with the stub's current options.
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getUpdateCartMethod(), getCallOptions()), request, responseObserver);
    }

    public void getCart(cloud.elvino.examples.Hello.GetCartRequest request,
        StreamObserver<cloud.elvino.examples.Hello.GetCartResponse> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetCartMethod(), getCallOptions()), request, responseObserver);
    }

    public void getDiscountOnCart(cloud.elvino.examples.Hello.GetDiscountRequest request,
        StreamObserver<cloud.elvino.examples.Hello.GetDiscountResponse> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetDiscountOnCartMethod(), getCallOptions()), request, responseObserver);
    }

    public void notifyDiscountApplied(cloud.elvino.examples.Hello.NotifyDiscountAppliedRequest request,
        StreamObserver<cloud.elvino.examples.Hello.NotifyDiscountAppliedResponse> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getNotifyDiscountAppliedMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * Stub whose calls block the caller until the single response or failure is in.
   */
  public static final class CartServiceBlockingStub extends AbstractBlockingStub<CartServiceBlockingStub> {
    private CartServiceBlockingStub(
        Channel channel, CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected CartServiceBlockingStub build(
        Channel channel, CallOptions callOptions) {
      return new CartServiceBlockingStub(channel, callOptions);
    }

    public cloud.elvino.examples.Hello.UpdateCartResponse updateCart(cloud.elvino.examples.Hello.UpdateCartRequest request) {
      // Returns the single response; a failed call surfaces as an unchecked
      // StatusRuntimeException, not as a return value.
      return ClientCalls.blockingUnaryCall(
          getChannel(), getUpdateCartMethod(), getCallOptions(), request);
    }

    public cloud.elvino.examples.Hello.GetCartResponse getCart(cloud.elvino.examples.Hello.GetCartRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), getGetCartMethod(), getCallOptions(), request);
    }

    public cloud.elvino.examples.Hello.GetDiscountResponse getDiscountOnCart(cloud.elvino.examples.Hello.GetDiscountRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), getGetDiscountOnCartMethod(), getCallOptions(), request);
    }

    public cloud.elvino.examples.Hello.NotifyDiscountAppliedResponse notifyDiscountApplied(cloud.elvino.examples.Hello.NotifyDiscountAppliedRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), getNotifyDiscountAppliedMethod(), getCallOptions(), request);
    }
  }

  /**
   * Stub whose calls return futures and do not block the caller.
   */
  public static final class CartServiceFutureStub extends AbstractFutureStub<CartServiceFutureStub> {
    private CartServiceFutureStub(
        Channel channel, CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected CartServiceFutureStub build(
        Channel channel, CallOptions callOptions) {
      return new CartServiceFutureStub(channel, callOptions);
    }

    public ListenableFuture<cloud.elvino.examples.Hello.UpdateCartResponse> updateCart(
        cloud.elvino.examples.Hello.UpdateCartRequest request) {
      // The returned future completes with the response, or fails with the call's status.
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getUpdateCartMethod(), getCallOptions()), request);
    }

    public ListenableFuture<cloud.elvino.examples.Hello.GetCartResponse> getCart(
        cloud.elvino.examples.Hello.GetCartRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetCartMethod(), getCallOptions()), request);
    }

    public ListenableFuture<cloud.elvino.examples.Hello.GetDiscountResponse> getDiscountOnCart(
        cloud.elvino.examples.Hello.GetDiscountRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetDiscountOnCartMethod(), getCallOptions()), request);
    }

    public ListenableFuture<cloud.elvino.examples.Hello.NotifyDiscountAppliedResponse> notifyDiscountApplied(
        cloud.elvino.examples.Hello.NotifyDiscountAppliedRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getNotifyDiscountAppliedMethod(), getCallOptions()), request);
    }
  }

  /**
   * Dispatch ids shared by bindService and MethodHandlers.invoke. They must stay distinct, and
   * every id bound in bindService needs a matching case in invoke, or the default branch throws
   * AssertionError.
   */
  private static final int METHODID_UPDATE_CART = 0;
  private static final int METHODID_GET_CART = 1;
  private static final int METHODID_GET_DISCOUNT_ON_CART = 2;
  private static final int METHODID_NOTIFY_DISCOUNT_APPLIED = 3;

  /**
   * Implements all four ServerCalls handler shapes so one class could back any kind of call.
   * bindService wraps every instance with asyncUnaryCall, so only the unary invoke is used.
   */
  private static final class MethodHandlers<Req, Resp> implements
      ServerCalls.UnaryMethod<Req, Resp>,
      ServerCalls.ServerStreamingMethod<Req, Resp>,
      ServerCalls.ClientStreamingMethod<Req, Resp>,
      ServerCalls.BidiStreamingMethod<Req, Resp> {
    private final CartServiceImplBase serviceImpl;
    private final int methodId;

    MethodHandlers(CartServiceImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, StreamObserver<Resp> responseObserver) {
      // Routes by the id fixed at construction and casts the generic request and observer back to
      // the concrete message types. The casts hold because bindService pairs each id with the
      // descriptor of the same types; for example, methodId 2 calls getDiscountOnCart with a
      // GetDiscountRequest.
      switch (methodId) {
        case METHODID_UPDATE_CART:
          serviceImpl.updateCart((cloud.elvino.examples.Hello.UpdateCartRequest) request,
              (StreamObserver<cloud.elvino.examples.Hello.UpdateCartResponse>) responseObserver);
          break;
        case METHODID_GET_CART:
          serviceImpl.getCart((cloud.elvino.examples.Hello.GetCartRequest) request,
              (StreamObserver<cloud.elvino.examples.Hello.GetCartResponse>) responseObserver);
          break;
        case METHODID_GET_DISCOUNT_ON_CART:
          serviceImpl.getDiscountOnCart((cloud.elvino.examples.Hello.GetDiscountRequest) request,
              (StreamObserver<cloud.elvino.examples.Hello.GetDiscountResponse>) responseObserver);
          break;
        case METHODID_NOTIFY_DISCOUNT_APPLIED:
          serviceImpl.notifyDiscountApplied((cloud.elvino.examples.Hello.NotifyDiscountAppliedRequest) request,
              (StreamObserver<cloud.elvino.examples.Hello.NotifyDiscountAppliedResponse>) responseObserver);
          break;
        default:
          throw new AssertionError();
      }
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public StreamObserver<Req> invoke(
        StreamObserver<Resp> responseObserver) {
      // Streaming entry point. This service declares no streaming calls, so every id falls to the
      // default and throws AssertionError.
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Supplies protobuf reflection data: the file descriptor from Hello, and from it the service
   * found by the name "CartService". The two subclasses give a file-level view and a per-method
   * view.
   */
  private static abstract class CartServiceBaseDescriptorSupplier
      implements ProtoFileDescriptorSupplier, ProtoServiceDescriptorSupplier {
    CartServiceBaseDescriptorSupplier() {}

    @java.lang.Override
    public Descriptors.FileDescriptor getFileDescriptor() {
      return cloud.elvino.examples.Hello.getDescriptor();
    }

    @java.lang.Override
    public Descriptors.ServiceDescriptor getServiceDescriptor() {
      // The lookup takes the short service name, without the package prefix that SERVICE_NAME
      // carries.
      return getFileDescriptor().findServiceByName("CartService");
    }
  }

  /**
   * Attached to the whole ServiceDescriptor in getServiceDescriptor. It adds nothing to the base,
   * but it is a separate type from the per-method supplier.
   */
  private static final class CartServiceFileDescriptorSupplier
      extends CartServiceBaseDescriptorSupplier {
    CartServiceFileDescriptorSupplier() {}
  }

  /**
   * Attached to each MethodDescriptor. methodName is the short method name, such as "UpdateCart",
   * resolved within CartService by findMethodByName.
   */
  private static final class CartServiceMethodDescriptorSupplier
      extends CartServiceBaseDescriptorSupplier
      implements ProtoMethodDescriptorSupplier {
    private final String methodName;

    CartServiceMethodDescriptorSupplier(String methodName) {
      this.methodName = methodName;
    }

    @java.lang.Override
    public Descriptors.MethodDescriptor getMethodDescriptor() {
      return getServiceDescriptor().findMethodByName(methodName);
    }
  }

  /**
   * Built lazily by getServiceDescriptor, and volatile so the unlocked first read sees a fully
   * built object.
   */
  private static volatile ServiceDescriptor serviceDescriptor;

  /**
   * Same double-checked pattern and the same class lock as the method getters. Those getters can
   * be called while this lock is held because Java monitors are reentrant, so a getter that still
   * has to build its descriptor enters the synchronized block again without deadlock.
   */
  public static ServiceDescriptor getServiceDescriptor() {
    ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (CartServiceGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          // Lists the four descriptors in the same order as bindService. This object is what
          // bindService passes to ServerServiceDefinition.builder, whose build checks that the
          // bound methods match the ones declared here, so every method bound there must be added.
          serviceDescriptor = result = ServiceDescriptor.newBuilder(SERVICE_NAME)
              .setSchemaDescriptor(new CartServiceFileDescriptorSupplier())
              .addMethod(getUpdateCartMethod())
              .addMethod(getGetCartMethod())
              .addMethod(getGetDiscountOnCartMethod())
              .addMethod(getNotifyDiscountAppliedMethod())
              .build();
        }
      }
    }
    return result;
  }
}
