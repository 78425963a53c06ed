package com.rallelia;

/**
 * The swipe format as a state machine over its characters. Rows are states: 0 start, 1/3/5 inside
 * track 1/2/3, 2/4 after the end sentinel of track 1/2, 6 after track 3, 7 end (CR), 8 error.
 * Columns: 0 unused, 1 '%', 2 '?', 3 ';', 4 '+' '!' '#', 5 CR, 6 any other character.
 * It accepts %…?;…?[;…?|+…?] with any of the tracks missing, ended by a CR.
 */
public class MSRFormat {
    public static final int[][] STATE_TRANSITIONS = {
        //  -  '%' '?' ';' '+' CR other
        {   8,  1,  8,  3,  5,  7,  8 }, // 0 start
        {   8,  8,  2,  1,  1,  8,  1 }, // 1 in track 1
        {   8,  8,  8,  3,  5,  7,  8 }, // 2 after track 1
        {   8,  8,  4,  3,  8,  8,  3 }, // 3 in track 2
        {   8,  8,  8,  5,  5,  7,  8 }, // 4 after track 2
        {   8,  8,  6,  5,  5,  8,  5 }, // 5 in track 3
        {   8,  8,  8,  8,  8,  7,  8 }, // 6 after track 3
        {   7,  7,  7,  7,  7,  7,  7 }, // 7 end
        {   8,  8,  8,  8,  8,  8,  8 }, // 8 error
    };
}
