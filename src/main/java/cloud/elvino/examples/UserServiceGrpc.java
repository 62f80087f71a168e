/*
 * Defines client and server bindings for UserService, which has two unary methods: ValidateSession
 * (ValidateSessionRequest to ValidateSessionResponse) and GetUser (GetUserRequest to
 * GetUserResponse). Each method has its own MethodDescriptor, built lazily once and kept in a
 * static volatile field, and a single ServiceDescriptor lists both of them. Clients call through
 * the async, blocking or future stubs, each of which opens a new call on its channel with the
 * stub's call options. Servers extend UserServiceImplBase, and its bindService registers both
 * methods, each with a MethodHandlers whose integer id routes requests to validateSession or
 * getUser.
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

public final class UserServiceGrpc {

  /**
   * The class holds only static members and nested types, so it is never instantiated.
   */
  private UserServiceGrpc() {}

  /**
   * Joined with "/" and a method name, this gives each path, for example
   * "cloud.elvino.examples.UserService/GetUser".
   */
  public static final String SERVICE_NAME = "cloud.elvino.examples.UserService";

  // Static method descriptors that strictly reflect the proto.
  private static volatile MethodDescriptor<cloud.elvino.examples.Hello.ValidateSessionRequest,
      cloud.elvino.examples.Hello.ValidateSessionResponse> getValidateSessionMethod;

  /**
   * The annotation repeats the name, the message types and the call type that the builder below
   * sets, so the two must change together.
   */
  @RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "ValidateSession",
      requestType = cloud.elvino.examples.Hello.ValidateSessionRequest.class,
      responseType = cloud.elvino.examples.Hello.ValidateSessionResponse.class,
      methodType = MethodDescriptor.MethodType.UNARY)
  public static MethodDescriptor<cloud.elvino.examples.Hello.ValidateSessionRequest,
      cloud.elvino.examples.Hello.ValidateSessionResponse> getValidateSessionMethod() {
    // A single volatile read serves every call after the first. The recheck under the class lock
    // means concurrent first callers build only one descriptor and all of them return it.
    MethodDescriptor<cloud.elvino.examples.Hello.ValidateSessionRequest, cloud.elvino.examples.Hello.ValidateSessionResponse> getValidateSessionMethod;
    if ((getValidateSessionMethod = UserServiceGrpc.getValidateSessionMethod) == null) {
      synchronized (UserServiceGrpc.class) {
        if ((getValidateSessionMethod = UserServiceGrpc.getValidateSessionMethod) == null) {
          // build() runs before the assignment, so the static field only ever holds a finished
          // descriptor. The marshallers come from the message default instances, and the supplier
          // names the proto method for later lookup.
          UserServiceGrpc.getValidateSessionMethod = getValidateSessionMethod =
              MethodDescriptor.<cloud.elvino.examples.Hello.ValidateSessionRequest, cloud.elvino.examples.Hello.ValidateSessionResponse>newBuilder()
              .setType(MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "ValidateSession"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoUtils.marshaller(
                  cloud.elvino.examples.Hello.ValidateSessionRequest.getDefaultInstance()))
              .setResponseMarshaller(ProtoUtils.marshaller(
                  cloud.elvino.examples.Hello.ValidateSessionResponse.getDefaultInstance()))
              .setSchemaDescriptor(new UserServiceMethodDescriptorSupplier("ValidateSession"))
              .build();
        }
      }
    }
    return getValidateSessionMethod;
  }

  private static volatile MethodDescriptor<cloud.elvino.examples.Hello.GetUserRequest,
      cloud.elvino.examples.Hello.GetUserResponse> getGetUserMethod;

  /**
   * This has the same lazy, lock-guarded construction as getValidateSessionMethod but a field of
   * its own, so each of the two descriptors is built independently, on the first call that needs
   * it.
   */
  @RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "GetUser",
      requestType = cloud.elvino.examples.Hello.GetUserRequest.class,
      responseType = cloud.elvino.examples.Hello.GetUserResponse.class,
      methodType = MethodDescriptor.MethodType.UNARY)
  public static MethodDescriptor<cloud.elvino.examples.Hello.GetUserRequest,
      cloud.elvino.examples.Hello.GetUserResponse> getGetUserMethod() {
    MethodDescriptor<cloud.elvino.examples.Hello.GetUserRequest, cloud.elvino.examples.Hello.GetUserResponse> getGetUserMethod;
    if ((getGetUserMethod = UserServiceGrpc.getGetUserMethod) == null) {
      synchronized (UserServiceGrpc.class) {
        if ((getGetUserMethod = UserServiceGrpc.getGetUserMethod) == null) {
          // The builder differs from the ValidateSession one only in the method name and the
          // GetUser message types.
          UserServiceGrpc.getGetUserMethod = getGetUserMethod =
              MethodDescriptor.<cloud.elvino.examples.Hello.GetUserRequest, cloud.elvino.examples.Hello.GetUserResponse>newBuilder()
              .setType(MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetUser"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoUtils.marshaller(
                  cloud.elvino.examples.Hello.GetUserRequest.getDefaultInstance()))
              .setResponseMarshaller(ProtoUtils.marshaller(
                  cloud.elvino.examples.Hello.GetUserResponse.getDefaultInstance()))
              .setSchemaDescriptor(new UserServiceMethodDescriptorSupplier("GetUser"))
              .build();
        }
      }
    }
    return getGetUserMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static UserServiceStub newStub(Channel channel) {
    // The factory lets the shared stub code create this concrete type. AbstractStub.newStub pairs
    // it with the channel and default call options.
    AbstractStub.StubFactory<UserServiceStub> factory =
      new AbstractStub.StubFactory<UserServiceStub>() {
        @java.lang.Override
        public UserServiceStub newStub(Channel channel, CallOptions callOptions) {
          return new UserServiceStub(channel, callOptions);
        }
      };
    return UserServiceStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static UserServiceBlockingStub newBlockingStub(
      Channel channel) {
    // This follows the same pattern as newStub, producing the blocking stub type.
    AbstractStub.StubFactory<UserServiceBlockingStub> factory =
      new AbstractStub.StubFactory<UserServiceBlockingStub>() {
        @java.lang.Override
        public UserServiceBlockingStub newStub(Channel channel, CallOptions callOptions) {
          return new UserServiceBlockingStub(channel, callOptions);
        }
      };
    return UserServiceBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static UserServiceFutureStub newFutureStub(
      Channel channel) {
    // This follows the same pattern as newStub, producing the stub whose calls return
    // ListenableFuture.
    AbstractStub.StubFactory<UserServiceFutureStub> factory =
      new AbstractStub.StubFactory<UserServiceFutureStub>() {
        @java.lang.Override
        public UserServiceFutureStub newStub(Channel channel, CallOptions callOptions) {
          return new UserServiceFutureStub(channel, callOptions);
        }
      };
    return UserServiceFutureStub.newStub(factory, channel);
  }

  /**
   * Subclasses override validateSession, getUser or both; any method left alone still appears in
   * the bound table but answers with UNIMPLEMENTED.
   */
  public static abstract class UserServiceImplBase implements BindableService {

    public void validateSession(cloud.elvino.examples.Hello.ValidateSessionRequest request,
        StreamObserver<cloud.elvino.examples.Hello.ValidateSessionResponse> responseObserver) {
      // Fails the call with UNIMPLEMENTED status for ValidateSession, so the client gets an error
      // instead of waiting.
      ServerCalls.asyncUnimplementedUnaryCall(getValidateSessionMethod(), responseObserver);
    }

    public void getUser(cloud.elvino.examples.Hello.GetUserRequest request,
        StreamObserver<cloud.elvino.examples.Hello.GetUserResponse> responseObserver) {
      // Fails the call with UNIMPLEMENTED status for GetUser, in the same way.
      ServerCalls.asyncUnimplementedUnaryCall(getGetUserMethod(), responseObserver);
    }

    /**
     * This method is final, so every subclass binds the same two entries. ValidateSession is
     * paired with id 0 and GetUser with id 1, and invoke uses these ids to pick the subclass
     * method.
     */
    @java.lang.Override public final ServerServiceDefinition bindService() {
      return ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            getValidateSessionMethod(),
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                cloud.elvino.examples.Hello.ValidateSessionRequest,
                cloud.elvino.examples.Hello.ValidateSessionResponse>(
                  this, METHODID_VALIDATE_SESSION)))
          .addMethod(
            getGetUserMethod(),
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                cloud.elvino.examples.Hello.GetUserRequest,
                cloud.elvino.examples.Hello.GetUserResponse>(
                  this, METHODID_GET_USER)))
          .build();
    }
  }

  public static final class UserServiceStub extends AbstractAsyncStub<UserServiceStub> {
    private UserServiceStub(
        Channel channel, CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Each option change on the stub, such as withDeadlineAfter, comes through here and yields a
     * new stub, leaving the original with its old options.
     */
    @java.lang.Override
    protected UserServiceStub build(
        Channel channel, CallOptions callOptions) {
      return new UserServiceStub(channel, callOptions);
    }

    public void validateSession(cloud.elvino.examples.Hello.ValidateSessionRequest request,
        StreamObserver<cloud.elvino.examples.Hello.ValidateSessionResponse> responseObserver) {
      // Each call opens a new ClientCall and sends one request; the observer gets onNext then
      // onCompleted, or onError on failure.
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getValidateSessionMethod(), getCallOptions()), request, responseObserver);
    }

    public void getUser(cloud.elvino.examples.Hello.GetUserRequest request,
        StreamObserver<cloud.elvino.examples.Hello.GetUserResponse> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetUserMethod(), getCallOptions()), request, responseObserver);
    }
  }

  public static final class UserServiceBlockingStub extends AbstractBlockingStub<UserServiceBlockingStub> {
    private UserServiceBlockingStub(
        Channel channel, CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected UserServiceBlockingStub build(
        Channel channel, CallOptions callOptions) {
      return new UserServiceBlockingStub(channel, callOptions);
    }

    /**
     * Blocks until the response arrives; a failed call comes out of this method as a
     * StatusRuntimeException.
     */
    public cloud.elvino.examples.Hello.ValidateSessionResponse validateSession(cloud.elvino.examples.Hello.ValidateSessionRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), getValidateSessionMethod(), getCallOptions(), request);
    }

    /**
     * Blocks in the same way as validateSession, but for GetUser.
     */
    public cloud.elvino.examples.Hello.GetUserResponse getUser(cloud.elvino.examples.Hello.GetUserRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), getGetUserMethod(), getCallOptions(), request);
    }
  }

  public static final class UserServiceFutureStub extends AbstractFutureStub<UserServiceFutureStub> {
    private UserServiceFutureStub(
        Channel channel, CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected UserServiceFutureStub build(
        Channel channel, CallOptions callOptions) {
      return new UserServiceFutureStub(channel, callOptions);
    }

    public ListenableFuture<cloud.elvino.examples.Hello.ValidateSessionResponse> validateSession(
        cloud.elvino.examples.Hello.ValidateSessionRequest request) {
      // Returns a future at once; it completes with the response or fails with the call's status
      // exception.
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getValidateSessionMethod(), getCallOptions()), request);
    }

    public ListenableFuture<cloud.elvino.examples.Hello.GetUserResponse> getUser(
        cloud.elvino.examples.Hello.GetUserRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetUserMethod(), getCallOptions()), request);
    }
  }

  /**
   * These two ids must stay distinct and match the cases in invoke; an id with no case ends the
   * call in an AssertionError.
   */
  private static final int METHODID_VALIDATE_SESSION = 0;
  private static final int METHODID_GET_USER = 1;

  /**
   * One adapter class serves both methods; bindService creates two instances that differ only in
   * methodId.
   */
  private static final class MethodHandlers<Req, Resp> implements
      ServerCalls.UnaryMethod<Req, Resp>,
      ServerCalls.ServerStreamingMethod<Req, Resp>,
      ServerCalls.ClientStreamingMethod<Req, Resp>,
      ServerCalls.BidiStreamingMethod<Req, Resp> {
    private final UserServiceImplBase serviceImpl;
    private final int methodId;

    MethodHandlers(UserServiceImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, StreamObserver<Resp> responseObserver) {
      // A request arriving with id 1 takes the METHODID_GET_USER branch and is cast to
      // GetUserRequest. The casts hold because each handler is registered only beside the
      // descriptor whose marshallers produce those types.
      switch (methodId) {
        case METHODID_VALIDATE_SESSION:
          serviceImpl.validateSession((cloud.elvino.examples.Hello.ValidateSessionRequest) request,
              (StreamObserver<cloud.elvino.examples.Hello.ValidateSessionResponse>) responseObserver);
          break;
        case METHODID_GET_USER:
          serviceImpl.getUser((cloud.elvino.examples.Hello.GetUserRequest) request,
              (StreamObserver<cloud.elvino.examples.Hello.GetUserResponse>) responseObserver);
          break;
        default:
          // Reached only if a handler carries an id with no case here.
          throw new AssertionError();
      }
    }

    /**
     * This is the entry point for client and bidirectional streaming. Both methods are unary, so
     * every id falls to the default and throws.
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
   * in it by its short name.
   */
  private static abstract class UserServiceBaseDescriptorSupplier
      implements ProtoFileDescriptorSupplier, ProtoServiceDescriptorSupplier {
    UserServiceBaseDescriptorSupplier() {}

    @java.lang.Override
    public Descriptors.FileDescriptor getFileDescriptor() {
      return cloud.elvino.examples.Hello.getDescriptor();
    }

    @java.lang.Override
    public Descriptors.ServiceDescriptor getServiceDescriptor() {
      // findServiceByName returns null if the file declares no service with this name.
      return getFileDescriptor().findServiceByName("UserService");
    }
  }

  /**
   * This is the schema of the ServiceDescriptor and adds nothing to its base class.
   */
  private static final class UserServiceFileDescriptorSupplier
      extends UserServiceBaseDescriptorSupplier {
    UserServiceFileDescriptorSupplier() {}
  }

  /**
   * One instance per MethodDescriptor, holding the method name so that the proto method can be
   * looked up on demand.
   */
  private static final class UserServiceMethodDescriptorSupplier
      extends UserServiceBaseDescriptorSupplier
      implements ProtoMethodDescriptorSupplier {
    private final String methodName;

    UserServiceMethodDescriptorSupplier(String methodName) {
      this.methodName = methodName;
    }

    @java.lang.Override
    public Descriptors.MethodDescriptor getMethodDescriptor() {
      // Finds the method inside the service by the stored name; as with the service lookup, an
      // unknown name gives null.
      return getServiceDescriptor().findMethodByName(methodName);
    }
  }

  /**
   * Cached service descriptor, written only inside getServiceDescriptor under the class lock.
   */
  private static volatile ServiceDescriptor serviceDescriptor;

  public static ServiceDescriptor getServiceDescriptor() {
    // Uses the same check, lock and recheck as the method getters, on the same class monitor. The
    // build calls both method getters while that lock is held; Java monitors are reentrant, so
    // this does not deadlock, and it creates any method descriptor not yet built, in the order
    // ValidateSession then GetUser.
    ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (UserServiceGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          serviceDescriptor = result = ServiceDescriptor.newBuilder(SERVICE_NAME)
              .setSchemaDescriptor(new UserServiceFileDescriptorSupplier())
              .addMethod(getValidateSessionMethod())
              .addMethod(getGetUserMethod())
              .build();
        }
      }
    }
    return result;
  }
}
