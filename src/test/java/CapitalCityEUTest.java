/*
 * Starts the applet through AppletHost before each test, redirects standard output into a buffer
 * so the page scripts the applet prints can be checked, and disposes every frame afterwards. Each
 * test runs its whole body on the event thread through aufEdt. It selects choices and menu items
 * by dispatching the ItemEvent a user's selection would produce, and clicks the menu bar at x
 * positions counted in multiples of its breite. It then checks list rows, bar heights, titles and
 * labels. starteMit restarts the page with changed parameters from a temporary folder.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.CheckboxMenuItem;
import java.awt.Choice;
import java.awt.Color;
import java.awt.Component;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Each job of the applet, started by AppletHost from web/CapitalCityEU.html and driven as the
 * program drives it: choices with their action events, the menu bar with clicks and item events.
 */
public class CapitalCityEUTest {

    /**
     * Set in starte from the component of each frame that main added; after starteMit it is the
     * applet of the latest start.
     */
    private CapitalCityEU applet;
    /**
     * The console stream, saved after the start so that schliesse can put it back.
     */
    private PrintStream standard;
    /**
     * Collects what the applet prints; the JSObject used here prints each script given to eval as
     * one line, which the language and help tests search.
     */
    private final ByteArrayOutputStream seite = new ByteArrayOutputStream();

    /**
     * Holds the page copy and the CSV that starteMit writes; JUnit deletes it after each test.
     */
    @Rule
    public TemporaryFolder ordner = new TemporaryFolder();

    @Before
    public void starte() throws Exception {
        // Output is redirected only after the start, so anything printed while the applet starts
        // goes to the console, not to seite.
        starte("web/CapitalCityEU.html");
        standard = System.out;
        System.setOut(new PrintStream(seite, true));
    }

    private void starte(String html) throws Exception {
        // The frames that existed before, so only a frame opened by this start is taken; after
        // starteMit the first start's frame is among them.
        List<Frame> vorher = Arrays.asList(Frame.getFrames());
        AppletHost.main(new String[] {html});
        // AppletHost adds only the applet to its frame, so component 0 is the applet.
        for (Frame frame : Frame.getFrames())
            if (!vorher.contains(frame))
                applet = (CapitalCityEU) frame.getComponent(0);
        // An empty step through invokeAndWait returns only after the events queued during the
        // start have been handled, so the tests see the finished setup.
        aufEdt(() -> { });
    }

    /** Starts the page once more with the given parameters set to other values, beside a copy of the data. */
    private void starteMit(String... werte) throws Exception {
        // werte must hold name/value pairs, an even count; each pair rewrites the first param tag
        // with that name, and a name with no tag leaves the page unchanged.
        String html = new String(Files.readAllBytes(Paths.get("web/CapitalCityEU.html")), "UTF-8");
        for (int i = 0; i < werte.length; i += 2)
            html = html.replaceFirst("name=\"" + werte[i] + "\" value=\"[^\"]*\"", "name=\"" + werte[i] + "\" value=\"" + werte[i + 1] + "\"");
        // AppletHost gives the page's folder as both code and document base, so the data has to
        // lie beside the copied page.
        Files.copy(Paths.get("web/CapitalCityEU.csv"), ordner.getRoot().toPath().resolve("CapitalCityEU.csv"));
        File kopie = ordner.newFile("CapitalCityEU.html");
        Files.write(kopie.toPath(), html.getBytes("UTF-8"));
        // The first start's frame stays open beside the new one until schliesse disposes it.
        starte(kopie.getPath());
    }

    @After
    public void schliesse() {
        System.setOut(standard);
        // Every frame, Zoom windows and the first start's frame included, is disposed so that no
        // window of one test stays open into the next.
        for (Frame frame : Frame.getFrames())
            frame.dispose();
    }

    @Test
    public void startShowsGroupOneVariableOneWithItsList() throws Exception {
        aufEdt(() -> {
            assertEquals("EU-15", applet.auswahl1.getSelectedItem());
            assertEquals("Population (1000)", applet.auswahl2.getSelectedItem());
            String[] zeilen = applet.liste.PointsList.getItems();
            assertEquals(15, zeilen.length);
            assertZeile(zeilen[0], "BE", "1000.0");
            assertZeile(zeilen[14], "UK", "7400.0");
            // Bars hold the list's values divided by 1000: 1000.0 in BE's row is a bar of 1.0 and
            // UK's 7400.0 one of 7.4.
            double[] balken = balken(applet.Plot1.dAusgabe);
            assertEquals(15, balken.length);
            assertEquals(1.0, balken[0], 1e-9);
            assertEquals(7.4, balken[14], 1e-9);
            // 16 is one more than the 15 bars.
            assertEquals(16, applet.Plot1.pViewWindow.vwXMax, 0);
            assertEquals(12, applet.Plot1.pViewWindow.vwYMax, 0);
        });
    }

