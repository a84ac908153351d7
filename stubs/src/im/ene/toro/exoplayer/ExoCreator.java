// Stand-in for Toro's ExoPlayer extension (im.ene.toro.exoplayer, not served): makes the players
// and media sources for one Config; media is read through the Config's cache when it has one.
package im.ene.toro.exoplayer;

import android.content.Context;
import android.net.Uri;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;

public class ExoCreator {
    private final Context context;
    private final Config config;
    private final DataSource.Factory dataSourceFactory;

    ExoCreator(Context context, Config config) {
        this.context = context;
        this.config = config;
        DataSource.Factory upstream = new DefaultDataSourceFactory(context);
        this.dataSourceFactory = config.cache == null ? upstream
                : new CacheDataSource.Factory().setCache(config.cache).setUpstreamDataSourceFactory(upstream);
    }

    public Config getConfig() {
        return config;
    }

    public SimpleExoPlayer createPlayer() {
        return new SimpleExoPlayer.Builder(context).build();
    }

    public MediaSource createMediaSource(Uri uri) {
        return config.mediaSourceBuilder.buildMediaSource(uri, dataSourceFactory);
    }
}
