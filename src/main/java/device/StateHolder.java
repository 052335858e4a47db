package device;

/** Holds the callback that state updates go to. */
public final class StateHolder {
    public interface Callback {
        void onStateChanged(StateUpdate update);
    }

    public final Callback callback;

    public StateHolder(Callback callback) {
        this.callback = callback;
    }
}