    @Test
    public void groupChartRedrawsForAnotherGroupAndVariable() throws Exception {
        aufEdt(() -> {
            // Group index 1 has 10 entries; variable index 3 is the one-person household share.
            waehle(applet.auswahl1, 1);
            waehle(applet.auswahl2, 3);
            String[] zeilen = applet.liste.PointsList.getItems();
            assertEquals(10, zeilen.length);
            assertZeile(zeilen[0], "CZ", "37.8");
            // MT has no figure: its row shows "-" while its bar is 0, since Parser reads such a
            // cell as 0.
            assertZeile(zeilen[6], "MT", "-");
            double[] balken = balken(applet.Plot1.dAusgabe);
            assertEquals(10, balken.length);
            assertEquals(37.8, balken[0], 1e-9);
            assertEquals(0, balken[6], 0);
            // Again one more than the bar count, 10 here.
            assertEquals(11, applet.Plot1.pViewWindow.vwXMax, 0);
            assertEquals(80, applet.Plot1.pViewWindow.vwYMax, 0);
            assertEquals("One-person households (%)", applet.Plot1.pTitle2);
        });
    }

    @Test
    public void comparisonViewShowsTwoCitiesInTwoPlots() throws Exception {
        aufEdt(() -> {
            // menu[1] is the comparison item; choosing it must clear the group view's flag and put
            // the two comparison plots into panel12.
            waehleMenuepunkt(applet.menu.menu[1]);
            assertFalse(applet.menu.holdItemShow[0]);
            assertArrayEquals(new Component[] {applet.sPlot1, applet.sPlot2}, applet.panel12.getComponents());
            String[] zeilen = applet.liste.PointsList.getItems();
            // Headings with the two cities' values under each: population at rows 0 to 2, density
            // at rows 5 to 7.
            assertEquals(8, zeilen.length);
            assertEquals("Population (1000)", zeilen[0]);
            assertZeile(zeilen[1], "BE", "1000.0");
            assertZeile(zeilen[2], "DK", "500.0");
            assertEquals("Density (per km²)", zeilen[5]);
            assertZeile(zeilen[7], "DK", "5800.0");
            // Population bars are in thousands, density bars keep the listed values.
            assertArrayEquals(new double[] {1.0, 0.5}, balken(applet.sPlot1.dAusgabe), 1e-9);
            assertArrayEquals(new double[] {6200, 5800}, balken(applet.sPlot2.dAusgabe), 1e-9);
            assertEquals("Brussels (BE)", applet.sPlot1.pTitle);
            assertEquals("Copenhagen (DK)", applet.sPlot1.pTitle2);
        });
    }

    @Test
    public void comparisonOfTheLastPairNamesTheNewSecondCity() throws Exception {
        aufEdt(() -> {
            waehleMenuepunkt(applet.menu.menu[1]);
            // In the comparison view auswahl3 picks the last pair of variables and auswahl2 then
            // picks the second city; both plots must name that city.
            waehle(applet.auswahl3, 3);
            waehle(applet.auswahl2, 21);
            assertEquals("Valletta (MT)", applet.sPlot1.pTitle2);
            assertEquals("Valletta (MT)", applet.sPlot2.pTitle2);
            assertArrayEquals(new double[] {27.5, 4.0}, balken(applet.sPlot1.dAusgabe), 1e-9);
            assertArrayEquals(new double[] {2.1, 2.8}, balken(applet.sPlot2.dAusgabe), 1e-9);
        });
    }

    @Test
    public void comparisonReadsEachCityFromItsGroupWhateverTheGroupSizes() throws Exception {
        // Group sizes 14 and 11 replace the page's values; the city at index 14 of the first
        // choice must still be UK, and index 15 of the zoom's second choice CZ.
        starteMit("Gruppe1Anzahl", "14", "Gruppe2Anzahl", "11");
        aufEdt(() -> {
            waehleMenuepunkt(applet.menu.menu[1]);
            waehle(applet.auswahl1, 14);
            assertTrue(applet.sPlot1.pTitle, applet.sPlot1.pTitle.endsWith(" (UK)"));
            assertArrayEquals(new double[] {7.4, 0.5}, balken(applet.sPlot1.dAusgabe), 1e-9);
            assertZeile(applet.liste.PointsList.getItem(1), "UK", "7400.0");

            // The zoom has its own menu, choices and list, driven the same way as the applet's.
            Zoom zoom = oeffneZoom();
            waehleMenuepunkt(zoom.menu.menu[1]);
            waehle(zoom.auswahl2, 15);
            assertTrue(zoom.sPlot1.pTitle2, zoom.sPlot1.pTitle2.endsWith(" (CZ)"));
            assertArrayEquals(new double[] {6200, 2350}, balken(zoom.sPlot2.dAusgabe), 1e-9);
            assertZeile(zoom.liste.PointsList.getItem(2), "CZ", "1170.0");
        });
    }

