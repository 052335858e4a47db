// Stand-in for CameraX's use-case attach state.
package androidx.camera.core.impl;

import camera.SessionConfig;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public final class UseCaseAttachState {
    /** One use case: its session config, whether it is attached and active. */
    public static final class UseCaseAttachInfo {
        public final SessionConfig sessionConfig;
        public boolean attached;
        public boolean active;

        public UseCaseAttachInfo(SessionConfig sessionConfig) {
            this.sessionConfig = sessionConfig;
        }
    }

    public final LinkedHashMap<String, UseCaseAttachInfo> attachInfos = new LinkedHashMap<>();

    public List<SessionConfig> getAttachedSessionConfigs() {
        return configs(false);
    }

    public List<SessionConfig> getActiveAndAttachedSessionConfigs() {
        return configs(true);
    }

    public boolean isUseCaseAttached(String id) {
        UseCaseAttachInfo info = attachInfos.get(id);
        return info != null && info.attached;
    }

    private List<SessionConfig> configs(boolean activeOnly) {
        List<SessionConfig> configs = new ArrayList<>();
        for (UseCaseAttachInfo info : attachInfos.values()) {
            if (info.attached && (info.active || !activeOnly)) {
                configs.add(info.sessionConfig);
            }
        }
        return configs;
    }
}
