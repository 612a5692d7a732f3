/*
 * Holds the app's fixed catalogue in two static arrays that a static initializer fills once. The
 * first has ten Character entries, each built from a display name, a thumbnail drawable id and a
 * list of step drawable ids. The second has four drawable ids for promotional buttons. Nothing is
 * computed: every value is a resource id or a literal, and the initializer finishes before any
 * code can read the fields. Each entry's position in characters is its index, and within each step
 * list the ids are written in ascending suffix order from 000. Reordering lines therefore changes
 * which entry or step a given index selects.
 */
package com.cydetor.drawing;

/**
 * The class body has no instance state and no methods of its own, so all content lives in the two
 * static fields. That content is shared by every instance and by any same-package or subclass code
 * that reads it. Creating an instance does not rerun the static block, which runs once when the
 * class is initialized.
 */
public class Data implements IData {
    /**
     * Ten entries, indexed 0 to 9 in declaration order. Counting the id lists gives these step
     * counts per entry in order: 12, 15, 22, 28, 18, 29, 17, 15, 16 and 11, for 183 step ids in
     * total. The field is protected, static and non-final. A subclass or same-package class can
     * therefore replace the whole array or change one element after initialization, and every
     * reader sees the change because only one static copy exists.
     */
    protected static Character[] characters;
    /**
     * Four drawable ids, kept in the order they are listed; like characters it is protected,
     * static and non-final. It holds only image resource ids, with no link or label paired to each
     * entry, so any code that turns an entry into a tappable item must supply the target and text
     * separately.
     */
    protected static int[] moreApps;

