package event;

/**
 * An event on the app's bus: what happened (code) and what it happened to (data).
 */
public class EventMessage<T> {

    public int code;
    public T data;
}
