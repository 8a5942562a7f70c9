// Stand-in for the native part of android-gif-drawable (libpl_droidsonroids_gif.so), which has no
// build for the JVM host: the library loads nothing, and a file it is asked to open is answered as
// the library answers a file that is not a GIF. Every test uses it: src/test/resources/
// robolectric.properties names it and instruments the library.
package host;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.lang.reflect.Method;

@Implements(className = "pl.droidsonroids.gif.GifInfoHandle", isInAndroidSdk = false)
public class ShadowGifInfoHandle {

    @Implementation
    protected static void __staticInitializer__() {
    }

    @Implementation
    protected static long openFile(String path) throws Exception {
        Method notAGif = Class.forName("pl.droidsonroids.gif.GifIOException").getDeclaredMethod("fromCode", int.class);
        notAGif.setAccessible(true);
        throw (Exception) notAGif.invoke(null, 103);
    }
}