    @Test
    public void uncheckingTheOnlyCheckedViewKeepsIt() throws Exception {
        aufEdt(() -> {
            // The group view is already the only one checked; selecting it again must keep it
            // checked with the single plot shown.
            waehleMenuepunkt(applet.menu.menu[0]);
            assertTrue(applet.menu.holdItemShow[0]);
            assertTrue(applet.menu.menu[0].getState());
            assertFalse(applet.menu.holdItemShow[1]);
            assertArrayEquals(new Component[] {applet.Plot1}, applet.panel12.getComponents());
        });
    }

    @Test
    public void languageSwitchTranslatesEveryTextAndTellsThePage() throws Exception {
        aufEdt(() -> {
            waehleMenuepunkt(applet.menu.menuSprachen[1]);
            // The language change reaches the page as a script, printed here into seite.
            assertTrue(seite.toString().contains("setSprache(1)"));
            assertEquals("Gruppe:", applet.label2.getText());
            assertEquals("Merkmal:", applet.label3.getText());
            assertEquals("Neue Mitglieder 2004", applet.auswahl1.getItem(1));
            assertEquals("Bevölkerung (1000)", applet.auswahl2.getItem(0));
            assertEquals("Bevölkerung (1000)", applet.Plot1.pTitle2);
            assertEquals("Gruppendiagramm", applet.menu.menu[0].getLabel());
            assertEquals("Vergleich", applet.menu.menu[1].getLabel());
        });
    }

    @Test
    public void notesAndHelpOpenThePageOfTheCurrentLanguage() throws Exception {
        aufEdt(() -> {
            // 10 pixels into the third field of the menu bar; the notes open in the English page
            // before the language switch, the help in the German one after it.
            klicke(applet.menu, 2 * applet.menu.breite + 10);
            assertTrue(seite.toString().contains("popup('Notation_e.htm')"));
            waehleMenuepunkt(applet.menu.menuSprachen[1]);
            klicke(applet.menu, 3 * applet.menu.breite + 10);
            assertTrue(seite.toString().contains("popup('Hilfe_d.htm')"));
        });
    }

    @Test
    public void zoomOpensAWindowWithTheSameListThatRedrawsAndCloses() throws Exception {
        aufEdt(() -> {
            Zoom zoom = oeffneZoom();
            // The zoom starts with a copy of the applet's rows, and changing its group changes
            // only its own list.
            assertArrayEquals(applet.liste.PointsList.getItems(), zoom.liste.PointsList.getItems());
            waehle(zoom.auswahl1, 1);
            assertEquals(10, zoom.liste.PointsList.getItemCount());
            assertEquals(15, applet.liste.PointsList.getItemCount());
            // The closing event must leave the zoom undisplayable; the test run goes on, unlike a
            // close of AppletHost's frame, whose listener exits.
            zoom.dispatchEvent(new WindowEvent(zoom, WindowEvent.WINDOW_CLOSING));
            assertFalse(zoom.isDisplayable());
        });
    }

    @Test
    public void zoomMenuSwitchesViewLanguageAndOpensNotes() throws Exception {
        aufEdt(() -> {
            Zoom zoom = oeffneZoom();
            waehleMenuepunkt(zoom.menu.menu[1]);
            assertArrayEquals(new Component[] {zoom.sPlot1, zoom.sPlot2}, zoom.panel12.getComponents());
            waehle(zoom.auswahl3, 3);
            waehle(zoom.auswahl2, 4);
            assertEquals("Madrid (ES)", zoom.sPlot1.pTitle2);
            assertEquals("Madrid (ES)", zoom.sPlot2.pTitle2);
            klicke(zoom.menu, zoom.menu.breite + 10);
            assertTrue(seite.toString().contains("popup('Notation_e.htm')"));
            waehleMenuepunkt(zoom.menu.menuSprachen[1]);
            assertEquals("Hauptstädte der EU", zoom.getTitle());
            assertEquals("Stadt:", zoom.label2.getText());
        });
    }

    @Test
    public void zoomMenuSwitchesTheViewWithASingleLanguage() throws Exception {
        // With a single language the zoom's view item must still switch its panel to the two
        // plots.
        starteMit("SprachenAnzahl", "1");
        aufEdt(() -> {
            Zoom zoom = oeffneZoom();
            waehleMenuepunkt(zoom.menu.menu[1]);
            assertArrayEquals(new Component[] {zoom.sPlot1, zoom.sPlot2}, zoom.panel12.getComponents());
        });
    }

