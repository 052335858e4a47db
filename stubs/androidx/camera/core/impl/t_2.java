// Stand-in for a CameraX value type (a build's shortened name): no members called.
package androidx.camera.core.impl;

public class t_2 {
}
