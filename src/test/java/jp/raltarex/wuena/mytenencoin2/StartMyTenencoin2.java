/*
 * Renders the running app to a PNG by drawing the whole window decor into one bitmap canvas, so
 * each frame paints over the last. Touches go straight to the board. After each one, this loop,
 * not the system, keeps drawing frames while the board reports itself dirty.
 */
package jp.raltarex.wuena.mytenencoin2;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app in Robolectric, which stands in for the device: mvn -q test
 * -Dtest=StartMyTenencoin2 -Dtouches=N -Dframes=M. It draws the screen once, then after each of N
 * touches on the board draws it again whenever the board asks for a redraw, up to M frames a
 * touch, writes the screen to target/screen.png and prints the board's counts.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartMyTenencoin2 {

    @Test
    public void run() throws Exception {
        int touches = Integer.getInteger("touches", 1);
        int frames = Integer.getInteger("frames", 300);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View decor = activity.getWindow().getDecorView();
        MyTenencoin2 board = (MyTenencoin2)
                ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        // The decor size comes from the layout done in setup. The qualifiers set it to at most 360
        // by 640 dp at density 3, which is 1080 by 1920 pixels.
        Bitmap screen = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(screen);
        decor.draw(canvas);
        for (int t = 0; t < touches; t++) {
            long now = SystemClock.uptimeMillis();
            // Event times come from uptimeMillis, and the touch lands at the board's centre.
            board.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN,
                    board.getWidth() / 2f, board.getHeight() / 2f, 0));
            // Stops once the board stops asking for redraws, so frames only caps a board that
            // keeps running.
            for (int f = 0; f < frames && board.isDirty(); f++) {
                decor.draw(canvas);
            }
        }
        new File("target").mkdirs();
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("tosses=" + board.tosses + " hits=" + board.hits + " pi=" + board.piEstimate);
    }
}
