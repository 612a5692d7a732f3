/*
 * newInstance stores the character index in the arguments bundle, and onCreateView reads it back.
 * For each step drawable, in array order, it adds one ImageView to R.id.StepsLayout and hands that
 * view to Glide, which fills it later on the main thread.
 */
package com.cydetor.drawing;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;

/**
 * Shows one character's step images in one LinearLayout, _000 first. The character index is an
 * argument, so the fragment is rebuilt with it after a rotation.
 */
public class StepsFragment extends Fragment {

    private static final String ARG_INDEX = "index";

    public static StepsFragment newInstance(int index) {
        Bundle args = new Bundle();
        args.putInt(ARG_INDEX, index);
        StepsFragment fragment = new StepsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.fragment_steps, container, false);
        LinearLayout layout = root.findViewById(R.id.StepsLayout);

        // The index is not range-checked here, so an out-of-range index throws inside AppData
        // while the view is being created.
        for (int stepId : AppData.getCharacterSteps(getArguments().getInt(ARG_INDEX))) {
            ImageView imageView = new ImageView(getContext());
            // Makes the view resize itself to keep the loaded image's aspect ratio.
            imageView.setAdjustViewBounds(true);

            // Glide.with(this) ties the load to this fragment's lifecycle, so pending loads stop
            // when the fragment goes away.
            Glide.with(this)
                    .load(stepId)
                    .into(imageView);

            layout.addView(imageView);
        }

        return root;
    }
}
