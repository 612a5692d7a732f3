/*
 * tapRow clicks a list row, and assertShowsSteps waits for Glide and then compares each
 * StepsLayout child, in order, with the character's step drawables. The tests check that Back
 * restores the full list and that recreating the activity keeps the same character on screen.
 */
package com.cydetor.drawing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.ImageView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import com.bumptech.glide.Glide;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StepsFragmentTest {

    /**
     * JUnit creates a new instance for each test method, so each test starts from a freshly set-up
     * activity showing the list.
     */
    private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();

    /** Glide is a singleton that would outlive this test's application. */
    @After
    public void tearDownGlide() {
        Glide.tearDown();
    }

    @Test
    public void tappingRowShowsItsStepsInOrderAndBackReturnsToTheList() throws Exception {
        // Spongebob has 12 steps, Gary The Snail 11.
        for (int index : new int[] {0, 9}) {
            tapRow(index);
            assertShowsSteps(index);

            // Back pops the steps transaction, so StepsLayout must be gone and the list must have
            // every row again.
            controller.get().onBackPressed();
            Screens.idleUntilImagesLoaded(controller.get().getWindow().getDecorView());
            assertNull(controller.get().findViewById(R.id.StepsLayout));
            assertEquals(Data.characters.length + 1 + Data.moreApps.length + 1, list().getChildCount());
        }
    }

    @Test
    public void stepsKeepTheirCharacterAfterRotation() throws Exception {
        tapRow(9);
        // recreate destroys the activity and rebuilds it from saved state, so the fragment comes
        // back from its arguments. Index 9 checks that a non-zero index survives.
        controller.recreate();
        assertShowsSteps(9);
        assertNull(controller.get().findViewById(R.id.CharactersLayout));
    }

    private ViewGroup list() {
        return controller.get().findViewById(R.id.CharactersLayout);
    }

    private void tapRow(int index) throws Exception {
        // Waiting first makes sure the list is laid out and its thumbnails are loaded before the
        // click.
        Screens.idleUntilImagesLoaded(list());
        list().getChildAt(index).performClick();
    }

    private void assertShowsSteps(int index) throws Exception {
        Screens.idleUntilImagesLoaded(controller.get().getWindow().getDecorView());
        ViewGroup steps = controller.get().findViewById(R.id.StepsLayout);
        int[] expected = Data.characters[index].getSteps();
        assertEquals(expected.length, steps.getChildCount());
        for (int k = 0; k < expected.length; k++) {
            assertTrue("step " + k, Screens.shows((ImageView) steps.getChildAt(k), expected[k]));
        }
    }
}
