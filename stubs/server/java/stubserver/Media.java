package stubserver;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import javax.imageio.ImageIO;

/**
 * The images and audio that the server stand-in serves itself, made on request: "NAME.png" is a
 * plain placeholder of one solid colour (the colour follows the name, so different pictures
 * look different), "NAME.wav" a short tone (its pitch follows the name), "NAME.html" a plain page
 * that names itself (the H5 pages of init_app/index).
 */
final class Media {

    private Media() {
    }

    static byte[] get(String name) {
        if (name.endsWith(".png")) {
            return png(name);
        } else if (name.endsWith(".wav")) {
            return wav(name);
        } else if (name.endsWith(".html")) {
            String title = name.substring(0, name.length() - 5).replace('_', ' ');
            return ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                    + title + "</h1></body></html>").getBytes(java.nio.charset.StandardCharsets.UTF_8);
        }
        return null;
    }

    static String type(String path) {
        return path.endsWith(".png") ? "image/png" : path.endsWith(".wav") ? "audio/wav" : "text/html;charset=utf-8";
    }

    private static byte[] png(String name) {
        BufferedImage image = new BufferedImage(160, 120, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.getHSBColor((name.hashCode() & 0xff) / 255f, 0.45f, 0.85f));
        g.fillRect(0, 0, 160, 120);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    /** One second of a sine tone, 8 kHz mono 16-bit PCM in a WAV container. */
    private static byte[] wav(String name) {
        int rate = 8000;
        int samples = rate;
        double hz = 220 + (name.hashCode() & 0x1ff);
        ByteBuffer b = ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes()).putInt(36 + samples * 2).put("WAVE".getBytes());
        b.put("fmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1).putInt(rate).putInt(rate * 2).putShort((short) 2).putShort((short) 16);
        b.put("data".getBytes()).putInt(samples * 2);
        for (int i = 0; i < samples; i++) {
            b.putShort((short) (Math.sin(2 * Math.PI * hz * i / rate) * 8000));
        }
        return b.array();
    }
}
