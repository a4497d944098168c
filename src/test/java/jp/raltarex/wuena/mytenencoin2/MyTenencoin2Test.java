/*
 * Robolectric tests that start MainActivity, take the board view out of the content frame, and
 * drive it two ways: draw calls on a canvas that only records what it is given, and touch-down
 * events. The tests read the board's counters and coin positions directly. They use isDirty to
 * tell whether the board has asked for another frame. Each test gets a fresh activity from start.
 */
package jp.raltarex.wuena.mytenencoin2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyTenencoin2Test {

    /** Notes what each draw call gets, with the paint's colour at the time of the call. */
    static class NotingCanvas extends Canvas {
        /**
         * Each colour is read at the moment its circle is drawn, so index k holds the colour of
         * the (k+1)th circle even if one paint is recoloured between coins.
         */
        final List<Integer> circleColors = new ArrayList<>();
        final List<String> texts = new ArrayList<>();
        int lines;

        @Override
        public void drawCircle(float cx, float cy, float radius, Paint paint) {
            circleColors.add(paint.getColor());
        }

        @Override
        public void drawText(String text, float x, float y, Paint paint) {
            texts.add(text);
        }

        @Override
        public void drawLine(float startX, float startY, float stopX, float stopY, Paint paint) {
            lines++;
        }
    }

    MainActivity activity;
    View content;
    MyTenencoin2 board;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        content = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        // A null board lets startShowsTheBoardUnderTheTitle fail on its own assertion instead of a
        // ClassCastException in setup.
        board = content instanceof MyTenencoin2 ? (MyTenencoin2) content : null;
    }

    NotingCanvas redraw() {
        NotingCanvas canvas = new NotingCanvas();
        board.draw(canvas);
        return canvas;
    }

    void touch() {
        board.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
    }

    /**
     * Restates the hit rule the tests expect: a 5 by 5 lattice, with x from 160 to 560 and y from
     * 100 to 500 in steps of 100. A point counts when it lies strictly within 50 of a lattice
     * point. For (210, 100) the squared distance is exactly 2500, so it is no hit; (190, 130)
     * gives 900 + 900 = 1800, a hit.
     */
    static boolean nearLatticePoint(double x, double y) {
        for (int px = 160; px <= 560; px += 100) {
            for (int py = 100; py <= 500; py += 100) {
                if ((x - px) * (x - px) + (y - py) * (y - py) < 2500) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void startShowsTheBoardUnderTheTitle() {
        assertTrue(content instanceof MyTenencoin2);
        assertEquals("MyTenencoin2", activity.getTitle().toString());
        assertTrue(activity.getActionBar().isShowing());
    }

    @Test
    public void eachRedrawThrowsOneCoinAndEstimatesPi() {
        NotingCanvas last = null;
        for (int i = 0; i < 2000; i++) {
            last = redraw();
        }
        // The count is read, not assumed to be 2000, so the checks hold however many redraws threw
        // a coin.
        int tosses = board.tosses;
        int hits = 0;
        // Coins sit from index 1 in xs and ys, while the canvas list starts at 0, hence i - 1.
        for (int i = 1; i <= tosses; i++) {
            assertTrue(board.xs[i] >= 160 && board.xs[i] < 560);
            assertTrue(board.ys[i] >= 100 && board.ys[i] < 500);
            boolean hit = nearLatticePoint(board.xs[i], board.ys[i]);
            if (hit) {
                hits++;
            }
            assertEquals("coin " + i, hit ? Color.RED : Color.BLUE, (int) last.circleColors.get(i - 1));
        }
        assertEquals(tosses, last.circleColors.size());
        assertEquals(hits, board.hits);
        // A delta of 0 demands the same expression, so 1571 hits in 2000 tosses must give exactly
        // 3.142. Each 100 by 100 cell has quarter circles of radius 50 at its four corners, about
        // 7854 of its 10000 square pixels, so hits/tosses tends to π/4.
        assertEquals(4.0 * hits / tosses, board.piEstimate, 0);
        assertEquals(Math.PI, board.piEstimate, 0.25);

        // Frame (8) and lattice (10), title, notes, advice, copyright and the three counts.
        assertEquals(18, last.lines);
        assertEquals(14, last.texts.size());
        assertTrue(last.texts.contains("円周率π=" + board.piEstimate));
        assertTrue(last.texts.contains("格子点と重なった10円玉の個数=" + hits + " 個"));
        assertTrue(last.texts.contains("投げた10円玉の総数=" + tosses + " 個"));
    }

    @Test
    public void touchesStartStopAndReset() {
        redraw();
        assertFalse(board.isDirty());

        touch();
        int before = board.tosses;
        // While running, every redraw adds one coin and asks for the next frame, so dirty stays
        // true all ten times.
        for (int i = 0; i < 10; i++) {
            assertTrue(board.isDirty());
            redraw();
        }
        assertEquals(before + 10, board.tosses);
        assertTrue(board.isDirty());

        touch();
        redraw();
        assertFalse(board.isDirty());

        // The third touch zeroes the counts before any draw; one redraw then throws exactly one
        // coin and asks for no further frame.
        touch();
        assertEquals(0, board.tosses);
        assertEquals(0, board.hits);
        redraw();
        assertEquals(1, board.tosses);
        assertFalse(board.isDirty());
    }

    @Test
    public void throwingStopsAtTheLimit() {
        board.maxTosses = 50;
        touch();
        // The cap of 100 frames ends the loop even if the board never stops asking.
        for (int i = 0; i < 100 && board.isDirty(); i++) {
            redraw();
        }
        assertFalse(board.isDirty());
        // Both 50 and 51 are accepted, so the test does not pin whether the frame that reaches the
        // limit also throws a coin.
        assertTrue(board.tosses >= 50 && board.tosses <= 51);

        // A later redraw by the system throws no more coins.
        int tosses = board.tosses;
        int hits = board.hits;
        redraw();
        assertEquals(tosses, board.tosses);
        assertEquals(hits, board.hits);
    }
}
