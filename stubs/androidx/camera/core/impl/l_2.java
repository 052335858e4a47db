// Stand-in for a CameraX observer (a build's shortened name); b receives a new value.
package androidx.camera.core.impl;

public interface l_2 {
    void b(t_2 value);
}
