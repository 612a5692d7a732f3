/*
 * Fills the character list screen and routes taps either back to the hosting activity or out to an
 * external viewer. Each row and button carries its payload as a String tag under R.id.button_tag:
 * rows hold their character index, which characterClicked parses and passes to
 * MainActivity.showSteps, while link buttons hold a URL string that moreAppClicked opens with an
 * ACTION_VIEW intent. Every image is loaded through Glide in RGB_565 with a fixed override size,
 * trading colour depth for memory.
 */
package com.cydetor.drawing;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.RequestOptions;

/**
 * Builds the whole list in one LinearLayout, in a fixed order: one row per character, then the
 * feedback button, then one button per entry of AppData.getMoreAppsThumbnails(), then a final
 * button.
 */
public class CharactersFragment extends Fragment {

    /**
     * One listener is shared by every character row, because each row's position travels in its
     * tag rather than in a separate listener.
     */
    private View.OnClickListener characterClicked = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Assumes the hosting activity is a MainActivity; any other host makes this cast throw
            // ClassCastException.
            MainActivity mainActivity = (MainActivity)getActivity();
            // The tag must be a String, as written by Integer.toString when the row is built, so
            // storing an Integer instead would fail the cast. For the third row the tag is "2" and
            // showSteps receives 2.
            int tag = Integer.parseInt((String)view.getTag(R.id.button_tag));
            mainActivity.showSteps(tag);
        }
    };

    private View.OnClickListener moreAppClicked = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // An ActivityNotFoundException, raised when no installed app can handle the URL, shows
            // a short toast; every other exception is caught and ignored, so the tap then does
            // nothing.
            try {
                String url = (String)view.getTag(R.id.button_tag);
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);
            } catch(ActivityNotFoundException e) {
                Toast.makeText(getContext(),"cannot open Play Store" , Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
            }
        }
    };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Inflated without attaching to container, because the fragment framework adds the
        // returned view itself.
        View root = inflater.inflate(R.layout.fragment_characters, container, false);
        LinearLayout layout = root.findViewById(R.id.CharactersLayout);

        // Row i gets tag i, so the display order here matches the indices AppData uses for names
        // and thumbnails.
        for (int i = 0; i < AppData.getCharactersCount(); i++) {
            View rowView = createRowView(i);

            rowView.setTag(R.id.button_tag, Integer.toString(i));
            rowView.setOnClickListener(characterClicked);

            layout.addView(rowView);
        }

        View myAppView = inflater.inflate(R.layout.my_app_item, layout, false);
        ImageButton myAppButton = myAppView.findViewById(R.id.myAppButton);

        // These are parallel one-element arrays, and only index 0 is read, pairing the feedback
        // image with its link.
        int[] webSpriteResIds = {R.drawable.button_feedback};
        String[] urls = {
                "https://play.google.com/store/apps/details?id=com.cydetor.drawing.spongebob",
        };

        // Decoded as RGB_565 and resized to 500 by 200 pixels; the later link buttons use the same
        // options.
        Glide.with(this)
                .load(webSpriteResIds[0])
                .apply(new RequestOptions()
                        .format(DecodeFormat.PREFER_RGB_565)
                        .override(500, 200))
                .into(myAppButton);

        myAppButton.setTag(R.id.button_tag, urls[0]);
        myAppButton.setOnClickListener(moreAppClicked);

        layout.addView(myAppView);

        // Each item is inflated with layout as parent but not attached, so layout supplies the
        // layout parameters and addView places the item explicitly.
        LayoutInflater inflater2 = getLayoutInflater();

        int[] moreApps = AppData.getMoreAppsThumbnails();
        for(int thumbnailId : moreApps) {
            View moreAppView = inflater2.inflate(R.layout.my_app_item, layout, false);

            ImageButton moreAppButton = moreAppView.findViewById(R.id.myAppButton);

            Glide.with(this)
                    .load(thumbnailId)
                    .apply(new RequestOptions()
                            .format(DecodeFormat.PREFER_RGB_565)
                            .override(500, 200))
                    .into(moreAppButton);

            // Every thumbnail button gets the same developer_page target, so the buttons differ
            // only in their image. With n thumbnails, n + 2 link buttons follow the character
            // rows.
            moreAppButton.setTag(R.id.button_tag, getString(R.string.developer_page));
            moreAppButton.setOnClickListener(moreAppClicked);

            layout.addView(moreAppView);
        }

        View moreAppView = inflater2.inflate(R.layout.my_app_item, layout, false);

        ImageButton moreAppButton = moreAppView.findViewById(R.id.myAppButton);

        Glide.with(this)
                .load(R.drawable.get_more)
                .apply(new RequestOptions()
                        .format(DecodeFormat.PREFER_RGB_565)
                        .override(500, 200))
                .into(moreAppButton);

        moreAppButton.setTag(R.id.button_tag, getString(R.string.developer_page));
        moreAppButton.setOnClickListener(moreAppClicked);

        layout.addView(moreAppView);

        return root;
    }

    private View createRowView(int index) {
        LayoutInflater inflater = getLayoutInflater();
        // With a null root the attach flag has no effect, so the inflated row itself is returned,
        // without layout parameters from a parent.
        View rowView = inflater.inflate(R.layout.row_template, null, true);

        TextView txtTitle = rowView.findViewById(R.id.characterName);
        ImageView imageView = rowView.findViewById(R.id.characterImage);

        txtTitle.setText(AppData.getCharacterName(index));

        // The drawable is loaded only to read its intrinsic height, which sets the decode size
        // below.
        Drawable sprite = getResources().getDrawable(AppData.getCharacterThumbnail(index));
        int characterHeight = sprite.getIntrinsicHeight();

        RequestOptions requestOptions;

        // Portrait halves the height with integer division and narrows the width: a thumbnail 301
        // px tall decodes at 100 by 150, while landscape uses 200 by 301.
        if(getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT)
        {
            requestOptions = new RequestOptions()
                    .override(100, characterHeight/2)
                    ;
        }
        else
        {
            requestOptions = new RequestOptions()
                    .override(200, characterHeight);
        }

        // The pale yellow placeholder fills the image until loading finishes; RGB_565 is added to
        // whichever options the branch chose.
        Glide.with(this)
                .load(AppData.getCharacterThumbnail(index))
                .apply(requestOptions
                        .format(DecodeFormat.PREFER_RGB_565)
                        .placeholder(new ColorDrawable(Color.parseColor("#fafcc0")))
                )
                .into(imageView);

        return rowView;
    }
}
