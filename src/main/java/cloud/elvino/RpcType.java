/*
 * Enumerates two call protocols, GRPC and HTTP, with no further data.
 */
package cloud.elvino;

public enum RpcType {
    /**
     * gRPC
     */
    GRPC,

    /**
     * HTTP
     */
    HTTP,
}
