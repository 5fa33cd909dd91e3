// Stand-in for DSBridge (wendu.dsbridge), not the library: only what this app calls.
package wendu.dsbridge;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import org.json.JSONArray;

public class DWebView extends WebView {
    private final Map<String, Object> objects = new HashMap<>();

    public DWebView(Context context) {
        this(context, null);
    }

    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addJavascriptInterface(new Dispatcher(), "_dsbridge");
    }

    public void addJavascriptObject(Object object, String namespace) {
        objects.put(namespace == null ? "" : namespace, object);
    }

    public final class Dispatcher {
        @JavascriptInterface
        public String call(String name, String arg, String callback) throws Exception {
            int dot = name.lastIndexOf('.');
            Object target = objects.get(dot < 0 ? "" : name.substring(0, dot));
            if (target == null) return null;
            for (Method m : target.getClass().getMethods()) {
                if (!m.getName().equals(name.substring(dot + 1)) || !m.isAnnotationPresent(JavascriptInterface.class)) continue;
                // This stub returns the method's result directly as a string, whereas DSBridge
                // wraps the returned value in a JSON object that carries a code and a data field.
                if (m.getParameterTypes().length == 1) return String.valueOf(m.invoke(target, arg));
                CompletionHandler<Object> handler = value -> post(() -> evaluateJavascript(callback + ".apply(null," + new JSONArray().put(value) + ")", null));
                m.invoke(target, arg, handler);
                return null;
            }
            return null;
        }
    }
}
