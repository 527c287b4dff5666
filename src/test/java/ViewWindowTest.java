/*
 * Checks the titles from index 1: y from -6 to 10 in 4 segments steps by 4, x from 0 to 3 in 3
 * steps by 1.
 */
import static org.junit.Assert.assertArrayEquals;

import java.util.Arrays;

import org.junit.Test;

public class ViewWindowTest {

    @Test
    public void titlesRunFromNegativeMinimumToMaximumAtEveryGridLine() {
        ViewWindow fenster = new ViewWindow(0, -6, 3, 10, 3, 4);

        assertArrayEquals(new double[] {-6, -2, 2, 6, 10},
                Arrays.copyOfRange(fenster.ySegmTitles, 1, 6), 1e-9);
        assertArrayEquals(new double[] {0, 1, 2, 3},
                Arrays.copyOfRange(fenster.xSegmTitles, 1, 5), 1e-9);
    }
}
