/*
 * Checks that parsing one font file installed at a fixed system path yields the full name stored
 * in its name table.
 */
package font.ttf.parser;

import static org.junit.Assert.assertEquals;

import java.io.FileInputStream;
import org.junit.Test;

public class FontFileParserTest {

    @Test
    public void readsFullName() throws Exception {
        assertEquals("DejaVu Sans Bold", FontFileParser.parse(new FileInputStream(
                "/usr/share/fonts/truetype/dejavu/DejaVuSans-Bold.ttf")).getFontName());
    }
}
