/*
 * Turns font files into Android typefaces kept in one static map; loadFont returns the key that
 * getTypeface later looks up.
 */
package app.typeface;

import android.graphics.Typeface;
import android.os.Build;

import font.ttf.parser.FontFileParser;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class TypefaceCache {

    /**
     * Starts at -1 so the pre-increment makes the first numbered key "0".
     */
    private static int nextId = -1;
    private static Map<String, Typeface> typefaces = new HashMap<>();

    /**
     * Gives null for any key that loadFont never returned.
     */
    public static Typeface getTypeface(String key) {
        return typefaces.get(key);
    }

    public static String loadFont(String uri) throws IOException {

        // Key by the font's own name where it can be read, else by a running number
        String keyName = null;
        if (Build.VERSION.SDK_INT >= 19) {
            try (FileInputStream in = new FileInputStream(uri)) {
                keyName = FontFileParser.parse(in).getFontName();
            }
        }
        if (keyName == null)
            keyName = String.valueOf(++nextId);

        // The first file stored under a key keeps it; a later file with that key is not loaded.
        if (typefaces.containsKey(keyName))
            return keyName;

        Typeface tf = Typeface.createFromFile(new File(uri));
        typefaces.put(keyName, tf);

        return keyName;
    }
}
