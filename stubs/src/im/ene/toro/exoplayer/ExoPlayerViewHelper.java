// Stand-in for Toro's ExoPlayer extension (im.ene.toro.exoplayer, not served): runs one ExoPlayer
// 2.14 SimpleExoPlayer for one ToroPlayer row, shows it in the row's PlayerView and reports its
// states to the row's ToroPlayer.EventListeners.
package im.ene.toro.exoplayer;

import android.net.Uri;
import android.view.View;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.cache.Cache;
import im.ene.toro.ToroPlayer;
import im.ene.toro.media.PlaybackInfo;
import im.ene.toro.widget.Container;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class ExoPlayerViewHelper {
    private final ToroPlayer player;
    private final Uri uri;
    private final ExoCreator creator;
    private final Set<ToroPlayer.EventListener> listeners = new CopyOnWriteArraySet<>();
    private final Player.Listener stateListener = new Player.Listener() {
        @Override
        public void onPlaybackStateChanged(int state) {
            report();
        }

        @Override
        public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
            report();
        }

        @Override
        public void onRenderedFirstFrame() {
            for (ToroPlayer.EventListener listener : listeners) {
                listener.onFirstFrameRendered();
            }
        }
    };
    private SimpleExoPlayer exoPlayer;
    private PlaybackInfo playbackInfo = new PlaybackInfo();

    /**
     * In this stub fileExt is ignored, so the media type comes from the Uri alone; Toro's own
     * helper passes the extension to its media source builder, which uses it in place of the Uri's
     * to pick the type.
     */
    public ExoPlayerViewHelper(ToroPlayer player, Uri uri, String fileExt, ExoCreator creator) {
        this.player = player;
        this.uri = uri;
        this.creator = creator;
    }

    public ExoPlayerViewHelper(ToroPlayer player, Uri uri, String fileExt, Config config) {
        this(player, uri, fileExt, ToroExo.with(player.getPlayerView().getContext()).getCreator(config));
    }

    /** As the app's feed row calls it with the app's ExoPlayer cache. */
    public ExoPlayerViewHelper(ToroPlayer player, Uri uri, String fileExt, Cache cache) {
        this(player, uri, fileExt, new Config.Builder().setCache(cache).build());
    }

    public void initialize(Container container, PlaybackInfo playbackInfo) {
        if (playbackInfo != null) {
            this.playbackInfo = playbackInfo;
        }
        if (exoPlayer == null) {
            exoPlayer = creator.createPlayer();
            exoPlayer.addListener(stateListener);
            exoPlayer.setMediaSource(creator.createMediaSource(uri));
            if (this.playbackInfo.getResumeWindow() != C.INDEX_UNSET) {
                exoPlayer.seekTo(this.playbackInfo.getResumeWindow(), this.playbackInfo.getResumePosition());
            }
            exoPlayer.prepare();
        }
        View view = player.getPlayerView();
        if (view instanceof PlayerView) {
            ((PlayerView) view).setPlayer(exoPlayer);
        }
    }

    public void play() {
        if (exoPlayer != null) {
            exoPlayer.setPlayWhenReady(true);
        }
    }

    public void pause() {
        if (exoPlayer != null) {
            exoPlayer.setPlayWhenReady(false);
        }
    }

    public boolean isPlaying() {
        return exoPlayer != null && exoPlayer.getPlayWhenReady();
    }

    public PlaybackInfo getLatestPlaybackInfo() {
        if (exoPlayer != null) {
            playbackInfo = new PlaybackInfo(exoPlayer.getCurrentWindowIndex(), Math.max(0, exoPlayer.getCurrentPosition()));
        }
        return playbackInfo;
    }

    public void addPlayerEventListener(ToroPlayer.EventListener listener) {
        listeners.add(listener);
    }

    public void removePlayerEventListener(ToroPlayer.EventListener listener) {
        listeners.remove(listener);
    }

    public void release() {
        if (exoPlayer == null) {
            return;
        }
        getLatestPlaybackInfo();
        View view = player.getPlayerView();
        if (view instanceof PlayerView) {
            ((PlayerView) view).setPlayer(null);
        }
        exoPlayer.removeListener(stateListener);
        exoPlayer.release();
        exoPlayer = null;
    }

    private void report() {
        if (exoPlayer == null) {
            return;
        }
        for (ToroPlayer.EventListener listener : listeners) {
            switch (exoPlayer.getPlaybackState()) {
                case Player.STATE_BUFFERING:
                    listener.onBuffering();
                    break;
                case Player.STATE_READY:
                    if (exoPlayer.getPlayWhenReady()) {
                        listener.onPlaying();
                    } else {
                        listener.onPaused();
                    }
                    break;
                case Player.STATE_ENDED:
                    listener.onCompleted();
                    break;
                default:
                    break;
            }
        }
    }
}
