/*
 * parse trims the rule and hands it to a Parser, a recursive descent in which parseAlternation
 * calls parseSequence, which reads each part with parseAtom followed at once by parseQuantifier,
 * and parseAtom recurses into parseAlternation for groups. Every Parser method moves the one
 * shared cursor pos, so each must leave it just past what it read. Each level returns a Result
 * that its caller merges into its own, and parse turns the top Result, plus defaults from the
 * field type, into a FieldFormat. Lengths are summed and multiplied through add and times, which
 * saturate at UNLIMITED instead of overflowing.
 */
package app.field;

import config.FieldFormat;

import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;

/**
 * Reads the input format of a document field from its metadata: the field type and its rule, a
 * regular expression the value must match (for example "^[0-9]{20}$" or
 * "^\d{1,15}(\.\d{1,2})?$"). The characters the rule admits become the allowed characters, the
 * longest value it admits the maximum length, and the digits it admits after a "." or "," the
 * decimals. A rule that admits no known characters allows every character; one without an upper
 * bound leaves the length unlimited.
 */
public final class FieldFormatParser {

    /** Android InputType values. */
    private static final int TYPE_CLASS_TEXT = 1;
    private static final int TYPE_CLASS_NUMBER = 2;
    private static final int TYPE_CLASS_PHONE = 3;
    private static final int TYPE_CLASS_DATETIME = 4;
    private static final int TYPE_DATETIME_VARIATION_DATE = 16;
    private static final int TYPE_TEXT_VARIATION_EMAIL_ADDRESS = 32;
    /**
     * Combined with TYPE_CLASS_NUMBER by bitwise or: 2 | 8192 = 8194 is the decimal number
     * keyboard.
     */
    private static final int TYPE_NUMBER_FLAG_DECIMAL = 8192;

    /**
     * Stands for no upper bound; add and times return it whenever either side is unlimited or the
     * true result would reach it.
     */
    private static final int UNLIMITED = Integer.MAX_VALUE;

    private FieldFormatParser() {
    }

    /**
     * type may be null or in any case; a null rule reads like an empty one.
     */
    public static FieldFormat parse(String type, String rule) {
        String text = rule == null ? "" : rule.trim();
        Result result = new Parser(text).parseAlternation();
        // A rule with no parts leaves maxLength at 0 from the parser; an empty rule gives
        // unlimited length instead.
        if (text.isEmpty()) {
            result.maxLength = UNLIMITED;
        }
        // An empty string here means every character is allowed: given when the rule listed none,
        // or when any part admitted arbitrary characters, such as "." or "[^0-9]".
        String allowedChars = result.chars.isEmpty() || result.anyChar ? "" : join(result.chars);
        int decimals = result.decimals;
        String fieldType = type == null ? "" : type.toLowerCase(Locale.ROOT);
        // Money and amount fields get two decimals when the rule gives none, for example with
        // "^\d+$".
        if (decimals == 0 && (fieldType.equals("money") || fieldType.equals("amount"))) {
            decimals = 2;
        }
        // True when the allowed set has letters and upper-casing changes none of it: "[A-Z0-9]"
        // gives true, "\w" gives false because it includes a to z, and a digits-only set gives
        // false.
        boolean allCaps = hasLetters(allowedChars) && allowedChars.equals(allowedChars.toUpperCase(Locale.ROOT));
        return new FieldFormat(inputType(fieldType, allowedChars, decimals), result.maxLength, allowedChars, decimals, allCaps);
    }

