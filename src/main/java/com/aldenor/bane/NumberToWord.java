/*
 * Splits the number into three-digit groups starting from the lowest, names each nonzero group
 * with belowThousand followed by its scale word, and joins the groups highest first.
 */
package com.aldenor.bane;

/**
 * Writes a whole number in English words, e.g. 3 gives "three" and 121 gives "one hundred twenty
 * one".
 */
public class NumberToWord {
    private static final String[] UNITS = {"zero", "one", "two", "three", "four", "five", "six",
            "seven", "eight", "nine", "ten", "eleven", "twelve", "thirteen", "fourteen", "fifteen",
            "sixteen", "seventeen", "eighteen", "nineteen"};
    private static final String[] TENS = {"", "", "twenty", "thirty", "forty", "fifty", "sixty",
            "seventy", "eighty", "ninety"};
    /**
     * Four scales are enough for positive int values, since 2,147,483,647 has four three-digit
     * groups.
     */
    private static final String[] GROUPS = {"", " thousand", " million", " billion"};

    public String convert(int number) {
        if (number < 0) {
            return "minus " + convert(-number);
        }
        if (number == 0) {
            return UNITS[0];
        }
        String words = "";
        // For 1,002,003: group 0 gives "three", group 1 puts "two thousand" in front, and group 2
        // puts "one million" in front. All-zero groups, as in 1,000,000, are skipped.
        for (int group = 0; number > 0; group++, number /= 1000) {
            if (number % 1000 != 0) {
                String part = belowThousand(number % 1000) + GROUPS[group];
                words = words.isEmpty() ? part : part + " " + words;
            }
        }
        return words;
    }

    private String belowThousand(int number) {
        String words = "";
        if (number >= 100) {
            words = UNITS[number / 100] + " hundred";
            number %= 100;
        }
        // For 115, the hundreds step leaves 15, which skips the tens and takes UNITS[15], giving
        // "one hundred fifteen".
        if (number >= 20) {
            words += (words.isEmpty() ? "" : " ") + TENS[number / 10];
            number %= 10;
        }
        if (number > 0) {
            words += (words.isEmpty() ? "" : " ") + UNITS[number];
        }
        return words;
    }
}
