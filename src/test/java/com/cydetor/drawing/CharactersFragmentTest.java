/*
 * Robolectric tests of the launcher list. Each test launches MainActivity through the manifest's
 * launcher intent and waits until Glide has filled every ImageView in CharactersLayout. The tests
 * then check the row order against Data, where each button after the character rows sends the
 * user, and the thumbnail's decoded size in each orientation. Glide is torn down after every test
 * because each test gets a new application.
 */
package com.cydetor.drawing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import com.bumptech.glide.Glide;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CharactersFragmentTest {

    /**
     * Character rows come first, so the feedback button is child ROWS and more-apps button j is
     * child ROWS + 1 + j.
     */
    private static final int ROWS = Data.characters.length;

    private Intent launch;
    private MainActivity activity;
    private LinearLayout list;

    @Before
    public void startApp() throws Exception {
        launch = Screens.launcherIntent();
        activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        list = activity.findViewById(R.id.CharactersLayout);
        // The wait is required because shows() and assertThumbnailSize read the drawable as a
        // BitmapDrawable, which fails before Glide has set one.
        Screens.idleUntilImagesLoaded(list);
    }

    /** Glide is a singleton that would outlive this test's application. */
    @After
    public void tearDownGlide() {
        Glide.tearDown();
    }

    @Test
    public void launcherStartsMainActivityShowingTheList() {
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        assertTrue(list.isShown());
    }

    @Test
    public void rowsFollowDataThenFeedbackMoreAppsAndFinalButton() {
        // For example, with 10 characters and 3 more-apps entries, the list must have 10 + 1 + 3 +
        // 1 = 15 children.
        assertEquals(ROWS + 1 + Data.moreApps.length + 1, list.getChildCount());
        for (int i = 0; i < ROWS; i++) {
            View row = list.getChildAt(i);
            assertEquals(Data.characters[i].getName(), ((TextView) row.findViewById(R.id.characterName)).getText().toString());
            assertTrue(Screens.shows(row.findViewById(R.id.characterImage), Data.characters[i].getThumbnail()));
        }
        assertTrue(Screens.shows(button(ROWS), R.drawable.button_feedback));
        for (int j = 0; j < Data.moreApps.length; j++) {
            assertTrue(Screens.shows(button(ROWS + 1 + j), Data.moreApps[j]));
        }
        assertTrue(Screens.shows(button(list.getChildCount() - 1), R.drawable.get_more));
    }

    @Test
    public void feedbackButtonViewsStorePageOrToastsWhenNoAppCan() {
        button(ROWS).performClick();
        assertViews("https://play.google.com/store/apps/details?id=com.cydetor.drawing.spongebob");

        // With checkActivities(true), startActivity throws ActivityNotFoundException for intents
        // that nothing resolves, so the second click takes the toast path.
        shadowOf(activity.getApplication()).checkActivities(true);
        button(ROWS).performClick();
        assertEquals("cannot open Play Store", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void moreAppsAndFinalButtonsViewDeveloperPage() {
        // ROWS + 1 is the first more-apps button. Only it and the last child are checked.
        button(ROWS + 1).performClick();
        assertViews(activity.getString(R.string.developer_page));
        button(list.getChildCount() - 1).performClick();
        assertViews(activity.getString(R.string.developer_page));
    }

    @Test
    @Config(qualifiers = "port")
    public void portraitThumbnailIsWidth100AndHalfTheHeight() {
        // The expected height is derived from the first thumbnail's intrinsic height; for example,
        // 300 becomes 150.
        assertThumbnailSize(100, thumbnailHeight() / 2);
    }

    @Test
    @Config(qualifiers = "land")
    public void landscapeThumbnailIsWidth200AndTheFullHeight() {
        assertThumbnailSize(200, thumbnailHeight());
    }

    private ImageView button(int child) {
        return list.getChildAt(child).findViewById(R.id.myAppButton);
    }

    private void assertViews(String url) {
        // getNextStartedActivity consumes the recorded intent, so each click must be matched by
        // exactly one assertViews call.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.parse(url), intent.getData());
    }

    private int thumbnailHeight() {
        // Uses character 0 because assertThumbnailSize inspects the first row.
        return activity.getResources().getDrawable(Data.characters[0].getThumbnail()).getIntrinsicHeight();
    }

    private void assertThumbnailSize(int width, int height) {
        ImageView image = list.getChildAt(0).findViewById(R.id.characterImage);
        // Checks the bitmap Glide produced rather than the view's bounds, so the sizes are the
        // sizes after Glide's scaling.
        Bitmap bitmap = ((BitmapDrawable) image.getDrawable()).getBitmap();
        assertEquals(width, bitmap.getWidth());
        assertEquals(height, bitmap.getHeight());
    }
}
