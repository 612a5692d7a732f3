/*
 * Gives static read access to Data's catalogue. Each character getter indexes Data.characters
 * directly, so an index outside [0, getCharactersCount()) throws ArrayIndexOutOfBoundsException.
 */
package com.cydetor.drawing;

/**
 * Reads Data's catalogue. A character index is a position in Data.characters.
 */
public class AppData {

    public static int getCharactersCount() {
        return Data.characters.length;
    }

    public static String getCharacterName(int index) {
        return Data.characters[index].getName();
    }

    public static int getCharacterThumbnail(int index) {
        return Data.characters[index].getThumbnail();
    }

    public static int[] getCharacterSteps(int index) {
        return Data.characters[index].getSteps();
    }

    /**
     * Returns the Data.moreApps array itself, so writes to it change the catalogue.
     */
    public static int[] getMoreAppsThumbnails() {
        return Data.moreApps;
    }
}