    @Test
    public void plotAndListPanelsServeTheirCallers() throws Exception {
        aufEdt(() -> {
            Plot plot = applet.Plot1;
            double[] x = {1, 2, 3};
            // Three points from three-element arrays return 3.
            assertEquals(3, plot.addPoints(3, x, x, Color.red, true));
            // count past the arrays: -1, and the points added before the failure stay
            assertEquals(-1, plot.addPoints(4, x, x, Color.red, true));
            assertEquals(6, plot.pDataPts.size());
            plot.clear();
            assertEquals(0, plot.pDataPts.size());
            // clear empties the points, while the 15 bars of the group chart stay among the drawn
            // objects.
            assertEquals(15, balken(plot.dAusgabe).length);

            ListOfCoordinates liste = applet.liste;
            liste.clear();
            liste.addItem(5, 0.5);
            liste.addItem(12, 1.25);
            liste.addItem(7, 2.0);
            liste.insertItem(2.5, 3.0, 0);
            liste.setTrailing00(false);
            liste.insertItem(4.0, 9.0, 2);
            // With trailing zeros on, 2.5 and 3.0 show as 2.50 and 3.00; after
            // setTrailing00(false), 4.0 and 9.0 show with no decimals.
            assertArrayEquals(new String[] {" 2.50       3.00", " 12          1.2500", " 4            9"},
                    liste.PointsList.getItems());

            // With no row selected, loeschen leaves all three rows.
            liste.actionPerformed(new ActionEvent(liste, ActionEvent.ACTION_PERFORMED, "loeschen"));
            assertEquals(3, liste.PointsList.getItemCount());
            liste.PointsList.select(1);
            liste.actionPerformed(new ActionEvent(liste, ActionEvent.ACTION_PERFORMED, "loeschen"));
            assertArrayEquals(new String[] {" 2.50       3.00", " 4            9"}, liste.PointsList.getItems());
            // neu empties the list whatever is selected.
            liste.actionPerformed(new ActionEvent(liste, ActionEvent.ACTION_PERFORMED, "neu"));
            assertEquals(0, liste.PointsList.getItemCount());
        });
    }

    /**
     * Frame.getFrames also returns disposed frames, so only a displayable Zoom counts.
     */
    private Zoom oeffneZoom() {
        // 10 pixels into the second menu field.
        klicke(applet.menu, applet.menu.breite + 10);
        for (Frame frame : Frame.getFrames())
            if (frame instanceof Zoom && frame.isDisplayable())
                return (Zoom) frame;
        throw new AssertionError("no Zoom window");
    }

    private static void assertZeile(String zeile, String stadt, String wert) {
        // Only the start and end of a row are checked, each with the space that separates them, so
        // the padding between is free.
        assertTrue(zeile, zeile.startsWith(" " + stadt + " "));
        assertTrue(zeile, zeile.endsWith(" " + wert));
    }

    /** The heights of the bars (form 2) among the objects a plot draws. */
    private static double[] balken(Vector objekte) {
        // Heights are doY1 of each bar in drawing order; lines and other forms are skipped.
        List<Double> hoehen = new ArrayList<>();
        for (Object objekt : objekte)
            if (((DataObject) objekt).doForm == 2)
                hoehen.add(((DataObject) objekt).doY1);
        return hoehen.stream().mapToDouble(Double::doubleValue).toArray();
    }

    private static void waehle(Choice choice, int index) {
        // Choice.select fires no ItemEvent, so the event a user's choice produces is dispatched by
        // hand to reach the listeners.
        choice.select(index);
        choice.dispatchEvent(new ItemEvent(choice, ItemEvent.ITEM_STATE_CHANGED, choice.getItem(index), ItemEvent.SELECTED));
    }

    private static void waehleMenuepunkt(CheckboxMenuItem punkt) {
        // The item's state is not set first; the event alone reports it as selected.
        punkt.dispatchEvent(new ItemEvent(punkt, ItemEvent.ITEM_STATE_CHANGED, punkt.getLabel(), ItemEvent.SELECTED));
    }

    private static void klicke(Component menue, int x) {
        // One click at x and y 10 in the component's own coordinates, with no modifiers.
        menue.dispatchEvent(new MouseEvent(menue, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, x, 10, 1, false));
    }

    private interface Schritt {
        void run() throws Exception;
    }

    /** Runs the step on the event thread, as the program's own events run, and rethrows its failure. */
    private static void aufEdt(Schritt schritt) throws Exception {
        // An array, so the lambda can hand the failure out of the event thread.
        Throwable[] fehler = new Throwable[1];
        EventQueue.invokeAndWait(() -> {
            try {
                schritt.run();
            } catch (Throwable t) {
                fehler[0] = t;
            }
        });
        // Errors, assertion failures among them, are rethrown as they are; any other failure comes
        // from run, which throws only Exceptions.
        if (fehler[0] instanceof Error) throw (Error) fehler[0];
        if (fehler[0] != null) throw (Exception) fehler[0];
    }
}
