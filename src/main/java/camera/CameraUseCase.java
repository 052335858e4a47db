/*
 * Declares the callback that receives capture results for a use case.
 */
package camera;

public class CameraUseCase {
    public interface StateCallback {
        void onResult(CaptureResult result);
    }
}
