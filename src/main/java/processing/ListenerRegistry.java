package processing;

import java.util.ArrayList;
import java.util.List;

/** The registered listeners; callers add to {@code listeners}. */
public final class ListenerRegistry {
    public final List<Listener> listeners = new ArrayList<>();
}
