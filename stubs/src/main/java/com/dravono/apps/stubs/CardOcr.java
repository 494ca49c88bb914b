/*
 * Stands in for the backend's OCR of business cards; no served package reads text from images.
 * This stand-in really reads the pixels, but knows one typeface only: a 5x7 dot-matrix of capitals,
 * digits and "@.+-", drawn at any whole-pixel scale, dark on light, a blank column between letters.
 * It finds the lines of dark rows, cuts each into letters at blank columns (a wider gap is a space)
 * and matches every letter cell by cell. Other type gives no character, as a reader gives none for
 * what it cannot read (a card in another typeface reads as empty lines).
 */
package com.dravono.apps.stubs;

import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class CardOcr {
    private static final String FONT = "A0E11111F111111 B1E11111E11111E C0E11101010110E D1E11111111111E E1F10101E10101F F1F10101E101010"
            + " G0E11101711110F H1111111F111111 I0E04040404040E J0702020202120C K11121418141211 L1010101010101F"
            + " M111B1515111111 N11111915131111 O0E11111111110E P1E11111E101010 Q0E11111115120D R1E11111E141211"
            + " S0F10100E01011E T1F040404040404 U1111111111110E V11111111110A04 W1111111515150A X11110A040A1111"
            + " Y1111110A040404 Z1F01020408101F 00E11131519110E 1040C040404040E 20E11010204081F 31F02040201110E"
            + " 402060A121F0202 51F101E0101110E 60608101E11110E 71F010204080808 80E11110E11110E 90E11110F01020C"
            + " @0E11010D15150E .00000000000C0C +0004041F040400 -0000001F000000";
    private static final Map<Character, int[]> GLYPHS = new LinkedHashMap<>();

    static {
        for (String entry : FONT.split(" ")) {
            String hex = entry.substring(1);
            int[] rows = new int[7];
            for (int r = 0; r < 7; r++) {
                rows[r] = Integer.parseInt(hex.substring(2 * r, 2 * r + 2), 16);
            }
            GLYPHS.put(entry.charAt(0), rows);
        }
    }

    private CardOcr() {
    }

    /** The seven rows of a character of the typeface, bit 16 the left column; null if it has none. */
    public static int[] glyph(char c) {
        return GLYPHS.get(c);
    }

    /** The lines of text read from the image, top to bottom. */
    public static List<String> readLines(BufferedImage image) {
        List<String> lines = new ArrayList<>();
        int y = 0;
        while (y < image.getHeight()) {
            if (!rowDark(image, y)) {
                y++;
                continue;
            }
            int top = y;
            while (y < image.getHeight() && rowDark(image, y)) {
                y++;
            }
            lines.add(readLine(image, top, y - top));
        }
        return lines;
    }

    private static String readLine(BufferedImage image, int top, int height) {
        int scale = Math.max(1, height / 7);
        StringBuilder text = new StringBuilder();
        int x = 0;
        int lastEnd = -1;
        while (x < image.getWidth()) {
            if (!columnDark(image, x, top, height)) {
                x++;
                continue;
            }
            int start = x;
            while (x < image.getWidth() && columnDark(image, x, top, height)) {
                x++;
            }
            if (lastEnd >= 0 && start - lastEnd > 5 * scale) {
                text.append(' ');
            }
            lastEnd = x;
            text.append(match(image, start, top, (x - start + scale / 2) / scale, scale));
        }
        return text.toString().trim();
    }

    /**
     * The character whose glyph, less its blank side columns, has the same cells as the letter;
     * none (empty) if no glyph has.
     */
    private static String match(BufferedImage image, int left, int top, int columns, int scale) {
        for (Map.Entry<Character, int[]> glyph : GLYPHS.entrySet()) {
            int used = 0;
            for (int row : glyph.getValue()) {
                used |= row;
            }
            int first = 31 - Integer.numberOfLeadingZeros(used);
            int last = Integer.numberOfTrailingZeros(used);
            boolean same = used != 0 && first - last + 1 == columns;
            for (int r = 0; r < 7 && same; r++) {
                for (int c = 0; c < columns && same; c++) {
                    boolean ink = (glyph.getValue()[r] >> (first - c) & 1) == 1;
                    same = ink == dark(image, left + c * scale + scale / 2, top + r * scale + scale / 2);
                }
            }
            if (same) {
                return String.valueOf(glyph.getKey());
            }
        }
        return "";
    }

    private static boolean rowDark(BufferedImage image, int y) {
        for (int x = 0; x < image.getWidth(); x++) {
            if (dark(image, x, y)) {
                return true;
            }
        }
        return false;
    }

    private static boolean columnDark(BufferedImage image, int x, int top, int height) {
        for (int y = top; y < top + height; y++) {
            if (dark(image, x, y)) {
                return true;
            }
        }
        return false;
    }

    private static boolean dark(BufferedImage image, int x, int y) {
        if (x >= image.getWidth() || y >= image.getHeight()) {
            return false;
        }
        int rgb = image.getRGB(x, y);
        return ((rgb >> 16 & 255) + (rgb >> 8 & 255) + (rgb & 255)) / 3 < 128;
    }
}
