/*
 * Describes one remote service to gRPC and gives both its client side and its server side, all as
 * unary calls whose messages are nested types of Hello. A lazily built MethodDescriptor for each
 * call carries its full name and protobuf marshallers, and getServiceDescriptor groups all twelve.
 * On the client, newStub, newBlockingStub and newFutureStub wrap a Channel in stubs that open a
 * call per request from those descriptors. On the server, a subclass of APIServiceImplBase
 * overrides handlers, and bindService routes each descriptor through MethodHandlers by an integer
 * id to the matching handler. The descriptors, the ids and the three stubs must name the same
 * calls.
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

/**
 * <pre>
 * A simple HelloWorld API service.
 * </pre>
 */
public final class APIServiceGrpc {

  /**
   * The constructor is private and the class holds only static members, so it cannot be
   * instantiated; stubs and service bases come from the factory methods and nested classes.
   */
  private APIServiceGrpc() {}

  /**
   * This is the fully qualified proto service name. Every full method name below is built as
   * SERVICE_NAME + "/" + method, for example "cloud.elvino.examples.APIService/Hello". A
   * server routes calls only when this text matches the client's exactly.
   */
  public static final java.lang.String SERVICE_NAME = "cloud.elvino.examples.APIService";

  // Static method descriptors that strictly reflect the proto.
  private static volatile MethodDescriptor<Hello.HelloRequest,
      Hello.HelloReply> getHelloMethod;

