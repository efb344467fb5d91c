/*
 * Decodes text from a BitSource, reading characters in one of three encodings: numeric, packing
 * two digits into 7 bits; mode 2, with 5- and 6-bit characters; and mode 3, with 5-, 7- and 8-bit
 * characters. decodeSegment switches modes when latch patterns appear. It stops when a segment
 * ends or a pass consumes no bits, returning the new position, the text and sometimes one leftover
 * digit. decodeAll chains segments, seeding each with the previous leftover digit and passing each
 * text through TextConverter.convert. The mode in parseState is never reset, so segments continue
 * in the last mode.
 */
package text.decode;

import app.decode.BitSource;
import errors.DecodeException;
import errors.ParseException2;

/**
 * Each instance reuses its builder and state between calls, so one decode must finish before
 * another starts on the same instance.
 */
public final class SegmentDecoder {

    public final BitSource bitSource;
    /**
     * Cleared at the start of each decodeSegment; results take its text through toString, so reuse
     * does not change returned text.
     */
    public final StringBuilder output;
    /**
     * decodeSegment sets only position on this state; mode carries over from the previous call.
     */
    public final DecodeState parseState;

    public SegmentDecoder(BitSource bitSource) {
        this.parseState = new DecodeState();
        this.output = new StringBuilder();
        this.bitSource = bitSource;
    }

    /**
     * Reads count bits from start as an unsigned number, first bit most significant: bits
     * 0,1,0,1,0 give 8 + 2 = 10. The shift binds after the subtraction, so bit i lands at place
     * count - i - 1; count must stay below 32.
     */
    public static int readBits(int start, int count, BitSource sourceData) {
        int value = 0;
        for (int i = 0; i < count; i++) {
            if (sourceData.isSet(start + i)) {
                value |= 1 << (count - i) - 1;
            }
        }
        return value;
    }

    // Latch pattern 00100 (cut short at the end of the data)
    public final boolean isTerminator(int position) {
        // A position at or past the end is never a terminator; with fewer than five bits left,
        // only those present are checked, so a final "00" or "001" still matches.
        if (position + 1 > this.bitSource.length) {
            return false;
        }
        for (int i = 0; i < 5; i++) {
            int idx = position + i;

            if (idx >= this.bitSource.length) {
                break;
            }

            // The middle bit must be 1 and the other checked bits 0.
            if (i == 2) {
                if (!this.bitSource.isSet(position + 2)) {
                    return false;
                }
            } else if (this.bitSource.isSet(idx)) {
                return false;
            }
        }

        return true;
    }

