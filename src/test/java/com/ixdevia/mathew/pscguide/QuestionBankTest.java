/*
 * Reads the question asset straight from the source tree and checks every line: seven fields, a
 * qno inside one of the level screens' ranges and not repeated, a non-empty question not asked
 * before, four distinct non-empty options and an answer number from 1 to 4. It then checks that
 * every qno from each LEVELS start to start + 19 is present, since QuizActivity silently drops
 * missing qnos and would give a short round.
 */
package com.ixdevia.mathew.pscguide;

import org.junit.Test;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The bank src/main/assets/questions.txt: "qno|question|option 1|option 2|option 3|option 4|n".
 */
public class QuestionBankTest {
    /** The qno ranges the level screens start quizzes in. */
    static final int[][] RANGES = {
            {0, 500},                               // GK Malayalam
            {500, 1000}, {1280, 1500}, {1760, 1940}, // GK English
            {1000, 1200},                           // English test
            {1200, 1280}, {1500, 1760},             // CF
            {2000, 2500},                           // LDC GK
            {2500, 2800},                           // LDC maths
            {2800, 3100},                           // LDC English
            {3100, 3200},                           // LDC Malayalam
    };

    /** The first qno of each level that must hold all its 20 questions. */
    static final int[] LEVELS = {
            0, 20, 40, 60, 80, 100, 120, 140, 160, 180, 200, 220, 240, // GK Malayalam
            260, 280, 300, 320, 340, 360, 380, 400, 420, 440, 460, 480,
            500, 520, 540, 560, 580, 600, 620, 640, 660, 680, 700, 720, 740, 760, 780, // GK English
            800, 820, 840, 860, 880, 900, 920, 940, 960, 980,
            1280, 1300, 1320, 1340, 1360, 1380, 1400, 1420, 1440, 1460, 1480,
            1760, 1780, 1800, 1820, 1840, 1860, 1880, 1900, 1920,
            1000, 1020, 1040, 1060, 1080, 1100, 1120, 1140, 1160, 1180, // English test
            1200, 1220, 1240, 1260, 1500, 1520, 1540, 1560, 1580, 1600, 1620, 1640, 1660, 1680, 1700, 1720, 1740, // CF
            2000, 2020, 2040, 2060, 2080, 2100, 2120, 2140, 2160, 2180, 2200, 2220, 2240, // LDC GK
            2260, 2280, 2300, 2320, 2340, 2360, 2380, 2400, 2420, 2440, 2460, 2480,
            2500, 2520, 2540, 2560, 2580, 2600, 2620, 2640, 2660, 2680, 2700, 2720, 2740, 2760, 2780, // LDC maths
            2800, 2820, 2840, 2860, 2880, 2900, 2920, 2940, 2960, 2980, 3000, 3020, 3040, 3060, 3080, // LDC English
            3100, 3120, 3140, 3160, 3180, // LDC Malayalam
    };

    /**
     * Ranges are half-open, so qno 500 counts as GK English, not GK Malayalam.
     */
    static boolean inRanges(int qno) {
        for (int[] range : RANGES) if (qno >= range[0] && qno < range[1]) return true;
        return false;
    }

    @Test
    public void everyLineIsWellFormedAndEveryListedLevelIsComplete() throws Exception {
        // The path is relative, so the test must run with the module directory as its working
        // directory.
        List<String> lines = Files.readAllLines(Paths.get("src/main/assets/questions.txt"), StandardCharsets.UTF_8);
        Set<Integer> qnos = new HashSet<>();
        Set<String> questions = new HashSet<>();
        for (int i = 0; i < lines.size(); i++) {
            String where = "line " + (i + 1) + ": " + lines.get(i);
            // The -1 limit keeps trailing empty fields, so a line ending in an extra bar gives 8
            // fields and fails instead of passing as 7.
            String[] f = lines.get(i).split("\\|", -1);
            assertEquals(where, 7, f.length);
            // A non-numeric qno throws NumberFormatException, which fails the test as well.
            int qno = Integer.parseInt(f[0]);
            assertTrue(where, inRanges(qno));
            // Set.add returns false on a repeat, turning a second line with the same qno into a
            // failure; QuizActivity would keep only the last one.
            assertTrue(where + " (qno given twice)", qnos.add(qno));
            assertFalse(where, f[1].trim().isEmpty());
            // Compared trimmed and lowercased, so questions that differ only in case or outer
            // spaces count as the same.
            assertTrue(where + " (question asked twice)", questions.add(f[1].trim().toLowerCase()));
            Set<String> options = new HashSet<>();
            for (int o = 2; o < 6; o++) {
                assertFalse(where, f[o].trim().isEmpty());
                options.add(f[o].trim().toLowerCase());
            }
            // Options that collapse to fewer than four distinct values mean a repeat, again
            // ignoring case and outer spaces.
            assertEquals(where + " (repeated option)", 4, options.size());
            int n = Integer.parseInt(f[6]);
            // QuizActivity maps n to options[n - 1], so only 1 to 4 can name a button.
            assertTrue(where, n >= 1 && n <= 4);
        }
        for (int level : LEVELS) {
            // Each level needs 20 consecutive qnos; e.g. start 1280 needs 1280 to 1299.
            for (int qno = level; qno < level + 20; qno++) assertTrue("missing qno " + qno, qnos.contains(qno));
        }
    }
}