    private static int inputType(String fieldType, String allowedChars, int decimals) {
        switch (fieldType) {
            case "number":
            case "money":
            case "amount":
                // With the rule "^\d{1,15}(\.\d{1,2})?$" and type "amount", decimals is 2, so this
                // returns 8194; "date" gives 4 | 16 = 20 and "email" gives 1 | 32 = 33.
                return decimals > 0 ? TYPE_CLASS_NUMBER | TYPE_NUMBER_FLAG_DECIMAL : TYPE_CLASS_NUMBER;
            case "date":
                return TYPE_CLASS_DATETIME | TYPE_DATETIME_VARIATION_DATE;
            case "phone":
                return TYPE_CLASS_PHONE;
            case "email":
                return TYPE_CLASS_TEXT | TYPE_TEXT_VARIATION_EMAIL_ADDRESS;
            default:
                // A text field whose rule admits digits only gets the digit keyboard.
                return !allowedChars.isEmpty() && allowedChars.chars().allMatch(Character::isDigit) ? TYPE_CLASS_NUMBER : TYPE_CLASS_TEXT;
        }
    }

    private static boolean hasLetters(String chars) {
        return chars.chars().anyMatch(Character::isLetter);
    }

    /**
     * Keeps the set's order, which is the order in which characters first appear in the rule.
     */
    private static String join(Set<Character> chars) {
        StringBuilder builder = new StringBuilder(chars.size());
        for (Character c : chars) {
            builder.append(c.charValue());
        }
        return builder.toString();
    }

    private static int add(int a, int b) {
        // Example: add(UNLIMITED, 5) and add(2^30, 2^30) both give UNLIMITED; the long sum keeps
        // the check itself from overflowing.
        return (a == UNLIMITED || b == UNLIMITED || (long) a + b >= UNLIMITED) ? UNLIMITED : a + b;
    }

    private static int times(int a, int b) {
        // Zero wins over unlimited, so an empty group repeated without bound, as in "()*", still
        // adds no length.
        if (a == 0 || b == 0) {
            return 0;
        }
        return (a == UNLIMITED || b == UNLIMITED || (long) a * b >= UNLIMITED) ? UNLIMITED : a * b;
    }

    /** What a part of the rule admits. */
    private static final class Result {
        final Set<Character> chars = new LinkedHashSet<>();
        /**
         * maxLength and decimals start at 0, which is what a part with no atoms reports.
         */
        int maxLength;
        int decimals;
        /** The part admits only "." or "," (a decimal separator). */
        boolean separator;
        /** The part admits digits only. */
        boolean digitsOnly;
        /** The part admits characters beyond any list (".", a negated class). */
        boolean anyChar;
    }

    /** A recursive reading of the regular expression, kept to what field rules use. */
    private static final class Parser {
        private final String rule;
        private int pos;

        Parser(String rule) {
            this.rule = rule;
        }

        Result parseAlternation() {
            Result result = parseSequence();
            while (pos < rule.length() && rule.charAt(pos) == '|') {
                pos++;
                Result branch = parseSequence();
                result.chars.addAll(branch.chars);
                result.anyChar |= branch.anyChar;
                // Branches merge as a union of characters with the larger length and decimals:
                // "\d{3}|\d{5}" gives maxLength 5.
                result.maxLength = Math.max(result.maxLength, branch.maxLength);
                result.decimals = Math.max(result.decimals, branch.decimals);
            }
            return result;
        }

        private Result parseSequence() {
            Result result = new Result();
            boolean afterSeparator = false;
            while (pos < rule.length()) {
                char c = rule.charAt(pos);
                // Leaves pos on the '|' or ')' so that the enclosing alternation or group consumes
                // it.
                if (c == '|' || c == ')') {
                    break;
                }
                // Anchors match no characters, so they add neither characters nor length.
                if (c == '^' || c == '$') {
                    pos++;
                    continue;
                }
                Result atom = parseAtom();
                int[] repeat = parseQuantifier();
                result.chars.addAll(atom.chars);
                result.anyChar |= atom.anyChar;
                // The atom's length times its maximum repeat: "\d{1,15}" adds 1 × 15 = 15, "+" or
                // "*" makes the sum UNLIMITED, and the minimum repeat is not used.
                result.maxLength = add(result.maxLength, times(atom.maxLength, repeat[1]));
                result.decimals = Math.max(result.decimals, atom.decimals);
                // Digits right after a separator count as decimals only when their repeat is
                // bounded: "\.\d{1,2}" gives 1 × 2 = 2 decimals, while "\.\d+" gives none.
                if (afterSeparator && atom.digitsOnly && repeat[1] != UNLIMITED) {
                    result.decimals = Math.max(result.decimals, times(atom.maxLength, repeat[1]));
                }
                // Only the atom just before counts, so any other atom between the separator and
                // the digits stops the decimal count.
                afterSeparator = atom.separator;
            }
            return result;
        }

