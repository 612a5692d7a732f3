/*
 * Hosts one fragment at a time in R.id.container. onCreate adds the character list on a fresh
 * start, and showSteps swaps in a StepsFragment and records the swap on the back stack, so Back
 * pops it and the list comes back.
 */
package com.cydetor.drawing;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

/**
 * The launcher. Shows the character list, and a character's steps on top of it; Back returns to
 * the list.
 */
public class MainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // After a rotation the fragment manager restores the fragments itself.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, new CharactersFragment())
                    .commit();
        }
    }

    /**
     * index must be in [0, AppData.getCharactersCount()).
     */
    public void showSteps(int index) {
        // replace removes the list from the container, and addToBackStack(null) is what lets Back
        // undo that.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, StepsFragment.newInstance(index))
                .addToBackStack(null)
                .commit();
    }
}
