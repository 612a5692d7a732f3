/*
 * Launches MainActivity and waits for every image in the decor view. If the tap property is set,
 * it clicks one list child and waits again. It then draws the whole decor view into an ARGB_8888
 * bitmap and saves it as a PNG.
 */
package com.cydetor.drawing;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The host's part, which Android does on a device: starts the launcher activity from the manifest
 * under Robolectric and writes its screen to target/screen.png. With -Dtap=N it first taps row N
 * of the list. Left out of the plain test run; run it with mvn test -Dtest=Start.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1700dp-xhdpi")
public class Start {

    @Test
    public void start() throws Exception {
        Intent launch = Screens.launcherIntent();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        View screen = activity.getWindow().getDecorView();
        Screens.idleUntilImagesLoaded(screen);

        String tap = System.getProperty("tap");
        if (tap != null) {
            ((ViewGroup) activity.findViewById(R.id.CharactersLayout)).getChildAt(Integer.parseInt(tap)).performClick();
            Screens.idleUntilImagesLoaded(screen);
        }

        // draw renders the laid-out view tree synchronously into this bitmap, which is why the
        // images had to be loaded first.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