    public final DecodeResult decodeSegment(int position, String buffer) throws DecodeException {
        int initialPosition, finalPosition;
        boolean finished;

        StringBuilder builder = this.output;
        // The shared builder is emptied and then seeded with the digit carried from the previous
        // segment, if any.
        builder.setLength(0);
        if (buffer != null) {
            builder.append(buffer);
        }

        DecodeState state = this.parseState;
        // Mode is left as it is, so this segment starts in the mode the previous one ended in.
        state.position = position;

        DecodeResult result;

        ChunkResult chunkResult;
        // Each pass decodes in the current mode until it ends the segment or meets a
        // non-character. A latch moves position and changes mode, so the loop runs again in the
        // new mode; a pass that consumes nothing stops it.
        do {
            initialPosition = state.position;

            if (state.mode == 2) {
                // 5- and 6-bit characters
                while (true) {
                    int pos = state.position;
                    // A 5-bit value in 5..15 (digit or sentinel), or a 6-bit value in 16..62, is a
                    // character; any other value, or too few bits, ends this run.
                    boolean isValid = pos + 5 <= bitSource.length;

                    if (isValid) {
                        int value = readBitsAt(pos, 5);
                        isValid = (value >= 5 && value < 16);
                        if (!isValid) {
                            if (pos + 6 > bitSource.length) {
                                isValid = false;
                            } else {
                                int sixBits = readBitsAt(pos, 6);
                                isValid = sixBits >= 16 && sixBits < 63;
                            }
                        }
                    }

                    if (!isValid) {
                        pos = state.position;
                        boolean nextIsFnc1 = false;
                        // Three zero bits latch to numeric mode 1, handled by the final else
                        // branch. Failing that, a 00100 terminator latches to mode 3, skipping
                        // five bits but never past the end. If neither matches, position stays and
                        // the outer loop stops.
                        if (pos + 3 <= bitSource.length) {
                            nextIsFnc1 = true;
                            for (int i = 0; i < 3; i++) {
                                if (bitSource.isSet(pos + i)) {
                                    nextIsFnc1 = false;
                                    break;
                                }
                            }
                        }
                        if (nextIsFnc1) {
                            state.position += 3;
                            state.mode = 1;
                        } else if (isTerminator(state.position)) {
                            state.position = Math.min(state.position + 5, bitSource.length);
                            state.mode = 3;
                        }
                        // done is false, so the outer loop decides whether to go on by whether
                        // position moved.
                        chunkResult = new ChunkResult(null, false);
                        break;
                    }

                    int start = state.position;
                    int fiveBits = readBitsAt(start, 5);

                    char aChar;
                    int end;
                    // Value 15 is the end sentinel: its bits are consumed but it is never added to
                    // the text, and it ends the segment with done set.
                    if (fiveBits == 15) {
                        aChar = '$'; // terminator sentinel
                        end = start + 5;
                    } else if (fiveBits >= 5 && fiveBits < 15) {
                        // Values 5..14 map to '0'..'9', so 7 gives '2'.
                        aChar = (char) ('0' + fiveBits - 5);
                        end = start + 5;
                    } else {
                        int sixBits = readBitsAt(start, 6);
                        if (sixBits >= 32 && sixBits < 58) {
                            // Values 32..57 map to 'A'..'Z' by adding 33, so 32 gives 'A'.
                            aChar = (char) (sixBits + 33);
                            end = start + 6;
                        } else {
                            switch (sixBits) {
                                case 58: aChar = '*'; break;
                                case 59: aChar = ','; break;
                                case 60: aChar = '-'; break;
                                case 61: aChar = '.'; break;
                                case 62: aChar = '/'; break;
                                default:
                                    throw new IllegalStateException("Decoding invalid alphanumeric value: " + sixBits);
                            }
                            end = start + 6;
                        }
                    }

                    state.position = end;

                    if (aChar == '$') {
                        chunkResult = new ChunkResult(new DecodeResult(state.position, builder.toString()), true);
                        break;
                    }
                    builder.append(aChar);
                }
            } else if (state.mode == 3) {
                // 5-, 7- and 8-bit characters
                while (true) {
                    int pos = state.position;
                    boolean isValid = pos + 5 <= bitSource.length;

                    if (isValid) {
                        int v5 = readBitsAt(pos, 5);
                        // Valid here are 5-bit values 5..15, 7-bit values 64..115 and 8-bit values
                        // 232..252.
                        isValid = (v5 >= 5 && v5 < 16);
                        if (!isValid) {
                            if (pos + 7 > bitSource.length) {
                                isValid = false;
                            } else {
                                int v7 = readBitsAt(pos, 7);
                                isValid = (v7 >= 64 && v7 < 116);
                                if (!isValid) {
                                    if (pos + 8 > bitSource.length) {
                                        isValid = false;
                                    } else {
                                        int v8 = readBitsAt(pos, 8);
                                        isValid = (v8 >= 232 && v8 < 253);
                                    }
                                }
                            }
                        }
                    }

                    if (!isValid) {
                        pos = state.position;
                        boolean nextIsFnc1 = false;
                        if (pos + 3 <= bitSource.length) {
                            nextIsFnc1 = true;
                            for (int i = 0; i < 3; i++) {
                                if (bitSource.isSet(pos + i)) {
                                    nextIsFnc1 = false;
                                    break;
                                }
                            }
                        }
                        // Same latches as in mode 2, except that a terminator switches to mode 2.
                        if (nextIsFnc1) {
                            state.position += 3;
                            state.mode = 1;
                        } else if (isTerminator(state.position)) {
                            state.position = Math.min(state.position + 5, bitSource.length);
                            state.mode = 2;
                        }
                        chunkResult = new ChunkResult(null, false);
                        break;
                    }

                    int start = state.position;
                    int fiveBits = readBitsAt(start, 5);

                    char aChar;
                    int end;
                    if (fiveBits == 15) {
                        aChar = '$';
                        end = start + 5;
                    } else if (fiveBits >= 5 && fiveBits < 15) {
                        aChar = (char) ('0' + fiveBits - 5);
                        end = start + 5;
                    } else {
                        int sevenBits = readBitsAt(start, 7);
                        if (sevenBits >= 64 && sevenBits < 90) {
                            // Values 64..89 add 1 to give 'A'..'Z', and 90..115 add 7 to give
                            // 'a'..'z', so 90 gives 'a'.
                            aChar = (char) (sevenBits + 1);
                            end = start + 7;
                        } else if (sevenBits >= 90 && sevenBits < 116) {
                            aChar = (char) (sevenBits + 7);
                            end = start + 7;
                        } else {
                            int eightBits = readBitsAt(start, 8);
                            switch (eightBits) {
                                case 232: aChar = '!'; break;
                                case 233: aChar = '\"'; break;
                                case 234: aChar = '%'; break;
                                case 235: aChar = '&'; break;
                                case 236: aChar = '\''; break;
                                case 237: aChar = '('; break;
                                case 238: aChar = ')'; break;
                                case 239: aChar = '*'; break;
                                case 240: aChar = '+'; break;
                                case 241: aChar = ','; break;
                                case 242: aChar = '-'; break;
                                case 243: aChar = '.'; break;
                                case 244: aChar = '/'; break;
                                case 245: aChar = ':'; break;
                                case 246: aChar = ';'; break;
                                case 247: aChar = '<'; break;
                                case 248: aChar = '='; break;
                                case 249: aChar = '>'; break;
                                case 250: aChar = '?'; break;
                                case 251: aChar = '_'; break;
                                case 252: aChar = ' '; break;
                                // Here an unmapped value raises DecodeException, whereas mode 2
                                // throws IllegalStateException.
                                default: throw DecodeException.getInstance();
                            }
                            end = start + 8;
                        }
                    }

                    state.position = end;

                    if (aChar == '$') {
                        chunkResult = new ChunkResult(new DecodeResult(state.position, builder.toString()), true);
                        break;
                    }
                    builder.append(aChar);
                }
            } else {
                // two digits per 7 bits; a digit of 10 ends the segment
                while (true) {
                    int pos = state.position;
                    boolean isNumeric;
                    // With seven or more bits left, the data is numeric unless its first four bits
                    // are all zero. With fewer left, any four remaining bits are read as a short
                    // final group.
                    if (pos + 7 <= bitSource.length) {
                        isNumeric = false;
                        for (int i = pos; i < pos + 3; i++) {
                            if (bitSource.isSet(i)) {
                                isNumeric = true;
                                break;
                            }
                        }
                        if (!isNumeric) {
                            isNumeric = bitSource.isSet(pos + 3);
                        }
                    } else {
                        isNumeric = pos + 4 <= bitSource.length;
                    }

                    if (!isNumeric) {
                        pos = state.position;
                        // up to four zero bits switch to the 5/6-bit characters
                        boolean toAlpha = false;
                        // With no bits left, no latch happens and the segment ends where it is;
                        // otherwise up to four zero bits switch to mode 2.
                        if (pos + 1 <= bitSource.length) {
                            toAlpha = true;
                            for (int i = 0; i < 4 && pos + i < bitSource.length; i++) {
                                if (bitSource.isSet(pos + i)) {
                                    toAlpha = false;
                                    break;
                                }
                            }
                        }
                        if (toAlpha) {
                            state.mode = 2;
                            state.position += 4;
                        }
                        chunkResult = new ChunkResult(null, false);
                        break;
                    }

                    int start = state.position;
                    DigitPair digits;
                    // With fewer than 7 bits left, 4 bits hold one digit plus 1, and position
                    // jumps to the end of the data: 0110 = 6 gives digit 5 and then the end marker
                    // 10, while 0000 gives no digit.
                    if (start + 7 > bitSource.length) {
                        int fourBits = readBitsAt(start, 4);
                        if (fourBits == 0) {
                            digits = new DigitPair(bitSource.length, 10, 10);
                        } else {
                            digits = new DigitPair(bitSource.length, fourBits - 1, 10);
                        }
                    } else {
                        // The 7-bit value minus 8 packs two base-11 digits: 64 gives 56, that is 5
                        // and 1; a 10 in either place marks the end.
                        int value = readBitsAt(start, 7) - 8;
                        digits = new DigitPair(start + 7, value / 11, value % 11);
                    }

                    state.position = digits.position;

                    // A leading 10 ends the segment with no new digit. A second digit other than
                    // 10 is returned as the extra value: 7 bits of 121 give 113, that is 10 and 3,
                    // so 3 is carried.
                    if (digits.first == 10) {
                        DecodeResult decoded = digits.second == 10
                                ? new DecodeResult(digits.position, builder.toString())
                                : new DecodeResult(digits.position, builder.toString(), digits.second);
                        chunkResult = new ChunkResult(decoded, true);
                        break;
                    }
                    // append(int) writes the digit in decimal.
                    builder.append(digits.first);
                    // A second digit of 10 ends the segment after the first digit has been kept.
                    if (digits.second == 10) {
                        chunkResult = new ChunkResult(new DecodeResult(state.position, builder.toString()), true);
                        break;
                    }
                    builder.append(digits.second);
                }
            }

            finished = chunkResult.done;
            finalPosition = state.position;
        } while (finalPosition != initialPosition && !finished);

        // The result is rebuilt with the final position and the whole builder text. A loop that
        // ended without a result, with no character and no latch, still returns the text read so
        // far.
        result = chunkResult.result;
        if (result != null && result.hasExtra) {
            return new DecodeResult(finalPosition, builder.toString(), result.value);
        }
        return new DecodeResult(finalPosition, builder.toString());
    }

    public final int readBitsAt(int index, int n_bits) {
        return readBits(index, n_bits, this.bitSource);
    }

    /**
     * Appends converted segments to result until a call leaves the position where it started, then
     * returns the whole text.
     */
    public final String decodeAll(int startPosition, StringBuilder result) throws ParseException2, DecodeException {
        String resultTrailingText = null;
        while (true) {
            DecodeResult segmentResult = decodeSegment(startPosition, resultTrailingText);

            String segmentDecoded = TextConverter.convert(segmentResult.text);
            if (segmentDecoded != null) {
                result.append(segmentDecoded);
            }
            // The carried digit is passed on as text to seed the next segment's builder.
            resultTrailingText = segmentResult.hasExtra ? String.valueOf(segmentResult.value) : null;
            int segmentPosition = segmentResult.position;

            // Stops once a call reads no bits; that call's converted text, at most the carried
            // digit, has already been appended above.
            if (startPosition == segmentPosition) {
                return result.toString();
            }
            startPosition = segmentPosition;
        }
    }
}
