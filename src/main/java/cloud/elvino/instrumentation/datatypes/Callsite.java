package cloud.elvino.instrumentation.datatypes;

import cloud.elvino.RpcType;

/**
 * One remote call as a service makes it: who calls, over which transport, which method of which
 * remote service, and with what arguments (as text).
 */
public final class Callsite {

    private final String serviceName;

    private final RpcType rpcType;

    private final String destination;

    private final String method;

    private final String arguments;

    /**
     * Nothing is checked. A null arguments fails when pushed, while other null fields end up as
     * the text "null" in keys.
     */
    public Callsite(String serviceName, RpcType rpcType, String destination, String method, String arguments) {
        this.serviceName = serviceName;
        this.rpcType = rpcType;
        this.destination = destination;
        this.method = method;
        this.arguments = arguments;
    }

    public String getServiceName() {
        return serviceName;
    }

    public RpcType getRpcType() {
        return rpcType;
    }

    public String getDestination() {
        return destination;
    }

    public String getMethod() {
        return method;
    }

    public String getArguments() {
        return arguments;
    }
}
