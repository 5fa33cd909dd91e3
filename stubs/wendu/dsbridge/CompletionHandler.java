// Stand-in for DSBridge (wendu.dsbridge), not the library: only what this app calls.
package wendu.dsbridge;

public interface CompletionHandler<T> {
    void complete(T value);
}
