package json;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.Streams;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Stand-in for the GsonFactory library (not served here): one shared Gson that does not fail a
 * whole parse on a value of the wrong type inside the document; it leaves that value at its default
 * and reports it to the JSON callback. A document that is not of the asked type still fails.
 */
public final class GsonFactory {

    /** Hears of each value that could not be read as the type the bean declares. */
    public interface JsonCallback {
        void onTypeException(TypeToken<?> typeToken, String fieldName, JsonToken jsonToken);
    }

    private static volatile Gson gson;
    private static volatile JsonCallback callback;

    private GsonFactory() {
    }

    public static void setJsonCallback(JsonCallback jsonCallback) {
        callback = jsonCallback;
    }

    public static Gson getSingletonGson() {
        if (gson == null) {
            synchronized (GsonFactory.class) {
                if (gson == null) {
                    gson = new GsonBuilder().registerTypeAdapterFactory(new TolerantFactory()).create();
                }
            }
        }
        return gson;
    }

    private static final class TolerantFactory implements TypeAdapterFactory {
        @Override
        public <T> TypeAdapter<T> create(Gson g, TypeToken<T> type) {
            TypeAdapter<T> delegate = g.getDelegateAdapter(this, type);
            return new TypeAdapter<T>() {
                @Override
                public void write(JsonWriter out, T value) throws IOException {
                    delegate.write(out, value);
                }

                @Override
                public T read(JsonReader in) throws IOException {
                    String path = in.getPath();
                    JsonToken token = in.peek();
                    JsonElement element = Streams.parse(in);
                    try {
                        return delegate.fromJsonTree(element);
                    } catch (JsonParseException | IllegalStateException | NumberFormatException e) {
                        if (path.equals("$")) {
                            // the document itself is not of the type: that fails the parse
                            throw new JsonSyntaxException(e);
                        }
                        JsonCallback cb = callback;
                        if (cb != null) {
                            cb.onTypeException(type, path.substring(path.lastIndexOf('.') + 1), token);
                        }
                        return null;
                    }
                }
            };
        }
    }
}
