// Stand-in for Google DataTransport's Transformer: turns an event into its payload.
package transport;

public interface PayloadTransformer {
    Object apply(Object value);
}
