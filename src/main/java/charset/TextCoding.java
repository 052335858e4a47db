package charset;

import java.nio.charset.CodingErrorAction;

/** How text coding treats bad input. */
public final class TextCoding {
    public static final CodingErrorAction ERROR_ACTION = CodingErrorAction.REPORT;
}
