/*
 * Immutable candidate in a cost search over encoding choices: each step returns a new state whose
 * node extends the output chain and whose bits adds that step's cost. run counts literal bytes not
 * yet wrapped in a ByteRunNode. Entries of transitions carry a bit count in their high 16 bits and
 * a value in their low 16.
 */
package app.codec;

public final class EncodingState {
    public static final EncodingState EMPTY = new EncodingState(EncodeNode.ROOT, 0, 0, 0);

    public final EncodeNode node;
    public final int mode;
    public final int run;
    public final int bits;

    public EncodingState(EncodeNode node, int mode, int run, int bits) {
        this.node = node;
        this.mode = mode;
        this.run = run;
        this.bits = bits;
    }

    public final EncodingState advanceLiteral(int i) {
        EncodeNode currentNode = node;
        int currentBits = this.bits;
        int currentMode = this.mode;

        // In mode 4 or 2, the transitions[mode][0] piece is appended first and the state moves to
        // mode 0.
        if (currentMode == 4 || currentMode == 2) {
            int token = EncodingTables.transitions[currentMode][0];
            currentMode = 0;
            currentNode = new FixedBitsNode(currentNode, token & 0xFFFF, token >> 16);
            currentBits += (token >> 16);
        }

        // Costs match what ByteRunNode writes: the 1st and 32nd byte add 18 (a 10-bit header plus
        // 8), the 63rd adds 9 because the header grows by one bit, and all others add 8, so 63
        // bytes total 21 + 63*8 = 525.
        if (run == 0 || run == 31) {
            currentBits += 18;
        } else if (run == 62) {
            currentBits += 9;
        } else {
            currentBits += 8;
        }

        EncodingState newState = new EncodingState(currentNode, currentMode, run + 1, currentBits);

        // Close the run once it reaches its maximum length.
        if (newState.run == 2078) {
            newState = newState.withRun(i + 1);
        }

        return newState;
    }

    /**
     * i is the index just past the run, so run 4 at i 10 covers bytes 6-9; an empty run returns
     * this unchanged.
     */
    public final EncodingState withRun(int i) {
        if (run == 0) {
            return this;
        }
        EncodeNode newNode = new ByteRunNode(node, i - run, run);
        return new EncodingState(newNode, mode, 0, bits);
    }

    /**
     * Resets run to 0 without emitting pending bytes, so those bytes are lost unless withRun ran
     * first.
     */
    public final EncodingState withDistance(int copyLength, int distanceSymbol) {
        // Mode 2 uses 4-bit symbols; every other mode uses 5.
        int symbolSize = mode == 2 ? 4 : 5;
        int distToken = EncodingTables.codes[mode][copyLength];

        EncodeNode newNode = new FixedBitsNode(node, distToken, symbolSize);
        newNode = new FixedBitsNode(newNode, distanceSymbol, 5);

        return new EncodingState(newNode, mode, 0, bits + symbolSize + 5);
    }

    public final EncodingState withSymbol(int targetMode, int symbolCode) {
        EncodeNode currentNode = node;
        int currentBits = bits;

        // A mode change first appends the transitions[mode][targetMode] piece and adds its bit
        // count.
        if (targetMode != mode) {
            int transition = EncodingTables.transitions[mode][targetMode];
            currentNode = new FixedBitsNode(currentNode, transition & 0xFFFF, transition >> 16);
            currentBits += (transition >> 16);
        }

        int symbolBits = (targetMode == 2) ? 4 : 5;
        currentNode = new FixedBitsNode(currentNode, symbolCode, symbolBits);

        return new EncodingState(currentNode, targetMode, 0, currentBits + symbolBits);
    }

    /**
     * True when this state, plus the switch into other's mode and, when needed, a 10-bit run
     * header, costs no more than other; ties count as cheaper.
     */
    public final boolean isCheaper(EncodingState other) {
        int totalBits = bits + (EncodingTables.transitions[mode][other.mode] >> 16);

        // Example: bits 30, a switch of 5, other.run 3 and run 0 give 45, so an other.bits of 45
        // returns true.
        if (other.run > 0 && (run == 0 || run > other.run)) {
            totalBits += 10;
        }

        return totalBits <= other.bits;
    }

    @Override
    public String toString() {
        return String.format(
                "%s bits=%d bytes=%d",
                EncodingTables.modeNames[mode],
                bits,
                run);
    }
}
