// Stand-in for Toro's ExoPlayer extension (im.ene.toro.exoplayer, not served): one ExoCreator per
// Config for the app; cleanUp drops them (players are released by their helpers).
package im.ene.toro.exoplayer;

import android.content.Context;
import java.util.HashMap;
import java.util.Map;

public final class ToroExo {
    private static ToroExo instance;

    private final Context context;
    private final Map<Config, ExoCreator> creators = new HashMap<>();

    private ToroExo(Context context) {
        this.context = context;
    }

    public static synchronized ToroExo with(Context context) {
        if (instance == null) {
            instance = new ToroExo(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return instance;
    }

    public synchronized ExoCreator getCreator(Config config) {
        ExoCreator creator = creators.get(config);
        if (creator == null) {
            creator = new ExoCreator(context, config);
            creators.put(config, creator);
        }
        return creator;
    }

    public synchronized void cleanUp() {
        creators.clear();
    }
}
