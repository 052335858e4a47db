// Stand-in for CameraX's image type: an image, no members called.
package androidx.camera.core;

public class ImageProxy {
}
