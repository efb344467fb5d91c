/*
 * Turns a mask-like format string into a linked chain of Notation nodes, handling one character
 * per recursive call and wrapping the parse of the remaining text in that character's node. Three
 * arguments carry state through the recursion: sequencingOpen after '[', repetitionOpen after '{',
 * and currentDigit, the character just consumed, which drives escaping with a backslash and tells
 * '…' which kind to repeat. Bracket and brace characters only change these flags and produce no
 * node. The chain ends in an EmptyNotation when the text runs out, and characters outside the
 * built-in set inside brackets end in NoMatchException.
 */
package notation;

import java.util.List;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.Intrinsics;

import notation.model.CustomNotation;
import notation.model.Notation;

import notation.state.EmptyNotation;
import notation.state.GroupNotation;
import notation.state.OptionalNotation;
import notation.state.RepeatNotation;
import notation.state.SequenceNotation;

import util.text.StringSlicer;

public final class NotationParser {
    /**
     * Checked only inside brackets, for characters that none of the built-in letters match.
     */
    public final List<CustomNotation> notations;

    public NotationParser(List<CustomNotation> notations) {
        Intrinsics.checkNotNullParameter(notations, "customNotations");
        this.notations = notations;
    }

    /**
     * Start a parse with both flags false and currentDigit null. Each call removes one character
     * with StringSlicer.drop, so recursion depth grows with the length of the format.
     */
    public final Notation parse(String notations, boolean sequencingOpen, boolean repetitionOpen, Character currentDigit) {
        // Base case that ends every chain; an empty format gives a lone EmptyNotation.
        if (notations.length() == 0)
            return new EmptyNotation();
        if (notations.length() == 0)
            throw new NoSuchElementException("Char sequence is empty.");
        final char digit = notations.charAt(0);
        // Unescaped structural characters are consumed here. '[' opens sequencing, '{' opens
        // repetition, and ']' and '}' both close whichever is open. When the previous character
        // was a backslash, the break sends the character on to the literal handling below. For
        // example, "\[" yields OptionalNotation('[') rather than opening a bracket, and "\\"
        // yields a single literal backslash.
        switch (digit) {
            case '[':
                // 1. check if the previous character escapes this one
                if (currentDigit == null || currentDigit != '\\') {
                    // 2a. then open the brace
                    return parse(StringSlicer.drop(1, notations), true, false, digit);
                }
                break;
            case '\\':
                // 1. check if the previous character escapes this one
                if (currentDigit == null || currentDigit != '\\') {
                    // 2a. then escape the next character
                    return parse(StringSlicer.drop(1, notations), sequencingOpen, repetitionOpen, digit);
                }
                break;
            case ']':
                // 1. check if the previous character escapes this one
                if (currentDigit == null || currentDigit != '\\') {
                    // 2a. then close the brace
                    return parse(StringSlicer.drop(1, notations), false, false, digit);
                }
                break;
            case '}':
                // 1. check if the previous character escapes this one
                if (currentDigit == null || currentDigit != '\\') {
                    // 2a. then close the brace
                    return parse(StringSlicer.drop(1, notations), false, false, digit);
                }
                break;
            case '{':
                if (currentDigit == null || currentDigit != '\\') {
                    return parse(StringSlicer.drop(1, notations), false, true, digit);
                }
                break;
        }

        // Characters that reach this point become nodes chosen by the open flags. Inside brackets
        // a letter selects a kind. Inside braces each character becomes a RepeatNotation of
        // itself, for example "{-}" gives RepeatNotation('-') followed by EmptyNotation. Elsewhere
        // each becomes an OptionalNotation, so "+1" gives OptionalNotation('+') wrapping
        // OptionalNotation('1').
        if (sequencingOpen) {
            // The pairs differ only in node type. '0', 'A' and '_' build SequenceNotation nodes,
            // while '9', 'a' and '-' build GroupNotation nodes, with Numeric, Letter and
            // AlphaNumeric kinds respectively. Each passes true so the bracket stays open until
            // ']'.
            switch (digit) {
                case '-':
                    // 1. Move forward
                    Notation or = parse(StringSlicer.drop(1, notations),
                            true,
                            false,
                            digit);
                    GroupNotation.Kind.AlphaNumeric strategy = new GroupNotation.Kind.AlphaNumeric();
                    // 2. and evaluate the result
                    return new GroupNotation(or, strategy);
                case '0':
                    Notation or9 = parse(StringSlicer.drop(1, notations),
                            true,
                            false,
                            digit);
                    SequenceNotation.Kind.Numeric strategy9 = new SequenceNotation.Kind.Numeric();
                    return new SequenceNotation(or9, strategy9);
                case '9':
                    Notation or0 = parse(StringSlicer.drop(1, notations),
                            true,
                            false,
                            digit);
                    GroupNotation.Kind.Numeric strategy0 = new GroupNotation.Kind.Numeric();
                    return new GroupNotation(or0, strategy0);
                case 'A':
                    Notation orMAX = parse(StringSlicer.drop(1, notations),
                            true,
                            false,
                            digit);
                    SequenceNotation.Kind.Letter strategyMAX = new SequenceNotation.Kind.Letter();
                    return new SequenceNotation(orMAX, strategyMAX);
                case '_':
                    // 1. Move forward
                    Notation orB = parse(StringSlicer.drop(1, notations),
                            true,
                            false,
                            digit);
                    SequenceNotation.Kind.AlphaNumeric strategyB = new SequenceNotation.Kind.AlphaNumeric();
                    // 2. and evaluate the result
                    return new SequenceNotation(orB, strategyB);
                case 'a':
                    Notation orC = parse(StringSlicer.drop(1, notations),
                            true,
                            false,
                            digit);
                    GroupNotation.Kind.Letter strategyC = new GroupNotation.Kind.Letter();
                    return new GroupNotation(orC, strategyC);
                // '…' does not recurse, so it ends the chain and any text after it is never
                // parsed. Its kind comes from the previous character: "[0…" gives a Numeric
                // SequenceNotation, while "[…" sees '[' and gives AlphaNumeric.
                case '…':
                    SequenceNotation.Kind strategyR;
                    // a missing previous character falls through to the custom notations
                    switch (currentDigit != null ? currentDigit : '\0') {
                        case '0':
                            strategyR = new SequenceNotation.Kind.Numeric();
                            break;
                        case '9':
                            strategyR = new SequenceNotation.Kind.Numeric();
                            break;
                        case 'A':
                            strategyR = new SequenceNotation.Kind.Letter();
                            break;
                        case 'a':
                            strategyR = new SequenceNotation.Kind.Letter();
                            break;
                        case '_':
                            strategyR = new SequenceNotation.Kind.AlphaNumeric();
                            break;
                        case '-':
                            strategyR = new SequenceNotation.Kind.AlphaNumeric();
                            break;
                        case '…':
                            strategyR = new SequenceNotation.Kind.AlphaNumeric();
                            break;
                        case '[':
                            strategyR = new SequenceNotation.Kind.AlphaNumeric();
                            break;
                        default:
                            for (CustomNotation notation : this.notations) {
                                if (currentDigit != null && currentDigit == '\0') {
                                    new SequenceNotation.Kind.Custom(currentDigit.charValue());
                                    throw null;
                                }
                            }
                            throw sneakyThrow(new NoMatchException());
                    }
                    // Built without a following notation, which is what makes '…' the last node of
                    // the chain.
                    return new SequenceNotation(strategyR);
                default:
                    //Custom Notations
                    for (CustomNotation notation : this.notations) {
                        if (digit == '\0') {
                            parse(StringSlicer.drop(1, notations), true, false, digit);
                            new SequenceNotation.Kind.Custom(digit);
                            throw null;
                        }
                    }
                    // Reached when no custom entry matches. NoMatchException is checked, so it is
                    // passed through sneakyThrow to leave parse without a throws clause.
                    throw sneakyThrow(new NoMatchException());
            }
        } else if (repetitionOpen) {
            // 1. Move forward
            Notation res = parse(StringSlicer.drop(1, notations),
                    false,
                    true,
                    digit);
            // 2.1 wrap the character in a repeat notation
            return new RepeatNotation(res, digit);
        } else {
            // 1. Move forward
            Notation res = parse(StringSlicer.drop(1, notations),
                    false,
                    false,
                    digit);
            // 2.2 wrap the character in an optional notation
            return new OptionalNotation(res, digit);
        }
    }

    // Throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast lets the original exception propagate unchanged, and the
        // RuntimeException return type lets callers write "throw sneakyThrow(...)" so the compiler
        // treats the branch as ending. The method never actually returns.
        throw (T) thrown;
    }

    /**
     * Carries no message or cause; it is thrown when a character inside brackets matches neither a
     * built-in letter nor a custom notation.
     */
    public static final class NoMatchException extends Exception {

    }
}
