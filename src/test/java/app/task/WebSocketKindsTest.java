/*
 * Checks kinds 10 and 11 of the shared run helper on a websocket session whose connection writes
 * into out, plus UTF-8 validation of frame data. The send helper parses the bytes written as one
 * websocket frame and undoes any mask, so the text tests compare the round-tripped string. The
 * error tests read the Robolectric log instead.
 */
package app.task;

import static app.task.CameraKindsTest.logged;
import static app.task.CameraKindsTest.run;
import static org.junit.Assert.*;

import enums.Role;
import exceptions.InvalidDataException;
import framing.FrameData;
import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import protocol.Protocol;
import socket.SocketConnection;
import state.ConnectionState;
import websocket.SocketSession;

@RunWith(RobolectricTestRunner.class)
public class WebSocketKindsTest {
    /**
     * Shared by every session in a test, so send resets it after each frame, and an empty buffer
     * proves that neither session wrote.
     */
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();

    private SocketSession session(Role role, ConnectionState state) {
        SocketSession session = new SocketSession(new SocketConnection(new Protocol(), role, out));
        session.state = state;
        return session;
    }

    /** Sends the text and returns the payload of the frame written, unmasked with its key. */
    private byte[] send(Role role, String text, boolean masked) {
        run(session(role, ConnectionState.CONNECTED), 10, text);
        byte[] frame = out.toByteArray();
        out.reset();
        // 0x81 is a final frame with the text opcode.
        assertEquals(0x81, frame[0] & 0xFF);
        assertEquals(masked, (frame[1] & 0x80) != 0);
        // The low seven bits are the length; 126 means a 16-bit big-endian length follows, so 300
        // bytes read as 126, 0x01, 0x2C.
        int length = frame[1] & 0x7F;
        int at = 2;
        if (length == 126) {
            length = (frame[2] & 0xFF) << 8 | frame[3] & 0xFF;
            at = 4;
        }
        // Mask bytes follow the length and precede the payload; payload byte i is unmasked with
        // key byte i mod 4.
        int key = at;
        at += masked ? 4 : 0;
        assertEquals(at + length, frame.length);
        byte[] payload = Arrays.copyOfRange(frame, at, frame.length);
        for (int i = 0; masked && i < length; i++) {
            payload[i] ^= frame[key + i % 4];
        }
        return payload;
    }

    @Test
    public void kind10SendsAMaskedTextFrameFromAClient() {
        // é takes two UTF-8 bytes, so the length checked is six bytes for five characters.
        assertEquals("héllo", new String(send(Role.CLIENT, "héllo", true), StandardCharsets.UTF_8));
    }

    @Test
    public void kind10SendsUnmaskedFromAServerWithTheLongerLengthForm() {
        String text = "x".repeat(300);
        assertEquals(text, new String(send(Role.SERVER, text, false), StandardCharsets.UTF_8));
    }

    @Test
    public void kind10ReportsInsteadOfSending() {
        run(session(Role.CLIENT, ConnectionState.CONNECTING), 10, "hi");
        assertTrue(logged("Cannot send a message while in CONNECTING state"));
        run(session(Role.CLIENT, ConnectionState.CONNECTED), 10, null);
        assertTrue(logged("An exception occurred while sending message [null]"));
        assertEquals(0, out.size());
    }

    @Test
    public void invalidUtf8FailsValidation() {
        FrameData data = new FrameData();
        // 0xC3 opens a two-byte UTF-8 sequence that never gets its second byte.
        data.payload = ByteBuffer.wrap(new byte[] {(byte) 0xC3});
        assertThrows(InvalidDataException.class, data::validate);
    }

    @Test
    public void kind11LogsTheException() {
        Exception error = new Exception();
        run(session(Role.CLIENT, ConnectionState.CONNECTED), 11, error);
        ShadowLog.LogItem log = ShadowLog.getLogsForTag("SocketSession").get(0);
        assertEquals("An exception was thrown by the websocket", log.msg);
        assertSame(error, log.throwable);
    }
}
