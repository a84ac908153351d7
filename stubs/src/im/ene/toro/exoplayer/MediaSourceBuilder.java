// Stand-in for Toro's ExoPlayer extension (im.ene.toro.exoplayer, not served): turns a Uri into an
// ExoPlayer 2.14 MediaSource; LOOPING repeats it without end.
package im.ene.toro.exoplayer;

import android.net.Uri;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.source.LoopingMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.upstream.DataSource;

public interface MediaSourceBuilder {
    MediaSourceBuilder DEFAULT = (uri, dataSourceFactory) ->
            new DefaultMediaSourceFactory(dataSourceFactory).createMediaSource(MediaItem.fromUri(uri));

    @SuppressWarnings("deprecation")
    MediaSourceBuilder LOOPING = (uri, dataSourceFactory) ->
            new LoopingMediaSource(DEFAULT.buildMediaSource(uri, dataSourceFactory));

    MediaSource buildMediaSource(Uri uri, DataSource.Factory dataSourceFactory);
}
