/*
 * Writes a three-line table to a temporary file, reads it with ReadFile and checks the Parser it
 * keeps in ReadFile.parser: header names without the first cell, short names and values.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ParserTest {

    @Rule
    public TemporaryFolder ordner = new TemporaryFolder();

    @Test
    public void readsHeaderEntriesAndValuesWithNoFigureAsZero() throws Exception {
        File datei = ordner.newFile("tabelle.csv");
        // BE's "-" must become 0, while DE's "-2" stays negative.
        Files.write(datei.toPath(), "Stadt;V1;V2\nBE;1.5;-\nDE;-2;300\n".getBytes("UTF-8"));

        new ReadFile(null, ordner.getRoot().toURI().toURL(), "tabelle.csv");
        Parser parser = ReadFile.parser;

        assertEquals(2, parser.spalte);
        assertEquals(2, parser.zeile);
        assertArrayEquals(new String[] {"V1", "V2"}, parser.ersteZeile);
        assertArrayEquals(new String[] {"BE", "DE"}, parser.ersteSpalte);
        assertArrayEquals(new double[] {1.5, 0}, parser.zweiDFeld[0], 0);
        assertArrayEquals(new double[] {-2, 300}, parser.zweiDFeld[1], 0);
    }
}
