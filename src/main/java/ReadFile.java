/*
 * Reads a text file, addressed relative to a base URL, line by line into dVector while counting
 * its lines, then hands itself to a new Parser. Owner and parser are static, so each new instance
 * replaces them for all users.
 */
import java.io.DataInputStream;
import java.io.IOException;
import java.net.URL;
import java.util.Vector;

public class ReadFile {
    public DataInputStream stream;
    static CapitalCityEU Owner;
    public static Parser parser;
    int zeilenAnzahl = 0;
    String dateiName;
    URL verzeichnis;
    Vector dVector = new Vector();

    public ReadFile(CapitalCityEU Owner, URL verzeichnis, String dateiname) {
        ReadFile.Owner = Owner;
        this.verzeichnis = verzeichnis;
        dateiName = dateiname;

        // Reading finishes before the Parser is built; a read failure leaves the constructor with
        // the exception, so no Parser is made.
        lesen();

        parser = new Parser(this);
    }

    //einlesen Daten File
    public void lesen() {
        try {
            setFile(verzeichnis, dateiName);

            try {
                boolean        eof  = false;
                while (eof == false) {
                    String line = stream.readLine();
                    // The final null is appended too, so dVector holds one entry more than
                    // zeilenAnzahl.
                    dVector.addElement(line);
                    if (line == null) {
                        eof = true;
                    } else {
                        zeilenAnzahl++;
                    }
                }
            } finally {
                stream.close();
            }
        } catch (Exception e) {
            System.out.println("Erreur -- " + e.toString());
            // The table is missing or cut short: the caller gets the failure instead of a Parser
            // built from what was read.
            throw new IllegalStateException("Erreur -- " + dateiName, e);
        }
    }

    public void setFile(URL master, String file) throws IOException {
        URL url = new URL(master, file);
        stream = new DataInputStream(url.openStream());
    }

}
