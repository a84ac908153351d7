// Stand-in for Toro (im.ene.toro, not served): a RecyclerView that plays the one ToroPlayer row that
// wants to play (lowest order first) once scrolling stops, pauses the others, and releases rows that
// leave the screen. Playback positions are kept under the CacheManager's keys.
package im.ene.toro.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import im.ene.toro.CacheManager;
import im.ene.toro.ToroPlayer;
import im.ene.toro.media.PlaybackInfo;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Container extends RecyclerView {
    private final List<ToroPlayer> players = new ArrayList<>();
    private final Map<Object, PlaybackInfo> playbackInfos = new HashMap<>();
    private final Runnable updater = this::dispatchUpdate;
    private CacheManager cacheManager;

    public Container(Context context) {
        super(context);
    }

    public Container(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Container(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setCacheManager(CacheManager cacheManager) {
        this.cacheManager = cacheManager;
    }

    public CacheManager getCacheManager() {
        return cacheManager;
    }

    /** The playback position kept for this order, or a fresh one. */
    public PlaybackInfo getPlaybackInfo(int order) {
        // Without a CacheManager no position is stored here, so this always returns a fresh
        // PlaybackInfo. Toro's own Container also keeps the positions of rows still on screen in
        // that case.
        Object key = cacheManager != null ? cacheManager.getKeyForOrder(order) : null;
        PlaybackInfo info = key != null ? playbackInfos.get(key) : null;
        return info != null ? info : new PlaybackInfo();
    }

    @Override
    public void onChildAttachedToWindow(View child) {
        super.onChildAttachedToWindow(child);
        ViewHolder holder = getChildViewHolder(child);
        if (holder instanceof ToroPlayer) {
            players.add((ToroPlayer) holder);
            scheduleUpdate();
        }
    }

    @Override
    public void onChildDetachedFromWindow(View child) {
        super.onChildDetachedFromWindow(child);
        ViewHolder holder = getChildViewHolder(child);
        if (holder instanceof ToroPlayer && players.remove(holder)) {
            ToroPlayer player = (ToroPlayer) holder;
            savePlaybackInfo(player);
            player.release();
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_IDLE) {
            scheduleUpdate();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(updater);
        for (ToroPlayer player : new ArrayList<>(players)) {
            savePlaybackInfo(player);
            player.release();
        }
        players.clear();
        super.onDetachedFromWindow();
    }

    private void scheduleUpdate() {
        removeCallbacks(updater);
        post(updater);
    }

    private void dispatchUpdate() {
        if (getScrollState() != SCROLL_STATE_IDLE) {
            return;
        }
        ToroPlayer chosen = null;
        for (ToroPlayer player : players) {
            if (player.wantsToPlay() && (chosen == null || player.getPlayerOrder() < chosen.getPlayerOrder())) {
                chosen = player;
            }
        }
        for (ToroPlayer player : players) {
            if (player != chosen && player.isPlaying()) {
                savePlaybackInfo(player);
                player.pause();
            }
        }
        if (chosen != null && !chosen.isPlaying()) {
            chosen.initialize(this, getPlaybackInfo(chosen.getPlayerOrder()));
            chosen.play();
        }
    }

    private void savePlaybackInfo(ToroPlayer player) {
        Object key = cacheManager != null ? cacheManager.getKeyForOrder(player.getPlayerOrder()) : null;
        if (key != null) {
            playbackInfos.put(key, player.getCurrentPlaybackInfo());
        }
    }
}
