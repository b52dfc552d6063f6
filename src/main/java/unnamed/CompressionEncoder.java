/*
 * Writes each outgoing packet either as-is or deflated, depending on its size. Packets smaller
 * than the threshold get a VarInt 0 and then the raw bytes. Larger packets get a VarInt holding
 * their uncompressed length and then the deflated bytes. One Deflater and one 8192-byte scratch
 * array are shared by every call, so each compression has to leave the deflater reset for the next
 * packet.
 */
package unnamed;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.MessageToByteEncoder;

import java.util.zip.Deflater;

public class CompressionEncoder extends MessageToByteEncoder
{
    private static final String CLASS_ID = "CL_00002313";
    
    /**
     * Scratch space for deflate output, so compressed data is copied out in chunks of at most 8192
     * bytes.
     */
    private final byte[] buffer;
    private final Deflater deflater;
    private int threshold;
    
    public CompressionEncoder(int threshold)
    {
        this.buffer = new byte[8192];
        this.threshold = threshold;
        this.deflater = new Deflater();
    }
    
    protected void compress(ChannelHandlerContext ctx, ByteBuf data, ByteBuf output)
    {
        int i = data.readableBytes();
        PacketBuffer packetbuffer = new PacketBuffer(output);
    
        // With a threshold of 256, a 100-byte packet is written as 0 plus its 100 raw bytes, while
        // a 300-byte packet is written as 300 plus its compressed form.
        if (i < this.threshold)
        {
            packetbuffer.writeVarInt(0);
            packetbuffer.writeBytes(data);
        }
        else
        {
            byte[] abyte = new byte[i];
            data.readBytes(abyte);
            // The prefix records the size before compression, so a nonzero value also tells the
            // reader that inflation is needed.
            packetbuffer.writeVarInt(abyte.length);
            this.deflater.setInput(abyte, 0, i);
            // Calling finish marks the end of the input, so the loop below drains all of the
            // output rather than stopping while data is still buffered.
            this.deflater.finish();
        
            while (!this.deflater.finished())
            {
                int j = this.deflater.deflate(this.buffer);
                packetbuffer.writeBytes(this.buffer, 0, j);
            }
        
            // Reset clears the finished state and the input, so the next packet starts a new
            // stream on the same deflater.
            this.deflater.reset();
        }
    }
    
    public void setThreshold(int threshold)
    {
        this.threshold = threshold;
    }
    
    protected void encode(ChannelHandlerContext context, Object object, ByteBuf output)
    {
        // Every message is assumed to be a ByteBuf, and any other type fails this cast with a
        // ClassCastException.
        this.compress(context, (ByteBuf) object, output);
    }
}
