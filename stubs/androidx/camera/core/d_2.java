// Stand-in for CameraX's image type (a build's shortened name): an image, no members called.
package androidx.camera.core;

public class d_2 {
}