    static {
        // Each Character receives its arguments in the order name, thumbnail id, step id array.
        // The inner array literals end in a trailing comma, which Java permits and which adds no
        // element. Each step array's length therefore equals the number of ids written: the first
        // entry, for example, has ids from suffix 000 to 011, giving length 12. To add a step,
        // insert one id at its place in the sequence. To add a character, add a new Character;
        // appending it at the end leaves every existing index unchanged, while inserting it
        // earlier shifts all later ones by one.
        characters = new Character[] {
            new Character(
                    "Spongebob",
                    R.drawable.spongebob_thumbnail,
                    new int[] {
                            R.drawable.spongebob_000,
                            R.drawable.spongebob_001,
                            R.drawable.spongebob_002,
                            R.drawable.spongebob_003,
                            R.drawable.spongebob_004,
                            R.drawable.spongebob_005,
                            R.drawable.spongebob_006,
                            R.drawable.spongebob_007,
                            R.drawable.spongebob_008,
                            R.drawable.spongebob_009,
                            R.drawable.spongebob_010,
                            R.drawable.spongebob_011,
                    }
            ),
            new Character(
                    "Patrick Star",
                    R.drawable.patrick_star_thumbnail,
                    new int[] {
                            R.drawable.patrick_star_000,
                            R.drawable.patrick_star_001,
                            R.drawable.patrick_star_002,
                            R.drawable.patrick_star_003,
                            R.drawable.patrick_star_004,
                            R.drawable.patrick_star_005,
                            R.drawable.patrick_star_006,
                            R.drawable.patrick_star_007,
                            R.drawable.patrick_star_008,
                            R.drawable.patrick_star_009,
                            R.drawable.patrick_star_010,
                            R.drawable.patrick_star_011,
                            R.drawable.patrick_star_012,
                            R.drawable.patrick_star_013,
                            R.drawable.patrick_star_014,
                    }
            ),
            new Character(
                    "Eugene Harold Krabs ",
                    R.drawable.mrcrab_thumbnail,
                    new int[] {
                            R.drawable.mrcrab_000,
                            R.drawable.mrcrab_001,
                            R.drawable.mrcrab_002,
                            R.drawable.mrcrab_003,
                            R.drawable.mrcrab_004,
                            R.drawable.mrcrab_005,
                            R.drawable.mrcrab_006,
                            R.drawable.mrcrab_007,
                            R.drawable.mrcrab_008,
                            R.drawable.mrcrab_009,
                            R.drawable.mrcrab_010,
                            R.drawable.mrcrab_011,
                            R.drawable.mrcrab_012,
                            R.drawable.mrcrab_013,
                            R.drawable.mrcrab_014,
                            R.drawable.mrcrab_015,
                            R.drawable.mrcrab_016,
                            R.drawable.mrcrab_017,
                            R.drawable.mrcrab_018,
                            R.drawable.mrcrab_019,
                            R.drawable.mrcrab_020,
                            R.drawable.mrcrab_021,
                    }
            ),
            new Character(
                    "Squidward Tentacles",
                    R.drawable.squidward_thumbnail,
                    new int[] {
                            R.drawable.squidward_000,
                            R.drawable.squidward_001,
                            R.drawable.squidward_002,
                            R.drawable.squidward_003,
                            R.drawable.squidward_004,
                            R.drawable.squidward_005,
                            R.drawable.squidward_006,
                            R.drawable.squidward_007,
                            R.drawable.squidward_008,
                            R.drawable.squidward_009,
                            R.drawable.squidward_010,
                            R.drawable.squidward_011,
                            R.drawable.squidward_012,
                            R.drawable.squidward_013,
                            R.drawable.squidward_014,
                            R.drawable.squidward_015,
                            R.drawable.squidward_016,
                            R.drawable.squidward_017,
                            R.drawable.squidward_018,
                            R.drawable.squidward_019,
                            R.drawable.squidward_020,
                            R.drawable.squidward_021,
                            R.drawable.squidward_022,
                            R.drawable.squidward_023,
                            R.drawable.squidward_024,
                            R.drawable.squidward_025,
                            R.drawable.squidward_026,
                            R.drawable.squidward_027,
                    }
            ),
            new Character(
                    "Sheldon Plankton",
                    R.drawable.plankton_thumbnail,
                    new int[] {
                            R.drawable.plankton_000,
                            R.drawable.plankton_001,
                            R.drawable.plankton_002,
                            R.drawable.plankton_003,
                            R.drawable.plankton_004,
                            R.drawable.plankton_005,
                            R.drawable.plankton_006,
                            R.drawable.plankton_007,
                            R.drawable.plankton_008,
                            R.drawable.plankton_009,
                            R.drawable.plankton_010,
                            R.drawable.plankton_011,
                            R.drawable.plankton_012,
                            R.drawable.plankton_013,
                            R.drawable.plankton_014,
                            R.drawable.plankton_015,
                            R.drawable.plankton_016,
                            R.drawable.plankton_017,
                    }
            ),
            new Character(
                    "Sandy Cheeks",
                    R.drawable.sandy_thumbnail,
                    new int[] {
                            R.drawable.sandy_000,
                            R.drawable.sandy_001,
                            R.drawable.sandy_002,
                            R.drawable.sandy_003,
                            R.drawable.sandy_004,
                            R.drawable.sandy_005,
                            R.drawable.sandy_006,
                            R.drawable.sandy_007,
                            R.drawable.sandy_008,
                            R.drawable.sandy_009,
                            R.drawable.sandy_010,
                            R.drawable.sandy_011,
                            R.drawable.sandy_012,
                            R.drawable.sandy_013,
                            R.drawable.sandy_014,
                            R.drawable.sandy_015,
                            R.drawable.sandy_016,
                            R.drawable.sandy_017,
                            R.drawable.sandy_018,
                            R.drawable.sandy_019,
                            R.drawable.sandy_020,
                            R.drawable.sandy_021,
                            R.drawable.sandy_022,
                            R.drawable.sandy_023,
                            R.drawable.sandy_024,
                            R.drawable.sandy_025,
                            R.drawable.sandy_026,
                            R.drawable.sandy_027,
                            R.drawable.sandy_028,
                    }
            ),
            new Character(
                    "Mrs Puff",
                    R.drawable.mrs_puff_thumbnail,
                    new int[] {
                            R.drawable.mrs_puff_000,
                            R.drawable.mrs_puff_001,
                            R.drawable.mrs_puff_002,
                            R.drawable.mrs_puff_003,
                            R.drawable.mrs_puff_004,
                            R.drawable.mrs_puff_005,
                            R.drawable.mrs_puff_006,
                            R.drawable.mrs_puff_007,
                            R.drawable.mrs_puff_008,
                            R.drawable.mrs_puff_009,
                            R.drawable.mrs_puff_010,
                            R.drawable.mrs_puff_011,
                            R.drawable.mrs_puff_012,
                            R.drawable.mrs_puff_013,
                            R.drawable.mrs_puff_014,
                            R.drawable.mrs_puff_015,
                            R.drawable.mrs_puff_016,
                    }
            ),
            new Character(
                    "Fred The Fish",
                    R.drawable.fred_the_fish_thumbnail,
                    new int[] {
                            R.drawable.fred_the_fish_000,
                            R.drawable.fred_the_fish_001,
                            R.drawable.fred_the_fish_002,
                            R.drawable.fred_the_fish_003,
                            R.drawable.fred_the_fish_004,
                            R.drawable.fred_the_fish_005,
                            R.drawable.fred_the_fish_006,
                            R.drawable.fred_the_fish_007,
                            R.drawable.fred_the_fish_008,
                            R.drawable.fred_the_fish_009,
                            R.drawable.fred_the_fish_010,
                            R.drawable.fred_the_fish_011,
                            R.drawable.fred_the_fish_012,
                            R.drawable.fred_the_fish_013,
                            R.drawable.fred_the_fish_014,
                    }
            ),
            new Character(
                    "Pearl Krabs",
                    R.drawable.pearl_krabs_thumbnail,
                    new int[] {
                            R.drawable.pearl_krabs_000,
                            R.drawable.pearl_krabs_001,
                            R.drawable.pearl_krabs_002,
                            R.drawable.pearl_krabs_003,
                            R.drawable.pearl_krabs_004,
                            R.drawable.pearl_krabs_005,
                            R.drawable.pearl_krabs_006,
                            R.drawable.pearl_krabs_007,
                            R.drawable.pearl_krabs_008,
                            R.drawable.pearl_krabs_009,
                            R.drawable.pearl_krabs_010,
                            R.drawable.pearl_krabs_011,
                            R.drawable.pearl_krabs_012,
                            R.drawable.pearl_krabs_013,
                            R.drawable.pearl_krabs_014,
                            R.drawable.pearl_krabs_015,
                    }
            ),
            new Character(
                    "Gary The Snail", R.drawable.gary_the_snail_thumbnail,
                    new int[] {
                            R.drawable.gary_the_snail_000,
                            R.drawable.gary_the_snail_001,
                            R.drawable.gary_the_snail_002,
                            R.drawable.gary_the_snail_003,
                            R.drawable.gary_the_snail_004,
                            R.drawable.gary_the_snail_005,
                            R.drawable.gary_the_snail_006,
                            R.drawable.gary_the_snail_007,
                            R.drawable.gary_the_snail_008,
                            R.drawable.gary_the_snail_009,
                            R.drawable.gary_the_snail_010,
                    }
            ),

        };

        // Assigned after characters inside the same static block, so both arrays are set by the
        // time the block finishes. The order of the two assignments does not matter because
        // neither reads the other. The outer characters literal also ends with a trailing comma,
        // which again adds no element, so characters.length stays 10 and moreApps.length is 4.
        moreApps = new int[] {
                R.drawable.button_gravityfalls,
                R.drawable.button_adventuretime,
                R.drawable.button_peppapigs,
                R.drawable.button_bubblegum,
        };
    }
}
