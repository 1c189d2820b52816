// Stand-in for Google DataTransport's Transformer, under its second name.
package transport;

public interface Transformer {
    Object apply(Object value);
}
