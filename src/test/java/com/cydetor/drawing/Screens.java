/*
 * Test helpers. launcherIntent resolves the manifest's launch entry. idleUntilImagesLoaded
 * alternates advancing the main looper with real sleeps, so that Glide's background decodes can
 * post their results. shows() compares a displayed bitmap pixel by pixel with the resource decoded
 * the same way. Callers must wait with idleUntilImagesLoaded before calling shows(), which casts
 * the drawable to BitmapDrawable.
 */
package com.cydetor.drawing;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Helpers for the tests and Start: Glide decodes on its own threads and posts to the main looper. */
class Screens {

    /** The intent that Android's launcher sends: the manifest's MAIN/LAUNCHER entry. */
    static Intent launcherIntent() {
        return RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
    }

    /**
     * Collects, depth first and in child order, every ImageView under view, including view itself.
     * It fills found and returns it.
     */
    private static List<ImageView> imageViews(View view, List<ImageView> found) {
        if (view instanceof ImageView) {
            found.add((ImageView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                imageViews(((ViewGroup) view).getChildAt(i), found);
            }
        }
        return found;
    }

    /** Runs the main looper until every ImageView under root shows a decoded bitmap. */
    static void idleUntilImagesLoaded(View root) throws InterruptedException {
        // Allows at most 500 rounds, each of 20 ms of idled looper time plus a 10 ms real sleep,
        // so it gives up after at least 500 × 10 ms = 5 s of real time.
        for (int tries = 0; tries < 500; tries++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            boolean loaded = true;
            for (ImageView imageView : imageViews(root, new ArrayList<>())) {
                // A missing drawable or a non-bitmap placeholder keeps loaded false. A tree with
                // no ImageViews counts as loaded at once.
                loaded &= imageView.getDrawable() instanceof BitmapDrawable;
            }
            if (loaded) {
                return;
            }
            // Idling the looper only runs what the worker threads have already posted, and the
            // real sleep gives those threads time to finish.
            Thread.sleep(10);
        }
        fail("Glide did not load every image");
    }

    /**
     * Whether imageView shows the drawable drawableId: every pixel within 2 per channel of the
     * drawable decoded as Glide decoded it and scaled to the shown size (Glide's scaling rounds).
     */
    static boolean shows(ImageView imageView, int drawableId) {
        Bitmap shown = ((BitmapDrawable) imageView.getDrawable()).getBitmap();
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Decoding with the shown bitmap's config and with density scaling off matches how Glide
        // decoded the image. The unfiltered resize then brings it to the shown size.
        options.inPreferredConfig = shown.getConfig();
        options.inScaled = false;
        Bitmap expected = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(imageView.getResources(), drawableId, options),
                shown.getWidth(), shown.getHeight(), false);
        int[] shownPixels = new int[shown.getWidth() * shown.getHeight()];
        int[] expectedPixels = new int[shownPixels.length];
        shown.getPixels(shownPixels, 0, shown.getWidth(), 0, 0, shown.getWidth(), shown.getHeight());
        expected.getPixels(expectedPixels, 0, shown.getWidth(), 0, 0, shown.getWidth(), shown.getHeight());
        for (int i = 0; i < shownPixels.length; i++) {
            // Compares each of the four 8-bit ARGB channels. For example, 0x80 against 0x83
            // differs by 3 and fails.
            for (int shift = 0; shift < 32; shift += 8) {
                if (Math.abs((shownPixels[i] >>> shift & 0xff) - (expectedPixels[i] >>> shift & 0xff)) > 2) {
                    return false;
                }
            }
        }
        return true;
    }
}
