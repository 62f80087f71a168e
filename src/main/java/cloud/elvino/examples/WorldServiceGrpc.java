/*
 * Defines the client and server plumbing for a gRPC service named
 * cloud.elvino.examples.WorldService, which has five unary methods. Each method takes a
 * Hello.WorldRequest and returns a Hello.WorldReply. Cached MethodDescriptor objects, built on
 * first use, describe each method's full name, call type and protobuf marshallers, and every other
 * part of the class reaches them through the getters rather than the fields. Client code wraps a
 * Channel in one of three stub kinds (async with a StreamObserver, blocking, or ListenableFuture),
 * and each stub opens a call on that channel with the matching descriptor. On the server, a
 * subclass of WorldServiceImplBase overrides handler methods, and bindService registers each
 * descriptor with a MethodHandlers instance whose integer id routes requests back to the right
 * override.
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

public final class WorldServiceGrpc {

  /**
   * Only static members and nested types live here, so the private constructor keeps the holder
   * class from being instantiated.
   */
  private WorldServiceGrpc() {}

  /**
   * Prefix of every method's full name and the name of the ServiceDescriptor, so it must match
   * what clients and servers both use; a server bound under a different name answers these calls
   * with UNIMPLEMENTED.
   */
  public static final String SERVICE_NAME = "cloud.elvino.examples.WorldService";

  // Static method descriptors that strictly reflect the proto.
  private static volatile MethodDescriptor<Hello.WorldRequest,
      Hello.WorldReply> getWorldMethod;

  /**
   * The annotation's fullMethodName must match generateFullMethodName(SERVICE_NAME, "World")
   * below, giving "cloud.elvino.examples.WorldService/World".
   */
  @RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "World",
      requestType = Hello.WorldRequest.class,
      responseType = Hello.WorldReply.class,
      methodType = MethodDescriptor.MethodType.UNARY)
  public static MethodDescriptor<Hello.WorldRequest,
      Hello.WorldReply> getWorldMethod() {
    // Copying the volatile field into a local means the common path, after initialisation, costs a
    // single volatile read.
    MethodDescriptor<Hello.WorldRequest, Hello.WorldReply> getWorldMethod;
    // First check runs without the lock; once the field is set, every later call returns from
    // here.
    if ((getWorldMethod = WorldServiceGrpc.getWorldMethod) == null) {
      synchronized (WorldServiceGrpc.class) {
        // The check is repeated under the lock because two threads can both see null above; only
        // the first to enter builds, and the second finds the field set, so the only assignment
        // yields one shared descriptor.
        if ((getWorldMethod = WorldServiceGrpc.getWorldMethod) == null) {
          // The volatile write publishes the descriptor only after build() finishes, so other
          // threads never see a half-built object. The schema descriptor ties this method to its
          // protobuf reflection entry by the short name "World".
          WorldServiceGrpc.getWorldMethod = getWorldMethod =
              MethodDescriptor.<Hello.WorldRequest, Hello.WorldReply>newBuilder()
              .setType(MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "World"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoUtils.marshaller(
                  Hello.WorldRequest.getDefaultInstance()))
              .setResponseMarshaller(ProtoUtils.marshaller(
                  Hello.WorldReply.getDefaultInstance()))
              .setSchemaDescriptor(new WorldServiceMethodDescriptorSupplier("World"))
              .build();
        }
      }
    }
    // Returns the local rather than rereading the field, saving a second volatile read.
    return getWorldMethod;
  }

  /**
   * Cache for the WorldUnimplemented descriptor, filled once by the getter below with the same
   * double-checked locking as getWorldMethod.
   */
  private static volatile MethodDescriptor<Hello.WorldRequest,
      Hello.WorldReply> getWorldUnimplementedMethod;

  /**
   * Resolves to the full name cloud.elvino.examples.WorldService/WorldUnimplemented, and it uses
   * the same request and reply marshallers as World.
   */
  @RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "WorldUnimplemented",
      requestType = Hello.WorldRequest.class,
      responseType = Hello.WorldReply.class,
      methodType = MethodDescriptor.MethodType.UNARY)
  public static MethodDescriptor<Hello.WorldRequest,
      Hello.WorldReply> getWorldUnimplementedMethod() {
    MethodDescriptor<Hello.WorldRequest, Hello.WorldReply> getWorldUnimplementedMethod;
    if ((getWorldUnimplementedMethod = WorldServiceGrpc.getWorldUnimplementedMethod) == null) {
      synchronized (WorldServiceGrpc.class) {
        if ((getWorldUnimplementedMethod = WorldServiceGrpc.getWorldUnimplementedMethod) == null) {
          WorldServiceGrpc.getWorldUnimplementedMethod = getWorldUnimplementedMethod =
              MethodDescriptor.<Hello.WorldRequest, Hello.WorldReply>newBuilder()
              .setType(MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "WorldUnimplemented"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoUtils.marshaller(
                  Hello.WorldRequest.getDefaultInstance()))
              .setResponseMarshaller(ProtoUtils.marshaller(
                  Hello.WorldReply.getDefaultInstance()))
              .setSchemaDescriptor(new WorldServiceMethodDescriptorSupplier("WorldUnimplemented"))
              .build();
        }
      }
    }
    return getWorldUnimplementedMethod;
  }

  /**
   * Cache for the WorldExternalHttp descriptor, written only inside the locked block of its
   * getter.
   */
  private static volatile MethodDescriptor<Hello.WorldRequest,
      Hello.WorldReply> getWorldExternalHttpMethod;

  /**
   * Resolves to cloud.elvino.examples.WorldService/WorldExternalHttp; the short name passed to the
   * schema supplier must equal the proto method name.
   */
  @RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "WorldExternalHttp",
      requestType = Hello.WorldRequest.class,
      responseType = Hello.WorldReply.class,
      methodType = MethodDescriptor.MethodType.UNARY)
  public static MethodDescriptor<Hello.WorldRequest,
      Hello.WorldReply> getWorldExternalHttpMethod() {
    MethodDescriptor<Hello.WorldRequest, Hello.WorldReply> getWorldExternalHttpMethod;
    if ((getWorldExternalHttpMethod = WorldServiceGrpc.getWorldExternalHttpMethod) == null) {
      synchronized (WorldServiceGrpc.class) {
        if ((getWorldExternalHttpMethod = WorldServiceGrpc.getWorldExternalHttpMethod) == null) {
          WorldServiceGrpc.getWorldExternalHttpMethod = getWorldExternalHttpMethod =
              MethodDescriptor.<Hello.WorldRequest, Hello.WorldReply>newBuilder()
              .setType(MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "WorldExternalHttp"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoUtils.marshaller(
                  Hello.WorldRequest.getDefaultInstance()))
              .setResponseMarshaller(ProtoUtils.marshaller(
                  Hello.WorldReply.getDefaultInstance()))
              .setSchemaDescriptor(new WorldServiceMethodDescriptorSupplier("WorldExternalHttp"))
              .build();
        }
      }
    }
    return getWorldExternalHttpMethod;
  }

  /**
   * Cache for the WorldExternalGrpc descriptor, written only inside the locked block of its
   * getter.
   */
  private static volatile MethodDescriptor<Hello.WorldRequest,
      Hello.WorldReply> getWorldExternalGrpcMethod;

  /**
   * Resolves to cloud.elvino.examples.WorldService/WorldExternalGrpc, unary, with the same message
   * types as the other four methods.
   */
  @RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "WorldExternalGrpc",
      requestType = Hello.WorldRequest.class,
      responseType = Hello.WorldReply.class,
      methodType = MethodDescriptor.MethodType.UNARY)
  public static MethodDescriptor<Hello.WorldRequest,
      Hello.WorldReply> getWorldExternalGrpcMethod() {
    MethodDescriptor<Hello.WorldRequest, Hello.WorldReply> getWorldExternalGrpcMethod;
    if ((getWorldExternalGrpcMethod = WorldServiceGrpc.getWorldExternalGrpcMethod) == null) {
      synchronized (WorldServiceGrpc.class) {
        if ((getWorldExternalGrpcMethod = WorldServiceGrpc.getWorldExternalGrpcMethod) == null) {
          WorldServiceGrpc.getWorldExternalGrpcMethod = getWorldExternalGrpcMethod =
              MethodDescriptor.<Hello.WorldRequest, Hello.WorldReply>newBuilder()
              .setType(MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "WorldExternalGrpc"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoUtils.marshaller(
                  Hello.WorldRequest.getDefaultInstance()))
              .setResponseMarshaller(ProtoUtils.marshaller(
                  Hello.WorldReply.getDefaultInstance()))
              .setSchemaDescriptor(new WorldServiceMethodDescriptorSupplier("WorldExternalGrpc"))
              .build();
        }
      }
    }
    return getWorldExternalGrpcMethod;
  }

  /**
   * Cache for the WorldRandom descriptor, written only inside the locked block of its getter.
   */
  private static volatile MethodDescriptor<Hello.WorldRequest,
      Hello.WorldReply> getWorldRandomMethod;

  /**
   * Resolves to cloud.elvino.examples.WorldService/WorldRandom; the same string "WorldRandom" goes
   * to both the full name and the schema supplier.
   */
  @RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "WorldRandom",
      requestType = Hello.WorldRequest.class,
      responseType = Hello.WorldReply.class,
      methodType = MethodDescriptor.MethodType.UNARY)
  public static MethodDescriptor<Hello.WorldRequest,
      Hello.WorldReply> getWorldRandomMethod() {
    MethodDescriptor<Hello.WorldRequest, Hello.WorldReply> getWorldRandomMethod;
    if ((getWorldRandomMethod = WorldServiceGrpc.getWorldRandomMethod) == null) {
      synchronized (WorldServiceGrpc.class) {
        if ((getWorldRandomMethod = WorldServiceGrpc.getWorldRandomMethod) == null) {
          WorldServiceGrpc.getWorldRandomMethod = getWorldRandomMethod =
              MethodDescriptor.<Hello.WorldRequest, Hello.WorldReply>newBuilder()
              .setType(MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "WorldRandom"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoUtils.marshaller(
                  Hello.WorldRequest.getDefaultInstance()))
              .setResponseMarshaller(ProtoUtils.marshaller(
                  Hello.WorldReply.getDefaultInstance()))
              .setSchemaDescriptor(new WorldServiceMethodDescriptorSupplier("WorldRandom"))
              .build();
        }
      }
    }
    return getWorldRandomMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static WorldServiceStub newStub(Channel channel) {
    // An anonymous factory lets AbstractStub create this stub type even though its constructor is
    // private.
    AbstractStub.StubFactory<WorldServiceStub> factory =
      new AbstractStub.StubFactory<WorldServiceStub>() {
        @java.lang.Override
        public WorldServiceStub newStub(Channel channel, CallOptions callOptions) {
          return new WorldServiceStub(channel, callOptions);
        }
      };
    // The stub starts with default call options; deadlines and similar settings come from the
    // with... methods, which return a copy through build.
    return WorldServiceStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static WorldServiceBlockingStub newBlockingStub(
      Channel channel) {
    // Same factory pattern, producing blocking stubs.
    AbstractStub.StubFactory<WorldServiceBlockingStub> factory =
      new AbstractStub.StubFactory<WorldServiceBlockingStub>() {
        @java.lang.Override
        public WorldServiceBlockingStub newStub(Channel channel, CallOptions callOptions) {
          return new WorldServiceBlockingStub(channel, callOptions);
        }
      };
    return WorldServiceBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static WorldServiceFutureStub newFutureStub(
      Channel channel) {
    // Same factory pattern, producing future stubs.
    AbstractStub.StubFactory<WorldServiceFutureStub> factory =
      new AbstractStub.StubFactory<WorldServiceFutureStub>() {
        @java.lang.Override
        public WorldServiceFutureStub newStub(Channel channel, CallOptions callOptions) {
          return new WorldServiceFutureStub(channel, callOptions);
        }
      };
    return WorldServiceFutureStub.newStub(factory, channel);
  }

  /**
   * Server side: subclass this, override the handlers you serve, and pass the instance to a server
   * builder, which calls bindService.
   */
  public static abstract class WorldServiceImplBase implements BindableService {

    /**
     * Each default handler answers with status UNIMPLEMENTED through responseObserver, so a
     * subclass needs to override only the methods it supports. An override must end the call
     * itself, with onNext then onCompleted, or with onError.
     */
    public void world(Hello.WorldRequest request,
        StreamObserver<Hello.WorldReply> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(getWorldMethod(), responseObserver);
    }

    public void worldUnimplemented(Hello.WorldRequest request,
        StreamObserver<Hello.WorldReply> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(getWorldUnimplementedMethod(), responseObserver);
    }

    public void worldExternalHttp(Hello.WorldRequest request,
        StreamObserver<Hello.WorldReply> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(getWorldExternalHttpMethod(), responseObserver);
    }

    public void worldExternalGrpc(Hello.WorldRequest request,
        StreamObserver<Hello.WorldReply> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(getWorldExternalGrpcMethod(), responseObserver);
    }

    public void worldRandom(Hello.WorldRequest request,
        StreamObserver<Hello.WorldReply> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(getWorldRandomMethod(), responseObserver);
    }

    /**
     * Final so every subclass registers all five methods in the same way; each handler holds this
     * instance and the id of one method.
     */
    @java.lang.Override public final ServerServiceDefinition bindService() {
      // getServiceDescriptor lists the same five descriptors. The builder checks the bound methods
      // against that list, so a method added to one place but not the other fails here rather than
      // at call time.
      return ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            getWorldMethod(),
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                Hello.WorldRequest,
                Hello.WorldReply>(
                  this, METHODID_WORLD)))
          .addMethod(
            getWorldUnimplementedMethod(),
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                Hello.WorldRequest,
                Hello.WorldReply>(
                  this, METHODID_WORLD_UNIMPLEMENTED)))
          .addMethod(
            getWorldExternalHttpMethod(),
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                Hello.WorldRequest,
                Hello.WorldReply>(
                  this, METHODID_WORLD_EXTERNAL_HTTP)))
          .addMethod(
            getWorldExternalGrpcMethod(),
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                Hello.WorldRequest,
                Hello.WorldReply>(
                  this, METHODID_WORLD_EXTERNAL_GRPC)))
          .addMethod(
            getWorldRandomMethod(),
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                Hello.WorldRequest,
                Hello.WorldReply>(
                  this, METHODID_WORLD_RANDOM)))
          .build();
    }
  }

  /**
   * Async client stub: each call returns at once, and the reply or error arrives later on the
   * observer that was passed in.
   */
  public static final class WorldServiceStub extends AbstractAsyncStub<WorldServiceStub> {
    private WorldServiceStub(
        Channel channel, CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Called by the inherited with... methods to make a copy that has new call options; the stub
     * itself is never changed.
     */
    @java.lang.Override
    protected WorldServiceStub build(
        Channel channel, CallOptions callOptions) {
      return new WorldServiceStub(channel, callOptions);
    }

    /**
     * A new ClientCall is created for every invocation using the stub's current call options; the
     * observer gets onNext once and then onCompleted, or gets onError only.
     */
    public void world(Hello.WorldRequest request,
        StreamObserver<Hello.WorldReply> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getWorldMethod(), getCallOptions()), request, responseObserver);
    }

    public void worldUnimplemented(Hello.WorldRequest request,
        StreamObserver<Hello.WorldReply> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getWorldUnimplementedMethod(), getCallOptions()), request, responseObserver);
    }

    public void worldExternalHttp(Hello.WorldRequest request,
        StreamObserver<Hello.WorldReply> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getWorldExternalHttpMethod(), getCallOptions()), request, responseObserver);
    }

    public void worldExternalGrpc(Hello.WorldRequest request,
        StreamObserver<Hello.WorldReply> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getWorldExternalGrpcMethod(), getCallOptions()), request, responseObserver);
    }

    public void worldRandom(Hello.WorldRequest request,
        StreamObserver<Hello.WorldReply> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getWorldRandomMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * Blocking client stub: each method holds the calling thread until the single reply or an error
   * arrives.
   */
  public static final class WorldServiceBlockingStub extends AbstractBlockingStub<WorldServiceBlockingStub> {
    private WorldServiceBlockingStub(
        Channel channel, CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected WorldServiceBlockingStub build(
        Channel channel, CallOptions callOptions) {
      return new WorldServiceBlockingStub(channel, callOptions);
    }

    /**
     * A non-OK status, including UNIMPLEMENTED from the server's default handler, is thrown as
     * StatusRuntimeException instead of being returned.
     */
    public Hello.WorldReply world(Hello.WorldRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), getWorldMethod(), getCallOptions(), request);
    }

    public Hello.WorldReply worldUnimplemented(Hello.WorldRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), getWorldUnimplementedMethod(), getCallOptions(), request);
    }

    public Hello.WorldReply worldExternalHttp(Hello.WorldRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), getWorldExternalHttpMethod(), getCallOptions(), request);
    }

    public Hello.WorldReply worldExternalGrpc(Hello.WorldRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), getWorldExternalGrpcMethod(), getCallOptions(), request);
    }

    public Hello.WorldReply worldRandom(Hello.WorldRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), getWorldRandomMethod(), getCallOptions(), request);
    }
  }

  /**
   * Future client stub: each method returns a ListenableFuture that completes with the reply or
   * fails with the call's status.
   */
  public static final class WorldServiceFutureStub extends AbstractFutureStub<WorldServiceFutureStub> {
    private WorldServiceFutureStub(
        Channel channel, CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected WorldServiceFutureStub build(
        Channel channel, CallOptions callOptions) {
      return new WorldServiceFutureStub(channel, callOptions);
    }

    /**
     * Cancelling the returned future cancels the underlying call.
     */
    public ListenableFuture<Hello.WorldReply> world(
        Hello.WorldRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getWorldMethod(), getCallOptions()), request);
    }

    public ListenableFuture<Hello.WorldReply> worldUnimplemented(
        Hello.WorldRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getWorldUnimplementedMethod(), getCallOptions()), request);
    }

    public ListenableFuture<Hello.WorldReply> worldExternalHttp(
        Hello.WorldRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getWorldExternalHttpMethod(), getCallOptions()), request);
    }

    public ListenableFuture<Hello.WorldReply> worldExternalGrpc(
        Hello.WorldRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getWorldExternalGrpcMethod(), getCallOptions()), request);
    }

    public ListenableFuture<Hello.WorldReply> worldRandom(
        Hello.WorldRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getWorldRandomMethod(), getCallOptions()), request);
    }
  }

  /**
   * Ids that MethodHandlers switches on; each must be distinct and appear in one addMethod in
   * bindService and one case in invoke. Example: WorldExternalGrpc is bound with id 3, so invoke
   * takes case METHODID_WORLD_EXTERNAL_GRPC and calls worldExternalGrpc.
   */
  private static final int METHODID_WORLD = 0;
  private static final int METHODID_WORLD_UNIMPLEMENTED = 1;
  private static final int METHODID_WORLD_EXTERNAL_HTTP = 2;
  private static final int METHODID_WORLD_EXTERNAL_GRPC = 3;
  private static final int METHODID_WORLD_RANDOM = 4;

  /**
   * One adapter type serves every method. It implements all four ServerCalls handler shapes so the
   * same class could be given to any ServerCalls factory, and it records which override to call.
   */
  private static final class MethodHandlers<Req, Resp> implements
      ServerCalls.UnaryMethod<Req, Resp>,
      ServerCalls.ServerStreamingMethod<Req, Resp>,
      ServerCalls.ClientStreamingMethod<Req, Resp>,
      ServerCalls.BidiStreamingMethod<Req, Resp> {
    /**
     * The service instance whose overrides receive the calls; bindService passes its own this.
     */
    private final WorldServiceImplBase serviceImpl;
    private final int methodId;

    MethodHandlers(WorldServiceImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    /**
     * The unchecked casts hold because each id is bound only to a descriptor whose marshallers
     * produce Hello.WorldRequest and accept Hello.WorldReply.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        case METHODID_WORLD:
          serviceImpl.world((Hello.WorldRequest) request,
              (StreamObserver<Hello.WorldReply>) responseObserver);
          break;
        case METHODID_WORLD_UNIMPLEMENTED:
          serviceImpl.worldUnimplemented((Hello.WorldRequest) request,
              (StreamObserver<Hello.WorldReply>) responseObserver);
          break;
        case METHODID_WORLD_EXTERNAL_HTTP:
          serviceImpl.worldExternalHttp((Hello.WorldRequest) request,
              (StreamObserver<Hello.WorldReply>) responseObserver);
          break;
        case METHODID_WORLD_EXTERNAL_GRPC:
          serviceImpl.worldExternalGrpc((Hello.WorldRequest) request,
              (StreamObserver<Hello.WorldReply>) responseObserver);
          break;
        case METHODID_WORLD_RANDOM:
          serviceImpl.worldRandom((Hello.WorldRequest) request,
              (StreamObserver<Hello.WorldReply>) responseObserver);
          break;
        // Unreachable while bindService constructs handlers only with ids 0 to 4.
        default:
          throw new AssertionError();
      }
    }

    /**
     * Streaming entry point: the service has no streaming methods and bindService wraps handlers
     * only with asyncUnaryCall, so this method is never reached and its switch has only the
     * default case.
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
   * Gives MethodDescriptor and ServiceDescriptor objects a path to the protobuf reflection data
   * held in Hello's file descriptor.
   */
  private static abstract class WorldServiceBaseDescriptorSupplier
      implements ProtoFileDescriptorSupplier, ProtoServiceDescriptorSupplier {
    WorldServiceBaseDescriptorSupplier() {}

    @java.lang.Override
    public Descriptors.FileDescriptor getFileDescriptor() {
      return Hello.getDescriptor();
    }

    @java.lang.Override
    public Descriptors.ServiceDescriptor getServiceDescriptor() {
      // The name must match the service declared in that file; findServiceByName returns null when
      // none matches.
      return getFileDescriptor().findServiceByName("WorldService");
    }
  }

  /**
   * Schema object for the whole service, attached to the ServiceDescriptor; the lookups it
   * inherits are all it needs.
   */
  private static final class WorldServiceFileDescriptorSupplier
      extends WorldServiceBaseDescriptorSupplier {
    WorldServiceFileDescriptorSupplier() {}
  }

  /**
   * Schema object for a single method; it keeps the short method name so the proto method can be
   * looked up later.
   */
  private static final class WorldServiceMethodDescriptorSupplier
      extends WorldServiceBaseDescriptorSupplier
      implements ProtoMethodDescriptorSupplier {
    private final String methodName;

    WorldServiceMethodDescriptorSupplier(String methodName) {
      this.methodName = methodName;
    }

    @java.lang.Override
    public Descriptors.MethodDescriptor getMethodDescriptor() {
      // Looks up the short name, for example "WorldRandom", in the service found above; it relies
      // on the same name string passed to generateFullMethodName.
      return getServiceDescriptor().findMethodByName(methodName);
    }
  }

  /**
   * Built on first use and shared by bindService and any caller of the getter below.
   */
  private static volatile ServiceDescriptor serviceDescriptor;

  public static ServiceDescriptor getServiceDescriptor() {
    // The same single-volatile-read, double-checked pattern as the method descriptor getters.
    ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      // The method getters also lock WorldServiceGrpc.class, but Java monitors are reentrant, so
      // calling them while this lock is held cannot deadlock.
      synchronized (WorldServiceGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          // The order of the five methods here does not need to follow the method ids; what
          // matters is that this list and bindService name the same five methods.
          serviceDescriptor = result = ServiceDescriptor.newBuilder(SERVICE_NAME)
              .setSchemaDescriptor(new WorldServiceFileDescriptorSupplier())
              .addMethod(getWorldMethod())
              .addMethod(getWorldUnimplementedMethod())
              .addMethod(getWorldExternalHttpMethod())
              .addMethod(getWorldExternalGrpcMethod())
              .addMethod(getWorldRandomMethod())
              .build();
        }
      }
    }
    return result;
  }
}