        private Result parseAtom() {
            char c = rule.charAt(pos);
            Result atom = new Result();
            if (c == '(') {
                pos++;
                // Non-capturing and named groups: skip the group's prefix.
                if (pos < rule.length() && rule.charAt(pos) == '?') {
                    // Skips "?:" or "?<name>" up to the ':' or '>', which the next step passes,
                    // then reads the group's body.
                    while (pos < rule.length() && rule.charAt(pos) != ':' && rule.charAt(pos) != '>') {
                        pos++;
                    }
                    pos++;
                }
                Result inner = parseAlternation();
                // An unclosed group simply ends at the end of the rule.
                if (pos < rule.length() && rule.charAt(pos) == ')') {
                    pos++;
                }
                // The group's Result comes back with separator and digitsOnly false, so a group is
                // never a separator or decimal digits itself, though decimals found inside it
                // still carry up through the sequence's maximum.
                return inner;
            }
            if (c == '[') {
                pos++;
                atom.anyChar = !parseClass(atom.chars);
            } else if (c == '\\') {
                pos++;
                atom.anyChar = !parseEscape(atom.chars);
            } else if (c == '.') {
                // Any character: the rule does not limit the characters.
                pos++;
                atom.anyChar = true;
            } else {
                // Any other character is admitted literally as itself.
                pos++;
                atom.chars.add(c);
            }
            // Each single-character atom is one character long; parseSequence multiplies this by
            // its quantifier.
            atom.maxLength = 1;
            // A separator atom admits only '.' and ',', as "\." or "[.,]" do; an empty set is not
            // one.
            atom.separator = !atom.chars.isEmpty();
            for (Character ch : atom.chars) {
                if (ch != '.' && ch != ',') {
                    atom.separator = false;
                    break;
                }
            }
            atom.digitsOnly = !atom.chars.isEmpty();
            for (Character ch : atom.chars) {
                if (!Character.isDigit(ch)) {
                    atom.digitsOnly = false;
                    break;
                }
            }
            return atom;
        }

        /** Reads a class; false when it is negated (it then admits nearly everything). */
        private boolean parseClass(Set<Character> chars) {
            boolean negated = pos < rule.length() && rule.charAt(pos) == '^';
            if (negated) {
                pos++;
            }
            Set<Character> classChars = new LinkedHashSet<>();
            boolean first = true;
            // A ']' right after "[" or "[^" is a literal member, as in "[]a]".
            while (pos < rule.length() && (rule.charAt(pos) != ']' || first)) {
                first = false;
                char start;
                if (rule.charAt(pos) == '\\') {
                    pos++;
                    if (pos >= rule.length()) {
                        break;
                    }
                    char escaped = rule.charAt(pos);
                    if (Character.isLetter(escaped) && escaped != 'u') {
                        parseEscape(classChars);
                        continue;
                    }
                    start = readEscapedChar();
                } else {
                    start = rule.charAt(pos++);
                }
                // A '-' just before ']' is literal, so "[a-]" admits 'a' and '-'.
                if (pos + 1 < rule.length() && rule.charAt(pos) == '-' && rule.charAt(pos + 1) != ']') {
                    pos++;
                    char end = rule.charAt(pos) == '\\' ? readEscapedAfterSlash() : rule.charAt(pos++);
                    // Adds start to end inclusive; a reversed range such as "z-a" adds nothing,
                    // and the Character.MAX_VALUE stop keeps the char from wrapping to 0.
                    for (char ch = start; ch <= end && ch >= start; ch++) {
                        classChars.add(ch);
                        if (ch == Character.MAX_VALUE) {
                            break;
                        }
                    }
                } else {
                    classChars.add(start);
                }
            }
            // Steps past the closing ']'.
            pos++;
            // A negated class adds no characters; its false return makes the atom anyChar, which
            // empties the allowed set in parse.
            if (!negated) {
                chars.addAll(classChars);
            }
            return !negated;
        }

