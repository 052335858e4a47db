package video;

import metadata.ExoTimeline;
import timeline.MediaTimeline;

/** Loads a media stream and reports its timeline to a listener. */
public final class StreamLoader {
    /** Told when a prepared loader's timeline changes. */
    public interface Listener {
        void onInfoRefreshed(long durationUs, boolean seekable, boolean live);
    }

    public final Listener listener;
    public ExoTimeline metadata;
    public MediaTimeline timeline;
    public long durationUs;
    public boolean lengthKnown;
    public boolean live;
    public int dataType;
    public boolean prepared;

    public StreamLoader(Listener listener) {
        this.listener = listener;
    }

    public void finishPrepare() {
        prepared = true;
    }
}