  /**
   * Returns the shared descriptor for the Hello call, building it on first use with double-checked
   * locking. Every later call returns the same instance, so the stubs, bindService and
   * getServiceDescriptor all agree on one object. Every other get*Method accessor below follows
   * this same pattern with its own field, name and message types.
   */
  @RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "Hello",
      requestType = Hello.HelloRequest.class,
      responseType = Hello.HelloReply.class,
      methodType = MethodDescriptor.MethodType.UNARY)
  public static MethodDescriptor<Hello.HelloRequest,
      Hello.HelloReply> getHelloMethod() {
    // A local copy is used so the volatile field is read once on the fast path rather than twice,
    // and so the method returns the value it actually checked.
    MethodDescriptor<Hello.HelloRequest, Hello.HelloReply> getHelloMethod;
    // First check runs without a lock: once the field is set, callers never contend on the class
    // monitor.
    if ((getHelloMethod = APIServiceGrpc.getHelloMethod) == null) {
      // The lock is the class object itself, the same monitor that getServiceDescriptor and every
      // other accessor takes. These locks are reentrant, so getServiceDescriptor can call the
      // accessors while it holds the monitor.
      synchronized (APIServiceGrpc.class) {
        // Second check under the lock: two threads may both have seen null above, and only the
        // first one in may build, so one descriptor is ever published.
        if ((getHelloMethod = APIServiceGrpc.getHelloMethod) == null) {
          // Each marshaller takes the message's default instance as its prototype, which is what
          // it uses to parse bytes from the wire. The schema supplier lets tools look up the
          // protobuf method by the name "Hello" later. The volatile write publishes the fully
          // built object to other threads.
          APIServiceGrpc.getHelloMethod = getHelloMethod =
              MethodDescriptor.<Hello.HelloRequest, Hello.HelloReply>newBuilder()
              .setType(MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "Hello"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoUtils.marshaller(
                  Hello.HelloRequest.getDefaultInstance()))
              .setResponseMarshaller(ProtoUtils.marshaller(
                  Hello.HelloReply.getDefaultInstance()))
              .setSchemaDescriptor(new APIServiceMethodDescriptorSupplier("Hello"))
              .build();
        }
      }
    }
    // Returns the local copy, which is non-null on every path: either read from the field or just
    // built.
    return getHelloMethod;
  }

  /**
   * Volatile is required for the double-checked locking in getWorldMethod; without it another
   * thread could see a reference to a descriptor that is not fully built.
   */
  private static volatile MethodDescriptor<Hello.HelloRequest,
      Hello.HelloReply> getWorldMethod;

  /**
   * World shares request and reply types with Hello, so only the full name
   * "cloud.elvino.examples.APIService/World" tells the two calls apart on the wire and on the
   * server.
   */
  @RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "World",
      requestType = Hello.HelloRequest.class,
      responseType = Hello.HelloReply.class,
      methodType = MethodDescriptor.MethodType.UNARY)
  public static MethodDescriptor<Hello.HelloRequest,
      Hello.HelloReply> getWorldMethod() {
    MethodDescriptor<Hello.HelloRequest, Hello.HelloReply> getWorldMethod;
    if ((getWorldMethod = APIServiceGrpc.getWorldMethod) == null) {
      synchronized (APIServiceGrpc.class) {
        if ((getWorldMethod = APIServiceGrpc.getWorldMethod) == null) {
          // The name passed to generateFullMethodName and the one passed to the schema supplier
          // must both be "World"; if they differ, routing and schema lookup point at different
          // methods.
          APIServiceGrpc.getWorldMethod = getWorldMethod =
              MethodDescriptor.<Hello.HelloRequest, Hello.HelloReply>newBuilder()
              .setType(MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "World"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoUtils.marshaller(
                  Hello.HelloRequest.getDefaultInstance()))
              .setResponseMarshaller(ProtoUtils.marshaller(
                  Hello.HelloReply.getDefaultInstance()))
              .setSchemaDescriptor(new APIServiceMethodDescriptorSupplier("World"))
              .build();
        }
      }
    }
    return getWorldMethod;
  }

  private static volatile MethodDescriptor<Hello.HelloRequest,
      Hello.HelloReply> getHelloWithMockMethod;

  /**
   * A third call over the HelloRequest and HelloReply pair; its descriptor is built and cached
   * exactly as in getHelloMethod, keyed by the name "HelloWithMock".
   */
  @RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "HelloWithMock",
      requestType = Hello.HelloRequest.class,
      responseType = Hello.HelloReply.class,
      methodType = MethodDescriptor.MethodType.UNARY)
  public static MethodDescriptor<Hello.HelloRequest,
      Hello.HelloReply> getHelloWithMockMethod() {
    MethodDescriptor<Hello.HelloRequest, Hello.HelloReply> getHelloWithMockMethod;
    if ((getHelloWithMockMethod = APIServiceGrpc.getHelloWithMockMethod) == null) {
      synchronized (APIServiceGrpc.class) {
        if ((getHelloWithMockMethod = APIServiceGrpc.getHelloWithMockMethod) == null) {
          // Only the method name differs from the Hello and World builders; the marshallers are
          // the same message types.
          APIServiceGrpc.getHelloWithMockMethod = getHelloWithMockMethod =
              MethodDescriptor.<Hello.HelloRequest, Hello.HelloReply>newBuilder()
              .setType(MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "HelloWithMock"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoUtils.marshaller(
                  Hello.HelloRequest.getDefaultInstance()))
              .setResponseMarshaller(ProtoUtils.marshaller(
                  Hello.HelloReply.getDefaultInstance()))
              .setSchemaDescriptor(new APIServiceMethodDescriptorSupplier("HelloWithMock"))
              .build();
        }
      }
    }
    return getHelloWithMockMethod;
  }

  private static volatile MethodDescriptor<Hello.RedisRequest,
      Hello.RedisReply> getRedisHelloMethod;

  /**
   * Descriptor for the RedisHello call, which takes Hello.RedisRequest and returns
   * Hello.RedisReply; these types are shared with RedisHelloRetry further down.
   */
  @RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "RedisHello",
      requestType = Hello.RedisRequest.class,
      responseType = Hello.RedisReply.class,
      methodType = MethodDescriptor.MethodType.UNARY)
  public static MethodDescriptor<Hello.RedisRequest,
      Hello.RedisReply> getRedisHelloMethod() {
    MethodDescriptor<Hello.RedisRequest, Hello.RedisReply> getRedisHelloMethod;
    if ((getRedisHelloMethod = APIServiceGrpc.getRedisHelloMethod) == null) {
      synchronized (APIServiceGrpc.class) {
        if ((getRedisHelloMethod = APIServiceGrpc.getRedisHelloMethod) == null) {
          // Publishes the descriptor built with RedisRequest and RedisReply marshallers; the
          // generic types on the builder must match them or the server casts in MethodHandlers
          // would fail.
          APIServiceGrpc.getRedisHelloMethod = getRedisHelloMethod =
              MethodDescriptor.<Hello.RedisRequest, Hello.RedisReply>newBuilder()
              .setType(MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "RedisHello"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoUtils.marshaller(
                  Hello.RedisRequest.getDefaultInstance()))
              .setResponseMarshaller(ProtoUtils.marshaller(
                  Hello.RedisReply.getDefaultInstance()))
              .setSchemaDescriptor(new APIServiceMethodDescriptorSupplier("RedisHello"))
              .build();
        }
      }
    }
    return getRedisHelloMethod;
  }

  private static volatile MethodDescriptor<Hello.PurchaseRequest,
      Hello.PurchaseResponse> getSimulatePurchaseMethod;

  /**
   * SimulatePurchase is the first of three calls (with Purchase and MakePurchase) that all carry
   * PurchaseRequest and PurchaseResponse; each has its own cached descriptor and its own full
   * name.
   */
  @RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "SimulatePurchase",
      requestType = Hello.PurchaseRequest.class,
      responseType = Hello.PurchaseResponse.class,
      methodType = MethodDescriptor.MethodType.UNARY)
  public static MethodDescriptor<Hello.PurchaseRequest,
      Hello.PurchaseResponse> getSimulatePurchaseMethod() {
    MethodDescriptor<Hello.PurchaseRequest, Hello.PurchaseResponse> getSimulatePurchaseMethod;
    if ((getSimulatePurchaseMethod = APIServiceGrpc.getSimulatePurchaseMethod) == null) {
      synchronized (APIServiceGrpc.class) {
        if ((getSimulatePurchaseMethod = APIServiceGrpc.getSimulatePurchaseMethod) == null) {
          // Built the same way as the other purchase descriptors, for example with the full name
          // "cloud.elvino.examples.APIService/SimulatePurchase".
          APIServiceGrpc.getSimulatePurchaseMethod = getSimulatePurchaseMethod =
              MethodDescriptor.<Hello.PurchaseRequest, Hello.PurchaseResponse>newBuilder()
              .setType(MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "SimulatePurchase"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoUtils.marshaller(
                  Hello.PurchaseRequest.getDefaultInstance()))
              .setResponseMarshaller(ProtoUtils.marshaller(
                  Hello.PurchaseResponse.getDefaultInstance()))
              .setSchemaDescriptor(new APIServiceMethodDescriptorSupplier("SimulatePurchase"))
              .build();
        }
      }
    }
    return getSimulatePurchaseMethod;
  }

  private static volatile MethodDescriptor<Hello.PurchaseRequest,
      Hello.PurchaseResponse> getPurchaseMethod;

  /**
   * Descriptor for Purchase; same message types as SimulatePurchase and MakePurchase, cached in
   * its own volatile field.
   */
  @RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "Purchase",
      requestType = Hello.PurchaseRequest.class,
      responseType = Hello.PurchaseResponse.class,
      methodType = MethodDescriptor.MethodType.UNARY)
  public static MethodDescriptor<Hello.PurchaseRequest,
      Hello.PurchaseResponse> getPurchaseMethod() {
    MethodDescriptor<Hello.PurchaseRequest, Hello.PurchaseResponse> getPurchaseMethod;
    if ((getPurchaseMethod = APIServiceGrpc.getPurchaseMethod) == null) {
      synchronized (APIServiceGrpc.class) {
        if ((getPurchaseMethod = APIServiceGrpc.getPurchaseMethod) == null) {
          APIServiceGrpc.getPurchaseMethod = getPurchaseMethod =
              MethodDescriptor.<Hello.PurchaseRequest, Hello.PurchaseResponse>newBuilder()
              .setType(MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "Purchase"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoUtils.marshaller(
                  Hello.PurchaseRequest.getDefaultInstance()))
              .setResponseMarshaller(ProtoUtils.marshaller(
                  Hello.PurchaseResponse.getDefaultInstance()))
              .setSchemaDescriptor(new APIServiceMethodDescriptorSupplier("Purchase"))
              .build();
        }
      }
    }
    return getPurchaseMethod;
  }

  private static volatile MethodDescriptor<Hello.PurchaseRequest,
      Hello.PurchaseResponse> getMakePurchaseMethod;

  /**
   * Descriptor for MakePurchase, the third call on the PurchaseRequest and PurchaseResponse pair.
   */
  @RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "MakePurchase",
      requestType = Hello.PurchaseRequest.class,
      responseType = Hello.PurchaseResponse.class,
      methodType = MethodDescriptor.MethodType.UNARY)
  public static MethodDescriptor<Hello.PurchaseRequest,
      Hello.PurchaseResponse> getMakePurchaseMethod() {
    MethodDescriptor<Hello.PurchaseRequest, Hello.PurchaseResponse> getMakePurchaseMethod;
    if ((getMakePurchaseMethod = APIServiceGrpc.getMakePurchaseMethod) == null) {
      synchronized (APIServiceGrpc.class) {
        if ((getMakePurchaseMethod = APIServiceGrpc.getMakePurchaseMethod) == null) {
          APIServiceGrpc.getMakePurchaseMethod = getMakePurchaseMethod =
              MethodDescriptor.<Hello.PurchaseRequest, Hello.PurchaseResponse>newBuilder()
              .setType(MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "MakePurchase"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoUtils.marshaller(
                  Hello.PurchaseRequest.getDefaultInstance()))
              .setResponseMarshaller(ProtoUtils.marshaller(
                  Hello.PurchaseResponse.getDefaultInstance()))
              .setSchemaDescriptor(new APIServiceMethodDescriptorSupplier("MakePurchase"))
              .build();
        }
      }
    }
    return getMakePurchaseMethod;
  }

  private static volatile MethodDescriptor<Hello.RedisRequest,
      Hello.RedisReply> getRedisHelloRetryMethod;

  /**
   * Descriptor for RedisHelloRetry; it uses the same request and reply types as RedisHello, so a
   * client picks between them only by which stub method it calls.
   */
  @RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "RedisHelloRetry",
      requestType = Hello.RedisRequest.class,
      responseType = Hello.RedisReply.class,
      methodType = MethodDescriptor.MethodType.UNARY)
  public static MethodDescriptor<Hello.RedisRequest,
      Hello.RedisReply> getRedisHelloRetryMethod() {
    MethodDescriptor<Hello.RedisRequest, Hello.RedisReply> getRedisHelloRetryMethod;
    if ((getRedisHelloRetryMethod = APIServiceGrpc.getRedisHelloRetryMethod) == null) {
      synchronized (APIServiceGrpc.class) {
        if ((getRedisHelloRetryMethod = APIServiceGrpc.getRedisHelloRetryMethod) == null) {
          APIServiceGrpc.getRedisHelloRetryMethod = getRedisHelloRetryMethod =
              MethodDescriptor.<Hello.RedisRequest, Hello.RedisReply>newBuilder()
              .setType(MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "RedisHelloRetry"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoUtils.marshaller(
                  Hello.RedisRequest.getDefaultInstance()))
              .setResponseMarshaller(ProtoUtils.marshaller(
                  Hello.RedisReply.getDefaultInstance()))
              .setSchemaDescriptor(new APIServiceMethodDescriptorSupplier("RedisHelloRetry"))
              .build();
        }
      }
    }
    return getRedisHelloRetryMethod;
  }

  private static volatile MethodDescriptor<Hello.CreateSessionRequest,
      Hello.CreateSessionResponse> getCreateSessionMethod;

  /**
   * Descriptor for CreateSession, with its own request and response types, CreateSessionRequest
   * and CreateSessionResponse.
   */
  @RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "CreateSession",
      requestType = Hello.CreateSessionRequest.class,
      responseType = Hello.CreateSessionResponse.class,
      methodType = MethodDescriptor.MethodType.UNARY)
  public static MethodDescriptor<Hello.CreateSessionRequest,
      Hello.CreateSessionResponse> getCreateSessionMethod() {
    MethodDescriptor<Hello.CreateSessionRequest, Hello.CreateSessionResponse> getCreateSessionMethod;
    if ((getCreateSessionMethod = APIServiceGrpc.getCreateSessionMethod) == null) {
      synchronized (APIServiceGrpc.class) {
        if ((getCreateSessionMethod = APIServiceGrpc.getCreateSessionMethod) == null) {
          APIServiceGrpc.getCreateSessionMethod = getCreateSessionMethod =
              MethodDescriptor.<Hello.CreateSessionRequest, Hello.CreateSessionResponse>newBuilder()
              .setType(MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "CreateSession"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoUtils.marshaller(
                  Hello.CreateSessionRequest.getDefaultInstance()))
              .setResponseMarshaller(ProtoUtils.marshaller(
                  Hello.CreateSessionResponse.getDefaultInstance()))
              .setSchemaDescriptor(new APIServiceMethodDescriptorSupplier("CreateSession"))
              .build();
        }
      }
    }
    return getCreateSessionMethod;
  }

  private static volatile MethodDescriptor<Hello.GetSessionRequest,
      Hello.GetSessionResponse> getGetSessionMethod;

  /**
   * The accessor is named getGetSessionMethod because the call itself is named GetSession and each
   * accessor prefixes the call name with get.
   */
  @RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "GetSession",
      requestType = Hello.GetSessionRequest.class,
      responseType = Hello.GetSessionResponse.class,
      methodType = MethodDescriptor.MethodType.UNARY)
  public static MethodDescriptor<Hello.GetSessionRequest,
      Hello.GetSessionResponse> getGetSessionMethod() {
    MethodDescriptor<Hello.GetSessionRequest, Hello.GetSessionResponse> getGetSessionMethod;
    if ((getGetSessionMethod = APIServiceGrpc.getGetSessionMethod) == null) {
      synchronized (APIServiceGrpc.class) {
        if ((getGetSessionMethod = APIServiceGrpc.getGetSessionMethod) == null) {
          APIServiceGrpc.getGetSessionMethod = getGetSessionMethod =
              MethodDescriptor.<Hello.GetSessionRequest, Hello.GetSessionResponse>newBuilder()
              .setType(MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetSession"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoUtils.marshaller(
                  Hello.GetSessionRequest.getDefaultInstance()))
              .setResponseMarshaller(ProtoUtils.marshaller(
                  Hello.GetSessionResponse.getDefaultInstance()))
              .setSchemaDescriptor(new APIServiceMethodDescriptorSupplier("GetSession"))
              .build();
        }
      }
    }
    return getGetSessionMethod;
  }

  private static volatile MethodDescriptor<Hello.GetSessionRequest,
      Hello.GetLocationFromSessionResponse> getGetLocationFromSessionMethod;

  /**
   * GetLocationFromSession reuses GetSessionRequest as its input but answers with its own
   * GetLocationFromSessionResponse, so its request marshaller matches the one used by GetSession.
   */
  @RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "GetLocationFromSession",
      requestType = Hello.GetSessionRequest.class,
      responseType = Hello.GetLocationFromSessionResponse.class,
      methodType = MethodDescriptor.MethodType.UNARY)
  public static MethodDescriptor<Hello.GetSessionRequest,
      Hello.GetLocationFromSessionResponse> getGetLocationFromSessionMethod() {
    MethodDescriptor<Hello.GetSessionRequest, Hello.GetLocationFromSessionResponse> getGetLocationFromSessionMethod;
    if ((getGetLocationFromSessionMethod = APIServiceGrpc.getGetLocationFromSessionMethod) == null) {
      synchronized (APIServiceGrpc.class) {
        if ((getGetLocationFromSessionMethod = APIServiceGrpc.getGetLocationFromSessionMethod) == null) {
          // Request marshaller is for GetSessionRequest and response marshaller for
          // GetLocationFromSessionResponse; swapping either would break parsing on one side of the
          // call.
          APIServiceGrpc.getGetLocationFromSessionMethod = getGetLocationFromSessionMethod =
              MethodDescriptor.<Hello.GetSessionRequest, Hello.GetLocationFromSessionResponse>newBuilder()
              .setType(MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetLocationFromSession"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoUtils.marshaller(
                  Hello.GetSessionRequest.getDefaultInstance()))
              .setResponseMarshaller(ProtoUtils.marshaller(
                  Hello.GetLocationFromSessionResponse.getDefaultInstance()))
              .setSchemaDescriptor(new APIServiceMethodDescriptorSupplier("GetLocationFromSession"))
              .build();
        }
      }
    }
    return getGetLocationFromSessionMethod;
  }

  private static volatile MethodDescriptor<Hello.NonPrimitiveRequest,
      Hello.NonPrimitiveResponse> getNonPrimitiveMethod;

  /**
   * Descriptor for NonPrimitive, the last of the twelve calls; its accessor appears in the same
   * position in getServiceDescriptor and bindService.
   */
  @RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "NonPrimitive",
      requestType = Hello.NonPrimitiveRequest.class,
      responseType = Hello.NonPrimitiveResponse.class,
      methodType = MethodDescriptor.MethodType.UNARY)
  public static MethodDescriptor<Hello.NonPrimitiveRequest,
      Hello.NonPrimitiveResponse> getNonPrimitiveMethod() {
    MethodDescriptor<Hello.NonPrimitiveRequest, Hello.NonPrimitiveResponse> getNonPrimitiveMethod;
    if ((getNonPrimitiveMethod = APIServiceGrpc.getNonPrimitiveMethod) == null) {
      synchronized (APIServiceGrpc.class) {
        if ((getNonPrimitiveMethod = APIServiceGrpc.getNonPrimitiveMethod) == null) {
          APIServiceGrpc.getNonPrimitiveMethod = getNonPrimitiveMethod =
              MethodDescriptor.<Hello.NonPrimitiveRequest, Hello.NonPrimitiveResponse>newBuilder()
              .setType(MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "NonPrimitive"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoUtils.marshaller(
                  Hello.NonPrimitiveRequest.getDefaultInstance()))
              .setResponseMarshaller(ProtoUtils.marshaller(
                  Hello.NonPrimitiveResponse.getDefaultInstance()))
              .setSchemaDescriptor(new APIServiceMethodDescriptorSupplier("NonPrimitive"))
              .build();
        }
      }
    }
    return getNonPrimitiveMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static APIServiceStub newStub(Channel channel) {
    // The factory lets the library create the stub with default call options; the anonymous class
    // exists only to call the private constructor.
    AbstractStub.StubFactory<APIServiceStub> factory =
      new AbstractStub.StubFactory<APIServiceStub>() {
        // Called by the library with the channel and the options to use, so every stub it produces
        // carries those options.
        @java.lang.Override
        public APIServiceStub newStub(Channel channel, CallOptions callOptions) {
          return new APIServiceStub(channel, callOptions);
        }
      };
    // AbstractStub.newStub builds the first instance through the factory using the default
    // CallOptions.
    return APIServiceStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static APIServiceBlockingStub newBlockingStub(
      Channel channel) {
    // Same pattern as newStub, but it produces the blocking variant, whose calls return the reply
    // directly and block the calling thread until it arrives.
    AbstractStub.StubFactory<APIServiceBlockingStub> factory =
      new AbstractStub.StubFactory<APIServiceBlockingStub>() {
        @java.lang.Override
        public APIServiceBlockingStub newStub(Channel channel, CallOptions callOptions) {
          return new APIServiceBlockingStub(channel, callOptions);
        }
      };
    // The blocking stub starts with default CallOptions like the others; deadlines and similar
    // settings are added later through the stub's with* methods.
    return APIServiceBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static APIServiceFutureStub newFutureStub(
      Channel channel) {
    // Factory for the future-style stub, whose calls return a ListenableFuture instead of taking
    // an observer.
    AbstractStub.StubFactory<APIServiceFutureStub> factory =
      new AbstractStub.StubFactory<APIServiceFutureStub>() {
        @java.lang.Override
        public APIServiceFutureStub newStub(Channel channel, CallOptions callOptions) {
          return new APIServiceFutureStub(channel, callOptions);
        }
      };
    // Returns the first future stub with default CallOptions, created through the factory above.
    return APIServiceFutureStub.newStub(factory, channel);
  }

  /**
   * <pre>
   * A simple HelloWorld API service.
   * </pre>
   */
  public static abstract class APIServiceImplBase implements BindableService {

    /**
     * <pre>
     * Say hello.
     * </pre>
     */
    public void hello(Hello.HelloRequest request,
        StreamObserver<Hello.HelloReply> responseObserver) {
      // Default behaviour for a subclass that does not override hello: the client gets an
      // UNIMPLEMENTED status through responseObserver rather than a missing route. The same
      // default appears in every handler of this class.
      ServerCalls.asyncUnimplementedUnaryCall(getHelloMethod(), responseObserver);
    }

    /**
     * <pre>
     * Say world.
     * </pre>
     */
    public void world(Hello.HelloRequest request,
        StreamObserver<Hello.HelloReply> responseObserver) {
      // Unimplemented by default; overriding world is what makes the World call answer.
      ServerCalls.asyncUnimplementedUnaryCall(getWorldMethod(), responseObserver);
    }

    /**
     * <pre>
     * Say hello.
     * </pre>
     */
    public void helloWithMock(Hello.HelloRequest request,
        StreamObserver<Hello.HelloReply> responseObserver) {
      // Unimplemented by default; the override receives a HelloRequest and must complete
      // responseObserver.
      ServerCalls.asyncUnimplementedUnaryCall(getHelloWithMockMethod(), responseObserver);
    }

    /**
     * <pre>
     * Say hello with Redis.
     * </pre>
     */
    public void redisHello(Hello.RedisRequest request,
        StreamObserver<Hello.RedisReply> responseObserver) {
      // An override should call onNext once and then onCompleted on responseObserver for this
      // unary call, or onError on failure.
      ServerCalls.asyncUnimplementedUnaryCall(getRedisHelloMethod(), responseObserver);
    }

    /**
     * <pre>
     * Simulate a purchase.
     * </pre>
     */
    public void simulatePurchase(Hello.PurchaseRequest request,
        StreamObserver<Hello.PurchaseResponse> responseObserver) {
      // Unimplemented by default; the descriptor passed here names the call in the resulting
      // status.
      ServerCalls.asyncUnimplementedUnaryCall(getSimulatePurchaseMethod(), responseObserver);
    }

    /**
     * <pre>
     * Make a purchase.
     * </pre>
     */
    public void purchase(Hello.PurchaseRequest request,
        StreamObserver<Hello.PurchaseResponse> responseObserver) {
      // Unimplemented by default, like the other purchase handlers.
      ServerCalls.asyncUnimplementedUnaryCall(getPurchaseMethod(), responseObserver);
    }

    /**
     * <pre>
     * Make a purchase.
     * </pre>
     */
    public void makePurchase(Hello.PurchaseRequest request,
        StreamObserver<Hello.PurchaseResponse> responseObserver) {
      // Unimplemented by default; distinct from purchase only by the call it is bound to in
      // bindService.
      ServerCalls.asyncUnimplementedUnaryCall(getMakePurchaseMethod(), responseObserver);
    }

    /**
     * <pre>
     * Say hello with Redis (retry variant).
     * </pre>
     */
    public void redisHelloRetry(Hello.RedisRequest request,
        StreamObserver<Hello.RedisReply> responseObserver) {
      // Unimplemented by default; takes the same request type as redisHello.
      ServerCalls.asyncUnimplementedUnaryCall(getRedisHelloRetryMethod(), responseObserver);
    }

    /**
     * <pre>
     * Create a session.
     * </pre>
     */
    public void createSession(Hello.CreateSessionRequest request,
        StreamObserver<Hello.CreateSessionResponse> responseObserver) {
      // Unimplemented by default; override to answer CreateSession.
      ServerCalls.asyncUnimplementedUnaryCall(getCreateSessionMethod(), responseObserver);
    }

    /**
     * <pre>
     * A function that returns an object.
     * </pre>
     */
    public void getSession(Hello.GetSessionRequest request,
        StreamObserver<Hello.GetSessionResponse> responseObserver) {
      // Unimplemented by default; override to answer GetSession with a GetSessionResponse.
      ServerCalls.asyncUnimplementedUnaryCall(getGetSessionMethod(), responseObserver);
    }

    /**
     * <pre>
     * A function that takes in an object and returns a field from that object.
     * </pre>
     */
    public void getLocationFromSession(Hello.GetSessionRequest request,
        StreamObserver<Hello.GetLocationFromSessionResponse> responseObserver) {
      // Unimplemented by default; receives the same request type as getSession.
      ServerCalls.asyncUnimplementedUnaryCall(getGetLocationFromSessionMethod(), responseObserver);
    }

    /**
     * <pre>
     * A function that takes in a non-primitive request.
     * </pre>
     */
    public void nonPrimitive(Hello.NonPrimitiveRequest request,
        StreamObserver<Hello.NonPrimitiveResponse> responseObserver) {
      // Unimplemented by default; last handler, tied to METHODID_NON_PRIMITIVE.
      ServerCalls.asyncUnimplementedUnaryCall(getNonPrimitiveMethod(), responseObserver);
    }

    /**
     * Final, so subclasses cannot alter routing; they change behaviour only by overriding the
     * handler methods above.
     */
    @java.lang.Override public final ServerServiceDefinition bindService() {
      // Pairs each of the twelve descriptors with a MethodHandlers carrying the matching id. For
      // example, getRedisHelloMethod is paired with METHODID_REDIS_HELLO, which is 3, so invoke
      // reaches case 3 and calls redisHello. The definition is built against getServiceDescriptor,
      // and gRPC checks the bound methods against that descriptor, so a call added in one place
      // and not the other fails at bind time. A mismatched id would silently route a call to the
      // wrong handler.
      return ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            getHelloMethod(),
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                Hello.HelloRequest,
                Hello.HelloReply>(
                  this, METHODID_HELLO)))
          .addMethod(
            getWorldMethod(),
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                Hello.HelloRequest,
                Hello.HelloReply>(
                  this, METHODID_WORLD)))
          .addMethod(
            getHelloWithMockMethod(),
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                Hello.HelloRequest,
                Hello.HelloReply>(
                  this, METHODID_HELLO_WITH_MOCK)))
          .addMethod(
            getRedisHelloMethod(),
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                Hello.RedisRequest,
                Hello.RedisReply>(
                  this, METHODID_REDIS_HELLO)))
          .addMethod(
            getSimulatePurchaseMethod(),
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                Hello.PurchaseRequest,
                Hello.PurchaseResponse>(
                  this, METHODID_SIMULATE_PURCHASE)))
          .addMethod(
            getPurchaseMethod(),
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                Hello.PurchaseRequest,
                Hello.PurchaseResponse>(
                  this, METHODID_PURCHASE)))
          .addMethod(
            getMakePurchaseMethod(),
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                Hello.PurchaseRequest,
                Hello.PurchaseResponse>(
                  this, METHODID_MAKE_PURCHASE)))
          .addMethod(
            getRedisHelloRetryMethod(),
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                Hello.RedisRequest,
                Hello.RedisReply>(
                  this, METHODID_REDIS_HELLO_RETRY)))
          .addMethod(
            getCreateSessionMethod(),
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                Hello.CreateSessionRequest,
                Hello.CreateSessionResponse>(
                  this, METHODID_CREATE_SESSION)))
          .addMethod(
            getGetSessionMethod(),
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                Hello.GetSessionRequest,
                Hello.GetSessionResponse>(
                  this, METHODID_GET_SESSION)))
          .addMethod(
            getGetLocationFromSessionMethod(),
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                Hello.GetSessionRequest,
                Hello.GetLocationFromSessionResponse>(
                  this, METHODID_GET_LOCATION_FROM_SESSION)))
          .addMethod(
            getNonPrimitiveMethod(),
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                Hello.NonPrimitiveRequest,
                Hello.NonPrimitiveResponse>(
                  this, METHODID_NON_PRIMITIVE)))
          .build();
    }
  }

  /**
   * <pre>
   * A simple HelloWorld API service.
   * </pre>
   */
  public static final class APIServiceStub extends AbstractAsyncStub<APIServiceStub> {
    /**
     * Private so that instances come only from newStub or from build, which the library calls when
     * options change.
     */
    private APIServiceStub(
        Channel channel, CallOptions callOptions) {
      // The superclass keeps the channel and options; getChannel and getCallOptions read them back
      // in each call below.
      super(channel, callOptions);
    }

    /**
     * Every with* method of the base stub calls build to return a new stub with altered options,
     * which leaves this instance unchanged.
     */
    @java.lang.Override
    protected APIServiceStub build(
        Channel channel, CallOptions callOptions) {
      // Produces a copy bound to the same channel with the updated options.
      return new APIServiceStub(channel, callOptions);
    }

    /**
     * <pre>
     * Say hello.
     * </pre>
     */
    public void hello(Hello.HelloRequest request,
        StreamObserver<Hello.HelloReply> responseObserver) {
      // Opens a fresh call on the channel for each request and returns at once; the reply arrives
      // later through onNext and onCompleted on responseObserver, or a failure through onError.
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getHelloMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * Say world.
     * </pre>
     */
    public void world(Hello.HelloRequest request,
        StreamObserver<Hello.HelloReply> responseObserver) {
      // Same asynchronous pattern as hello, but on the World descriptor.
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getWorldMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * Say hello.
     * </pre>
     */
    public void helloWithMock(Hello.HelloRequest request,
        StreamObserver<Hello.HelloReply> responseObserver) {
      // Asynchronous call to HelloWithMock; this method returns before the reply arrives.
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getHelloWithMockMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * Say hello with Redis.
     * </pre>
     */
    public void redisHello(Hello.RedisRequest request,
        StreamObserver<Hello.RedisReply> responseObserver) {
      // Asynchronous call; the observer receives a RedisReply.
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getRedisHelloMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * Simulate a purchase.
     * </pre>
     */
    public void simulatePurchase(Hello.PurchaseRequest request,
        StreamObserver<Hello.PurchaseResponse> responseObserver) {
      // Asynchronous call; the result is a PurchaseResponse delivered to the observer.
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getSimulatePurchaseMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * Make a purchase.
     * </pre>
     */
    public void purchase(Hello.PurchaseRequest request,
        StreamObserver<Hello.PurchaseResponse> responseObserver) {
      // Asynchronous call to Purchase with the stub's current options.
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getPurchaseMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * Make a purchase.
     * </pre>
     */
    public void makePurchase(Hello.PurchaseRequest request,
        StreamObserver<Hello.PurchaseResponse> responseObserver) {
      // Asynchronous call to MakePurchase with the stub's current options.
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getMakePurchaseMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * Say hello with Redis (retry variant).
     * </pre>
     */
    public void redisHelloRetry(Hello.RedisRequest request,
        StreamObserver<Hello.RedisReply> responseObserver) {
      // Asynchronous call to RedisHelloRetry; this stub sends one request per call.
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getRedisHelloRetryMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * Create a session.
     * </pre>
     */
    public void createSession(Hello.CreateSessionRequest request,
        StreamObserver<Hello.CreateSessionResponse> responseObserver) {
      // Asynchronous call to CreateSession.
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getCreateSessionMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * A function that returns an object.
     * </pre>
     */
    public void getSession(Hello.GetSessionRequest request,
        StreamObserver<Hello.GetSessionResponse> responseObserver) {
      // Asynchronous call to GetSession.
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetSessionMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * A function that takes in an object and returns a field from that object.
     * </pre>
     */
    public void getLocationFromSession(Hello.GetSessionRequest request,
        StreamObserver<Hello.GetLocationFromSessionResponse> responseObserver) {
      // Asynchronous call to GetLocationFromSession; the request type is shared with getSession.
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetLocationFromSessionMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * A function that takes in a non-primitive request.
     * </pre>
     */
    public void nonPrimitive(Hello.NonPrimitiveRequest request,
        StreamObserver<Hello.NonPrimitiveResponse> responseObserver) {
      // Asynchronous call to NonPrimitive, the last of the twelve.
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getNonPrimitiveMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * <pre>
   * A simple HelloWorld API service.
   * </pre>
   */
  public static final class APIServiceBlockingStub extends AbstractBlockingStub<APIServiceBlockingStub> {
    /**
     * Private for the same reason as the async stub's constructor: only the factory and build
     * create instances.
     */
    private APIServiceBlockingStub(
        Channel channel, CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Returns a copy with new options, as with the async stub; the original keeps its own options.
     */
    @java.lang.Override
    protected APIServiceBlockingStub build(
        Channel channel, CallOptions callOptions) {
      return new APIServiceBlockingStub(channel, callOptions);
    }

    /**
     * <pre>
     * Say hello.
     * </pre>
     */
    public Hello.HelloReply hello(Hello.HelloRequest request) {
      // Blocks the calling thread until the reply arrives and returns it; a failed call is thrown
      // as a StatusRuntimeException carrying the status.
      return ClientCalls.blockingUnaryCall(
          getChannel(), getHelloMethod(), getCallOptions(), request);
    }

    /**
     * <pre>
     * Say world.
     * </pre>
     */
    public Hello.HelloReply world(Hello.HelloRequest request) {
      // Blocking call to World; it returns the HelloReply or throws on a failed status.
      return ClientCalls.blockingUnaryCall(
          getChannel(), getWorldMethod(), getCallOptions(), request);
    }

    /**
     * <pre>
     * Say hello.
     * </pre>
     */
    public Hello.HelloReply helloWithMock(Hello.HelloRequest request) {
      // Blocking call to HelloWithMock.
      return ClientCalls.blockingUnaryCall(
          getChannel(), getHelloWithMockMethod(), getCallOptions(), request);
    }

    /**
     * <pre>
     * Say hello with Redis.
     * </pre>
     */
    public Hello.RedisReply redisHello(Hello.RedisRequest request) {
      // Blocking call to RedisHello; the call returns a RedisReply.
      return ClientCalls.blockingUnaryCall(
          getChannel(), getRedisHelloMethod(), getCallOptions(), request);
    }

    /**
     * <pre>
     * Simulate a purchase.
     * </pre>
     */
    public Hello.PurchaseResponse simulatePurchase(Hello.PurchaseRequest request) {
      // Blocking call to SimulatePurchase.
      return ClientCalls.blockingUnaryCall(
          getChannel(), getSimulatePurchaseMethod(), getCallOptions(), request);
    }

    /**
     * <pre>
     * Make a purchase.
     * </pre>
     */
    public Hello.PurchaseResponse purchase(Hello.PurchaseRequest request) {
      // Blocking call to Purchase.
      return ClientCalls.blockingUnaryCall(
          getChannel(), getPurchaseMethod(), getCallOptions(), request);
    }

    /**
     * <pre>
     * Make a purchase.
     * </pre>
     */
    public Hello.PurchaseResponse makePurchase(Hello.PurchaseRequest request) {
      // Blocking call to MakePurchase.
      return ClientCalls.blockingUnaryCall(
          getChannel(), getMakePurchaseMethod(), getCallOptions(), request);
    }

    /**
     * <pre>
     * Say hello with Redis (retry variant).
     * </pre>
     */
    public Hello.RedisReply redisHelloRetry(Hello.RedisRequest request) {
      // Blocking call to RedisHelloRetry; this stub sends the request once.
      return ClientCalls.blockingUnaryCall(
          getChannel(), getRedisHelloRetryMethod(), getCallOptions(), request);
    }

    /**
     * <pre>
     * Create a session.
     * </pre>
     */
    public Hello.CreateSessionResponse createSession(Hello.CreateSessionRequest request) {
      // Blocking call to CreateSession.
      return ClientCalls.blockingUnaryCall(
          getChannel(), getCreateSessionMethod(), getCallOptions(), request);
    }

    /**
     * <pre>
     * A function that returns an object.
     * </pre>
     */
    public Hello.GetSessionResponse getSession(Hello.GetSessionRequest request) {
      // Blocking call to GetSession.
      return ClientCalls.blockingUnaryCall(
          getChannel(), getGetSessionMethod(), getCallOptions(), request);
    }

    /**
     * <pre>
     * A function that takes in an object and returns a field from that object.
     * </pre>
     */
    public Hello.GetLocationFromSessionResponse getLocationFromSession(Hello.GetSessionRequest request) {
      // Blocking call to GetLocationFromSession.
      return ClientCalls.blockingUnaryCall(
          getChannel(), getGetLocationFromSessionMethod(), getCallOptions(), request);
    }

    /**
     * <pre>
     * A function that takes in a non-primitive request.
     * </pre>
     */
    public Hello.NonPrimitiveResponse nonPrimitive(Hello.NonPrimitiveRequest request) {
      // Blocking call to NonPrimitive.
      return ClientCalls.blockingUnaryCall(
          getChannel(), getNonPrimitiveMethod(), getCallOptions(), request);
    }
  }

  /**
   * <pre>
   * A simple HelloWorld API service.
   * </pre>
   */
  public static final class APIServiceFutureStub extends AbstractFutureStub<APIServiceFutureStub> {
    /**
     * Private; instances come from newFutureStub or from build.
     */
    private APIServiceFutureStub(
        Channel channel, CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Copy with new options, as in the other two stub kinds.
     */
    @java.lang.Override
    protected APIServiceFutureStub build(
        Channel channel, CallOptions callOptions) {
      return new APIServiceFutureStub(channel, callOptions);
    }

    /**
     * <pre>
     * Say hello.
     * </pre>
     */
    public ListenableFuture<Hello.HelloReply> hello(
        Hello.HelloRequest request) {
      // Starts the call and returns a ListenableFuture at once; the future completes with the
      // reply or fails with the status exception. Cancelling the future cancels the call.
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getHelloMethod(), getCallOptions()), request);
    }

    /**
     * <pre>
     * Say world.
     * </pre>
     */
    public ListenableFuture<Hello.HelloReply> world(
        Hello.HelloRequest request) {
      // Future-style call to World.
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getWorldMethod(), getCallOptions()), request);
    }

    /**
     * <pre>
     * Say hello.
     * </pre>
     */
    public ListenableFuture<Hello.HelloReply> helloWithMock(
        Hello.HelloRequest request) {
      // Future-style call to HelloWithMock.
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getHelloWithMockMethod(), getCallOptions()), request);
    }

    /**
     * <pre>
     * Say hello with Redis.
     * </pre>
     */
    public ListenableFuture<Hello.RedisReply> redisHello(
        Hello.RedisRequest request) {
      // Future-style call to RedisHello.
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getRedisHelloMethod(), getCallOptions()), request);
    }

    /**
     * <pre>
     * Simulate a purchase.
     * </pre>
     */
    public ListenableFuture<Hello.PurchaseResponse> simulatePurchase(
        Hello.PurchaseRequest request) {
      // Future-style call to SimulatePurchase.
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getSimulatePurchaseMethod(), getCallOptions()), request);
    }

    /**
     * <pre>
     * Make a purchase.
     * </pre>
     */
    public ListenableFuture<Hello.PurchaseResponse> purchase(
        Hello.PurchaseRequest request) {
      // Future-style call to Purchase.
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getPurchaseMethod(), getCallOptions()), request);
    }

    /**
     * <pre>
     * Make a purchase.
     * </pre>
     */
    public ListenableFuture<Hello.PurchaseResponse> makePurchase(
        Hello.PurchaseRequest request) {
      // Future-style call to MakePurchase.
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getMakePurchaseMethod(), getCallOptions()), request);
    }

    /**
     * <pre>
     * Say hello with Redis (retry variant).
     * </pre>
     */
    public ListenableFuture<Hello.RedisReply> redisHelloRetry(
        Hello.RedisRequest request) {
      // Future-style call to RedisHelloRetry.
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getRedisHelloRetryMethod(), getCallOptions()), request);
    }

    /**
     * <pre>
     * Create a session.
     * </pre>
     */
    public ListenableFuture<Hello.CreateSessionResponse> createSession(
        Hello.CreateSessionRequest request) {
      // Future-style call to CreateSession.
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getCreateSessionMethod(), getCallOptions()), request);
    }

    /**
     * <pre>
     * A function that returns an object.
     * </pre>
     */
    public ListenableFuture<Hello.GetSessionResponse> getSession(
        Hello.GetSessionRequest request) {
      // Future-style call to GetSession.
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetSessionMethod(), getCallOptions()), request);
    }

    /**
     * <pre>
     * A function that takes in an object and returns a field from that object.
     * </pre>
     */
    public ListenableFuture<Hello.GetLocationFromSessionResponse> getLocationFromSession(
        Hello.GetSessionRequest request) {
      // Future-style call to GetLocationFromSession.
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetLocationFromSessionMethod(), getCallOptions()), request);
    }

    /**
     * <pre>
     * A function that takes in a non-primitive request.
     * </pre>
     */
    public ListenableFuture<Hello.NonPrimitiveResponse> nonPrimitive(
        Hello.NonPrimitiveRequest request) {
      // Future-style call to NonPrimitive.
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getNonPrimitiveMethod(), getCallOptions()), request);
    }
  }

  /**
   * The ids 0 to 11 are private to this class and never leave the process; they only link
   * bindService to the switch in MethodHandlers.invoke. Each must be unique, and each must appear
   * both in bindService and as a case, or a call would reach the wrong handler or the default
   * branch.
   */
  private static final int METHODID_HELLO = 0;
  private static final int METHODID_WORLD = 1;
  private static final int METHODID_HELLO_WITH_MOCK = 2;
  private static final int METHODID_REDIS_HELLO = 3;
  private static final int METHODID_SIMULATE_PURCHASE = 4;
  private static final int METHODID_PURCHASE = 5;
  private static final int METHODID_MAKE_PURCHASE = 6;
  private static final int METHODID_REDIS_HELLO_RETRY = 7;
  private static final int METHODID_CREATE_SESSION = 8;
  private static final int METHODID_GET_SESSION = 9;
  /**
   * For example, GetLocationFromSession gets id 10, and case 10 below is the only one that calls
   * getLocationFromSession.
   */
  private static final int METHODID_GET_LOCATION_FROM_SESSION = 10;
  private static final int METHODID_NON_PRIMITIVE = 11;

  /**
   * One object per bound call, holding the service instance and an id. It implements all four of
   * gRPC's server call shapes so a single class can serve any of them, but bindService only ever
   * wraps it with asyncUnaryCall, so only the unary invoke is used.
   */
  private static final class MethodHandlers<Req, Resp> implements
      ServerCalls.UnaryMethod<Req, Resp>,
      ServerCalls.ServerStreamingMethod<Req, Resp>,
      ServerCalls.ClientStreamingMethod<Req, Resp>,
      ServerCalls.BidiStreamingMethod<Req, Resp> {
    /**
     * The service instance whose handlers this object calls; it is the same instance that called
     * bindService.
     */
    private final APIServiceImplBase serviceImpl;
    /**
     * Chooses which handler invoke calls; it is fixed at construction.
     */
    private final int methodId;

    /**
     * Called from bindService only, once per method, with one of the METHODID_ constants.
     */
    MethodHandlers(APIServiceImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    /**
     * Unary entry point that the library calls once per request. The casts are unchecked, but they
     * hold because bindService pairs each id with a descriptor whose marshallers produce exactly
     * these request types.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, StreamObserver<Resp> responseObserver) {
      // Switches on the fixed id, so routing costs one jump and does not look at the request.
      switch (methodId) {
        // Hello and World share types but are told apart here only by their ids, 0 and 1.
        case METHODID_HELLO:
          serviceImpl.hello((Hello.HelloRequest) request,
              (StreamObserver<Hello.HelloReply>) responseObserver);
          break;
        case METHODID_WORLD:
          serviceImpl.world((Hello.HelloRequest) request,
              (StreamObserver<Hello.HelloReply>) responseObserver);
          break;
        case METHODID_HELLO_WITH_MOCK:
          serviceImpl.helloWithMock((Hello.HelloRequest) request,
              (StreamObserver<Hello.HelloReply>) responseObserver);
          break;
        case METHODID_REDIS_HELLO:
          serviceImpl.redisHello((Hello.RedisRequest) request,
              (StreamObserver<Hello.RedisReply>) responseObserver);
          break;
        case METHODID_SIMULATE_PURCHASE:
          serviceImpl.simulatePurchase((Hello.PurchaseRequest) request,
              (StreamObserver<Hello.PurchaseResponse>) responseObserver);
          break;
        // Purchase, SimulatePurchase and MakePurchase all cast to the same types; only ids 4, 5
        // and 6 keep their handlers apart.
        case METHODID_PURCHASE:
          serviceImpl.purchase((Hello.PurchaseRequest) request,
              (StreamObserver<Hello.PurchaseResponse>) responseObserver);
          break;
        case METHODID_MAKE_PURCHASE:
          serviceImpl.makePurchase((Hello.PurchaseRequest) request,
              (StreamObserver<Hello.PurchaseResponse>) responseObserver);
          break;
        case METHODID_REDIS_HELLO_RETRY:
          serviceImpl.redisHelloRetry((Hello.RedisRequest) request,
              (StreamObserver<Hello.RedisReply>) responseObserver);
          break;
        case METHODID_CREATE_SESSION:
          serviceImpl.createSession((Hello.CreateSessionRequest) request,
              (StreamObserver<Hello.CreateSessionResponse>) responseObserver);
          break;
        // GetSession and GetLocationFromSession both accept GetSessionRequest, but the observer
        // cast differs, matching each call's response type.
        case METHODID_GET_SESSION:
          serviceImpl.getSession((Hello.GetSessionRequest) request,
              (StreamObserver<Hello.GetSessionResponse>) responseObserver);
          break;
        case METHODID_GET_LOCATION_FROM_SESSION:
          serviceImpl.getLocationFromSession((Hello.GetSessionRequest) request,
              (StreamObserver<Hello.GetLocationFromSessionResponse>) responseObserver);
          break;
        case METHODID_NON_PRIMITIVE:
          serviceImpl.nonPrimitive((Hello.NonPrimitiveRequest) request,
              (StreamObserver<Hello.NonPrimitiveResponse>) responseObserver);
          break;
        // Reached only with an id outside 0 to 11, which bindService never passes; the
        // AssertionError marks that as impossible, not as a request failure.
        default:
          throw new AssertionError();
      }
    }

    /**
     * Streaming entry point, required by the streaming interfaces this class implements. Every
     * call in this service is unary, so nothing bound by bindService calls it.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public StreamObserver<Req> invoke(
        StreamObserver<Resp> responseObserver) {
      // No case is listed because no streaming call exists, so every id falls to the default
      // branch and throws.
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Shared base of the schema suppliers: it gives tools, such as server reflection, the protobuf
   * file and service description that this code's calls were defined in.
   */
  private static abstract class APIServiceBaseDescriptorSupplier
      implements ProtoFileDescriptorSupplier, ProtoServiceDescriptorSupplier {
    /**
     * Package-private no-argument constructor; the two subclasses below are what is instantiated.
     */
    APIServiceBaseDescriptorSupplier() {}

    /**
     * The file descriptor comes from Hello, so every supplier points into the same protobuf file.
     */
    @java.lang.Override
    public Descriptors.FileDescriptor getFileDescriptor() {
      return Hello.getDescriptor();
    }

    /**
     * Looks the service up by its short name "APIService" in that file; protobuf returns null when
     * no service has that name.
     */
    @java.lang.Override
    public Descriptors.ServiceDescriptor getServiceDescriptor() {
      // The short name here must match the last part of SERVICE_NAME for the schema lookup to
      // succeed.
      return getFileDescriptor().findServiceByName("APIService");
    }
  }

  /**
   * Supplier used for the service as a whole in getServiceDescriptor; it adds nothing to the base
   * and exists as a separate type for the file-level role.
   */
  private static final class APIServiceFileDescriptorSupplier
      extends APIServiceBaseDescriptorSupplier {
    /**
     * Stateless, so getServiceDescriptor creates it only once.
     */
    APIServiceFileDescriptorSupplier() {}
  }

  /**
   * Adds the method-level lookup; one instance is attached to each of the twelve descriptors, each
   * with its own method name.
   */
  private static final class APIServiceMethodDescriptorSupplier
      extends APIServiceBaseDescriptorSupplier
      implements ProtoMethodDescriptorSupplier {
    /**
     * The short protobuf method name, for example "CreateSession", not the full name with the
     * service prefix.
     */
    private final String methodName;

    /**
     * Each get*Method accessor passes the same short name it gives to generateFullMethodName.
     */
    APIServiceMethodDescriptorSupplier(String methodName) {
      // Stored once; the lookup happens only when getMethodDescriptor is called, not at
      // construction.
      this.methodName = methodName;
    }

    /**
     * Resolves the method through the service descriptor each time it is asked.
     */
    @java.lang.Override
    public Descriptors.MethodDescriptor getMethodDescriptor() {
      // Returns null if the protobuf service has no method with this name, so a misspelled name
      // shows up only when a tool asks for the schema.
      return getServiceDescriptor().findMethodByName(methodName);
    }
  }

  /**
   * Volatile cache for the service descriptor, published by the double-checked locking in
   * getServiceDescriptor.
   */
  private static volatile ServiceDescriptor serviceDescriptor;

  /**
   * Returns one shared descriptor listing all twelve calls under SERVICE_NAME. Both bindService
   * and callers that need the whole service use it, so it must list the same calls that
   * bindService binds.
   */
  public static ServiceDescriptor getServiceDescriptor() {
    // Reads the volatile field once into a local, which serves the fast path without locking.
    ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      // Same monitor as the get*Method accessors; calling them inside this block is allowed
      // because the lock is reentrant.
      synchronized (APIServiceGrpc.class) {
        // Re-reads under the lock in case another thread built the descriptor meanwhile.
        result = serviceDescriptor;
        if (result == null) {
          // Adding each method through its accessor reuses the cached instances, so the descriptor
          // holds the very objects the stubs and bindService use. The file-level supplier lets
          // tools resolve the protobuf service.
          serviceDescriptor = result = ServiceDescriptor.newBuilder(SERVICE_NAME)
              .setSchemaDescriptor(new APIServiceFileDescriptorSupplier())
              .addMethod(getHelloMethod())
              .addMethod(getWorldMethod())
              .addMethod(getHelloWithMockMethod())
              .addMethod(getRedisHelloMethod())
              .addMethod(getSimulatePurchaseMethod())
              .addMethod(getPurchaseMethod())
              .addMethod(getMakePurchaseMethod())
              .addMethod(getRedisHelloRetryMethod())
              .addMethod(getCreateSessionMethod())
              .addMethod(getGetSessionMethod())
              .addMethod(getGetLocationFromSessionMethod())
              .addMethod(getNonPrimitiveMethod())
              .build();
        }
      }
    }
    // Non-null on every path: either the cached value or the one just built.
    return result;
  }
}
