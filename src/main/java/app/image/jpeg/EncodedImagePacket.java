/*
 * Immutable value pairing a bitmap packet with a JPEG quality, used as BitmapJpegEncoder input;
 * equality and hashing cover both fields.
 */
package app.image.jpeg;

import android.graphics.Bitmap;

import imaging.Packet;

final class EncodedImagePacket extends BitmapJpegEncoder.In {
    private final Packet<Bitmap> packet;
    private final int jpegQuality;


    EncodedImagePacket(Packet<Bitmap> packet, int jpegQuality) {
        if (packet == null) {
            throw new NullPointerException("Null packet");
        }
        this.packet = packet;
        this.jpegQuality = jpegQuality;
    }

    @Override
    int getJpegQuality() {
        return jpegQuality;
    }

    @Override
    Packet<Bitmap> getPacket() {
        return packet;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Compares against any BitmapJpegEncoder.In through its getters, so an instance of another
        // subclass with equal fields also counts as equal.
        if (obj instanceof BitmapJpegEncoder.In) {
            BitmapJpegEncoder.In that = (BitmapJpegEncoder.In) obj;
            return packet.equals(that.getPacket())
                    && jpegQuality == that.getJpegQuality();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Multiply-then-xor hash: 1 times 1000003 gives 1000003, which is xored with the packet
        // hash, multiplied again with int wraparound, then xored with the quality.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= packet.hashCode();
        h$ *= 1000003;
        h$ ^= jpegQuality;
        return h$;
    }

    @Override
    public String toString() {
        return "In{"
                + "packet=" + packet
                + ", jpegQuality=" + jpegQuality
                + "}";
    }
}
