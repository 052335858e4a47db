// Stand-in for CameraX's use-case attach state (a build's shortened name).
package androidx.camera.core.impl;

import camera.SessionConfig;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public final class r0_2 {
    /** One use case: its session config, whether it is attached (c) and active (d). */
    public static final class a_2 {
        public final SessionConfig a;
        public boolean c;
        public boolean d;

        public a_2(SessionConfig a) {
            this.a = a;
        }
    }

    public final LinkedHashMap<String, a_2> b = new LinkedHashMap<>();

    /** The configs of the attached use cases. */
    public List<SessionConfig> b() {
        return configs(false);
    }

    /** The configs of the use cases both attached and active. */
    public List<SessionConfig> c() {
        return configs(true);
    }

    public boolean d(String id) {
        a_2 entry = b.get(id);
        return entry != null && entry.c;
    }

    private List<SessionConfig> configs(boolean activeOnly) {
        List<SessionConfig> configs = new ArrayList<>();
        for (a_2 entry : b.values()) {
            if (entry.c && (entry.d || !activeOnly)) {
                configs.add(entry.a);
            }
        }
        return configs;
    }
}
