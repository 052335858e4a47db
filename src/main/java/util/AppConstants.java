package util;

public final class AppConstants {
    public static final int LEVEL = 1;
}
