package timeline;

/** A media timeline: its duration in microseconds and whether it can be seeked. */
public class MediaTimeline {
    private final long durationUs;
    private final boolean seekable;

    public MediaTimeline(long durationUs, boolean seekable) {
        this.durationUs = durationUs;
        this.seekable = seekable;
    }

    public long getDurationUs() {
        return durationUs;
    }

    public boolean isSeekable() {
        return seekable;
    }

    /** Stands in for a timeline not known yet; never seekable. */
    public static final class Placeholder extends MediaTimeline {
        public Placeholder(long durationUs) {
            super(durationUs, false);
        }
    }
}
