// Stand-in: the logging facade under the shrunk name the code calls; writes through android.util.Log.
package b.a;

import android.util.Log;

public final class a_2 {
    private a_2() {}

    public static void a(String message) {
        Log.d("App", message);
    }
}
