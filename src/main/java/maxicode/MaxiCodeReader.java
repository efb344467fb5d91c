/*
 * Decodes a MaxiCode from an image that holds only the symbol. It samples the black area's box
 * onto a 30 by 33 module grid and packs set modules into 144 six-bit codewords. It calls cd.a on
 * the codeword blocks and builds text from the data codewords. The mode in the first codeword
 * picks the block arguments and how the text is built, and modes 2 and 3 put postcode, country and
 * service fields in front.
 */
package maxicode;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Map;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;
import app.decode.BitMatrix;

/**
 * This implementation can detect and decode a MaxiCode in an image.
 */
public final class MaxiCodeReader implements Reader {

    /**
     * Shared empty array used as the point list of every Result, since no symbol corners are
     * reported.
     */
    public static final ResultPoint[] NO_POINTS = new ResultPoint[0];

    public final cd.a reedSolomonDecoder = new cd.a();

    /**
     * Locates and decodes a MaxiCode in an image.
     *
     * @return the decoded result
     * @throws NotFoundException     if a MaxiCode cannot be found
     * @throws FormatException       if a MaxiCode cannot be decoded
     * @throws ChecksumException     if error correction fails
     */
    @Override
    public Result decode(BinaryBitmap image, Map<DecodeHintType,?> hints) throws NotFoundException, ChecksumException, FormatException {

        // Note that MaxiCode reader effectively always assumes PURE_BARCODE mode
        // and can't detect it in an image

        BitMatrix bits = image.getBlackMatrix();
        // The four entries are used as left, top, width and height. A null box ends with
        // NotFoundException.
        int[] enclosingRectangle = bits.getEnclosingRectangle();

        if (enclosingRectangle == null) {
            throw NotFoundException.INSTANCE;
        }
        int left = enclosingRectangle[0];
        int top = enclosingRectangle[1];
        int width = enclosingRectangle[2];
        int height = enclosingRectangle[3];

        BitMatrix bitMatrix = new BitMatrix(30, 33);

        for (int y = 0; y < 33; y++) {
            // Each row is sampled at its centre: with height 66, row 0 reads pixel row top + (0 +
            // 33) / 33 = top + 1.
            int iy = top + (y * height + height / 2) / 33;
            for (int x = 0; x < 30; x++) {
                // Odd rows add half a module width. With width 60, x = 0 reads left + 1 on row 0
                // but left + 2 on row 1.
                int ix = left + (x * width + width / 2 + (y & 0x01) * width / 2) / 30;
                if (bits.get(ix, iy)) {
                    bitMatrix.set(x, y);
                }
            }
        }

        byte[] bytes = readCodewords(bitMatrix);
        cd.a reedSolomonDecoder = this.reedSolomonDecoder;

        // This call runs before the mode is read from bytes[0]. The mode then sets the arguments
        // of the two calls after it.
        reedSolomonDecoder.a(bytes, 0, 10, 10, 0);
        // Only the low four bits of the first codeword give the mode. Modes other than 2 to 5
        // throw FormatException.
        int mode = bytes[0] & 0x0F;
        byte[] datawords;
        switch (mode) {
            case 2:
            case 3:
            case 4:
                reedSolomonDecoder.a(bytes, 20, 84, 40, 1);
                reedSolomonDecoder.a(bytes, 20, 84, 40, 2);
                datawords = new byte[94];
                break;
            case 5:
                reedSolomonDecoder.a(bytes, 20, 68, 56, 1);
                reedSolomonDecoder.a(bytes, 20, 68, 56, 2);
                datawords = new byte[78];
                break;
            default:
                throw FormatException.getFormatInstance();
        }

        // Data words are codewords 0 to 9 followed by codewords from 20 on, skipping 10 to 19.
        // That gives 10 + 84 = 94 for modes 2 to 4 and 10 + 68 = 78 for mode 5.
        System.arraycopy(bytes, 0, datawords, 0, 10);
        System.arraycopy(bytes, 20, datawords, 10, datawords.length-10);

        StringBuilder result = new StringBuilder(144);

        switch (mode) {
            case 2:
            case 3:
                String postcode;
                if (mode == 2) {
                    int pcIncrement = a6.e_2.v(datawords, new byte[]{33, 34, 35, 36, 25, 26, 27, 28, 29, 30, 19, 20, 21, 22, 23, 24, 13, 14, 15, 16, 17, 18, 7, 8, 9, 10, 11, 12, 1, 2});
                    // The padding width comes from a second bit list. A width of 6 formats 1234 as
                    // 001234, and a width over 10 makes substring throw.
                    DecimalFormat df = new DecimalFormat("0000000000".substring(0, a6.e_2.v(datawords, new byte[]{39, 40, 41, 42, 31, 32})));
                    postcode = df.format(pcIncrement);
                } else {
                    StringBuilder pcSb = new StringBuilder();
                    // Each six-entry bit list gives an index into the first string of a6.e_2.c,
                    // adding one character of a six-character postcode.
                    pcSb.append(a6.e_2.c[0].charAt(a6.e_2.v(datawords, new byte[]{39, 40, 41, 42, 31, 32})));
                    pcSb.append(a6.e_2.c[0].charAt(a6.e_2.v(datawords, new byte[]{33, 34, 35, 36, 25, 26})));
                    pcSb.append(a6.e_2.c[0].charAt(a6.e_2.v(datawords, new byte[]{27, 28, 29, 30, 19, 20})));
                    pcSb.append(a6.e_2.c[0].charAt(a6.e_2.v(datawords, new byte[]{21, 22, 23, 24, 13, 14})));
                    pcSb.append(a6.e_2.c[0].charAt(a6.e_2.v(datawords, new byte[]{15, 16, 17, 18, 7, 8})));
                    pcSb.append(a6.e_2.c[0].charAt(a6.e_2.v(datawords, new byte[]{9, 10, 11, 12, 1, 2})));
                    postcode = pcSb.toString();
                }

                NumberFormat threeDigits = new DecimalFormat("000");
                // Country and service are zero-padded to three digits, so 76 becomes 076.
                String country = threeDigits.format(a6.e_2.v(datawords, new byte[]{53, 54, 43, 44, 45, 46, 47, 48, 37, 38}));
                String service = threeDigits.format(a6.e_2.v(datawords, new byte[]{55, 56, 57, 58, 59, 60, 49, 50, 51, 52}));
                result.append(a6.e_2.w(datawords, 10, 84));
                int prefixLength = 0;
                // If the text starts with the 7-character header, the fields are inserted at 9,
                // two characters past it. Otherwise they go at the start.
                if (result.toString().startsWith("[)>\u001E01\u001D")) {
                    prefixLength = 9;
                }
                result.insert(prefixLength, postcode + '\u001D' + country + '\u001D' + service + '\u001D');
                break;
            case 4:
                result.append(a6.e_2.w(datawords, 1, 93));
                break;
            case 5:
                result.append(a6.e_2.w(datawords, 1, 77));
                break;
        }

        String resultString = result.toString();
        String ecLevel = String.valueOf(mode);
        Result decoderResult = new Result(resultString, datawords, NO_POINTS, BarcodeFormat.MAXICODE);
        if (ecLevel != null) {
            decoderResult.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
        }
        return decoderResult;
    }

    /**
     * There is nothing to clear: the only instance state is the decoder object, which is reused
     * across calls.
     */
    @Override
    public void reset() {
        // do nothing
    }

    /**
     * Reads the 144 codeword bytes out of the sampled 30 x 33 module grid,
     * using the bit number table to place each set module.
     */
    private static byte[] readCodewords(BitMatrix bitMatrix) {
        byte[] result = new byte[144];
        for (int row = 0; row < 33; row++) {
            int[] bitnrRow = b1.m_2.a_4[row];
            for (int col = 0; col < 30; col++) {
                int bit = bitnrRow[col];
                if (bit >= 0 && bitMatrix.get(col, row)) {
                    // Six bits per codeword, with the lowest bit number as the most significant
                    // bit. Bit 13 goes to codeword 2 as 1 << 4 = 16.
                    int index = bit / 6;
                    result[index] |= (byte) (1 << (5 - (bit % 6)));
                }
            }
        }
        return result;
    }
}
