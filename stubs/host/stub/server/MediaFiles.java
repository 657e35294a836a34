// Stand-in for the app's server: makes the files it serves (lock photos, recordings, the app package).
package stub.server;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Random;

class MediaFiles {

    /** A door seen by the lock's camera, in a colour of its own for each seed. */
    static byte[] photo(int seed) {
        BufferedImage image = new BufferedImage(480, 360, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        Color wall = Color.getHSBColor((seed * 0.137f) % 1f, 0.35f, 0.85f);
        g.setPaint(new GradientPaint(0, 0, wall, 0, 360, wall.darker().darker()));
        g.fillRect(0, 0, 480, 360);
        g.setColor(new Color(110, 70, 40));
        g.fillRect(150, 40, 180, 320);
        g.setColor(new Color(230, 190, 60));
        g.fillOval(295, 190, 18, 18);
        g.setColor(Color.getHSBColor((seed * 0.29f) % 1f, 0.6f, 0.6f));
        g.fillOval(40 + seed * 37 % 360, 120, 70, 70);
        g.fillRoundRect(30 + seed * 37 % 360, 195, 90, 165, 30, 30);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "jpg", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    /** Two seconds of a fading tone, 8 kHz 16-bit mono PCM WAV. */
    static byte[] wav(int seed) {
        int rate = 8000, samples = rate * 2;
        ByteBuffer b = ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes()).putInt(36 + samples * 2).put("WAVE".getBytes());
        b.put("fmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1).putInt(rate).putInt(rate * 2)
                .putShort((short) 2).putShort((short) 16);
        b.put("data".getBytes()).putInt(samples * 2);
        double hz = 330 + seed % 8 * 55;
        for (int i = 0; i < samples; i++) {
            b.putShort((short) (Math.sin(2 * Math.PI * hz * i / rate) * 12000 * (samples - i) / samples));
        }
        return b.array();
    }

    /** The package behind the version check's apkUrl: any bytes serve. */
    static byte[] apk(String version) {
        byte[] bytes = new byte[256 * 1024];
        // Seeding Random with the version string's hash gives the same bytes for the same version
        // on every run, and those bytes form no real package.
        new Random(version.hashCode()).nextBytes(bytes);
        return bytes;
    }
}
