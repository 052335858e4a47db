/*
 * Builds the bytes of one unfragmented text frame: a header byte, then a length field sized to the
 * payload, then a random masking key when the frame is masked, then the payload, XORed with that
 * key when masked. Reading from a duplicate leaves the position of the frame's own buffer
 * unchanged.
 */
package protocol;

import framing.FrameData;

import java.nio.ByteBuffer;
import java.security.SecureRandom;

/** Encodes text frames as RFC 6455 lays them out. */
public final class Protocol {
    private final SecureRandom random = new SecureRandom();

    public byte[] encode(FrameData frame) {
        ByteBuffer payload = frame.payload.duplicate();
        int length = payload.remaining();
        int mask = frame.masked ? 0x80 : 0;
        // Lengths below 126 fit in the second byte. Lengths up to 65535 take two more bytes, and
        // larger ones take eight. For example, a masked 200-byte payload gives 2+2+4+200 = 208
        // bytes.
        int lengthBytes = length < 126 ? 0 : length <= 0xFFFF ? 2 : 8;
        ByteBuffer out = ByteBuffer.allocate(2 + lengthBytes + (frame.masked ? 4 : 0) + length);
        // FIN set, opcode 1: a whole text message.
        out.put((byte) 0x81);
        if (lengthBytes == 0) {
            out.put((byte) (mask | length));
        } else if (lengthBytes == 2) {
            out.put((byte) (mask | 126)).putShort((short) length);
        } else {
            out.put((byte) (mask | 127)).putLong(length);
        }
        if (frame.masked) {
            byte[] key = new byte[4];
            random.nextBytes(key);
            out.put(key);
            for (int i = 0; i < length; i++) {
                // Payload byte i is XORed with key byte i mod 4, so the four key bytes repeat
                // along the payload.
                out.put((byte) (payload.get() ^ key[i % 4]));
            }
        } else {
            out.put(payload);
        }
        return out.array();
    }
}
