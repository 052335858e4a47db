// Stand-in for a CameraX type (a build's shortened name) whose nested consumer a_2 takes a capture.
package androidx.camera.core.impl;

import camera.Capture;

public final class U_2 {
    public interface a_2 {
        void f(Capture capture);
    }
}
