package scanner;

import io.flutter.plugin.common.MethodChannel;

/** Answers the scanner's pending method call. */
public final class ScannerHandler {
    public MethodChannel.Result pendingResult;
}
