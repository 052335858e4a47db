package framing;

import exceptions.InvalidDataException;

import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.StandardCharsets;

/** A text frame's payload and whether it is sent masked. */
public final class FrameData {
    public ByteBuffer payload;
    public boolean masked;

    /** Throws when the payload is not valid UTF-8. */
    public void validate() throws InvalidDataException {
        try {
            // A new decoder reports malformed input rather than replacing it.
            StandardCharsets.UTF_8.newDecoder().decode(payload.duplicate());
        } catch (CharacterCodingException e) {
            throw new InvalidDataException(e);
        }
    }
}
