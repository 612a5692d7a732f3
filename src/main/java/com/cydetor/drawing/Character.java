/*
 * Holds one catalogue entry in final fields. The steps array is stored and returned as the same
 * reference, so its order is the order in which StepsFragment adds the step images.
 */
package com.cydetor.drawing;

/**
 * One entry of Data's catalogue: a name, a thumbnail drawable ID and the drawable IDs of its
 * drawing steps, from _000 upward.
 */
public class Character {
    private final String name;
    private final int thumbnail;
    private final int[] steps;

    public Character(String name, int thumbnail, int[] steps) {
        this.name = name;
        this.thumbnail = thumbnail;
        this.steps = steps;
    }

    public String getName() {
        return name;
    }

    public int getThumbnail() {
        return thumbnail;
    }

    public int[] getSteps() {
        return steps;
    }
}