        private char readEscapedAfterSlash() {
            pos++;
            return readEscapedChar();
        }

        /** Reads the character after a backslash (pos is on it): "\u0410" or a plain escaped one. */
        private char readEscapedChar() {
            char c = rule.charAt(pos);
            if (c == 'u' && pos + 4 < rule.length()) {
                char value = (char) Integer.parseInt(rule.substring(pos + 1, pos + 5), 16);
                pos += 5;
                return value;
            }
            pos++;
            return c;
        }

        /**
         * Reads an escape (pos is on the character after the backslash); false for the negated
         * classes \D, \W and \S, which admit nearly everything.
         */
        private boolean parseEscape(Set<Character> chars) {
            if (pos >= rule.length()) {
                // A trailing backslash adds nothing and still counts as limited.
                return true;
            }
            char c = rule.charAt(pos);
            switch (c) {
                case 'd':
                    pos++;
                    addRange(chars, '0', '9');
                    break;
                case 'w':
                    pos++;
                    addRange(chars, 'a', 'z');
                    addRange(chars, 'A', 'Z');
                    addRange(chars, '0', '9');
                    chars.add('_');
                    break;
                case 's':
                    pos++;
                    // \s admits only the space character here.
                    chars.add(' ');
                    break;
                case 'D':
                case 'W':
                case 'S':
                    pos++;
                    return false;
                default:
                    chars.add(readEscapedChar());
                    break;
            }
            return true;
        }

        private static void addRange(Set<Character> chars, char from, char to) {
            for (char ch = from; ch <= to; ch++) {
                chars.add(ch);
            }
        }

        /** {min, max} repetitions of the atom just read; max is UNLIMITED for *, + and {n,}. */
        private int[] parseQuantifier() {
            int[] repeat = {1, 1};
            if (pos >= rule.length()) {
                return repeat;
            }
            char c = rule.charAt(pos);
            if (c == '?') {
                pos++;
                // '?' keeps the maximum at 1, so "(\.\d{1,2})?" still adds its full length of 3.
                repeat[0] = 0;
            } else if (c == '*') {
                pos++;
                repeat[0] = 0;
                repeat[1] = UNLIMITED;
            } else if (c == '+') {
                pos++;
                repeat[1] = UNLIMITED;
            } else if (c == '{') {
                int close = rule.indexOf('}', pos);
                // Without a closing '}' pos stays on '{' and the repeat is {1,1}, so the next atom
                // reads '{' as a literal.
                if (close < 0) {
                    return repeat;
                }
                String body = rule.substring(pos + 1, close);
                pos = close + 1;
                int comma = body.indexOf(',');
                try {
                    if (comma < 0) {
                        // "{20}" gives {20, 20}; "{2,}" gives {2, UNLIMITED}; "{,5}" gives {0, 5}.
                        repeat[0] = Integer.parseInt(body.trim());
                        repeat[1] = repeat[0];
                    } else {
                        String min = body.substring(0, comma).trim();
                        String max = body.substring(comma + 1).trim();
                        repeat[0] = min.isEmpty() ? 0 : Integer.parseInt(min);
                        repeat[1] = max.isEmpty() ? UNLIMITED : Integer.parseInt(max);
                    }
                } catch (NumberFormatException e) {
                    // A body that is not numbers, such as "{a}", counts as one repetition.
                    repeat[0] = 1;
                    repeat[1] = 1;
                }
            }
            // Lazy and possessive markers change nothing here.
            if (pos < rule.length() && (rule.charAt(pos) == '?' || rule.charAt(pos) == '+')) {
                pos++;
            }
            return repeat;
        }
    }
}
