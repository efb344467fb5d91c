/*
 * Every public validator ends in isValidCpf or isValidCnpj. Each of those rejects malformed input
 * first, then recomputes both check digits from the leading digits and compares them with the last
 * two. checkDigit weighs CPF digits with falling weights, and cnpjDigit weighs CNPJ digits with
 * weights that restart after 9.
 */
package a6;

import android.widget.Toast;

/**
 * Keeps the toast last shown so that the next one cancels it instead of queueing behind it, and
 * checks Brazilian CPF and CNPJ numbers typed in forms. The same class is reached under several
 * packages; those classes only extend this one.
 */
public class ToastHolder {
    /*
     * The toast last shown. Callers keep it under one of three names, each of them cancelling
     * the previous toast kept under the same name before they show a new one.
     */
    public static Toast toast;
    public static Toast currentToast;
    public static Toast current;

    protected ToastHolder() {
    }

    /**
     * True for 11 digits, not all the same, whose two check digits are right (weights 10..2 and
     * 11..2, remainder below 2 giving 0).
     */
    public static boolean isValidCpf(String cpf) {
        // Without flags, \\d matches only ASCII 0-9, so charAt - '0' is 0..9 and dotted or dashed
        // input fails. The repeat check is needed because 11111111111 would pass the arithmetic
        // (sum 54, rest 10, digit 1).
        if (cpf == null || !cpf.matches("\\d{11}") || cpf.chars().distinct().count() == 1) {
            return false;
        }
        // For 529982247 the first sum is 295 and 295 % 11 = 9, so the tenth digit must be 2. The
        // second pass includes that digit in its sum.
        return checkDigit(cpf, 9, 10) == cpf.charAt(9) - '0'
                && checkDigit(cpf, 10, 11) == cpf.charAt(10) - '0';
    }

    /**
     * True for 14 digits, not all the same, whose two check digits are right (weights cycling
     * 2..9 from the right).
     */
    public static boolean isValidCnpj(String cnpj) {
        if (cnpj == null || !cnpj.matches("\\d{14}") || cnpj.chars().distinct().count() == 1) {
            return false;
        }
        // For position 12, the weights read from the left are 5,4,3,2,9,8,7,6,5,4,3,2.
        return cnpjDigit(cnpj, 12) == cnpj.charAt(12) - '0' && cnpjDigit(cnpj, 13) == cnpj.charAt(13) - '0';
    }

    private static int checkDigit(String digits, int length, int firstWeight) {
        int sum = 0;
        for (int i = 0; i < length; i++) {
            sum += (digits.charAt(i) - '0') * (firstWeight - i);
        }
        int rest = sum % 11;
        // Rests 0 and 1 would give 11 or 10, which are not single digits, so both become 0.
        return rest < 2 ? 0 : 11 - rest;
    }

    private static int cnpjDigit(String digits, int length) {
        int sum = 0;
        int weight = 2;
        for (int i = length - 1; i >= 0; i--) {
            sum += (digits.charAt(i) - '0') * weight;
            weight = weight == 9 ? 2 : weight + 1;
        }
        int rest = sum % 11;
        return rest < 2 ? 0 : 11 - rest;
    }

    public static boolean validateCpf(String cpf) {
        return isValidCpf(cpf);
    }

    public static boolean validateCnpj(String cnpj) {
        return isValidCnpj(cnpj);
    }

    /** A wholesale customer signs up as a company, so the document is a CNPJ. */
    public static Boolean validateWholesale(String document) {
        return isValidCnpj(document);
    }

    /** A retail customer is a person, so the document is a CPF. */
    public static Boolean validateRetail(String document) {
        return isValidCpf(document);
    }

    /** Whether the typed CPF digits are valid, as a form validation result. */
    public static Boolean parse(String cpf) {
        return isValidCpf(cpf);
    }

    public static Boolean wrapResult(String cpf) {
        return isValidCpf(cpf);
    }
}
