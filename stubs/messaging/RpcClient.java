// Stand-in for Firebase Messaging's RPC client (register/unregister requests).
package messaging;

public class RpcClient {
}
