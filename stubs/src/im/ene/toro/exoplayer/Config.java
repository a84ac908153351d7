// Stand-in for Toro's ExoPlayer extension (im.ene.toro.exoplayer, not served): how players made by
// ToroExo build their media (MediaSourceBuilder) and which ExoPlayer cache they read through.
package im.ene.toro.exoplayer;

import com.google.android.exoplayer2.upstream.cache.Cache;

public final class Config {
    final MediaSourceBuilder mediaSourceBuilder;
    final Cache cache;

    Config(MediaSourceBuilder mediaSourceBuilder, Cache cache) {
        this.mediaSourceBuilder = mediaSourceBuilder;
        this.cache = cache;
    }

    public MediaSourceBuilder getMediaSourceBuilder() {
        return mediaSourceBuilder;
    }

    public Cache getCache() {
        return cache;
    }

    public static final class Builder {
        private MediaSourceBuilder mediaSourceBuilder = MediaSourceBuilder.DEFAULT;
        private Cache cache;

        public Builder setMediaSourceBuilder(MediaSourceBuilder mediaSourceBuilder) {
            this.mediaSourceBuilder = mediaSourceBuilder;
            return this;
        }

        public Builder setCache(Cache cache) {
            this.cache = cache;
            return this;
        }

        public Config build() {
            return new Config(mediaSourceBuilder, cache);
        }
    }
}
