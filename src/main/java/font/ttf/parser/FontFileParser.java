/*
 * Loads the whole stream into memory, finds the name table via the sfnt table directory, and keeps
 * the first name-ID-4 record from platform 0 or 3; getFontName returns it, or null if none
 * matched.
 */
package font.ttf.parser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public class FontFileParser {

    private String fontName;

    public static FontFileParser parse(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] b = new byte[8192];
        for (int n; (n = in.read(b)) > 0; )
            out.write(b, 0, n);
        ByteBuffer font = ByteBuffer.wrap(out.toByteArray());
        FontFileParser parser = new FontFileParser();
        // Each 16-byte directory record starts at offset 12, counted by the big-endian unsigned
        // short at 4, so 10 tables means t runs 12 through 156.
        for (int t = 12; t < 12 + 16 * font.getChar(4); t += 16)
            if (font.getInt(t) == 0x6E616D65) // "name"
                for (int table = font.getInt(t + 8), r = table + 6; r < table + 6 + 12 * font.getChar(table + 2); r += 12)
                    if (parser.fontName == null && font.getChar(r + 6) == 4 && (font.getChar(r) == 0 || font.getChar(r) == 3))
                        parser.fontName = new String(font.array(), table + font.getChar(table + 4) + font.getChar(r + 10), font.getChar(r + 8), "UTF-16BE");
        return parser;
    }

    public String getFontName() {
        return fontName;
    }
}
