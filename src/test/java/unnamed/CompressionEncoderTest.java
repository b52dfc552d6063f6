package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import java.util.Arrays;
import java.util.zip.Inflater;
import org.junit.jupiter.api.Test;

class CompressionEncoderTest {
    @Test
    void shortMessagesGoRawAndLongOnesAreDeflated() throws Exception {
        CompressionEncoder encoder = new CompressionEncoder(256);
        byte[] small = new byte[255];
        Arrays.fill(small, (byte) 7);
        ByteBuf out = Unpooled.buffer();
        encoder.encode(null, Unpooled.wrappedBuffer(small), out);
        PacketBuffer in = new PacketBuffer(out);
        assertEquals(0, in.readVarInt());
        assertEquals(255, in.readableBytes());

        for (int round = 0; round < 2; round++) {
            byte[] big = new byte[1000];
            for (int i = 0; i < big.length; i++) big[i] = (byte) (i % 10 + round);
            out = Unpooled.buffer();
            encoder.encode(null, Unpooled.wrappedBuffer(big), out);
            in = new PacketBuffer(out);
            assertEquals(1000, in.readVarInt());
            byte[] deflated = new byte[in.readableBytes()];
            in.readBytes(deflated);
            assertTrue(deflated.length < 1000);
            Inflater inflater = new Inflater();
            inflater.setInput(deflated);
            byte[] back = new byte[1000];
            assertEquals(1000, inflater.inflate(back));
            assertTrue(inflater.finished(), "each packet is one whole deflate stream");
            assertArrayEquals(big, back);
        }

        encoder.setThreshold(2000);
        out = Unpooled.buffer();
        encoder.encode(null, Unpooled.wrappedBuffer(new byte[1000]), out);
        assertEquals(0, new PacketBuffer(out).readVarInt());
    }
}
